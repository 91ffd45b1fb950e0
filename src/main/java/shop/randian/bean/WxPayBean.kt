/*
 * Immutable pay-parameter holder in which every field, timestamp included, is a non-null String.
 */
package shop.randian.bean

data class WxPayBean(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val nonceStr: String,
    val timestamp: String,
    val packageValue: String,
    val sign: String
)

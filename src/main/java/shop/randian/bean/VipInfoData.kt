/*
 * Immutable holder pairing viprank_id with viprank_name; equality compares both values.
 */
package shop.randian.bean

data class VipInfoData (
    val viprank_id :Int,
    val viprank_name :String,
)

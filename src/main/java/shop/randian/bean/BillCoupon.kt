/*
 * Describes a coupon on a bill, pairing the numeric coupon_minimum and coupon_type with their _cn
 * string counterparts.
 */
package shop.randian.bean

data class BillCoupon(
    val coupon_id: Int = 0,
    val coupon_minimum: Int = 0,
    val coupon_minimum_cn: String = "",
    val coupon_name: String = "",
    val coupon_type: Int = 0,
    val coupon_type_cn: String = "",
    val coupon_val: String = ""
)

/*
 * Records one goods entry of a bill: prices, amounts, discount and bonus are strings, counts are
 * Ints, and every field defaults.
 */
package shop.randian.bean

data class BillService(
    val goods_amount: String = "",
    val goods_amount_real: String = "",
    val goods_discount: String = "",
    val goods_id: Int = 0,
    val goods_name: String = "",
    val goods_org_id: Int = 0,
    val goods_price: String = "",
    val goods_sales_bonus: String = "",
    val goods_sum: Int = 0,
    val id: Int = 0,
    val times_remain: Int = 0
)

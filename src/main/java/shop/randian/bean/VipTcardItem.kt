/*
 * Describes one item entry: a goods id, name, times count and price string, each with an empty or
 * zero default.
 */
package shop.randian.bean

data class VipTcardItem(
    val vip_card_id: Int = 0,
    val goods_id: Int = 0,
    val goods_name: String = "",
    val goods_times: Int = 0,
    val goods_price: String = "",
)

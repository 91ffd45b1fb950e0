/*
 * Holds one goods entry of a card as a data class.
 */
package shop.randian.bean

/**
 * Every property has a default, so CardItem() needs no arguments; only goods_id can be reassigned.
 */
data class CardItem(
    val id: Int = 0,
    val card_id: Int = 0,
    val goods_type: Int = 0,
    val goods_category_id: Int = 0,
    var goods_id: Int = 0,
    val goods_name: String = "",
    val goods_num: Int = 0,
    val goods_price: String = "",
    val goods_times: Int = 0,
)

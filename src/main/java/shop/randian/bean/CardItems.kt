/*
 * Holds one goods entry of a card as immutable fields; its total, used and remaining counts are
 * not cross-checked here.
 */
package shop.randian.bean

data class CardItems(
    val addtime: Int,
    val card_id: Int,
    val goods_category_id: Int,
    val goods_id: Int,
    val goods_name: String,
    val goods_price: String,
    val goods_type: Int,
    val id: Int,
    val times_remain: Int,
    val times_total: Int,
    val times_useage: Int,
    val vip_card_id: Int,
    val vip_id: Int
)

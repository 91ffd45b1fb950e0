/*
 * Links a goods id and a VIP rank id to a discount price kept as text.
 */
package shop.randian.bean

data class EditPriceData(
    val goods_id: Int,      // 修改的商品ID
    val viprank_id: Int,    // 修改的VIP等级ID
    val discount_price: String // 折扣价格
)

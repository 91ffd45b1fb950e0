/*
 * Describes one goods item's name, price text, stock, type and title color, with its VipRank list.
 */
package shop.randian.bean

data class MemberPriceData(
    val goods_id: Int,
    val goods_name: String, // 商品名称
    val goods_price: String, // 商品价格
    val goods_stock: Int,
    val goods_title_color: String,
    val goods_type: Int, // 商品类型
    val viprank: List<VipRank>
)

package shop.randian.bean

/**
 * 选择的商品数据
 * */
data class SelectGoodsData(
    var goods_id :Int
)

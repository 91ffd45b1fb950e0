package shop.randian.bean

/**
 * 门店选择
 * */
data class ShopOption(
    var id: Int,
    val label: String
)

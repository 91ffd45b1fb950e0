package shop.randian.bean

/**
 * 套餐
 * */
data class Setmeal(
    val alias: String,
    val id: Int,
    val level: Int,
    val name: String,
    val note: String,
    val price: String,
    val price_ios: String,
    val price_per: String,
    val status: Int,
    val year: Int,
    val year_gift: Int,
    val sale : Int
)

package shop.randian.bean

/**
 * 规则
 * */
data class Rule(
    val addtime: Int,
    val bill_amount: Int,
    val card_id: Int,
    val desc: String,
    val group_id: Int,
    val id: Int,
    val mode: Int,
    val range_amount: String,
    val range_rate: String,
    val rate: Int,
    val shop_id: Int
)

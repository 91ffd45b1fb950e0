/*
 * Immutable record of a card entry that holds its amounts as strings and keeps a list of Rule
 * items next to the raw rule string.
 */
package shop.randian.bean

/**
 * Only delete_time is nullable, so every other property must be given a value.
 */
data class CashbackCardInfoData(
    val addtime: String,
    val amount: String,
    val amount_sum: String,
    val bill_staff_name_add: String,
    val cardid: Int,
    val cardname: String,
    val deadline: String,
    val group_id: Int,
    val id: Int,
    val last_bill_date: String,
    val note: String,
    val rule: String,
    val rule_list: List<Rule>,
    val staff_id: Int,
    val status: Int,
    val vip_id: Int,
    val delete_time: String?
)

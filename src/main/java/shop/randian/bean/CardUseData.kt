/*
 * Holds one card-use bill record as immutable fields, with money amounts typed as strings and
 * times counts as integers.
 */
package shop.randian.bean

data class CardUseData(
    val bill_amount_real: String,
    val bill_id: Int,
    val bill_settlementtime: String,
    val bill_staff_bonus: String,
    val bill_staff_bonus_money: String,
    val bill_staff_id_add: Int,
    val bill_staff_id_bonus: String,
    val bill_staff_name_add: String,
    val bill_staff_name_bonus: String,
    val bill_type: Int,
    val bill_type_cn: String,
    val bill_type_x: Int,
    val bill_vip_cards_recharge_times: Int,
    val bill_vip_cards_remaining_times: Int,
    val bill_vip_cards_usage_times: Int,
    val bill_note: String
)

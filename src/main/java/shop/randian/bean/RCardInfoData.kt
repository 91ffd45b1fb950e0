/*
 * Holds one bill record as an immutable value; amounts, times, notes and staff names stay raw
 * strings, and four ids or type codes are Int.
 */
package shop.randian.bean

/**
 * Equality, hashCode and copy cover all seventeen properties; no string amount is parsed or
 * validated here.
 */
data class RCardInfoData(
    val bill_amount_real: String,
    val bill_funds: String,
    val bill_give_amount: String,
    val bill_id: Int,
    val bill_settlementtime: String,
    val bill_staff_bonus: String,
    val bill_staff_bonus_money: String,
    val bill_staff_id_add: Int,
    val bill_staff_id_bonus: String,
    val bill_staff_name_add: String,
    val bill_staff_name_bonus: String,
    val bill_staff_sales: String,
    val bill_type: Int,
    val bill_type_cn: String,
    val bill_type_x: Int,
    val bill_note: String,
    val bill_deduction_amount: String
)

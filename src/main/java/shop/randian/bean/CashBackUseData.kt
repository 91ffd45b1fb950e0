/*
 * Immutable record of one bill entry, with money amounts held as strings and identifiers and type
 * held as integers.
 */
package shop.randian.bean

/**
 * Generated equality and hashing compare all thirteen properties.
 */
data class CashBackUseData(
    val bill_amount_real: String,
    val bill_funds: String,
    val bill_give_amount: String,
    val bill_id: Int,
    val bill_note: String,
    val bill_settlementtime: String,
    val bill_staff_bonus: String,
    val bill_staff_id_add: Int,
    val bill_staff_name_add: String,
    val bill_staff_name_bonus: String,
    val bill_staff_sales: String,
    val bill_type: Int,
    val bill_deduction_amount: String
)

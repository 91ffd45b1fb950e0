/*
 * Pairs an integer id with an amount kept as a string; neither field has a default.
 */
package shop.randian.bean

data class BillPayMentData(
    val id: Int,
    val amount: String
)

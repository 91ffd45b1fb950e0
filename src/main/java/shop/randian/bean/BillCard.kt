/*
 * Holds one card entry of a bill; every field has a default, so an instance can be built with no
 * arguments.
 */
package shop.randian.bean

data class BillCard(
    val amount: String = "",
    val bgcolor: String = "",
    val card_id: Int = 0,
    val card_name: String = "",
    val deadline: String = "",
    val last_bill_date: String = "",
    val type: String = "",
    val remain: Int = 0,
    val vip_rank: String = ""
)

/*
 * Holds one card record as read-only values, with amounts, price, dates and num kept as strings
 * rather than numbers.
 */
package shop.randian.bean

/**
 * With no arguments, every field is an empty string or zero, except items_specify, which starts at
 * 1.
 */
data class VipCard(
    val type: String = "",
    val card_id: Int = 0,
    val card_name: String = "",
    val card_org_id: Int = 0,
    val amount: String = "",
    val amount_real: String = "",
    val amount_give: String = "",
    val bgcolor: String = "",
    val deadline: String = "",
    val price: String = "",
    val vip_rank: String = "",
    val remain: Int = 0,
    val last_bill_date: String = "",
    val num: String = "",
    val items_specify: Int = 1,
    val items_modify: Int = 0,
)

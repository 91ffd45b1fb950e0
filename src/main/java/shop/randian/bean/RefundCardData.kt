/*
 * Mutable card record for refunds in which every field defaults to an empty string or 0, so it can
 * be built without arguments.
 */
package shop.randian.bean

data class RefundCardData(
    var amount: String = "",
    var amount_give: String = "",
    var amount_real: String = "",
    var bgcolor: String = "",
    var card_id: Int = 0,
    var card_name: String = "",
    var card_org_id: Int = 0,
    var deadline: String = "",
    var last_bill_date: String = "",
    var price: String = "",
    var type: String = "",
    var vip_rank: String = "",
    var remain: Int = 0
)

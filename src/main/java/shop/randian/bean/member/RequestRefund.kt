/*
 * Mutable refund request whose fields all have defaults, so an empty instance can be created and
 * filled in step by step.
 */
package shop.randian.bean.member

import shop.randian.bean.StaffInit

data class RequestRefund(
    var vip_id: Int = 0,
    var vip_card_id: Int = 0,
    var vip_card_type: String = "",
    var refund_amount: String = "", //退款金额
    var refund_funds: String = "",
    var refund_date: String = "",
    var refund_payment: Int = 0,
    var refund_sales_bonus: ArrayList<StaffInit> = arrayListOf()
)

/*
 * Carries a settlement order's fields as mutable properties with defaults, so it can be built with
 * no arguments and filled in step by step.
 */
package shop.randian.bean

/**
 * Both lists start empty rather than null, so goods and payments can be appended without a null
 * check.
 */
data class RequestSettle(

//    bill_type:订单类型，可传入guest(顾客消费）、card（套卡选层)；
//    bill_note：备注；
    var bill_type: String = "guest",
    var bill_note: String = "",
    var bill_goods: ArrayList<GoodsInfoData> = arrayListOf(),
//    bill_goods:每组项目包含“项目id”,"服务人员id_数组","核销次数","服务员工id","折扣"
    var bill_payment: ArrayList<BillPayMentData> = arrayListOf(),
    var bill_vip_id: Int = 0,
    var bill_vip_cards_id: Int = 0,// 储值卡id
    var bill_coupon: Int = 0,
    var bill_amount_real: String = "",// 实付金额
    var bill_id: Int = 0, // 订单id
    var print: Int = 0, // 是否打印联
    var bill_settle_time: String = "",//结算时间
    var print_enable: Int = 0,
    var bill_date: String = ""
)

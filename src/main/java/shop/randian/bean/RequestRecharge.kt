package shop.randian.bean

//vip_id:VIP_id
//vip_card_id:VIP会员卡ID
//card_type:储值、充次卡的类型,提交可传vip_card_type、vip_card_id或card_type、card_id的任意一组值;
//card_id:储值、充次卡ID;
//real_amount:收款总金额（不包括赠送金额）；
//give_amount:赠送总金额；
//note:备注；
//sales_bonus:提成设置，对应提成员工与提成比例。若不进行提成操作，传入空数组；
//bill_payment:收款方式，为数组，每组收款方式包含“收款方式”及“收款金额”。
data class RequestRecharge(
    val vip_id: Int = 0,
    val vip_card_type: String? = "",
    val vip_card_id: Int? = 0,
    val card_type: String? = "",
    val card_id: Int? = 0,
    val real_amount: String,
    val give_amount: String? = "",
    val note: String = "",
    val vip_rank: Int? = 0,
    val sales_bonus: ArrayList<StaffInit>? = arrayListOf(),
    val bill_payment: ArrayList<BillPayMentData>? = arrayListOf(),
    val print: Int = 0,
    val bill_settle_time: String? = "",//结算时间
    val vip_card_num: String? = "", // 会员卡号
    val vip_card_items: ArrayList<CardItem>? = arrayListOf(), // 购卡信息
    // the names the open-card (bill_*) and recharge (remark, num, items) screens set
    val bill_vip_id: Int = 0,
    val bill_note: String = "",
    val bill_viprank_id: Int = 0,
    val remark: String = "",
    val vip_rank_id: Int = 0,
    val print_enable: Int = 0,
    val bill_date: String = "",
    val tcard_num: String = "",
    val num: String = "",
    val card_item: ArrayList<CardItem>? = arrayListOf(),
    val items: ArrayList<CardItem>? = arrayListOf(),

)

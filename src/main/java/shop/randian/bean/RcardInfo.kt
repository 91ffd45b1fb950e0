package shop.randian.bean

/**
 * 类说明：会员卡
 *
 */

data class RcardInfo(
                           val addtime: String,
                           val amount: String,
                           val amount_gift: String,
                           val amount_sum: Double,
                           val bill_staff_name_add: String,
                           val bill_staff_name_sales: String,
                           val cardname: String,
                           val deadline: String,
                           val discount_commodity: String?,
                           val discount_service: String?,
                           val id: Int,
                           val last_bill_date: String,
                           val last_recharge_date: String,
                           val note: String,
                           val price: String,
                           val vip_id: Int,
                           val viprank_id: Int,
                           val viprank_name: String,
                           val viprank_title_color: String, //字体颜色
                           val card_no: String, //卡号
                           val delete_time: String?
)

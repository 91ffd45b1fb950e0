/*
 * Holds one bill's detail record as a set of read-only properties: amounts, card, coupon, goods
 * and service lines, staff, VIP card and member fields. Every property has a default, so the class
 * can be built with no arguments, and callers get empty strings, zeros or empty lists rather than
 * nulls; the coupon is the one property that may also be set to null.
 */
package shop.randian.bean

/**
 * Money amounts and funds are kept as strings, so any arithmetic must parse them first. Default
 * expressions run on each construction, so an instance built without lists gets its own new
 * ArrayList. Those lists stay mutable although the properties are val. The data class supplies
 * equals and copy, and copy is shallow, so a copy shares the same lists, card and coupon objects.
 */
data class BillDetailsData(

    val bill_addtime     : String               = "",
    val bill_amount_real : String               = "",
    val bill_amount_should     : String               = "",
    val bill_card        : BillCard             = BillCard("","",0,"","","",""),
    val bill_coupon      : BillCoupon?          = BillCoupon(0,0,"",""),
    val bill_funds      : String             = "",
    val bill_give_amount : String               = "",
    val bill_goods       : ArrayList<BillService> = arrayListOf(),
    val bill_goods_sum   : Int                    = 0,
    val bill_id          : Int                    = 0,
    val bill_note        : String             = "",
    val bill_pay_type    : Int                        = 0,
    val bill_pay_type_cn : String                      = "",
    val bill_points     : Int                        = 0,
    val bill_real_funds     : String                        = "",
    val bill_service     : ArrayList<BillService> = arrayListOf(),
    val bill_service_sum : Int                    = 0,
    val bill_staff_bonus : String               = "",
    val bill_staff_id_add : Int                   = 0,
    val bill_staff_id_bonus : String               = "",
    val bill_staff_name_add : String = "",
    val bill_staff_name_bonus : String = "",
    val bill_staff_name_sales : String = "",
    val bill_staff_sales : String = "",
    val bill_staff_sales_name : String = "",
    val bill_status      : Int                       = 0,
    val bill_status_cn   : String             = "",
    val bill_type        : Int                    = 0,
    val bill_type_cn     : String                 = "",
    val bill_vip_cards_id : Int                   = 0,
    val bill_vip_cards_name : String              = "",
    val bill_vip_cards_recharge_times : Int     = 0,
    val bill_vip_cards_remaining_times : Int    = 0,
    val bill_vip_cards_service : String               = "",
    val bill_vip_cards_usage_times : Int               = 0,
    val bill_vip_id            : Int                   = 0,
    val bill_vip_mobile : String              = "",
    val bill_vip_name   : String               = "",
    val vip_funds       : String               = ""
)

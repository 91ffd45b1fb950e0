/*
 * Carries one bill record for a member. Ids, status and type codes are Integer, money amounts and
 * times are String, and there are nested lists for service items, goods, card services and card
 * service info, plus a single coupon object. Each field has only a plain getter and setter, with
 * no validation, defaulting or derived values, so the count fields are not kept in step with the
 * lists. Getters hand back the stored references directly, so editing a returned list changes the
 * bean. Fields that are never set, lists included, stay null.
 */
package shop.randian.bean.member;

import java.util.List;

public class MemberBillListBean {

    /**
     * The ids and codes use boxed Integer, so they can be null, and unboxing one into an int
     * without a null check throws NullPointerException.
     */
    private Integer bill_id;
    private Integer bill_shop_id;
    private Integer bill_group_id;
    private Integer bill_status;
    private Integer bill_type;
    private Integer bill_vip_id;
    private String bill_vip_name;      //会员姓名
    private String bill_vip_mobile;    //会员手机号
    /**
     * bill_service_sum is set on its own, not computed from bill_service, so it need not equal
     * that list's size.
     */
    private Integer bill_service_sum;  //收银-服务项目数量
    /**
     * bill_goods_sum is likewise independent of bill_goods, so code that changes one must set the
     * other itself.
     */
    private Integer bill_goods_sum;    //收银-商品数量
    private Integer bill_pay_type;
    private Integer bill_points;
    private Integer bill_staff_id_add;
    /**
     * bill_staff_id_bonus is a String, unlike the Integer bill_staff_id_add, and the class never
     * parses it, so any structure inside the text is the caller's to read.
     */
    private String bill_staff_id_bonus;
    private String bill_staff_bonus_money;
    private String bill_staff_bonus;
    private String bill_note;
    private Integer bill_vip_cards_id;
    private String bill_vip_cards_name;
    /**
     * The usage count is an Integer, but the remaining count on the next line is a String, so the
     * two cannot be subtracted or compared without first parsing the remaining value.
     */
    private Integer bill_vip_cards_usage_times;
    private String bill_vip_cards_remaining_times;
    /**
     * fla is a boxed Boolean with three states: true, false, and null when never set. Writing if
     * (getFla()) throws NullPointerException in the null case.
     */
    private Boolean fla;
    private String bill_addtime;
    private String bill_settlementtime;
    /**
     * bill_vip_cards_service is plain text, kept apart from the typed list
     * bill_vip_cards_serviceinfo, and setting one leaves the other unchanged.
     */
    private String bill_vip_cards_service;
    private String bill_time;
    private String bill_type_cn;
    private String bill_pay_type_cn;
    /**
     * bill_coupon is an Integer held apart from the bill_coupon_list object. The class keeps no
     * link between them, so each must be set on its own.
     */
    private Integer bill_coupon;
    private String bill_staff_name_add;
    private String bill_staff_name_bonus;

    //会员充值、充次卡充次得充值次数
    private Integer bill_vip_cards_recharge_times;

    //充次卡关联得服务项目
    private List<MemberRechargeCardsBean> bill_vip_cards_serviceinfo;

    //业绩类型
    private String bill_staff_sales;

    //实耗次数
    private Integer bill_cards_times;

    /**
     * This holds a single CouponListBean, not a List, so callers must not iterate it.
     */
    private CouponListBean bill_coupon_list;

    //收银-服务项目
    private List<MemberBillServiceBean> bill_service;

    //收银-商品
    private List<MemberBillGoodsBean> bill_goods;

    /**
     * Like the other lists, bill_cards_service is stored and returned by reference with no copying
     * or null-to-empty handling.
     */
    private List<MemberBillCardsBean> bill_cards_service;

    /**
     * The three amounts are Strings, so a difference such as original minus real has to be
     * computed after parsing. For example, "100.00" and "80.00" give 20.00 once parsed as
     * BigDecimal, which keeps the cents exact where double may not.
     */
    private String bill_amount_original;
    private String bill_amount_should;
    private String bill_amount_real;

    //业绩员工名称
    private String bill_staff_name_sales;

    /**
     * bill_funds and bill_give_amount are also text, and this class never adds them into or
     * subtracts them from the bill amounts.
     */
    private String bill_funds;
    private String bill_give_amount;

    public Integer getBill_vip_cards_recharge_times() {
        return bill_vip_cards_recharge_times;
    }

    public void setBill_vip_cards_recharge_times(Integer bill_vip_cards_recharge_times) {
        this.bill_vip_cards_recharge_times = bill_vip_cards_recharge_times;
    }

    /**
     * Returns the stored count as is, null when unset, and it is not derived from any card or
     * service list.
     */
    public Integer getBill_cards_times() {
        return bill_cards_times;
    }

    public void setBill_cards_times(Integer bill_cards_times) {
        this.bill_cards_times = bill_cards_times;
    }

    public String getBill_staff_sales() {
        return bill_staff_sales;
    }

    public void setBill_staff_sales(String bill_staff_sales) {
        this.bill_staff_sales = bill_staff_sales;
    }

    /**
     * Because fla is the Boolean wrapper rather than boolean, only the get-prefixed accessor is
     * recognised as the bean property fla.
     */
    public Boolean getFla() {
        return fla;
    }

    public void setFla(Boolean fla) {
        this.fla = fla;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove items change this
     * bill's list.
     */
    public List<MemberRechargeCardsBean> getBill_vip_cards_serviceinfo() {
        return bill_vip_cards_serviceinfo;
    }

    public void setBill_vip_cards_serviceinfo(List<MemberRechargeCardsBean> bill_vip_cards_serviceinfo) {
        this.bill_vip_cards_serviceinfo = bill_vip_cards_serviceinfo;
    }

    public List<MemberBillCardsBean> getBill_cards_service() {
        return bill_cards_service;
    }

    public void setBill_cards_service(List<MemberBillCardsBean> bill_cards_service) {
        this.bill_cards_service = bill_cards_service;
    }

    /**
     * Returns the single coupon object, or null when none was set.
     */
    public CouponListBean getBill_coupon_list() {
        return bill_coupon_list;
    }

    public void setBill_coupon_list(CouponListBean bill_coupon_list) {
        this.bill_coupon_list = bill_coupon_list;
    }

    /**
     * Returns null rather than an empty list when no services were set, so loops over the result
     * need a null guard.
     */
    public List<MemberBillServiceBean> getBill_service() {
        return bill_service;
    }

    public void setBill_service(List<MemberBillServiceBean> bill_service) {
        this.bill_service = bill_service;
    }

    /**
     * Same contract as getBill_service: the live list, or null when never set.
     */
    public List<MemberBillGoodsBean> getBill_goods() {
        return bill_goods;
    }

    public void setBill_goods(List<MemberBillGoodsBean> bill_goods) {
        this.bill_goods = bill_goods;
    }

    public Integer getBill_id() {
        return bill_id;
    }

    public void setBill_id(Integer bill_id) {
        this.bill_id = bill_id;
    }

    public Integer getBill_shop_id() {
        return bill_shop_id;
    }

    public void setBill_shop_id(Integer bill_shop_id) {
        this.bill_shop_id = bill_shop_id;
    }

    public Integer getBill_group_id() {
        return bill_group_id;
    }

    public void setBill_group_id(Integer bill_group_id) {
        this.bill_group_id = bill_group_id;
    }

    public Integer getBill_status() {
        return bill_status;
    }

    public void setBill_status(Integer bill_status) {
        this.bill_status = bill_status;
    }

    public Integer getBill_type() {
        return bill_type;
    }

    public void setBill_type(Integer bill_type) {
        this.bill_type = bill_type;
    }

    public Integer getBill_vip_id() {
        return bill_vip_id;
    }

    public void setBill_vip_id(Integer bill_vip_id) {
        this.bill_vip_id = bill_vip_id;
    }

    public String getBill_vip_name() {
        return bill_vip_name;
    }

    public void setBill_vip_name(String bill_vip_name) {
        this.bill_vip_name = bill_vip_name;
    }

    public String getBill_vip_mobile() {
        return bill_vip_mobile;
    }

    public void setBill_vip_mobile(String bill_vip_mobile) {
        this.bill_vip_mobile = bill_vip_mobile;
    }

    /**
     * Returns the stored count, which is not recomputed from getBill_service().size().
     */
    public Integer getBill_service_sum() {
        return bill_service_sum;
    }

    public void setBill_service_sum(Integer bill_service_sum) {
        this.bill_service_sum = bill_service_sum;
    }

    public Integer getBill_goods_sum() {
        return bill_goods_sum;
    }

    public void setBill_goods_sum(Integer bill_goods_sum) {
        this.bill_goods_sum = bill_goods_sum;
    }

    public Integer getBill_pay_type() {
        return bill_pay_type;
    }

    public void setBill_pay_type(Integer bill_pay_type) {
        this.bill_pay_type = bill_pay_type;
    }

    public Integer getBill_points() {
        return bill_points;
    }

    public void setBill_points(Integer bill_points) {
        this.bill_points = bill_points;
    }

    public Integer getBill_staff_id_add() {
        return bill_staff_id_add;
    }

    public void setBill_staff_id_add(Integer bill_staff_id_add) {
        this.bill_staff_id_add = bill_staff_id_add;
    }

    public String getBill_staff_id_bonus() {
        return bill_staff_id_bonus;
    }

    public void setBill_staff_id_bonus(String bill_staff_id_bonus) {
        this.bill_staff_id_bonus = bill_staff_id_bonus;
    }

    public String getBill_staff_bonus_money() {
        return bill_staff_bonus_money;
    }

    public void setBill_staff_bonus_money(String bill_staff_bonus_money) {
        this.bill_staff_bonus_money = bill_staff_bonus_money;
    }

    public String getBill_staff_bonus() {
        return bill_staff_bonus;
    }

    public void setBill_staff_bonus(String bill_staff_bonus) {
        this.bill_staff_bonus = bill_staff_bonus;
    }

    public String getBill_note() {
        return bill_note;
    }

    public void setBill_note(String bill_note) {
        this.bill_note = bill_note;
    }

    public Integer getBill_vip_cards_id() {
        return bill_vip_cards_id;
    }

    public void setBill_vip_cards_id(Integer bill_vip_cards_id) {
        this.bill_vip_cards_id = bill_vip_cards_id;
    }

    public String getBill_vip_cards_name() {
        return bill_vip_cards_name;
    }

    public void setBill_vip_cards_name(String bill_vip_cards_name) {
        this.bill_vip_cards_name = bill_vip_cards_name;
    }

    public Integer getBill_vip_cards_usage_times() {
        return bill_vip_cards_usage_times;
    }

    public void setBill_vip_cards_usage_times(Integer bill_vip_cards_usage_times) {
        this.bill_vip_cards_usage_times = bill_vip_cards_usage_times;
    }

    /**
     * Returned as text, so it must be parsed before any numeric comparison with
     * getBill_vip_cards_usage_times().
     */
    public String getBill_vip_cards_remaining_times() {
        return bill_vip_cards_remaining_times;
    }

    public void setBill_vip_cards_remaining_times(String bill_vip_cards_remaining_times) {
        this.bill_vip_cards_remaining_times = bill_vip_cards_remaining_times;
    }

    public String getBill_addtime() {
        return bill_addtime;
    }

    public void setBill_addtime(String bill_addtime) {
        this.bill_addtime = bill_addtime;
    }

    public String getBill_settlementtime() {
        return bill_settlementtime;
    }

    public void setBill_settlementtime(String bill_settlementtime) {
        this.bill_settlementtime = bill_settlementtime;
    }

    public String getBill_vip_cards_service() {
        return bill_vip_cards_service;
    }

    public void setBill_vip_cards_service(String bill_vip_cards_service) {
        this.bill_vip_cards_service = bill_vip_cards_service;
    }

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public String getBill_type_cn() {
        return bill_type_cn;
    }

    public void setBill_type_cn(String bill_type_cn) {
        this.bill_type_cn = bill_type_cn;
    }

    public String getBill_pay_type_cn() {
        return bill_pay_type_cn;
    }

    public void setBill_pay_type_cn(String bill_pay_type_cn) {
        this.bill_pay_type_cn = bill_pay_type_cn;
    }

    public Integer getBill_coupon() {
        return bill_coupon;
    }

    public void setBill_coupon(Integer bill_coupon) {
        this.bill_coupon = bill_coupon;
    }

    public String getBill_staff_name_bonus() {
        return bill_staff_name_bonus;
    }

    public void setBill_staff_name_bonus(String bill_staff_name_bonus) {
        this.bill_staff_name_bonus = bill_staff_name_bonus;
    }

    public String getBill_staff_name_add() {
        return bill_staff_name_add;
    }

    public void setBill_staff_name_add(String bill_staff_name_add) {
        this.bill_staff_name_add = bill_staff_name_add;
    }

    public String getBill_amount_original() {
        return bill_amount_original;
    }

    public void setBill_amount_original(String bill_amount_original) {
        this.bill_amount_original = bill_amount_original;
    }

    public String getBill_amount_should() {
        return bill_amount_should;
    }

    public void setBill_amount_should(String bill_amount_should) {
        this.bill_amount_should = bill_amount_should;
    }

    /**
     * The real amount is returned exactly as set. Nothing here checks that it is consistent with
     * the original or should amounts.
     */
    public String getBill_amount_real() {
        return bill_amount_real;
    }

    public void setBill_amount_real(String bill_amount_real) {
        this.bill_amount_real = bill_amount_real;
    }

    public String getBill_funds() {
        return bill_funds;
    }

    public void setBill_funds(String bill_funds) {
        this.bill_funds = bill_funds;
    }

    public String getBill_give_amount() {
        return bill_give_amount;
    }

    public void setBill_give_amount(String bill_give_amount) {
        this.bill_give_amount = bill_give_amount;
    }

    /**
     * Returns the staff name text as stored. It is separate from bill_staff_sales, which holds the
     * performance type text, and the class never fills one from the other.
     */
    public String getBill_staff_name_sales() {
        return bill_staff_name_sales;
    }

    public void setBill_staff_name_sales(String bill_staff_name_sales) {
        this.bill_staff_name_sales = bill_staff_name_sales;
    }
}

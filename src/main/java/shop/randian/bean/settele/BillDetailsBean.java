/*
 * Holds the full details of one bill as mutable fields with paired getters and setters: customer,
 * amounts, staff, card usage, and the goods and service lines. Unlike RechargeListBean, ids,
 * statuses, types, counts and points are Integer, vip_funds is a Double, the goods and service
 * lines are lists of CategoryGoodsBean, and the coupon is a CouponListBean. Money amounts are
 * still strings. Java serialization succeeds only if every non-null object the bean references,
 * including list elements and the coupon, is also serializable. Each field is null until set.
 */
package shop.randian.bean.settele;

import java.io.Serializable;
import java.util.List;

import shop.randian.bean.member.CouponListBean;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping members changes that value, and older serialized forms then fail to read
 * back.
 */
public class BillDetailsBean implements Serializable {
    /**
     * Wrapper types are used throughout, so any numeric field may be null, and unboxing a null
     * (for example int id = getBill_id()) throws NullPointerException.
     */
    private Integer bill_id;
    private Integer bill_status;
    private Integer bill_type;
    private String  bill_give_amount;
    private String  bill_payment_cn;
    /**
     * group_sms_balance is an Integer count, while group_sms_balance_tips is separate text;
     * setting one does not change the other.
     */
    private Integer group_sms_balance;
    private String group_sms_balance_tips;
    /**
     * This is a Double, so 0.1 + 0.2 gives 0.30000000000000004; sums or comparisons built from
     * this value pick up binary rounding, unlike the string amount fields.
     */
    private Double vip_funds;
    /**
     * The coupon_name accessors appear before the field's declaration, which Java allows because
     * methods can use a field wherever it is declared in the class.
     */
    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }
    /**
     * A plain text name kept apart from the bill_coupon object; nothing here derives it from that
     * object.
     */
    private String coupon_name;

    public String getBill_give_amount() {
        return bill_give_amount;
    }

    public void setBill_give_amount(String bill_give_amount) {
        this.bill_give_amount = bill_give_amount;
    }

    public String getBill_payment_cn() {
        return bill_payment_cn;
    }

    public void setBill_payment_cn(String bill_payment_cn) {
        this.bill_payment_cn = bill_payment_cn;
    }

    /**
     * These four accessors use a brace-on-next-line style but behave like the rest, reading and
     * writing the field directly.
     */
    public Integer getGroup_sms_balance()
    {
        return group_sms_balance;
    }

    public String getGroup_sms_balance_tips()
    {
        return group_sms_balance_tips;
    }

    public void setGroup_sms_balance(Integer group_sms_balance)
    {
        this.group_sms_balance = group_sms_balance;
    }

    public void setGroup_sms_balance_tips(String group_sms_balance_tips)
    {
        this.group_sms_balance_tips = group_sms_balance_tips;
    }

    public String getBill_real_funds() {
        return bill_real_funds;
    }

    public void setBill_real_funds(String bill_real_funds) {
        this.bill_real_funds = bill_real_funds;
    }

    /**
     * Fields declared after earlier methods still belong to the whole class; position matters only
     * for initializer order, and none of these fields has an initializer.
     */
    private String bill_real_funds;
    private Integer bill_vip_id;
    private String bill_vip_name;
    private String bill_vip_mobile;
    /**
     * The service and goods sums are Integer counts here but Strings in RechargeListBean, so
     * copying between the two needs an explicit conversion such as Integer.valueOf, which throws
     * NumberFormatException on text like "2.0".
     */
    private Integer bill_service_sum;
    private Integer bill_goods_sum;
    /**
     * The should, original and real amounts are stored independently as strings, and no method
     * computes one from another.
     */
    private String bill_amount_should;
    private String bill_amount_original;
    private String bill_amount_real;
    private String bill_note;
    private String bill_addtime;
    private String bill_staff_sales;
    private String bill_staff_bonus;
    private String bill_funds;
    private String bill_status_cn;
    private String bill_type_cn;
    /**
     * The setter stores the list by reference, so later changes to that list, or to the one
     * returned by the getter, are visible to every holder of this bean.
     */
    private List<CategoryGoodsBean> bill_goods;
    private List<CategoryGoodsBean> bill_service;
    /**
     * Typed as CouponListBean here, whereas RechargeListBean keeps bill_coupon as a String.
     */
    private CouponListBean bill_coupon;
    private String bill_staff_id_add;
    private String bill_staff_id_bonus;
    private String bill_staff_bonus_money;
    private String bill_pay_type_cn;
    private Integer bill_vip_cards_id;
    private Integer bill_vip_cards_usage_times;
    /**
     * bill_points is an Integer, while bill_vip_cards_remaining_times below is a String; parse the
     * remaining count before doing arithmetic with it.
     */
    private Integer bill_points;
    private String bill_vip_cards_remaining_times;

    private String bill_vip_cards_name;
    private String bill_vip_cards_service;
    /**
     * Numeric pay type code; its text form lives in bill_pay_type_cn and is set separately.
     */
    private Integer bill_pay_type;

    /**
     * Returns the stored list itself, or null if it was never set, so callers should check for
     * null before iterating.
     */
    public List<CategoryGoodsBean> getBill_service() {
        return bill_service;
    }

    public void setBill_service(List<CategoryGoodsBean> bill_service) {
        this.bill_service = bill_service;
    }

    public CouponListBean getBill_coupon() {
        return bill_coupon;
    }

    public void setBill_coupon(CouponListBean bill_coupon) {
        this.bill_coupon = bill_coupon;
    }



    /**
     * Same reference behaviour as the service list: no copy is made on get or set.
     */
    public List<CategoryGoodsBean> getBill_goods() {
        return bill_goods;
    }

    public void setBill_goods(List<CategoryGoodsBean> bill_goods) {
        this.bill_goods = bill_goods;
    }

    public Integer getBill_id() {
        return bill_id;
    }

    public void setBill_id(Integer bill_id) {
        this.bill_id = bill_id;
    }

    public String getBill_amount_original() {
        return bill_amount_original;
    }

    public void setBill_amount_original(String bill_amount_original) {
        this.bill_amount_original = bill_amount_original;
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

    public String getBill_amount_should() {
        return bill_amount_should;
    }

    public void setBill_amount_should(String bill_amount_should) {
        this.bill_amount_should = bill_amount_should;
    }

    public String getBill_amount_real() {
        return bill_amount_real;
    }

    public void setBill_amount_real(String bill_amount_real) {
        this.bill_amount_real = bill_amount_real;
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

    public String getBill_staff_id_add() {
        return bill_staff_id_add;
    }

    public void setBill_staff_id_add(String bill_staff_id_add) {
        this.bill_staff_id_add = bill_staff_id_add;
    }

    public String getBill_staff_id_bonus() {
        return bill_staff_id_bonus;
    }

    public void setBill_staff_id_bonus(String bill_staff_id_bonus) {
        this.bill_staff_id_bonus = bill_staff_id_bonus;
    }

    /**
     * bill_staff_bonus_money is text, like the other amounts here, and is separate from the
     * bill_staff_bonus field.
     */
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

    public String getBill_staff_sales() {
        return bill_staff_sales;
    }

    public void setBill_staff_sales(String bill_staff_sales) {
        this.bill_staff_sales = bill_staff_sales;
    }


    public String getBill_note() {
        return bill_note;
    }

    public void setBill_note(String bill_note) {
        this.bill_note = bill_note;
    }

    public String getBill_addtime() {
        return bill_addtime;
    }

    public void setBill_addtime(String bill_addtime) {
        this.bill_addtime = bill_addtime;
    }

    public String getBill_funds() {
        return bill_funds;
    }

    public void setBill_funds(String bill_funds) {
        this.bill_funds = bill_funds;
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

    public String getBill_vip_cards_remaining_times() {
        return bill_vip_cards_remaining_times;
    }

    public void setBill_vip_cards_remaining_times(String bill_vip_cards_remaining_times) {
        this.bill_vip_cards_remaining_times = bill_vip_cards_remaining_times;
    }

    public String getBill_vip_cards_service() {
        return bill_vip_cards_service;
    }

    public void setBill_vip_cards_service(String bill_vip_cards_service) {
        this.bill_vip_cards_service = bill_vip_cards_service;
    }

    public String getBill_status_cn() {
        return bill_status_cn;
    }

    public void setBill_status_cn(String bill_status_cn) {
        this.bill_status_cn = bill_status_cn;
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

    /**
     * Returns the boxed Double, which may be null; unboxing it into a double without a check
     * throws NullPointerException.
     */
    public Double getVip_funds() {
        return vip_funds;
    }

    public void setVip_funds(Double vip_funds) {
        this.vip_funds = vip_funds;
    }

    /**
     * Declared at the end of the class but used like any other field. The name fields
     * bill_staff_name_add and bill_staff_name_bonus are independent of the id fields
     * bill_staff_id_add and bill_staff_id_bonus.
     */
    private String bill_staff_name_add;
    private String bill_staff_name_bonus;

    public String getBill_staff_name_add() {
        return bill_staff_name_add;
    }

    public void setBill_staff_name_add(String bill_staff_name_add) {
        this.bill_staff_name_add = bill_staff_name_add;
    }

    public String getBill_staff_name_bonus() {
        return bill_staff_name_bonus;
    }

    /**
     * Stores the name only; the matching id field is not touched.
     */
    public void setBill_staff_name_bonus(String bill_staff_name_bonus) {
        this.bill_staff_name_bonus = bill_staff_name_bonus;
    }
}

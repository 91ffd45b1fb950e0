/*
 * Carries one bill record as plain fields, each with a getter and setter that store and return
 * values without conversion or checks. Almost every value is held as a String, including ids,
 * amounts, counts and times, so callers must parse the text themselves. The coupon list is the
 * only field typed as Object. Display-text fields ending in _cn sit beside the coded fields they
 * describe, and nothing here keeps the two in step. Every field starts null, so a record that was
 * never filled in returns null from each getter.
 */
package shop.randian.bean.member;

/**
 * Has only the implicit no-argument constructor, so an instance starts empty and is filled one
 * field at a time through the setters.
 */
public class RechargeListBean {
    private String bill_id;
    /**
     * Coded status as text; its readable form is held separately in bill_status_cn and is set
     * through its own setter.
     */
    private String bill_status;
    private String bill_type;
    private String bill_vip_id;
    private String bill_vip_name;
    private String bill_vip_mobile;
    private String bill_service_sum;
    private String bill_goods_sum;
    /**
     * Amounts are kept as strings, so String.equals or compareTo compares them as text: "9.5"
     * sorts after "10.00", and "10" is not equal to "10.00". Convert them to a numeric type before
     * doing arithmetic or ordering.
     */
    private String bill_amount_should;
    private String bill_amount_real;
    private String bill_pay_type;
    private String bill_staff_id_add;
    private String bill_staff_id_bonus;
    /**
     * This field and bill_staff_name_sales are two separate fields with their own accessors;
     * setting one leaves the other unchanged.
     */
    private String bill_staff_sales_name;
    private String bill_staff_name_sales;
    private String bill_note;
    /**
     * Times are plain text in whatever format was stored, and no parsing happens here. Sorting
     * these strings matches time order only if every value uses the same fixed-width format.
     */
    private String bill_addtime;
    /**
     * The accessors getBill_poStrings and setBill_poStrings follow this exact spelling.
     */
    private String bill_poStrings;
    private String bill_vip_cards_id;
    private String bill_vip_cards_name;
    /**
     * Card usage, recharge and remaining counts are also text, so a value like "3" must be parsed
     * before it is added or subtracted. Nothing here ties the remaining count to the other two.
     */
    private String bill_vip_cards_usage_times;
    private String bill_vip_cards_recharge_times;
    private String bill_vip_cards_remaining_times;
    private String bill_funds;
    private String bill_give_amount;
    private String bill_settlementtime;
    /**
     * The _cn fields are independent strings; changing bill_status, bill_type or bill_pay_type
     * does not update them.
     */
    private String bill_status_cn;
    private String bill_type_cn;
    private String bill_pay_type_cn;
    private String bill_time;
    /**
     * Declared as Object, so any value can be stored here, and readers must check the runtime type
     * before casting. By contrast, bill_coupon in this class is a String.
     */
    private Object bill_coupon_list;
    private String bill_coupon;
    private String bill_staff_name_bonus;
    private String bill_staff_name_add;

    /**
     * Getters and setters pass values straight through with no trimming, null checks or defaults,
     * so an empty string and null stay distinct.
     */
    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getBill_status() {
        return bill_status;
    }

    public void setBill_status(String bill_status) {
        this.bill_status = bill_status;
    }

    public String getBill_type() {
        return bill_type;
    }

    public void setBill_type(String bill_type) {
        this.bill_type = bill_type;
    }

    public String getBill_vip_id() {
        return bill_vip_id;
    }

    public void setBill_vip_id(String bill_vip_id) {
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

    public String getBill_service_sum() {
        return bill_service_sum;
    }

    public void setBill_service_sum(String bill_service_sum) {
        this.bill_service_sum = bill_service_sum;
    }

    public String getBill_goods_sum() {
        return bill_goods_sum;
    }

    public void setBill_goods_sum(String bill_goods_sum) {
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

    public String getBill_pay_type() {
        return bill_pay_type;
    }

    public void setBill_pay_type(String bill_pay_type) {
        this.bill_pay_type = bill_pay_type;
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

    public String getBill_poStrings() {
        return bill_poStrings;
    }

    public void setBill_poStrings(String bill_poStrings) {
        this.bill_poStrings = bill_poStrings;
    }

    public String getBill_vip_cards_id() {
        return bill_vip_cards_id;
    }

    public void setBill_vip_cards_id(String bill_vip_cards_id) {
        this.bill_vip_cards_id = bill_vip_cards_id;
    }

    public String getBill_vip_cards_name() {
        return bill_vip_cards_name;
    }

    public void setBill_vip_cards_name(String bill_vip_cards_name) {
        this.bill_vip_cards_name = bill_vip_cards_name;
    }

    public String getBill_vip_cards_usage_times() {
        return bill_vip_cards_usage_times;
    }

    public void setBill_vip_cards_usage_times(String bill_vip_cards_usage_times) {
        this.bill_vip_cards_usage_times = bill_vip_cards_usage_times;
    }

    public String getBill_vip_cards_recharge_times() {
        return bill_vip_cards_recharge_times;
    }

    public void setBill_vip_cards_recharge_times(String bill_vip_cards_recharge_times) {
        this.bill_vip_cards_recharge_times = bill_vip_cards_recharge_times;
    }

    public String getBill_vip_cards_remaining_times() {
        return bill_vip_cards_remaining_times;
    }

    public void setBill_vip_cards_remaining_times(String bill_vip_cards_remaining_times) {
        this.bill_vip_cards_remaining_times = bill_vip_cards_remaining_times;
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

    public String getBill_settlementtime() {
        return bill_settlementtime;
    }

    public void setBill_settlementtime(String bill_settlementtime) {
        this.bill_settlementtime = bill_settlementtime;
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

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    /**
     * Returns the stored reference itself, so any holder of that reference can change a mutable
     * object stored here.
     */
    public Object getBill_coupon_list() {
        return bill_coupon_list;
    }

    public void setBill_coupon_list(Object bill_coupon_list) {
        this.bill_coupon_list = bill_coupon_list;
    }

    public String getBill_coupon() {
        return bill_coupon;
    }

    public void setBill_coupon(String bill_coupon) {
        this.bill_coupon = bill_coupon;
    }

    public String getBill_staff_name_bonus() {
        return bill_staff_name_bonus;
    }

    public void setBill_staff_name_bonus(String bill_staff_name_bonus) {
        this.bill_staff_name_bonus = bill_staff_name_bonus;
    }

    /**
     * Reads bill_staff_sales_name, not bill_staff_name_sales; the getter below reads the other
     * field.
     */
    public String getBill_staff_sales_name() {
        return bill_staff_sales_name;
    }

    public void setBill_staff_sales_name(String bill_staff_sales_name) {
        this.bill_staff_sales_name = bill_staff_sales_name;
    }

    public String getBill_staff_name_sales() {
        return bill_staff_name_sales;
    }

    public void setBill_staff_name_sales(String bill_staff_name_sales) {
        this.bill_staff_name_sales = bill_staff_name_sales;
    }

    /**
     * bill_staff_name_add holds a name as text, while bill_staff_id_add is a separate field set
     * through its own setter.
     */
    public String getBill_staff_name_add() {
        return bill_staff_name_add;
    }

    public void setBill_staff_name_add(String bill_staff_name_add) {
        this.bill_staff_name_add = bill_staff_name_add;
    }
}

/*
 * Carries one refund record: the member, amounts, card, staff credited, note and time, each behind
 * a getter and setter that only read or assign the field. Ids and counts are boxed Integers that
 * read null when unset, and money amounts, dates and detail texts are strings stored as given. No
 * method links one field to another, so setting an id leaves its matching name unchanged.
 */
package shop.randian.bean.member;

public class MemberRefundListBean {

    /**
     * refund_id, refund_group_id, refund_shop_id and refund_vip_id are boxed ids, so each is null
     * until set, and unboxing one before a null check throws NullPointerException.
     */
    private Integer refund_id;
    private Integer refund_group_id;
    private Integer refund_shop_id;
    private Integer refund_object;
    /**
     * refund_amount, refund_bonus_amount and refund_sales_amount are independent strings; nothing
     * checks one against another, so "100.00" and "80.00" can be stored side by side unchanged.
     */
    private String refund_amount;
    /**
     * refund_operating_account is an Integer while refund_vip_account below is a String, so the
     * two account fields cannot be compared without conversion.
     */
    private Integer refund_operating_account;
    private Integer refund_vip_id;
    private String refund_vip_name;
    private String refund_vip_mobile;
    private String refund_vip_account;
    /**
     * refund_cards_id, refund_cards_num and refund_cards_info describe the card, and cardsname
     * further down is separate text; setting the id updates neither name nor info.
     */
    private Integer refund_cards_id;
    private Integer refund_cards_num;
    private String refund_cards_info;
    /**
     * refund_bonus_staff_id pairs with refund_bonus_staff_name and refund_bonus_detail below; each
     * is set on its own, so a caller changing the staff must update all three.
     */
    private Integer refund_bonus_staff_id;
    private String refund_bonus_amount;
    private String refund_sales_amount;
    private String refund_note;
    private String refund_staff_name;
    /**
     * refund_addtime and refund_date are two separate strings; neither is derived from the other,
     * and sorting by either orders by character, not by parsed time.
     */
    private String refund_addtime;
    private String cardsname;
    private String refund_bonus_staff_name;
    /**
     * refund_bonus_detail and refund_sales_detail are kept as given, so any structure inside them
     * must be parsed by the reader.
     */
    private String refund_bonus_detail;
    private String refund_sales_detail;
    private String refund_pay_type_cn;
    private String refund_date;

    public String getRefund_date() {
        return refund_date;
    }

    public void setRefund_date(String refund_date) {
        this.refund_date = refund_date;
    }

    public String getRefund_pay_type_cn() {
        return refund_pay_type_cn;
    }

    public void setRefund_pay_type_cn(String refund_pay_type_cn) {
        this.refund_pay_type_cn = refund_pay_type_cn;
    }

    /**
     * The detail getters and setters are interleaved, two getters then two setters; the order of
     * methods has no effect on behaviour.
     */
    public String getRefund_bonus_detail() {
        return refund_bonus_detail;
    }

    public String getRefund_sales_detail() {
        return refund_sales_detail;
    }

    public void setRefund_bonus_detail(String refund_bonus_detail) {
        this.refund_bonus_detail = refund_bonus_detail;
    }

    public void setRefund_sales_detail(String refund_sales_detail) {
        this.refund_sales_detail = refund_sales_detail;
    }

    public Integer getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(Integer refund_id) {
        this.refund_id = refund_id;
    }

    public Integer getRefund_group_id() {
        return refund_group_id;
    }

    public void setRefund_group_id(Integer refund_group_id) {
        this.refund_group_id = refund_group_id;
    }

    public Integer getRefund_shop_id() {
        return refund_shop_id;
    }

    public void setRefund_shop_id(Integer refund_shop_id) {
        this.refund_shop_id = refund_shop_id;
    }

    public Integer getRefund_object() {
        return refund_object;
    }

    public void setRefund_object(Integer refund_object) {
        this.refund_object = refund_object;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public Integer getRefund_operating_account() {
        return refund_operating_account;
    }

    public void setRefund_operating_account(Integer refund_operating_account) {
        this.refund_operating_account = refund_operating_account;
    }

    public Integer getRefund_vip_id() {
        return refund_vip_id;
    }

    public void setRefund_vip_id(Integer refund_vip_id) {
        this.refund_vip_id = refund_vip_id;
    }

    public String getRefund_vip_name() {
        return refund_vip_name;
    }

    public void setRefund_vip_name(String refund_vip_name) {
        this.refund_vip_name = refund_vip_name;
    }

    public String getRefund_vip_mobile() {
        return refund_vip_mobile;
    }

    public void setRefund_vip_mobile(String refund_vip_mobile) {
        this.refund_vip_mobile = refund_vip_mobile;
    }

    public String getRefund_vip_account() {
        return refund_vip_account;
    }

    public void setRefund_vip_account(String refund_vip_account) {
        this.refund_vip_account = refund_vip_account;
    }

    public Integer getRefund_cards_id() {
        return refund_cards_id;
    }

    public void setRefund_cards_id(Integer refund_cards_id) {
        this.refund_cards_id = refund_cards_id;
    }

    /**
     * refund_cards_num is an Integer count that is null when unset, so arithmetic on it such as
     * adding 1 must check for null before unboxing.
     */
    public Integer getRefund_cards_num() {
        return refund_cards_num;
    }

    public void setRefund_cards_num(Integer refund_cards_num) {
        this.refund_cards_num = refund_cards_num;
    }

    public String getRefund_cards_info() {
        return refund_cards_info;
    }

    public void setRefund_cards_info(String refund_cards_info) {
        this.refund_cards_info = refund_cards_info;
    }

    public Integer getRefund_bonus_staff_id() {
        return refund_bonus_staff_id;
    }

    public void setRefund_bonus_staff_id(Integer refund_bonus_staff_id) {
        this.refund_bonus_staff_id = refund_bonus_staff_id;
    }

    public String getRefund_bonus_amount() {
        return refund_bonus_amount;
    }

    public void setRefund_bonus_amount(String refund_bonus_amount) {
        this.refund_bonus_amount = refund_bonus_amount;
    }

    public String getRefund_sales_amount() {
        return refund_sales_amount;
    }

    public void setRefund_sales_amount(String refund_sales_amount) {
        this.refund_sales_amount = refund_sales_amount;
    }

    public String getRefund_note() {
        return refund_note;
    }

    public void setRefund_note(String refund_note) {
        this.refund_note = refund_note;
    }

    public String getRefund_staff_name() {
        return refund_staff_name;
    }

    public void setRefund_staff_name(String refund_staff_name) {
        this.refund_staff_name = refund_staff_name;
    }

    public String getRefund_addtime() {
        return refund_addtime;
    }

    public void setRefund_addtime(String refund_addtime) {
        this.refund_addtime = refund_addtime;
    }

    public String getCardsname() {
        return cardsname;
    }

    public void setCardsname(String cardsname) {
        this.cardsname = cardsname;
    }

    public String getRefund_bonus_staff_name() {
        return refund_bonus_staff_name;
    }

    public void setRefund_bonus_staff_name(String refund_bonus_staff_name) {
        this.refund_bonus_staff_name = refund_bonus_staff_name;
    }


}

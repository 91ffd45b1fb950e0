/*
 * Holds one member row for a list, with ids, rank, points, balances, staff, display flags and a
 * token, each behind a getter and setter that only read or assign the field. Every numeric field
 * is a boxed Integer, so an unset value is null rather than 0, and every money and time value is a
 * string. Several names match MemberDetailsBean but with different types, so values cannot always
 * be copied across directly.
 */
package shop.randian.bean.member;

public class MemberListBean {

    /**
     * vip_id is an Integer here but an int in MemberDetailsBean; copying a null id into that int
     * throws NullPointerException on unboxing.
     */
    private Integer vip_id;
    private Integer vip_staff_id;
    /**
     * vip_staff_id_cn is text kept beside the numeric vip_staff_id; neither is derived from the
     * other, so both must be set.
     */
    private String vip_staff_id_cn;
    private String vip_name;
    private String vip_mobile;
    private Integer vip_pay_type;
    private Integer vip_rank;
    private String vip_rank_cn;
    private Integer vip_points;
    private Integer vip_coupon;
    /**
     * cards_count and vip_cards are both plain Integers here, while MemberDetailsBean.vip_cards is
     * a list of VipCard, so the same name holds a different kind of value in each class.
     */
    private Integer cards_count;
    private Integer vip_cards;
    /**
     * vip_funds, vip_funds_sum, vip_give_amount and bill_real_funds are money values kept as
     * strings and must be parsed before arithmetic or numeric comparison.
     */
    private String vip_funds;
    private String vip_last_pay_time;
    private String vip_addtime;
    private Integer vip_add_staff_id;
    private Integer vip_group_id;
    private String vip_add_staff_name;
    private String vip_birthday;
    private String viprank_discount_commodity;
    private String viprank_discount_service;
    private String vip_note;
    private String vip_funds_sum;
    private String vip_give_amount;
    private String vip_token;
    /**
     * A String here but an int in MemberDetailsBean, so moving the value between the two needs a
     * parse in one direction and a format in the other.
     */
    private String vip_last_consumption_time;
    private String vip_rank_color;
    private String bill_real_funds;
    /**
     * vip_is_display and vip_card_display are Integers that start as null, so a check such as
     * getVip_is_display() == 1 unboxes the value and throws NullPointerException when it is unset.
     */
    private Integer vip_is_display;
    private Integer vip_gender;
    private Integer vip_card_display;

    public Integer getVip_card_display() {
        return vip_card_display;
    }

    public void setVip_card_display(Integer vip_card_display) {
        this.vip_card_display = vip_card_display;
    }

    public String getBill_real_funds() {
        return bill_real_funds;
    }

    public void setBill_real_funds(String bill_real_funds) {
        this.bill_real_funds = bill_real_funds;
    }

    public Integer getVip_gender() {
        return vip_gender;
    }

    public void setVip_gender(Integer vip_gender) {
        this.vip_gender = vip_gender;
    }

    public String getVip_birthday() {
        return vip_birthday;
    }

    public void setVip_birthday(String vip_birthday) {
        this.vip_birthday = vip_birthday;
    }

    public String getVip_addtime() {
        return vip_addtime;
    }

    public void setVip_addtime(String vip_addtime) {
        this.vip_addtime = vip_addtime;
    }

    public Integer getVip_points() {
        return vip_points;
    }

    public void setVip_points(Integer vip_points) {
        this.vip_points = vip_points;
    }

    public Integer getVip_id() {
        return vip_id;
    }

    public void setVip_id(Integer vip_id) {
        this.vip_id = vip_id;
    }

    public String getVip_add_staff_name() {
        return vip_add_staff_name;
    }

    public void setVip_add_staff_name(String vip_add_staff_name) {
        this.vip_add_staff_name = vip_add_staff_name;
    }

    public String getVip_note() {
        return vip_note;
    }

    public void setVip_note(String vip_note) {
        this.vip_note = vip_note;
    }

    public String getVip_mobile() {
        return vip_mobile;
    }

    public void setVip_mobile(String vip_mobile) {
        this.vip_mobile = vip_mobile;
    }

    public String getVip_rank_cn() {
        return vip_rank_cn;
    }

    public void setVip_rank_cn(String vip_rank_cn) {
        this.vip_rank_cn = vip_rank_cn;
    }

    public Integer getVip_cards() {
        return vip_cards;
    }

    public void setVip_cards(Integer vip_cards) {
        this.vip_cards = vip_cards;
    }

    public Integer getVip_pay_type() {
        return vip_pay_type;
    }

    public void setVip_pay_type(Integer vip_pay_type) {
        this.vip_pay_type = vip_pay_type;
    }

    public Integer getVip_add_staff_id() {
        return vip_add_staff_id;
    }

    public void setVip_add_staff_id(Integer vip_add_staff_id) {
        this.vip_add_staff_id = vip_add_staff_id;
    }

    public String getViprank_discount_commodity() {
        return viprank_discount_commodity;
    }

    public void setViprank_discount_commodity(String viprank_discount_commodity) {
        this.viprank_discount_commodity = viprank_discount_commodity;
    }

    public String getViprank_discount_service() {
        return viprank_discount_service;
    }

    public void setViprank_discount_service(String viprank_discount_service) {
        this.viprank_discount_service = viprank_discount_service;
    }

    public Integer getVip_group_id() {
        return vip_group_id;
    }

    public void setVip_group_id(Integer vip_group_id) {
        this.vip_group_id = vip_group_id;
    }

    public Integer getVip_is_display() {
        return vip_is_display;
    }

    public void setVip_is_display(Integer vip_is_display) {
        this.vip_is_display = vip_is_display;
    }

    public Integer getVip_rank() {
        return vip_rank;
    }

    public void setVip_rank(Integer vip_rank) {
        this.vip_rank = vip_rank;
    }

    public Integer getVip_staff_id() {
        return vip_staff_id;
    }

    public void setVip_staff_id(Integer vip_staff_id) {
        this.vip_staff_id = vip_staff_id;
    }

    public Integer getCards_count() {
        return cards_count;
    }

    public void setCards_count(Integer cards_count) {
        this.cards_count = cards_count;
    }

    public Integer getVip_coupon() {
        return vip_coupon;
    }

    public void setVip_coupon(Integer vip_coupon) {
        this.vip_coupon = vip_coupon;
    }

    public String getVip_staff_id_cn() {
        return vip_staff_id_cn;
    }

    public void setVip_staff_id_cn(String vip_staff_id_cn) {
        this.vip_staff_id_cn = vip_staff_id_cn;
    }

    public String getVip_funds() {
        return vip_funds;
    }

    public void setVip_funds(String vip_funds) {
        this.vip_funds = vip_funds;
    }

    public String getVip_last_pay_time() {
        return vip_last_pay_time;
    }

    public void setVip_last_pay_time(String vip_last_pay_time) {
        this.vip_last_pay_time = vip_last_pay_time;
    }

    public String getVip_funds_sum() {
        return vip_funds_sum;
    }

    public void setVip_funds_sum(String vip_funds_sum) {
        this.vip_funds_sum = vip_funds_sum;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public String getVip_token() {
        return vip_token;
    }

    public void setVip_token(String vip_token) {
        this.vip_token = vip_token;
    }

    public String getVip_last_consumption_time() {
        return vip_last_consumption_time;
    }

    public void setVip_last_consumption_time(String vip_last_consumption_time) {
        this.vip_last_consumption_time = vip_last_consumption_time;
    }

    public String getVip_give_amount() {
        return vip_give_amount;
    }

    public void setVip_give_amount(String vip_give_amount) {
        this.vip_give_amount = vip_give_amount;
    }

    public String getVip_rank_color() {
        return vip_rank_color;
    }

    public void setVip_rank_color(String vip_rank_color) {
        this.vip_rank_color = vip_rank_color;
    }

    /**
     * Declared after the other accessors; like every Integer here it is null until set.
     */
    private Integer vip_platform;

    public Integer getVip_platform() {
        return vip_platform;
    }

    public void setVip_platform(Integer vip_platform) {
        this.vip_platform = vip_platform;
    }

}

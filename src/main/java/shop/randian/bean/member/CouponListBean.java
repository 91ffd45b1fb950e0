/*
 * Holds one coupon record from a coupon list as plain mutable fields, every one of them a String,
 * with a getter and setter for each field and no logic, validation or defaults. Amounts, counts,
 * dates and flags all arrive as text, so any arithmetic or comparison needs parsing by the caller,
 * and fields that are never set stay null. MemberBillListBean nests a single instance of this
 * class in its bill_coupon_list field.
 */
package shop.randian.bean.member;

/**
 * 卡券列表
 */
public class CouponListBean {

    /**
     * coupon_id is text here, while MemberCouponBean holds an int id, so matching records across
     * the two classes needs a conversion.
     */
    private String coupon_id;
    private String coupon_name;
    private String coupon_val;
    private String coupon_type;
    /**
     * Numeric-looking values such as this minimum are held as String, so a non-numeric value is
     * not rejected here and only fails when a caller parses it.
     */
    private String coupon_minimum;
    private String coupon_amount;
    private String coupon_surplus;
    private String coupon_deadline;
    private String coupon_limitda_days;
    private String coupon_expire_type;
    private String coupon_addtime;
    private String coupon_category;
    private String coupon_goods;
    /**
     * coupon_goods_name has no accessors named after it and is reached only through getGoods_name
     * and setGoods_name.
     */
    private String coupon_goods_name;
    /**
     * coupon_minimum_cn and coupon_type_cn sit beside the raw coupon_minimum and coupon_type, but
     * each setter writes only its own field, so changing a raw value never updates its text
     * partner.
     */
    private String coupon_minimum_cn;
    private String coupon_type_cn;
    private String coupon_expire;
    /**
     * coupon_is_effective is a String rather than a boolean, so checks on it compare text, not
     * truth values.
     */
    private String coupon_is_effective;

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_val() {
        return coupon_val;
    }

    public void setCoupon_val(String coupon_val) {
        this.coupon_val = coupon_val;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_minimum() {
        return coupon_minimum;
    }

    public void setCoupon_minimum(String coupon_minimum) {
        this.coupon_minimum = coupon_minimum;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getCoupon_surplus() {
        return coupon_surplus;
    }

    public void setCoupon_surplus(String coupon_surplus) {
        this.coupon_surplus = coupon_surplus;
    }

    public String getCoupon_deadline() {
        return coupon_deadline;
    }

    public void setCoupon_deadline(String coupon_deadline) {
        this.coupon_deadline = coupon_deadline;
    }

    public String getCoupon_limitda_days() {
        return coupon_limitda_days;
    }

    public void setCoupon_limitda_days(String coupon_limitda_days) {
        this.coupon_limitda_days = coupon_limitda_days;
    }

    public String getCoupon_expire_type() {
        return coupon_expire_type;
    }

    public void setCoupon_expire_type(String coupon_expire_type) {
        this.coupon_expire_type = coupon_expire_type;
    }

    public String getCoupon_addtime() {
        return coupon_addtime;
    }

    public void setCoupon_addtime(String coupon_addtime) {
        this.coupon_addtime = coupon_addtime;
    }

    public String getCoupon_category() {
        return coupon_category;
    }

    public void setCoupon_category(String coupon_category) {
        this.coupon_category = coupon_category;
    }

    public String getCoupon_goods() {
        return coupon_goods;
    }

    public void setCoupon_goods(String coupon_goods) {
        this.coupon_goods = coupon_goods;
    }

    public String getCoupon_minimum_cn() {
        return coupon_minimum_cn;
    }

    public void setCoupon_minimum_cn(String coupon_minimum_cn) {
        this.coupon_minimum_cn = coupon_minimum_cn;
    }

    public String getCoupon_type_cn() {
        return coupon_type_cn;
    }

    public void setCoupon_type_cn(String coupon_type_cn) {
        this.coupon_type_cn = coupon_type_cn;
    }

    public String getCoupon_expire() {
        return coupon_expire;
    }

    public void setCoupon_expire(String coupon_expire) {
        this.coupon_expire = coupon_expire;
    }

    public String getCoupon_is_effective() {
        return coupon_is_effective;
    }

    public void setCoupon_is_effective(String coupon_is_effective) {
        this.coupon_is_effective = coupon_is_effective;
    }

    /**
     * The accessor pair is named goods_name while the field is coupon_goods_name. Anything that
     * binds by JavaBeans accessor names therefore sees a property called goods_name, and anything
     * that binds by field name sees coupon_goods_name. Renaming either side changes which key is
     * read or written.
     */
    public String getGoods_name() {
        return coupon_goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.coupon_goods_name = goods_name;
    }
}

/*
 * Holds one coupon owned by a member, pairing raw values with display text. The id, type, use
 * state, category and obtain way are primitive ints, and several of them have a matching String
 * field ending in _cn. Getters and setters only copy values in and out, so a raw value and its
 * text are never reconciled here. Because the int fields are primitives, they default to 0 when
 * never set and cannot be null, so 0 cannot be told apart from a missing value.
 */
package shop.randian.bean.member;

/**
 * 会员优惠券Bean
 */
public class MemberCouponBean {
    /**
     * coupon_id is an int here but a String in CouponListBean, so moving ids between the two needs
     * Integer.parseInt or String.valueOf.
     */
    private int coupon_id;
    private String coupon_name;
    private int coupon_type;
    /**
     * coupon_minimum is a String even though the type and category codes beside it are ints, so
     * comparing it numerically requires parsing.
     */
    private String coupon_minimum;
    private String coupon_deadline;
    private String coupon_obtaintime;
    /**
     * coupon_isuse is an int code rather than a boolean, so callers test it by comparing numbers.
     * Its text partner coupon_isuse_cn is set separately.
     */
    private int coupon_isuse;
    private String coupon_use_time;
    private int coupon_category;
    private String coupon_goods;
    private int coupon_obtainway;

    //优惠券面值返回描述
    private String coupon_val_cn;
    /**
     * coupon_obtainway_cn is set only by its own setter, and calling setCoupon_obtainway does not
     * refresh it.
     */
    private String coupon_obtainway_cn;
    private String coupon_isuse_cn;
    private String coupon_minimum_cn;
    private String coupon_type_cn;
    /**
     * coupon_goods_cn pairs with coupon_goods, which, unlike the other raw fields with a text
     * partner, is already a String.
     */
    private String coupon_goods_cn;

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_minimum() {
        return coupon_minimum;
    }

    public void setCoupon_minimum(String coupon_minimum) {
        this.coupon_minimum = coupon_minimum;
    }

    public String getCoupon_deadline() {
        return coupon_deadline;
    }

    public void setCoupon_deadline(String coupon_deadline) {
        this.coupon_deadline = coupon_deadline;
    }

    public String getCoupon_obtaintime() {
        return coupon_obtaintime;
    }

    public void setCoupon_obtaintime(String coupon_obtaintime) {
        this.coupon_obtaintime = coupon_obtaintime;
    }

    /**
     * Returns 0 for a bean whose use state was never set, the same value as an explicit 0.
     */
    public int getCoupon_isuse() {
        return coupon_isuse;
    }

    public void setCoupon_isuse(int coupon_isuse) {
        this.coupon_isuse = coupon_isuse;
    }

    public String getCoupon_use_time() {
        return coupon_use_time;
    }

    public void setCoupon_use_time(String coupon_use_time) {
        this.coupon_use_time = coupon_use_time;
    }

    public int getCoupon_category() {
        return coupon_category;
    }

    public void setCoupon_category(int coupon_category) {
        this.coupon_category = coupon_category;
    }

    public String getCoupon_goods() {
        return coupon_goods;
    }

    public void setCoupon_goods(String coupon_goods) {
        this.coupon_goods = coupon_goods;
    }

    public int getCoupon_obtainway() {
        return coupon_obtainway;
    }

    public void setCoupon_obtainway(int coupon_obtainway) {
        this.coupon_obtainway = coupon_obtainway;
    }

    /**
     * There is no raw face-value field in this class, so the coupon's value is available only as
     * this descriptive text.
     */
    public String getCoupon_val_cn() {
        return coupon_val_cn;
    }

    public void setCoupon_val_cn(String coupon_val_cn) {
        this.coupon_val_cn = coupon_val_cn;
    }

    public String getCoupon_obtainway_cn() {
        return coupon_obtainway_cn;
    }

    public void setCoupon_obtainway_cn(String coupon_obtainway_cn) {
        this.coupon_obtainway_cn = coupon_obtainway_cn;
    }

    public String getCoupon_isuse_cn() {
        return coupon_isuse_cn;
    }

    public void setCoupon_isuse_cn(String coupon_isuse_cn) {
        this.coupon_isuse_cn = coupon_isuse_cn;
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

    public String getCoupon_goods_cn() {
        return coupon_goods_cn;
    }

    /**
     * Like every setter here, it stores the argument as given, without trimming or checking, and
     * accepts null.
     */
    public void setCoupon_goods_cn(String coupon_goods_cn) {
        this.coupon_goods_cn = coupon_goods_cn;
    }

}

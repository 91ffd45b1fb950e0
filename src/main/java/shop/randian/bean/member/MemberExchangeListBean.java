/*
 * Carries one points-exchange record: goods, points spent, receiver details, status, note and
 * time, each behind a getter and setter that only read or assign the field. Every number is a
 * boxed Integer, so an unset field is null, and unboxing it throws NullPointerException. Text and
 * numeric fields are independent, and no method derives one from another.
 */
package shop.randian.bean.member;

public class MemberExchangeListBean {

    private Integer exchange_id;
    private Integer exchange_goods_id;
    /**
     * exchange_points is an Integer, so a total over a list of records must skip or default null
     * entries before adding; for example, points of 300, null and 200 sum to 500 only if the null
     * is skipped.
     */
    private Integer exchange_points;
    private String exchange_note;
    /**
     * exchange_vip_id and exchange_group_id are bare ids; this class holds no reference to a
     * member or group object.
     */
    private Integer exchange_vip_id;
    private Integer exchange_group_id;
    /**
     * exchange_status is numeric while coupon_isuse_cn below is separate text; setting one does
     * not update the other.
     */
    private Integer exchange_status;
    private String exchange_goods_name;
    /**
     * The three receiver fields are plain strings set one at a time; an exchange may carry any mix
     * of them, including none.
     */
    private String exchange_receiver_address;
    private String exchange_receiver;
    private String exchange_receiver_phone;
    /**
     * exchange_addtime is text, so records sorted by it are ordered by character, not by parsed
     * time.
     */
    private String exchange_addtime;
    private String coupon_isuse_cn;

    public String getExchange_addtime() {
        return exchange_addtime;
    }

    public void setExchange_addtime(String exchange_addtime) {
        this.exchange_addtime = exchange_addtime;
    }

    public Integer getExchange_id() {
        return exchange_id;
    }

    public void setExchange_id(Integer exchange_id) {
        this.exchange_id = exchange_id;
    }

    public String getExchange_receiver_phone() {
        return exchange_receiver_phone;
    }

    public void setExchange_receiver_phone(String exchange_receiver_phone) {
        this.exchange_receiver_phone = exchange_receiver_phone;
    }

    public String getExchange_note() {
        return exchange_note;
    }

    public void setExchange_note(String exchange_note) {
        this.exchange_note = exchange_note;
    }

    public Integer getExchange_status() {
        return exchange_status;
    }

    public void setExchange_status(Integer exchange_status) {
        this.exchange_status = exchange_status;
    }

    public Integer getExchange_goods_id() {
        return exchange_goods_id;
    }

    public void setExchange_goods_id(Integer exchange_goods_id) {
        this.exchange_goods_id = exchange_goods_id;
    }

    public Integer getExchange_points() {
        return exchange_points;
    }

    public void setExchange_points(Integer exchange_points) {
        this.exchange_points = exchange_points;
    }

    public Integer getExchange_group_id() {
        return exchange_group_id;
    }

    public void setExchange_group_id(Integer exchange_group_id) {
        this.exchange_group_id = exchange_group_id;
    }

    public String getExchange_goods_name() {
        return exchange_goods_name;
    }

    public void setExchange_goods_name(String exchange_goods_name) {
        this.exchange_goods_name = exchange_goods_name;
    }

    public String getExchange_receiver_address() {
        return exchange_receiver_address;
    }

    public void setExchange_receiver_address(String exchange_receiver_address) {
        this.exchange_receiver_address = exchange_receiver_address;
    }

    public String getExchange_receiver() {
        return exchange_receiver;
    }

    public void setExchange_receiver(String exchange_receiver) {
        this.exchange_receiver = exchange_receiver;
    }

    public Integer getExchange_vip_id() {
        return exchange_vip_id;
    }

    public void setExchange_vip_id(Integer exchange_vip_id) {
        this.exchange_vip_id = exchange_vip_id;
    }

    public String getCoupon_isuse_cn() {
        return coupon_isuse_cn;
    }

    public void setCoupon_isuse_cn(String coupon_isuse_cn) {
        this.coupon_isuse_cn = coupon_isuse_cn;
    }
}

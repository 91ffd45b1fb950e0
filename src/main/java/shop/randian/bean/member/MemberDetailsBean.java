/*
 * Holds one member's full profile as a mutable record: each private field has a matching getter
 * and setter that only read or assign it, with no checks, conversion or derived values. Counts and
 * ids are primitive int, so an unset one reads as 0, while money amounts, dates and display text
 * are strings that must be parsed before arithmetic or comparison. The two lists, tags and cards,
 * are stored by reference. The nested VipCards class describes a single card and is not the
 * element type of the vip_cards list.
 */
package shop.randian.bean.member;

import java.util.List;

import shop.randian.bean.VipCard;
import shop.randian.bean.VipTag;

public class MemberDetailsBean {

    /**
     * vip_id is a primitive int, so an object whose id was never set reports 0 rather than null,
     * and callers cannot tell a missing id from a literal 0; the same holds for every int field in
     * this class.
     */
    private int vip_id;
    private String vip_name;
    private String vip_mobile;
    private int vip_points;
    private int vip_coupon;
    /**
     * vip_funds, vip_funds_sum and vip_give_amount are money values kept as text, so they must be
     * parsed before summing or comparing; compared as strings, "9.00" sorts after "12.50" because
     * '9' comes after '1'.
     */
    private String vip_funds;
    private String vip_funds_sum;
    private String vip_give_amount;
    private String vip_addtime;
    /**
     * vip_birthday is text and vip_birthday_stamp on the next line is a number; no code here keeps
     * the two in step, so setting one leaves the other as it was.
     */
    private String vip_birthday;
    private int vip_birthday_stamp;
    /**
     * vip_add_staff_id and vip_staff_id each pair with a name field below (vip_add_staff_name,
     * vip_staff_name); changing an id does not update its name, so both must be set together.
     */
    private int vip_add_staff_id;
    private int vip_staff_id;
    private String vip_add_staff_name;
    private String vip_staff_name;
    private String vip_last_pay_time;
    private String vip_note;
    private int vip_gender;
    private int vip_rank;
    /**
     * A numeric last-consumption value sits beside its text form on the next line; as with the
     * birthday pair, each is set on its own.
     */
    private int vip_last_consumption_time;
    private String vip_last_consumption_time_cn;
    private String vip_avatar;
    /**
     * Both rank discounts are strings, so pricing code must parse them before applying them to an
     * amount.
     */
    private String viprank_discount_commodity;
    private String viprank_discount_service;
    private String vip_rank_cn;
    private String vip_rank_color;
    /**
     * Starts as null, not an empty list. The setter stores the caller's list reference, so later
     * changes to that list show through this object.
     */
    private List<VipTag> vip_tag;

    /**
     * vip_car_num is declared below its accessors; field order has no effect here because no field
     * has an initializer.
     */
    public String getVip_car_num() {
        return vip_car_num;
    }

    public void setVip_car_num(String vip_car_num) {
        this.vip_car_num = vip_car_num;
    }

    private String vip_car_num;

    public List<VipTag> getVip_tag() {
        return vip_tag;
    }

    public void setVip_tag(List<VipTag> vip_tag) {
        this.vip_tag = vip_tag;
    }

    public int getVip_id() {
        return vip_id;
    }

    public void setVip_id(int vip_id) {
        this.vip_id = vip_id;
    }

    public int getVip_staff_id() {
        return vip_staff_id;
    }

    public void setVip_staff_id(int vip_staff_id) {
        this.vip_staff_id = vip_staff_id;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public String getVip_mobile() {
        return vip_mobile;
    }

    public void setVip_mobile(String vip_mobile) {
        this.vip_mobile = vip_mobile;
    }

    public int getVip_rank() {
        return vip_rank;
    }

    public void setVip_rank(int vip_rank) {
        this.vip_rank = vip_rank;
    }

    public int getVip_points() {
        return vip_points;
    }

    public void setVip_points(int vip_points) {
        this.vip_points = vip_points;
    }

    public int getVip_coupon() {
        return vip_coupon;
    }

    public void setVip_coupon(int vip_coupon) {
        this.vip_coupon = vip_coupon;
    }

    public String getVip_funds() {
        return vip_funds;
    }

    public void setVip_funds(String vip_funds) {
        this.vip_funds = vip_funds;
    }

    public String getVip_give_amount() {
        return vip_give_amount;
    }

    public void setVip_give_amount(String vip_give_amount) {
        this.vip_give_amount = vip_give_amount;
    }

    public String getVip_funds_sum() {
        return vip_funds_sum;
    }

    public void setVip_funds_sum(String vip_funds_sum) {
        this.vip_funds_sum = vip_funds_sum;
    }

    public String getVip_addtime() {
        return vip_addtime;
    }

    public void setVip_addtime(String vip_addtime) {
        this.vip_addtime = vip_addtime;
    }

    public String getVip_birthday() {
        return vip_birthday;
    }

    public void setVip_birthday(String vip_birthday) {
        this.vip_birthday = vip_birthday;
    }

    public int getVip_add_staff_id() {
        return vip_add_staff_id;
    }

    public void setVip_add_staff_id(int vip_add_staff_id) {
        this.vip_add_staff_id = vip_add_staff_id;
    }

    public String getVip_last_pay_time() {
        return vip_last_pay_time;
    }

    public void setVip_last_pay_time(String vip_last_pay_time) {
        this.vip_last_pay_time = vip_last_pay_time;
    }

    public String getVip_note() {
        return vip_note;
    }

    public void setVip_note(String vip_note) {
        this.vip_note = vip_note;
    }

    public int getVip_gender() {
        return vip_gender;
    }

    public void setVip_gender(int vip_gender) {
        this.vip_gender = vip_gender;
    }

    public int getVip_last_consumption_time() {
        return vip_last_consumption_time;
    }

    public void setVip_last_consumption_time(int vip_last_consumption_time) {
        this.vip_last_consumption_time = vip_last_consumption_time;
    }

    public String getVip_avatar() {
        return vip_avatar;
    }

    public void setVip_avatar(String vip_avatar) {
        this.vip_avatar = vip_avatar;
    }

    public String getVip_rank_cn() {
        return vip_rank_cn;
    }

    public void setVip_rank_cn(String vip_rank_cn) {
        this.vip_rank_cn = vip_rank_cn;
    }

    public String getVip_rank_color() {
        return vip_rank_color;
    }

    public void setVip_rank_color(String vip_rank_color) {
        this.vip_rank_color = vip_rank_color;
    }

    public String getViprank_discount_service() {
        return viprank_discount_service;
    }

    public void setViprank_discount_service(String viprank_discount_service) {
        this.viprank_discount_service = viprank_discount_service;
    }

    public String getViprank_discount_commodity() {
        return viprank_discount_commodity;
    }

    public void setViprank_discount_commodity(String viprank_discount_commodity) {
        this.viprank_discount_commodity = viprank_discount_commodity;
    }

    public String getVip_add_staff_name() {
        return vip_add_staff_name;
    }

    public void setVip_add_staff_name(String vip_add_staff_name) {
        this.vip_add_staff_name = vip_add_staff_name;
    }

    public String getVip_staff_name() {
        return vip_staff_name;
    }

    public void setVip_staff_name(String vip_staff_name) {
        this.vip_staff_name = vip_staff_name;
    }

    public String getVip_last_consumption_time_cn() {
        return vip_last_consumption_time_cn;
    }

    public void setVip_last_consumption_time_cn(String vip_last_consumption_time_cn) {
        this.vip_last_consumption_time_cn = vip_last_consumption_time_cn;
    }

    public int getVip_birthday_stamp() {
        return vip_birthday_stamp;
    }

    public void setVip_birthday_stamp(int vip_birthday_stamp) {
        this.vip_birthday_stamp = vip_birthday_stamp;
    }

    /**
     * vip_avatar, vip_avatar_url and vip_avatar_bg are three separate strings, each set on its
     * own; none is computed from another.
     */
    public String getVip_avatar_url() {
        return vip_avatar_url;
    }

    public void setVip_avatar_url(String vip_avatar_url) {
        this.vip_avatar_url = vip_avatar_url;
    }

    private String vip_avatar_url;

    public String getVip_avatar_bg() {
        return vip_avatar_bg;
    }

    public void setVip_avatar_bg(String vip_avatar_bg) {
        this.vip_avatar_bg = vip_avatar_bg;
    }

    private String vip_avatar_bg;

    /**
     * Returns the stored list itself, so changes made through it alter this object; the elements
     * are shop.randian.bean.VipCard, a different type from the nested VipCards below, so values of
     * one cannot be assigned to the other.
     */
    public List<VipCard> getVip_cards() {
        return vip_cards;
    }

    public void setVip_cards(List<VipCard> vip_cards) {
        this.vip_cards = vip_cards;
    }

    private List<VipCard> vip_cards;

    /**
     * One card of a member (account, rcard, cashback or count card), also posted on EventBus when
     * a card is picked; remain is the count left on a count card.
     */
    public static class VipCards {
        /**
         * type is free text, and setType accepts any string; the card kinds named above are not
         * checked here.
         */
        private String type;
        /**
         * card_id and remain are boxed Integers that are null until set, so unboxing either to int
         * before a null check throws NullPointerException.
         */
        private Integer card_id;
        private String card_name;
        /**
         * amount is text like the outer money fields and needs parsing before any arithmetic.
         */
        private String amount;
        private String bgcolor;
        private String deadline;
        /**
         * vip_rank is a String here while the outer class keeps vip_rank as an int, so comparing a
         * card's rank with a member's rank needs a conversion first; for example, "3" must be
         * parsed to 3.
         */
        private String vip_rank;
        private Integer remain;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getCard_id() {
            return card_id;
        }

        public void setCard_id(Integer card_id) {
            this.card_id = card_id;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getVip_rank() {
            return vip_rank;
        }

        public void setVip_rank(String vip_rank) {
            this.vip_rank = vip_rank;
        }

        public Integer getRemain() {
            return remain;
        }

        public void setRemain(Integer remain) {
            this.remain = remain;
        }
    }
}

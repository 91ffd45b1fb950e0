/*
 * Holds one bill as mutable fields, with a getter and setter for each field, plus the nested
 * BillCard for the card attached to the bill. No method computes or validates anything. Each
 * getter returns what its setter last stored, or the Java default (0, 0.0 or null) if the setter
 * was never called. Money values are strings, except vip_funds, which is a double, so any
 * arithmetic on them needs parsing first. The two line-item lists and the coupon and card objects
 * are held by reference, so whoever fills them shares them with every later reader.
 */
package shop.randian.bean;

import java.util.List;

import shop.randian.bean.member.CouponListBean;
import shop.randian.bean.settele.CategoryGoodsBean;

public class BillInfoData {

    private int bill_id;
    /**
     * bill_status and bill_type hold numeric codes, and their readable text sits in bill_status_cn
     * and bill_type_cn. Nothing here keeps a code and its text in step, so setting one leaves the
     * other as it was.
     */
    private int bill_status;
    private int bill_type;
    /**
     * This is a primitive int, so a bill that never had its member id set reads 0, the same as an
     * explicit 0.
     */
    private int bill_vip_id;
    private String bill_vip_name;
    private String bill_vip_mobile;
    /**
     * Both sums are stored ints and are not derived from bill_service or bill_goods. Replacing
     * either list leaves its sum unchanged, so a caller that edits the lists must update the sums
     * itself.
     */
    private int bill_service_sum;
    private int bill_goods_sum;
    /**
     * Amounts are text. Comparing them as strings is not numeric: "12.5".compareTo("9.0") is
     * negative because '1' sorts before '9'. Parse them, for example with BigDecimal, before
     * comparing or adding.
     */
    private String bill_amount_should;
    private String bill_amount_real;
    /**
     * This is a numeric pay code, and its display text is kept separately in bill_pay_type_cn with
     * no link between the two.
     */
    private int bill_pay_type;
    private int bill_points;
    /**
     * The adding staff id is an int, but bill_staff_id_bonus is a String that this class never
     * converts, so don't assume it parses as one number.
     */
    private int bill_staff_id_add;
    private String bill_staff_id_bonus;
    private String bill_staff_bonus_money;
    private String bill_staff_bonus;
    private String bill_staff_sales;
    private String bill_note;
    private String bill_addtime;
    private String bill_funds;
    private int bill_vip_cards_id;
    private String bill_vip_cards_name;
    /**
     * Usage and remaining times are independent ints. Raising one does not lower the other, so a
     * caller recording a use must set both.
     */
    private int bill_vip_cards_usage_times;
    private int bill_vip_cards_remaining_times;
    private String bill_vip_cards_service;
    private String bill_give_amount;
    private String bill_status_cn;
    private String bill_type_cn;
    private String bill_pay_type_cn;
    private String bill_staff_name_add;
    /**
     * bill_staff_name_sales and bill_staff_sales_name are two separate fields with separate
     * accessors. Setting one does not fill the other, so read whichever one the producer of this
     * object sets.
     */
    private String bill_staff_name_bonus;
    private String bill_staff_name_sales;
    private String bill_staff_sales_name;
    /**
     * This is null when no coupon was set, and getBill_coupon returns that null unchanged.
     */
    private CouponListBean bill_coupon;
    private BillCard bill_card;
    /**
     * This is null until setBill_service is called. Callers that loop over it must check for null
     * first.
     */
    private List<CategoryGoodsBean> bill_service;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bill's goods.
     */
    public List<CategoryGoodsBean> getBill_goods() {
        return bill_goods;
    }

    public void setBill_goods(List<CategoryGoodsBean> bill_goods) {
        this.bill_goods = bill_goods;
    }

    /**
     * The field is declared after its accessors. Declaration order has no effect on behaviour
     * here.
     */
    private List<CategoryGoodsBean> bill_goods;

    /**
     * bill_real_funds, bill_funds and vip_funds are three unrelated fields. None is computed from
     * another, and they don't even share a type.
     */
    private String bill_real_funds;

    public String getBill_real_funds() {
        return bill_real_funds;
    }

    public void setBill_real_funds(String bill_real_funds) {
        this.bill_real_funds = bill_real_funds;
    }

    /**
     * This is the only money value held as a double, and it defaults to 0.0. Binary floating point
     * makes 0.1 + 0.2 print as 0.30000000000000004, so round it before showing it next to the
     * string amounts.
     */
    public double getVip_funds() {
        return vip_funds;
    }

    public void setVip_funds(double vip_funds) {
        this.vip_funds = vip_funds;
    }

    private double vip_funds;

    public CouponListBean getBill_coupon() {
        return bill_coupon;
    }

    public void setBill_coupon(CouponListBean bill_coupon) {
        this.bill_coupon = bill_coupon;
    }

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public int getBill_status() {
        return bill_status;
    }

    public void setBill_status(int bill_status) {
        this.bill_status = bill_status;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public int getBill_vip_id() {
        return bill_vip_id;
    }

    public void setBill_vip_id(int bill_vip_id) {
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

    public int getBill_service_sum() {
        return bill_service_sum;
    }

    public void setBill_service_sum(int bill_service_sum) {
        this.bill_service_sum = bill_service_sum;
    }

    public int getBill_goods_sum() {
        return bill_goods_sum;
    }

    public void setBill_goods_sum(int bill_goods_sum) {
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

    public int getBill_pay_type() {
        return bill_pay_type;
    }

    public void setBill_pay_type(int bill_pay_type) {
        this.bill_pay_type = bill_pay_type;
    }

    public int getBill_points() {
        return bill_points;
    }

    public void setBill_points(int bill_points) {
        this.bill_points = bill_points;
    }

    public int getBill_staff_id_add() {
        return bill_staff_id_add;
    }

    public void setBill_staff_id_add(int bill_staff_id_add) {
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

    public int getBill_vip_cards_id() {
        return bill_vip_cards_id;
    }

    public void setBill_vip_cards_id(int bill_vip_cards_id) {
        this.bill_vip_cards_id = bill_vip_cards_id;
    }

    public String getBill_vip_cards_name() {
        return bill_vip_cards_name;
    }

    public void setBill_vip_cards_name(String bill_vip_cards_name) {
        this.bill_vip_cards_name = bill_vip_cards_name;
    }

    public int getBill_vip_cards_usage_times() {
        return bill_vip_cards_usage_times;
    }

    public void setBill_vip_cards_usage_times(int bill_vip_cards_usage_times) {
        this.bill_vip_cards_usage_times = bill_vip_cards_usage_times;
    }

    public int getBill_vip_cards_remaining_times() {
        return bill_vip_cards_remaining_times;
    }

    public void setBill_vip_cards_remaining_times(int bill_vip_cards_remaining_times) {
        this.bill_vip_cards_remaining_times = bill_vip_cards_remaining_times;
    }

    public String getBill_vip_cards_service() {
        return bill_vip_cards_service;
    }

    public void setBill_vip_cards_service(String bill_vip_cards_service) {
        this.bill_vip_cards_service = bill_vip_cards_service;
    }

    public String getBill_give_amount() {
        return bill_give_amount;
    }

    public void setBill_give_amount(String bill_give_amount) {
        this.bill_give_amount = bill_give_amount;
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

    public String getBill_staff_name_add() {
        return bill_staff_name_add;
    }

    public void setBill_staff_name_add(String bill_staff_name_add) {
        this.bill_staff_name_add = bill_staff_name_add;
    }

    public String getBill_staff_name_bonus() {
        return bill_staff_name_bonus;
    }

    public void setBill_staff_name_bonus(String bill_staff_name_bonus) {
        this.bill_staff_name_bonus = bill_staff_name_bonus;
    }

    public String getBill_staff_name_sales() {
        return bill_staff_name_sales;
    }

    public void setBill_staff_name_sales(String bill_staff_name_sales) {
        this.bill_staff_name_sales = bill_staff_name_sales;
    }

    public String getBill_staff_sales_name() {
        return bill_staff_sales_name;
    }

    public void setBill_staff_sales_name(String bill_staff_sales_name) {
        this.bill_staff_sales_name = bill_staff_sales_name;
    }

    /**
     * This is null when the bill has no card.
     */
    public BillCard getBill_card() {
        return bill_card;
    }

    public void setBill_card(BillCard bill_card) {
        this.bill_card = bill_card;
    }

    public List<CategoryGoodsBean> getBill_service() {
        return bill_service;
    }

    public void setBill_service(List<CategoryGoodsBean> bill_service) {
        this.bill_service = bill_service;
    }

    /**
     * BillCard is static, so it is created on its own, without an enclosing BillInfoData. Its
     * fields overlap RechargeCardBean's but it is a separate type with no shared code, so turning
     * one into the other means copying field by field.
     */
    public static class BillCard {
        /**
         * remain is a primitive int that reads 0 when unset, while amount is text that needs
         * parsing before any arithmetic.
         */
        private int remain;
        private String type;
        private int card_id;
        private String card_name;
        private String amount;
        /**
         * deadline and last_bill_date are plain strings. Nothing here parses or checks them as
         * dates.
         */
        private String deadline;
        private String last_bill_date;
        private String bgcolor;


        /**
         * The vip_rank accessors appear before their field, which is declared further down. It is
         * a String that starts as null.
         */
        public String getVip_rank() {
            return vip_rank;
        }

        public void setVip_rank(String vip_rank) {
            this.vip_rank = vip_rank;
        }

        private String vip_rank;

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getCard_id() {
            return card_id;
        }

        public void setCard_id(int card_id) {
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

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getLast_bill_date() {
            return last_bill_date;
        }

        public void setLast_bill_date(String last_bill_date) {
            this.last_bill_date = last_bill_date;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }
    }
}

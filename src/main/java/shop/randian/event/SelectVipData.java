/*
 * Holds twelve values as a mutable object with no logic. It can be filled all at once by the
 * all-arguments constructor, or step by step with the no-argument constructor and then the
 * setters. Eight values are Strings and four are boxed Integers. Nothing is validated, converted
 * or copied, so each getter returns exactly what was last assigned.
 */
package shop.randian.event;

public class SelectVipData {

    private String bill_type;
    /**
     * Kept as raw text; nothing in this class parses it, so the format is whatever the caller put
     * in.
     */
    private String deadline;
    private Integer bill_vip_id;
    private String vip_rank_cn;
    private String vip_name;
    private String vip_mobile;
    /**
     * Stored as a String, not a number, so callers must parse it before doing any arithmetic and
     * must handle text that does not parse.
     */
    private String amount;
    /**
     * The Integer fields are boxed and may be null; unboxing an unset value into an int throws
     * NullPointerException.
     */
    private Integer card_remain_num;
    private Integer card_items_specify;
    private Integer bill_vip_cards_id;
    private String card_name;
    private String bgcolor;

    /**
     * Leaves every field null until a setter assigns it.
     */
    public SelectVipData() {
    }

    /**
     * Arguments are assigned in the same order as the fields are declared. Several neighbouring
     * parameters share a type, such as vip_name and vip_mobile, both Strings, so swapping them at
     * a call site still compiles.
     */
    public SelectVipData(String bill_type, String deadline, Integer bill_vip_id, String vip_rank_cn, String vip_name, String vip_mobile, String amount, Integer card_remain_num, Integer card_items_specify, Integer bill_vip_cards_id, String card_name, String bgcolor) {
        this.bill_type = bill_type;
        this.deadline = deadline;
        this.bill_vip_id = bill_vip_id;
        this.vip_rank_cn = vip_rank_cn;
        this.vip_name = vip_name;
        this.vip_mobile = vip_mobile;
        this.amount = amount;
        this.card_remain_num = card_remain_num;
        this.card_items_specify = card_items_specify;
        this.bill_vip_cards_id = bill_vip_cards_id;
        this.card_name = card_name;
        this.bgcolor = bgcolor;
    }

    public String getBill_type() {
        return bill_type;
    }

    public void setBill_type(String bill_type) {
        this.bill_type = bill_type;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public Integer getBill_vip_id() {
        return bill_vip_id;
    }

    public void setBill_vip_id(Integer bill_vip_id) {
        this.bill_vip_id = bill_vip_id;
    }

    public String getVip_rank_cn() {
        return vip_rank_cn;
    }

    public void setVip_rank_cn(String vip_rank_cn) {
        this.vip_rank_cn = vip_rank_cn;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Integer getCard_remain_num() {
        return card_remain_num;
    }

    public void setCard_remain_num(Integer card_remain_num) {
        this.card_remain_num = card_remain_num;
    }

    public Integer getCard_items_specify() {
        return card_items_specify;
    }

    public void setCard_items_specify(Integer card_items_specify) {
        this.card_items_specify = card_items_specify;
    }

    public Integer getBill_vip_cards_id() {
        return bill_vip_cards_id;
    }

    public void setBill_vip_cards_id(Integer bill_vip_cards_id) {
        this.bill_vip_cards_id = bill_vip_cards_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }
}

/*
 * Holds one recharge card as mutable fields behind getters and setters, with no computation or
 * validation. Amounts are strings, remain is a primitive int that reads 0 when unset, and
 * card_org_id is a nullable Integer that reads null until set.
 */
package shop.randian.bean;

public class RechargeCardBean {


    /**
     * card_org_id is read through getCard_org_id but written through setMother_card_id.
     * JavaBeans-style property matching therefore sees card_org_id as read-only and mother_card_id
     * as write-only.
     */
    public Integer getCard_org_id() {
        return card_org_id;
    }

    public void setMother_card_id(Integer mother_card_id) {
        this.card_org_id = mother_card_id;
    }

    private Integer card_org_id;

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

    private int remain;
    private String type;
    private int card_id;
    private String card_name;
    /**
     * amount, amount_real and amount_give are independent strings. Nothing checks that they add
     * up, and each needs parsing before arithmetic.
     */
    private String amount;
    private String amount_real;
    private String amount_give;
    private String deadline;
    private String bgcolor;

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

    public String getAmount_real() {
        return amount_real;
    }

    public void setAmount_real(String amount_real) {
        this.amount_real = amount_real;
    }

    public String getAmount_give() {
        return amount_give;
    }

    public void setAmount_give(String amount_give) {
        this.amount_give = amount_give;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }
}

/*
 * Mutable count-card record. Its server fields come from JSON, while usage_times is written by the
 * app before a settle, so the same object carries both.
 */
package shop.randian.bean.member;

/**
 * One count card of a member; usage_times is the count chosen locally for a settle.
 */
public class MemberCardsListBean {
    private String cardsname;
    /**
     * Remaining times is text while usage_times is an Integer; comparing them needs a parse, for
     * example "5" against 2.
     */
    private String remaining_times;
    private String price;
    private String deadline;
    /**
     * Integer, so an absent status stays null rather than 0.
     */
    private Integer status;
    /**
     * Null until a count is set; reading it as an int without a null check would throw on
     * unboxing.
     */
    private Integer usage_times;

    public String getCardsname() {
        return cardsname;
    }

    public void setCardsname(String cardsname) {
        this.cardsname = cardsname;
    }

    public String getRemaining_times() {
        return remaining_times;
    }

    public void setRemaining_times(String remaining_times) {
        this.remaining_times = remaining_times;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getUsage_times() {
        return usage_times;
    }

    public void setUsage_times(Integer usage_times) {
        this.usage_times = usage_times;
    }
}

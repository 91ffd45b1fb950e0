/*
 * Read-only stored-value card record filled by reflection. Money, balance and discount values stay
 * as server text, and status and id are ints that default to 0 when absent.
 */
package shop.randian.bean.member;

/**
 * One stored-value card of a member; status 1 or 2 shows a badge.
 */
public class MemberRCardBean {
    private int id;
    private String price;
    private String cardname;
    /**
     * deadline_cn is plain text for display; no date parsing happens here.
     */
    private String deadline_cn;
    private String amount;
    private String discount_service;
    private String discount_commodity;
    private int status;

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getCardname() {
        return cardname;
    }

    public String getDeadline_cn() {
        return deadline_cn;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiscount_service() {
        return discount_service;
    }

    public String getDiscount_commodity() {
        return discount_commodity;
    }

    public int getStatus() {
        return status;
    }
}

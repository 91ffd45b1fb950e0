/*
 * Mutable count-card kind whose setters let a JSON round trip restore every field. num and price
 * stay strings, while id and days are ints that read as 0 when missing.
 */
package shop.randian.bean.member;

/**
 * One count card kind offered when opening a card; passed between screens as JSON.
 */
public class SelCardListBean {
    private int id;
    private String cardsname;
    private String num;
    private String price;
    /**
     * Validity length in days; 0 when the JSON has no days key.
     */
    private int days;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardsname() {
        return cardsname;
    }

    public void setCardsname(String cardsname) {
        this.cardsname = cardsname;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}

/*
 * Mutable package record. The no-argument constructor lets a JSON parser build it field by field.
 * The two-argument constructor makes an entry with only id and name, leaving number, price, status
 * and type at zero.
 */
package shop.randian.bean;

/**
 * One shop package (member quota or renewal term) shown by ExpansionAdapter.
 */
public class ShopComboListBean {
    private int id;
    private String name;
    private int number;
    /**
     * Price is an int, so it holds whole units only; a fractional price cannot be stored.
     */
    private int price;
    private int status;
    private int type;

    public ShopComboListBean() {
    }

    public ShopComboListBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Holds one recharge record as boxed fields, each with a plain getter and setter and no logic.
 * Every numeric field is an Integer or a Double, so each reads null until set. Assigning a null
 * getter result to an int or double variable throws NullPointerException on unboxing, for example
 * int s = getTrade_status() on a fresh object.
 */
package shop.randian.bean;

public class RechargeRecordListBean {

    /**
     * number and trade_no are strings kept apart from the Integer id. None of the three is derived
     * from another, and any of them may be null.
     */
    private String number;
    private Integer group_id;
    private String trade_no;
    private String platform;
    private String trade_create;
    private Integer setmeal_id;
    private Integer id;
    private Integer setmeal_number;
    /**
     * trade_status, trade_payment and order_type are raw Integer codes with no readable text
     * stored beside them. pay_type, by contrast, is a String.
     */
    private Integer trade_status;
    private Integer trade_payment;
    private Integer order_type;
    private String pay_type;
    /**
     * The price is a boxed Double, so == between two prices compares object references, not
     * values. Two separately boxed 9.9 values may be different objects, so use equals or unbox
     * them first.
     */
    private Double setmeal_price;
    /**
     * setmeal_year and setmeal_number are not range-checked, so zero or negative values are stored
     * exactly as given.
     */
    private Integer setmeal_year;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getGroup_id() {
        return group_id;
    }

    public void setGroup_id(Integer group_id) {
        this.group_id = group_id;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTrade_create() {
        return trade_create;
    }

    public void setTrade_create(String trade_create) {
        this.trade_create = trade_create;
    }

    public Integer getSetmeal_id() {
        return setmeal_id;
    }

    public void setSetmeal_id(Integer setmeal_id) {
        this.setmeal_id = setmeal_id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSetmeal_number() {
        return setmeal_number;
    }

    public void setSetmeal_number(Integer setmeal_number) {
        this.setmeal_number = setmeal_number;
    }

    public Integer getTrade_status() {
        return trade_status;
    }

    public void setTrade_status(Integer trade_status) {
        this.trade_status = trade_status;
    }

    public Integer getTrade_payment() {
        return trade_payment;
    }

    public void setTrade_payment(Integer trade_payment) {
        this.trade_payment = trade_payment;
    }

    public Integer getOrder_type() {
        return order_type;
    }

    public void setOrder_type(Integer order_type) {
        this.order_type = order_type;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public Double getSetmeal_price() {
        return setmeal_price;
    }

    public void setSetmeal_price(Double setmeal_price) {
        this.setmeal_price = setmeal_price;
    }

    public Integer getSetmeal_year() {
        return setmeal_year;
    }

    public void setSetmeal_year(Integer setmeal_year) {
        this.setmeal_year = setmeal_year;
    }
}

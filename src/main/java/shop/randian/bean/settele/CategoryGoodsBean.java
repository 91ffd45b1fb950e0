/*
 * Mutable line of a bill being built. Id and quantity are nullable Integers, and the price is
 * text, so a line total needs a parse and null checks.
 */
package shop.randian.bean.settele;

/**
 * One goods or service item picked for a bill; goods_sum is the quantity.
 */
public class CategoryGoodsBean {
    /**
     * Null when absent, unlike an int field, which would read as 0.
     */
    private Integer goods_id;
    private String goods_name;
    /**
     * For example, price "12.50" with goods_sum 2 gives 25.00 only after the caller parses the
     * text.
     */
    private String goods_price;
    /**
     * Unboxing a null quantity in arithmetic throws a NullPointerException.
     */
    private Integer goods_sum;

    public Integer getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(Integer goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public Integer getGoods_sum() {
        return goods_sum;
    }

    public void setGoods_sum(Integer goods_sum) {
        this.goods_sum = goods_sum;
    }
}

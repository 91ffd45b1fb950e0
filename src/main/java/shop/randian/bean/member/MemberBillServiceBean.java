/*
 * Mutable bill line with no logic. MemberBillGoodsBean reuses these fields by subclassing, so a
 * change here changes goods lines too.
 */
package shop.randian.bean.member;

/**
 * One service or goods line of a bill: name, quantity and amount.
 */
public class MemberBillServiceBean {
    private String goods_name;
    /**
     * Integer rather than int, so a missing quantity stays null, and auto-unboxing it would throw
     * a NullPointerException.
     */
    private Integer goods_sum;
    private String goods_amount;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public Integer getGoods_sum() {
        return goods_sum;
    }

    public void setGoods_sum(Integer goods_sum) {
        this.goods_sum = goods_sum;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }
}

/*
 * Mutable picker item holding only display text: name, price and a colour string, none of them
 * parsed here.
 */
package shop.randian.bean.settele;

/**
 * One goods item of the project picker; goods_title_color is a #RRGGBB name colour.
 */
public class SelProjectGoodsBean {
    private String goods_name;
    private String goods_price;
    /**
     * Stored exactly as received; nothing in this class checks its format.
     */
    private String goods_title_color;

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

    public String getGoods_title_color() {
        return goods_title_color;
    }

    public void setGoods_title_color(String goods_title_color) {
        this.goods_title_color = goods_title_color;
    }
}

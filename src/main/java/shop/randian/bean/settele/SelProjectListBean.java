/*
 * Mutable picker category pairing a heading with its goods. The parser fills both, and the setters
 * allow a list to be swapped.
 */
package shop.randian.bean.settele;

import java.util.List;

/**
 * One category of the project picker with its goods (fastjson-parsed).
 */
public class SelProjectListBean {
    private String category_name;
    /**
     * Null when the JSON has no goods_list key, since no empty list is assigned.
     */
    private List<SelProjectGoodsBean> goods_list;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public List<SelProjectGoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<SelProjectGoodsBean> goods_list) {
        this.goods_list = goods_list;
    }
}

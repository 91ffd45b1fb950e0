package shop.randian.bean.settele;

import java.util.List;

/**
 * One goods category of BILL_SELECT_GOODS with its goods.
 */
public class SelectGoodsBean {
    private String category_name;
    private List<CategoryGoodsBean> goods_list;

    public String getCategory_name() {
        return category_name;
    }

    public List<CategoryGoodsBean> getGoods_list() {
        return goods_list;
    }
}

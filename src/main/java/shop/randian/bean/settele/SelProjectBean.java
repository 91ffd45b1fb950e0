package shop.randian.bean.settele;

import java.util.List;

public class SelProjectBean {
    private List<SelectGoodsBean> list;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<SelectGoodsBean> getList() {
        return list;
    }

    public void setList(List<SelectGoodsBean> list) {
        this.list = list;
    }
}

package shop.randian.bean;

import java.util.List;

/**
 * Package list response (fastjson-parsed); data holds the packages.
 */
public class ShopComboBean {
    private List<ShopComboListBean> data;

    public List<ShopComboListBean> getData() {
        return data;
    }

    public void setData(List<ShopComboListBean> data) {
        this.data = data;
    }
}

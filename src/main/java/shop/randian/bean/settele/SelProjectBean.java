/*
 * Wraps one list of SelProjectListBean entries; the setter keeps the reference itself, so later
 * changes to that list show through.
 */
package shop.randian.bean.settele;

import java.util.List;

public class SelProjectBean {
    private List<SelProjectListBean> list;

    public List<SelProjectListBean> getList() {
        return list;
    }

    public void setList(List<SelProjectListBean> list) {
        this.list = list;
    }
}

/*
 * Wraps a single list of BounsListBean entries, stored and returned as given, possibly null.
 */
package shop.randian.bean.member;

import java.util.List;

public class BounsBean {

    private List<BounsListBean> list;

    public List<BounsListBean> getList() {
        return list;
    }

    public void setList(List<BounsListBean> list) {
        this.list = list;
    }

}

/*
 * Mutable message pairing an integer id with a whole SelectAccountModelBean; it can be built
 * complete or empty and filled through the setters.
 */
package shop.randian.event;

import shop.randian.bean.SelectAccountModelBean;

public class SelectActModelEvent {
    private int id;
    private SelectAccountModelBean selectAccountModelBean;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SelectAccountModelBean getSelectAccountModelBean() {
        return selectAccountModelBean;
    }

    public void setSelectAccountModelBean(SelectAccountModelBean selectAccountModelBean) {
        this.selectAccountModelBean = selectAccountModelBean;
    }

    public SelectActModelEvent(int id, SelectAccountModelBean selectAccountModelBean) {
        this.id = id;
        this.selectAccountModelBean = selectAccountModelBean;
    }

    /**
     * Leaves id at 0 and the bean null until the setters are called.
     */
    public SelectActModelEvent() {

    }
}

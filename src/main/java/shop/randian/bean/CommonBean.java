package shop.randian.bean;

import java.util.List;

/**
 * Generic page wrapper {list: [...]} used as CommonResponse data; list is null when absent.
 */
public class CommonBean<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}

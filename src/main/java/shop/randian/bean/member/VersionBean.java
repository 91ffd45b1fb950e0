package shop.randian.bean.member;

import java.util.List;

/**
 * Pairs an is_new value, a boxed Integer that is null until set, with a list of ListVersionBean
 * entries stored and returned as given.
 */
public class VersionBean {

    private Integer is_new;
    private List<ListVersionBean> list;

    public Integer getIs_new() {
        return is_new;
    }

    public void setIs_new(Integer is_new) {
        this.is_new = is_new;
    }

    public List<ListVersionBean> getList() {
        return list;
    }

    public void setList(List<ListVersionBean> list) {
        this.list = list;
    }
}

/*
 * Pairs one job's id and name with its list of StaffListItemBean entries; the list reference is
 * stored and returned as given, not copied.
 */
package shop.randian.bean.member;

import java.util.List;

public class StaffListBean {
    /**
     * Boxed, so null until set.
     */
    private Integer job_id;

    private String job_name;

    private List<StaffListItemBean> staff_list;

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public List<StaffListItemBean> getStaff_list() {
        return staff_list;
    }

    public void setStaff_list(List<StaffListItemBean> staff_list) {
        this.staff_list = staff_list;
    }

    public Integer getJob_id() {
        return job_id;
    }

    public void setJob_id(Integer job_id) {
        this.job_id = job_id;
    }
}

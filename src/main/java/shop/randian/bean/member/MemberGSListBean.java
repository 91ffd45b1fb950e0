/*
 * Groups staff under one job: a job id and name plus that job's list of MemberGSStaffBean entries,
 * read and written through plain accessors. The list is stored by reference and is null until set.
 */
package shop.randian.bean.member;

import java.util.List;

public class MemberGSListBean {

    private Integer job_id;
    private String job_name;
    private List<MemberGSStaffBean> staff_list;

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public List<MemberGSStaffBean> getStaff_list() {
        return staff_list;
    }

    public void setStaff_list(List<MemberGSStaffBean> staff_list) {
        this.staff_list = staff_list;
    }

    public Integer getJob_id() {
        return job_id;
    }

    public void setJob_id(Integer job_id) {
        this.job_id = job_id;
    }
}

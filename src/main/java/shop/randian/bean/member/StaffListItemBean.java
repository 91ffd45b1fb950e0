/*
 * Mutable staff entry. MemberGSStaffBean extends it, so field changes here affect both kinds of
 * group list.
 */
package shop.randian.bean.member;

/**
 * One staff member of a job group.
 */
public class StaffListItemBean {
    /**
     * An int, so a missing id reads as 0.
     */
    private int staff_id;
    private String staff_name;

    public int getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(int staff_id) {
        this.staff_id = staff_id;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }
}

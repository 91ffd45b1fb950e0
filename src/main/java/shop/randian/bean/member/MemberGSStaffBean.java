package shop.randian.bean.member;

/**
 * One staff member of an attribution group; same fields as StaffListItemBean.
 */
public class MemberGSStaffBean extends StaffListItemBean {
}

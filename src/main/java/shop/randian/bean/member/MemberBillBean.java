package shop.randian.bean.member;

import shop.randian.bean.CommonBean;

/**
 * Bill list page.
 */
public class MemberBillBean extends CommonBean<MemberBillListBean> {
}

package shop.randian.bean.member;

import shop.randian.bean.CommonBean;

/**
 * Member refund page (fastjson-parsed).
 */
public class MemberRefundBean extends CommonBean<MemberRefundListBean> {
}

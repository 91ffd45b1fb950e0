package shop.randian.bean.member;

import shop.randian.bean.CommonBean;

/**
 * Member coupon page (fastjson-parsed).
 */
public class MemberCouponTwoBean extends CommonBean<MemberCouponBean> {
}

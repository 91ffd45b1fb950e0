package shop.randian.bean.member;

import shop.randian.bean.CommonBean;

/**
 * Member exchange page (fastjson-parsed).
 */
public class MemberExchangeBean extends CommonBean<MemberExchangeListBean> {
}

package shop.randian.bean.member;

import shop.randian.bean.CommonBean;

/**
 * Points log page (fastjson-parsed).
 */
public class MemberPointBean extends CommonBean<MemberPointListBean> {
}

package shop.randian.bean.member;

import shop.randian.bean.CommonBean;

/**
 * Member count-card page (fastjson-parsed).
 */
public class MemberCardsBean extends CommonBean<MemberCardsListBean> {
}

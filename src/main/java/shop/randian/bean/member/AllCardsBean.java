/*
 * Unwraps one extra envelope level: datas holds the paged list of VipCards.
 */
package shop.randian.bean.member;

import shop.randian.bean.CommonBean;

/**
 * Legacy usable-card list {datas: {list}}.
 */
public class AllCardsBean {
    private CommonBean<MemberDetailsBean.VipCards> datas;

    public CommonBean<MemberDetailsBean.VipCards> getDatas() {
        return datas;
    }
}

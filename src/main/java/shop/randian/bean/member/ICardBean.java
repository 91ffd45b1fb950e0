/*
 * Extra envelope level: datas wraps the paged MemberCardsListBean list, read-only after parsing.
 */
package shop.randian.bean.member;

import shop.randian.bean.CommonBean;

/**
 * Legacy count-card list {datas: {list}}.
 */
public class ICardBean {
    private CommonBean<MemberCardsListBean> datas;

    public CommonBean<MemberCardsListBean> getDatas() {
        return datas;
    }
}

package shop.randian.bean.settele;

import java.util.List;

import shop.randian.bean.member.MemberCardsListBean;

/**
 * Count cards available for a settle {data: [...]}.
 */
public class SelCardBean {
    private List<MemberCardsListBean> data;

    public List<MemberCardsListBean> getData() {
        return data;
    }
}

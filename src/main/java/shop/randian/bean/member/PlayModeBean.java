package shop.randian.bean.member;

import shop.randian.bean.CommonBean;

/**
 * Payment modes {list: [...]}; the legacy envelope nests the same shape under datas.
 */
public class PlayModeBean extends CommonBean<PlayModeListBean> {
    private PlayModeBean datas;

    public PlayModeBean getDatas() {
        return datas;
    }
}

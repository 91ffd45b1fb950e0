package shop.randian.adapter.member;

import android.content.Context;

import java.util.List;

import shop.randian.bean.member.MemberTypeListBean;

/**
 * Filter dropdown over member ranks; the row with the selected viprank_id is highlighted.
 */
public class DialogTwoAdapter extends FilterDialogAdapter<MemberTypeListBean> {

    public DialogTwoAdapter(Context mContext, List<MemberTypeListBean> list, int selId) {
        super(mContext, list, selId);
    }

    @Override
    protected Integer idOf(MemberTypeListBean bean) {
        return bean.getViprank_id();
    }

    @Override
    protected String nameOf(MemberTypeListBean bean) {
        return bean.getViprank_name();
    }
}

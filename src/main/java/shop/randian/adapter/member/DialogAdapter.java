package shop.randian.adapter.member;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import shop.randian.bean.member.DateBean;

/**
 * Filter dropdown over DateBean choices (dates, bill types, statuses, shops, activity). The
 * one-argument form starts empty and is refilled with setSelId and updateData.
 */
public class DialogAdapter extends FilterDialogAdapter<DateBean> {

    public DialogAdapter(Context mContext) {
        super(mContext, new ArrayList<>(), 0);
    }

    public DialogAdapter(Context mContext, List<DateBean> list, int selId) {
        super(mContext, list, selId);
    }

    /**
     * Does not redraw by itself; updateData does.
     */
    public void setSelId(int selId) {
        this.selId = selId;
    }

    public void updateData(List<DateBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    protected Integer idOf(DateBean bean) {
        return bean.getId();
    }

    @Override
    protected String nameOf(DateBean bean) {
        return bean.getName();
    }
}

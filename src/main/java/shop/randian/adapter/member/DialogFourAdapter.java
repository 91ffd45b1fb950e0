/*
 * Supplies FilterDialogAdapter with each staff row's id and name. The base class does the drawing,
 * the highlighting and the click reporting.
 */
package shop.randian.adapter.member;

import android.content.Context;

import java.util.List;

import shop.randian.bean.member.MemberGSStaffBean;

/**
 * Filter dropdown over staff; the row with the selected staff_id is highlighted.
 */
public class DialogFourAdapter extends FilterDialogAdapter<MemberGSStaffBean> {

    public DialogFourAdapter(Context mContext, List<MemberGSStaffBean> list, int selId) {
        super(mContext, list, selId);
    }

    @Override
    protected Integer idOf(MemberGSStaffBean bean) {
        // The base class compares this value with selId, and a null id is never highlighted.
        return bean.getStaff_id();
    }

    @Override
    protected String nameOf(MemberGSStaffBean bean) {
        return bean.getStaff_name();
    }
}

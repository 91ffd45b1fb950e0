/*
 * Switches to the pay tab for a clicked bill by posting a SwitchEvent with the tab's title and the
 * bill's id on the default EventBus.
 */
package shop.randian.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models

import org.greenrobot.eventbus.EventBus

import shop.randian.R
import shop.randian.bean.member.MemberBillListBean
import shop.randian.event.SwitchEvent

class BillItemPayClick(
    private val fragment: BillFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val billBean = (fragment.mBinding.rlvData.models!![holder.modelPosition] as MemberBillListBean)
        // A null bill_id throws here before anything is posted.
        EventBus.getDefault().post(
            SwitchEvent(
                fragment.getString(R.string.tab_pay),
                null,
                billBean.bill_id!!
            )
        )
    }
}

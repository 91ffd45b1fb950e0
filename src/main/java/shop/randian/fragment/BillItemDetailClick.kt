/*
 * Opens a bill's detail web page when its row is clicked, choosing the page by the fragment's
 * bill_type_str and passing bill_id as a query parameter.
 */
package shop.randian.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models

import shop.randian.activity.WebActivity
import shop.randian.bean.member.MemberBillListBean
import shop.randian.utils.Constants

class BillItemDetailClick(private val fragment: BillFragment) :
        (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(
            holder: BindingAdapter.BindingViewHolder,
            position: Int
    ) {
        val billBean = (fragment.mBinding.rlvData.models!![holder.modelPosition] as MemberBillListBean)
        // Settle lists skip bills whose bill_status is 0; for example, bill_id 42 opens
        // BILL_INFO_H5 + "?bill_id=42".
        if (fragment.bill_type_str == "settle") {
            if (billBean.bill_status != 0) {
                WebActivity.run(
                        fragment.mActivity,
                        Constants.BILL_INFO_H5 + "?bill_id=" + billBean.bill_id,
                        ""
                )
            }
        } else {
            // Any other list type always opens the recharge page.
            WebActivity.run(
                    fragment.mActivity,
                    Constants.RECHARGE_BILL_INFO_H5 + "?bill_id=" + billBean.bill_id,
                    ""
            )
        }
    }

}

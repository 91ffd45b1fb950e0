/*
 * Applies one page of card history from the server to RechargeCardInfo. It fills the activity's
 * shared list and switches between the list and the empty view. On failure it steps the page
 * counter back.
 */
package shop.randian.activity.member

import android.view.View

import com.lzy.okgo.model.Response

import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.RCardInfoData
import shop.randian.callback.JsonCallback

open class BillListCallback(private val recharge: RechargeCardInfo) :
    JsonCallback<CommonResponse<CommonBean<RCardInfoData>>>(recharge) {

    override fun onSuccess(response: Response<CommonResponse<CommonBean<RCardInfoData>>>) {
        var list = response.body().data.list
        // The empty view is shown only when page 1 comes back empty. An empty later page falls to
        // the else branch, adds nothing and keeps the list visible.
        if (list.size == 0 && recharge.page == 1) {
            recharge.mBinding.dataRv.visibility = View.GONE
            recharge.mBinding.llDatanull.visibility = View.VISIBLE
        } else {
            if (recharge.page == 1) {
                recharge.list.clear()
            }
            recharge.mBinding.dataRv.visibility = View.VISIBLE
            recharge.mBinding.llDatanull.visibility = View.GONE
            recharge.list.addAll(list)
            recharge.adapter?.notifyDataSetChanged()
        }
    }

    override fun onError(response: Response<CommonResponse<CommonBean<RCardInfoData>>>) {
        super.onError(response)
        // onLoadMore raised page before sending, so a failed page 3 drops back to 2 and the next
        // scroll asks for 3 again. Page 1 is never lowered.
        if (recharge.page > 1) recharge.page--
    }
}

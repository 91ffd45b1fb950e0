/*
 * Applies one page of the bill list to the fragment. Page 1 replaces the rows and switches between
 * the empty view and the list, while later pages append. A response for a page past the fragment's
 * current page is dropped, and the refresh spinner stops once the request ends.
 */
package shop.randian.fragment

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.lzy.okgo.model.Response

import shop.randian.bean.CommonResponse
import shop.randian.bean.member.MemberBillBean
import shop.randian.callback.JsonCallback

class BillListCallback(
    private val fragment: BillFragment,
    activity: AppCompatActivity
) : JsonCallback<CommonResponse<MemberBillBean>>(activity) {

    // The page this request asked for; a refresh may have started page 1 again since.
    private val reqPage = fragment.page

    override fun onSuccess(response: Response<CommonResponse<MemberBillBean>>) {
        super.onSuccess(response)
        // For example, if page 3 was requested but a refresh reset page to 1, then 3 > 1 and the
        // stale page is discarded.
        if (reqPage > fragment.page) return
        val memberBillBean = response.body().data

        if (reqPage == 1) {
            if (memberBillBean.list == null || memberBillBean.list.size == 0) {
                fragment.mBinding.llDatanull.visibility = View.VISIBLE
                fragment.mBinding.swipeRefreshLayout.visibility = View.GONE
            } else {
                fragment.mBinding.llDatanull.visibility = View.GONE
                fragment.mBinding.swipeRefreshLayout.visibility = View.VISIBLE
            }
            fragment.mBinding.rlvData.models = memberBillBean.list
        } else {
            if (memberBillBean.list == null || memberBillBean.list.size == 0) {
                //沒有了
            } else {
                fragment.mBinding.rlvData.addModels(memberBillBean.list)
            }
        }

        // A page of 10 or more rows turns loading more back on; a shorter page leaves canLoadMore
        // unchanged here.
        if (memberBillBean.list != null && memberBillBean.list.size >= 10) {
            fragment.canLoadMore = true
        }
    }

    override fun onFinish() {
        super.onFinish()
        // onFinish follows both success and error, so the spinner stops either way.
        fragment.mBinding.swipeRefreshLayout.isRefreshing = false
    }
}

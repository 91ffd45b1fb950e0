/*
 * After the server confirms a refund, sets the bill at the given position to status 2 in place,
 * redraws only that row, then shows the server's message.
 */
package shop.randian.fragment

import androidx.appcompat.app.AppCompatActivity

import com.drake.brv.utils.bindingAdapter
import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import shop.randian.bean.CommonResponse
import shop.randian.callback.JsonCallback

class BillRefundCallback(
    private val fragment: BillFragment,
    private val position: Int,
    activity: AppCompatActivity
) : JsonCallback<CommonResponse<Void>>(activity) {

    override fun onSuccess(response: Response<CommonResponse<Void>>) {
        super.onSuccess(response)
        val billBean = fragment.getBill(position)
        billBean.bill_status = 2
        fragment.mBinding.rlvData.bindingAdapter.notifyItemChanged(position)
        // The toast is skipped if the context is gone.
        context?.let {
            Toasty.normal(it, response.body().msg).show()
        }
    }
}

package shop.randian.fragment

import androidx.appcompat.app.AppCompatActivity

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import shop.randian.bean.CommonResponse
import shop.randian.callback.JsonCallback

class BillDeleteCallback(
    private val fragment: BillFragment,
    private val position: Int,
    activity: AppCompatActivity
) : JsonCallback<CommonResponse<Void>>(activity) {

    // The row that was at position when the delete was requested.
    private val item = fragment.mBinding.rlvData.mutable.getOrNull(position)

    override fun onSuccess(response: Response<CommonResponse<Void>>) {
        super.onSuccess(response)
        // Other rows may have been removed since the delete was requested, so look up the row's
        // current index.
        val index = fragment.mBinding.rlvData.mutable.indexOf(item)
        if (index >= 0) {
            fragment.mBinding.rlvData.mutable.removeAt(index)
            fragment.mBinding.rlvData.bindingAdapter.notifyItemRemoved(index)
        }
        // Toast only while a context is available.
        context?.let {
            Toasty.normal(it, response.body().msg).show()
        }
    }
}

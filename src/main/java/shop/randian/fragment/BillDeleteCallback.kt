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

    override fun onSuccess(response: Response<CommonResponse<Void>>) {
        super.onSuccess(response)
        // position was captured when the delete was requested, so it must still index the same row
        // here.
        fragment.mBinding.rlvData.mutable.removeAt(position)
        fragment.mBinding.rlvData.bindingAdapter.notifyItemRemoved(position)
        // Toast only while a context is available.
        context?.let {
            Toasty.normal(it, response.body().msg).show()
        }
    }
}

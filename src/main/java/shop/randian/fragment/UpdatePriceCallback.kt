/*
 * Handles a response carrying UpdatePriceData. On success it copies is_edit_bill_price into the
 * fragment's isupd field.
 */
package shop.randian.fragment

import androidx.appcompat.app.AppCompatActivity

import com.lzy.okgo.model.Response

import shop.randian.bean.CommonResponse
import shop.randian.bean.UpdatePriceData
import shop.randian.callback.JsonCallback

internal class UpdatePriceCallback(private val fragment: SettleAccountsFragment,
                                   activity: AppCompatActivity
) : JsonCallback<CommonResponse<UpdatePriceData?>?>(activity) {
    override fun onSuccess(response: Response<CommonResponse<UpdatePriceData?>?>) {
        super.onSuccess(response)
        val bean=response.body().data
        // The !! makes a response with null data throw here, and isupd keeps its old value.
        fragment.isupd=bean!!.is_edit_bill_price
    }

    override fun onError(response: Response<CommonResponse<UpdatePriceData?>?>) {
        super.onError(response)

    }
}

/*
 * Handles the settle response for SettleAccountsFragment. On success it opens SelDetailsActivity
 * with the returned bill details and then calls fragment.clearAll. OkGo calls onFinish after
 * success or error, so clickable runs in both cases.
 */
package shop.randian.fragment

import android.content.Intent
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.lzy.okgo.model.Response

import java.io.Serializable

import shop.randian.activity.settleaccounts.SelDetailsActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.settele.BillDetailsBean
import shop.randian.callback.JsonCallback

internal class SettleCallback(
    private val fragment: SettleAccountsFragment,
    activity: FragmentActivity
) : JsonCallback<CommonResponse<BillDetailsBean>>(activity) {
    override fun onSuccess(response: Response<CommonResponse<BillDetailsBean>>) {
        super.onSuccess(response)
        // The data goes into the Intent as the Serializable extra "bean". A null body or null data
        // passes a null extra.
        fragment.startActivity(
            Intent(context, SelDetailsActivity::class.java).putExtra(
                "bean",
                response?.body()?.data as Serializable?
            )
        )
        // The fragment is cleared only after the details screen has been started.
        fragment.clearAll()
    }

    override fun onFinish() {
        super.onFinish()
        fragment.clickable() //恢复点击
        Log.i("ssss", "ssssssssssssss")
    }

    override fun onError(response: Response<CommonResponse<BillDetailsBean>>) {
        super.onError(response)
    }
}

/*
 * Applies the shop's service settings to the settle-accounts screen. Only when the response code
 * is 0 does it store the data in fragment.service, set the performance and bonus rows' visibility,
 * and possibly open a FirstPop dialog; any other code changes nothing.
 */
package shop.randian.fragment

import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.lxj.xpopup.XPopup
import com.lzy.okgo.model.Response

import shop.randian.R
import shop.randian.bean.CommonResponse
import shop.randian.bean.ServicerBean
import shop.randian.callback.JsonCallback
import shop.randian.view.FirstPop

internal class ConfigCallback(
    private val fragment: SettleAccountsFragment,
    activity: AppCompatActivity?
) : JsonCallback<CommonResponse<ServicerBean>>(
    activity
) {
    override fun onSuccess(response: Response<CommonResponse<ServicerBean>>) {
        val result = response.body().data
        if (response.body().code == 0) {
            fragment.service = result
            // A flag of 0 hides its row; any other value, or a null service, shows it.
            if (fragment.service != null && fragment.service!!.config_sales_enable == 0) {
                fragment.requireView().findViewById<RelativeLayout>(R.id.rl_performance).visibility =
                    View.GONE
            } else {
                fragment.requireView().findViewById<RelativeLayout>(R.id.rl_performance).visibility =
                    View.VISIBLE
            }
            if (fragment.service != null && fragment.service!!.config_bonus_enable == 0) {
                fragment.requireView().findViewById<RelativeLayout>(R.id.rl_bouns).visibility =
                    View.GONE
            } else {
                fragment.requireView().findViewById<RelativeLayout>(R.id.rl_bouns).visibility =
                    View.VISIBLE
            }
            // A group_service_popup of 0 opens FirstPop, which cannot be dismissed by touching
            // outside it.
            if (fragment.service != null && fragment.service!!.group_service_popup == 0) {
                XPopup.Builder(fragment.mActivity)
                    .dismissOnTouchOutside(false)
                    .asCustom(FirstPop(fragment.mActivity)).show()
            }
        }
    }

    /**
     * Errors are left entirely to the base callback.
     */
    override fun onError(response: Response<CommonResponse<ServicerBean>>) {
        super.onError(response)
    }
}

/*
 * Handles the config response for a bill row: stores the security flag on the fragment, then runs
 * delType for that row and records the row as billPosition.
 */
package shop.randian.fragment

import androidx.appcompat.app.AppCompatActivity

import com.lzy.okgo.model.Response

import shop.randian.bean.CommonResponse
import shop.randian.bean.ServicerBean
import shop.randian.callback.JsonCallback

class BillConfigCallback(
    private val fragment: BillFragment,
    private val position: Int,
    activity: AppCompatActivity
) : JsonCallback<CommonResponse<ServicerBean>>(activity) {

    override fun onSuccess(response: Response<CommonResponse<ServicerBean>>) {
        val serverBean = response.body().data
        // This is set before delType runs, so delType reads the flag from this response.
        fragment.configSecurityEnable = serverBean.config_security_enable
        fragment.delType(position)
        fragment.billPosition = position
    }
}

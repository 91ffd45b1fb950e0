/*
 * Handles the payment-mode response for SettleAccountsFragment. On success it selects the first
 * loaded mode as fragment.play and shows its name in tv_paymode. When type is 1 it also calls
 * playdiv and shows popupwindow at the bottom.
 */
package shop.randian.fragment

import android.view.Gravity

import androidx.appcompat.app.AppCompatActivity

import com.lzy.okgo.model.Response

import shop.randian.R
import shop.randian.bean.CommonResponse
import shop.randian.bean.member.PlayModeBean
import shop.randian.callback.JsonCallback

import android.widget.TextView

internal class PlayModeCallback(
    private val fragment: SettleAccountsFragment, private val type: Int,
    activity: AppCompatActivity
) : JsonCallback<CommonResponse<PlayModeBean>>(activity) {
    override fun onSuccess(response: Response<CommonResponse<PlayModeBean>>) {
        super.onSuccess(response)
        val bean = response.body().data
        // The list is appended to, not cleared, so index 0 stays the first mode loaded by any
        // earlier response.
        fragment.playModeListBean.addAll(bean.list)
        //支付方式默认第一项
        if (fragment.playModeListBean.isEmpty()) return
        fragment.play = fragment.playModeListBean[0]
        // If the fragment has no view, it returns early here, so no popup is shown.
        val tv = (fragment.view ?: return).findViewById<TextView>(R.id.tv_paymode)
        tv?.text = fragment.play.name
        //请求成功才弹popup
        if (type==1) {
            fragment.playdiv()
            fragment.popupwindow!!.showAtLocation(fragment.view, Gravity.BOTTOM, 0, 0)
        }
    }

    override fun onError(response: Response<CommonResponse<PlayModeBean>>) {
        super.onError(response)

    }
}

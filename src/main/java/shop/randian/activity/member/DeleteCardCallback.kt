/*
 * After a card delete succeeds, shows the server's message as a success toast and calls getInfo,
 * so the screen reloads the card including delete_time.
 */
package shop.randian.activity.member

import androidx.appcompat.app.AppCompatActivity

import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import shop.randian.bean.CommonResponse
import shop.randian.callback.JsonCallback

open class DeleteCardCallback(private val recharge: RechargeCardInfo, activity: AppCompatActivity):
    JsonCallback<CommonResponse<Void>>(activity){
    override fun onSuccess(response: Response<CommonResponse<Void>>) {
        Toasty.success(recharge.mActivity, response.body().msg).show()
        recharge.getInfo()
    }
}

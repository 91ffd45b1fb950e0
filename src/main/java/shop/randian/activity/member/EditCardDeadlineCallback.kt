/*
 * After a deadline extension succeeds, shows the server's message in a success toast and reloads
 * the card through getInfo so the new deadline appears.
 */
package shop.randian.activity.member

import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import shop.randian.bean.CommonResponse
import shop.randian.callback.JsonCallback

open class EditCardDeadlineCallback(private val recharge: RechargeCardInfo):
    JsonCallback<CommonResponse<Void>>(recharge) {
    override fun onSuccess(response: Response<CommonResponse<Void>>) {
        Toasty.success(recharge, response.body().msg).show()
        recharge.getInfo()
    }
}

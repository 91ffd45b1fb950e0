/*
 * After a stored card's own note is saved, shows the server's message in a success toast and calls
 * getInfo to reload the displayed note.
 */
package shop.randian.activity.member

import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import shop.randian.bean.CommonResponse
import shop.randian.callback.JsonCallback

open class EditCardNoteCardCallback(private val recharge: RechargeCardInfo):
    JsonCallback<CommonResponse<Void>>(recharge) {
    override fun onSuccess(response: Response<CommonResponse<Void>>) {
        Toasty.success(recharge, response.body().msg).show()
        recharge.getInfo()
    }
}

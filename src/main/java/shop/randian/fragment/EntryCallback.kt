package shop.randian.fragment

import androidx.fragment.app.FragmentActivity

import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus

import shop.randian.R
import shop.randian.bean.CommonResponse
import shop.randian.callback.JsonCallback
import shop.randian.event.SwitchEvent

internal class EntryCallback(activity: FragmentActivity?) :
    JsonCallback<CommonResponse<Void>>(activity) {
    /**
     * Only on success, posts SwitchEvent(bill tab, null, 0) on the default EventBus for its subscribers.
     * An error posts nothing.
     */
    override fun onSuccess(response: Response<CommonResponse<Void>>) {
        super.onSuccess(response)
        EventBus.getDefault().post(SwitchEvent(context.getString(R.string.tab_bill), null, 0))
    }

    override fun onError(response: Response<CommonResponse<Void>>) {
        super.onError(response)
    }
}

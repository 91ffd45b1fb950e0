/*
 * Shows a centered dialog with a prompt, a text field and cancel/confirm buttons. Confirming posts
 * a DelEvent with the constructor's position and the field's text on the default EventBus, then
 * closes, so subscribers must be registered before the user confirms.
 */
package shop.randian.view

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.greenrobot.eventbus.EventBus
import shop.randian.R
import shop.randian.event.DelEvent

class PwdPop(context: Context, var remind: String, var position: Int) : CenterPopupView(context) {
    /**
     * Caps the dialog at 80% of the screen width, e.g. 864 px on a 1080 px screen.
     */
    override fun getMaxWidth(): Int {
        //返回最大宽度
        return (XPopupUtils.getScreenWidth(context) * .8).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pwd_pop
    }


    override fun onCreate() {
        val tv_remind = findViewById<TextView>(R.id.tv_remind)
        val tv_cancel = findViewById<TextView>(R.id.tv_cancel)
        val tv_submit = findViewById<TextView>(R.id.tv_submit)
        val edit_hollow = findViewById<TextView>(R.id.edit_hollow)
        tv_remind.text = remind
        tv_cancel.setOnClickListener {
            dismiss()
        }
        tv_submit.setOnClickListener {
            EventBus.getDefault().post(DelEvent(position, edit_hollow.text.toString()))
            dismiss()
        }
    }
}

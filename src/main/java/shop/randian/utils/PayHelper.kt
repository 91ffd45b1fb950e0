/*
 * Starts WeChat and Alipay payments and shows the result dialogs. wxPay hands a prepared WxPayBean
 * to the WeChat SDK. aliPay runs the blocking Alipay call on a new thread and passes the raw
 * result to the caller's Handler, so the caller decides between success and failure. popPaySuccess
 * first reports a purchase to an analytics SDK chosen by the CHANNEL meta-data value. Then, like
 * popPayFail, it shows a confirm popup after a 500 ms delay.
 */
package shop.randian.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.baidu.mobads.action.BaiduAction
import com.bytedance.applog.game.GameReportHelper
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import es.dmoral.toasty.Toasty
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import shop.randian.R
import shop.randian.bean.WxPayBean
import shop.randian.event.EventBusData

object PayHelper {
    /**
     * 微信支付
     */
    @JvmStatic
    fun wxPay(context: Context, wx: WxPayBean) {
        val iwxApi = WXAPIFactory.createWXAPI(context, null)
        // The app id is registered before the request is built. The request is filled and sent
        // only when WeChat is installed; otherwise a toast asks the user to install it.
        iwxApi.registerApp(Constants.WX_APP_ID)
        val req = PayReq()
        if (iwxApi.isWXAppInstalled) {
            req.appId = wx.appId
            req.partnerId = wx.partnerId
            req.prepayId = wx.prepayId
            req.packageValue = wx.packageValue
            req.nonceStr = wx.nonceStr
            req.timeStamp = wx.timestamp
            req.sign = wx.sign
            iwxApi.sendReq(req)
        } else {
            Toasty.warning(context, "请先安装微信").show()
        }
    }

    /**
     * 支付宝支付
     */
    @JvmStatic
    fun aliPay(activity: Activity, orderInfo: String, handler: Handler) {
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread
            // rather than the caller's.
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())
            val msg = Message()
            // The handler receives the result map in obj with what = 1 and must read the payment
            // status from it itself.
            msg.what = 1
            msg.obj = result
            handler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * 支付成功
     */
    @JvmStatic
    fun popPaySuccess(context: Context, msg: String) {
        //上报购买事件
        val channel = FuncHelper.getMetaData(context, "CHANNEL")
        // Channel values are compared as strings, so a null from getMetaData matches no branch and
        // nothing is reported.
        if (channel == "3" || channel == "11") {
            GameReportHelper.onEventPurchase("", "",
                    "", 1,"", "¥", true, 1)
        }
        if (channel == "8") {
            val json = JSONObject()
            json.put("user_id", SPStaticUtils.getInt("staff_id", 0))
            BaiduAction.logAction("PURCHASE", json)
        }
        // The no-argument Handler binds to the calling thread's Looper, so these methods must be
        // called from a Looper thread such as the main thread.
        val handler2 = Handler()
        handler2.postDelayed({
            XPopup
                    .Builder(context)
                    .asConfirm("支付成功", "恭喜你，成功购买[$msg]"
                            , null, "完成", {
                        // Tapping the confirm button posts EventBusData(1) to EventBus
                        // subscribers.
                        EventBus.getDefault().post(EventBusData<Int>(1))
                    }, null, false,
                            R.layout.pop_pay_success).show()
        }, 500)
    }

    /**
     * 支付失败
     */
    @JvmStatic
    fun popPayFail(context: Context) {
        val handler2 = Handler()
        handler2.postDelayed({
            XPopup
                    .Builder(context)
                    .asConfirm("支付失败", "遇到问题请联系客服"
                            , null, "知道了", {
                    }, null, false,
                            R.layout.pop_pay_fail).show()
        }, 500)
    }
}

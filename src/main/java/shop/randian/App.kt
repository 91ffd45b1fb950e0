/*
 * Sets up shared services when the app process starts: an OkGo HTTP client with 10-second timeouts
 * and persisted cookies, a Logger adapter, Toasty defaults, the update helper and the BaiduAction
 * SDK. The companion's instance is assigned first in onCreate so other code can reach the App
 * object. It also keeps a deduplicated list of activities that finishAllActivity closes in one
 * pass. setOAID, which is called separately, reads the device OAID through MdidSdkHelper and hands
 * it to BaiduAction.
 */
package shop.randian

import android.app.Activity
import android.app.Application
import com.baidu.mobads.action.BaiduAction
import com.bun.miitmdid.core.MdidSdkHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import es.dmoral.toasty.Toasty
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import update.UpdateAppUtils

class App : Application() {
    /**
     * Filled only through addActivity, which skips activities already present; finishAllActivity
     * finishes the entries but does not remove them.
     */
    var mActivityList = ArrayList<Activity>()
    var OAID: String? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        val builder = OkHttpClient.Builder()
        builder.readTimeout(10000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(10000, TimeUnit.MILLISECONDS)
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS)
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))

        // A retry count of 0 means OkGo makes one attempt per request; cookies come from the
        // database-backed store set above.
        OkGo.getInstance().init(this).setOkHttpClient(builder.build()).setRetryCount(0)

        val formatStrategy: FormatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false).methodCount(0).tag("logger").build()
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            // Returning false for every priority means nothing logged through Logger reaches
            // Logcat via this adapter.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })

        Toasty.Config.getInstance().setTextSize(14).allowQueue(false).apply()

        UpdateAppUtils.init(this)

        initBaidu()
    }

    companion object {
        /**
         * Assigned at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    fun addActivity(activity: Activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity)
        }
    }

    fun finishAllActivity() {
        for (activity in mActivityList) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    private fun initBaidu(){
        BaiduAction.setPrintLog(false);
        BaiduAction.disenableMiit(true);
        //标识是否获取andriodId
        BaiduAction.enableAndroidId(false);
        // 设置激活有效期
        BaiduAction.setActivateInterval(this, 7);
        //关闭剪贴板权限
        BaiduAction.enableClip(false);
        // init the sdk
        BaiduAction.init(this, 0L, "YOUR_BAIDU_ACTION_SECRET_KEY");
    }

    fun setOAID() {
        try {
            // The callback returns early when OAID is unsupported or no supplier is given, which
            // leaves OAID null; otherwise the value goes to BaiduAction along with the privacy
            // status. Exceptions thrown by InitSdk itself are caught and printed.
            MdidSdkHelper.InitSdk(this, true) { isSupport, idSupplier ->
                if (!isSupport || idSupplier == null)
                    return@InitSdk
                OAID = idSupplier.oaid
                Logger.t(this::class.java.simpleName).d("OAID: $OAID")
                BaiduAction.setOaid(OAID)
                BaiduAction.setPrivacyStatus(1);
            }
        } catch (ex: Exception) {
            ex.printStackTrace();
        }
    }
}

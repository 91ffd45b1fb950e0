/*
 * Acts as the launch screen: it fetches remote config, asks for privacy consent, starts the
 * third-party SDKs once consent exists, and after a fixed delay routes to the guide, login or main
 * screen. doBusiness starts the config request and the consent check side by side, so routing does
 * not wait for the config reply. Consent is remembered in preferences. init sets up crash
 * reporting, the X5 web core, channel-dependent analytics and the delayed route, and it runs only
 * after consent is given or already stored. The handler field carries the pending route and is
 * cleared in onDestroy.
 */
package shop.randian.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import shop.randian.App
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.ConfigBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivitySplashBinding
import shop.randian.utils.Constants
import shop.randian.utils.FuncHelper
import shop.randian.utils.SPStaticUtils
import shop.randian.view.AgreeDialog

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Holds the delayed goActivity call posted by init.
     */
    private val handler = Handler()

    override fun initData(bundle: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {}

    override fun doBusiness() {
        // Both calls return at once, so the config reply may arrive before or after the route is
        // chosen.
        getConfig()
        checkAgreement()
    }

    fun getConfig() {
        OkGo.get<CommonResponse<ConfigBean>>(Constants.CONFIG)
                .execute(object : JsonCallback<CommonResponse<ConfigBean>>(this) {
                    override fun onSuccess(response: Response<CommonResponse<ConfigBean>>) {
                        // Only a successful reply is cached; nothing here retries a failed
                        // request.
                        FuncHelper.cacheConfigInfo(response.body().data)
                    }
                })
    }

    private fun checkAgreement() {
        // Refusing finishes the splash without running init, so none of the SDKs below start and
        // no route is posted.
        if (!isAgreePrivacy()) {
            AgreeDialog.Builder(this)
                    .setOnConfirmClickListener("同意") {
                        // 用户同意隐私协议
                        SPStaticUtils.put("agreePrivacy", true)
                        init()
                    }
                    .setOnCancelClickListener("不同意") {
                        finish()
                    }.build().shown()
        } else {
            init()
        }
    }

    private fun init() {
        // 初始化 crash_report
        CrashReport.setUserId(SPStaticUtils.getInt("staff_id", 0).toString())
        CrashReport.initCrashReport(this, Constants.BUGLY_APP_ID, false)

        // 初始化 x5 内核
        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(arg0: Boolean) {
                // x5 内核初始化完成的回调
                Logger.t("QbSdk").d("onViewInitFinished is $arg0")
            }
            override fun onCoreInitFinished() {}
        }
        QbSdk.initX5Environment(this, cb)

        /** 初始化头条sdk  */
        val channel = FuncHelper.getMetaData(this, "CHANNEL")
        // The analytics and conversion SDKs start only when the "CHANNEL" meta-data is 3 or 11;
        // every other value skips the whole block.
        if (channel == "3" || channel == "11") {
            val config = InitConfig("YOUR_APPLOG_APP_ID", "tuiguang")
            // 日志打点方式
            config.setUriConfig(0)
            config.setEnablePlay(true)
            // 禁止IMEI获取
            config.setImeiEnable(false)
            // 开启踩点功能
            config.setAutoTrackEnabled(true)
            // 关闭日志
            config.setLogEnable(false)
            // 自定义日志
            config.setLogger { s, throwable -> Logger.t("头条sdk初始化").v(s) }
            // 加密和压缩
            AppLog.setEncryptAndCompress(true)
            // 转化采集sdk
            BDConvert.getInstance().init(this, AppLog.getInstance())
            // 基础统计sdk
            AppLog.init(this, config)
        }

        // 获取 oaid
        if (channel == "8") {
            // The OAID lookup runs only for channel 8.
            App.instance.setOAID()
        }

        // Keeps the splash visible for 2000 ms before routing. The handler is tied to the looper
        // of the thread that created the activity.
        handler.postDelayed({
            goActivity()
        }, 2000)
    }

    private fun goActivity() {
        val intent = Intent()
        // firstStart defaults to true, so when no value is stored the guide is shown, whatever
        // login data exists.
        if (isFirstStart()) {
            intent.setClass(this, GuideActivity::class.java)
        } else {
            val staffId = SPStaticUtils.getInt("staff_id", 0)
            val staffToken = SPStaticUtils.getString("staff_auth_token")
            // Logs only whether the token exists, never its value.
            Logger.t(javaClass.simpleName).d("staff_id:${staffId}, staff_auth_token present:${staffToken.isNotEmpty()}")
            // The main screen needs both a non-zero staff_id and a non-empty token. For example,
            // staff_id 42 with an empty token goes to login, and so does staff_id 0.
            if (staffId != 0) {
                if (staffToken.isNotEmpty()) {
                    intent.setClass(this, MainActivity::class.java)
                } else {
                    intent.setClass(this, LoginActivity::class.java)
                }
            } else {
                intent.setClass(this, LoginActivity::class.java)
            }
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack.
        finish()
    }

    private fun isFirstStart(): Boolean {
        return SPStaticUtils.getBoolean("firstStart", true)
    }

    private fun isAgreePrivacy(): Boolean {
        return SPStaticUtils.getBoolean("agreePrivacy", false)
    }

    override fun onDestroy() {
        // Dropping pending callbacks stops a queued goActivity from starting another screen after
        // the splash is gone, for example if the user leaves during the 2000 ms wait.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}

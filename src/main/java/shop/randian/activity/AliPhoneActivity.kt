/*
 * Runs one-tap phone-number login through PhoneNumberAuthHelper and leaves what happens next to
 * subclasses. initData builds the shared token listener, hands it to the helper, checks the
 * environment and starts a pre-fetch whose outcome is written to mCheckRet. A subclass calls
 * getLoginToken, which restyles the auth page through configLoginTokenPort and then requests a
 * token. The listener then calls accessByToken on success or getTokenFail on a reported failure.
 * initData must run before onResume, because onResume reads the lateinit helper and listener.
 */
package shop.randian.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ColorUtils
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.orhanobut.logger.Logger
import com.tencent.bugly.crashreport.CrashReport

import es.dmoral.toasty.Toasty

import shop.randian.R
import shop.randian.base.BaseActivity
import shop.randian.utils.Constants
import shop.randian.utils.FuncHelper
import shop.randian.utils.SharePreUtil

/**
 * Subclasses pick the binding type DB and override the three empty open hooks at the bottom to
 * react to login results.
 */
abstract class AliPhoneActivity<DB : ViewBinding> : BaseActivity<DB>() {

    private val TAG = javaClass.simpleName
    lateinit var mSecretUrl: String
    lateinit var mAgreement: String
    lateinit var mAliPhoneAuthHelper: PhoneNumberAuthHelper
    lateinit var mTokenListener: TokenResultListener

    /**
     * Starts as the result of checkEnvAvailable, then the pre-fetch callback overwrites it with
     * true or false.
     */
    var mCheckRet = false
    /**
     * getLoginToken sets this flag. Failures produce a toast and getTokenFail only while it is
     * true, and it drops back to false after one reported failure.
     */
    var mClickEvent = false
    lateinit var mAliToken: String
    /**
     * This value never changes. onResume restores it because the auth page can request its own
     * orientation, which is SCREEN_ORIENTATION_BEHIND on API 26.
     */
    private val mOldScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

    lateinit var spUtil: SharePreUtil
    lateinit var mLoginType: String
    lateinit var view: View

    override fun initData(bundle: Bundle?) {
        // A null config value falls back to the constant, and toString accepts whatever type
        // getConfig returns.
        mSecretUrl = (FuncHelper.getConfig("secrecy_url") ?: Constants.SECRECY).toString()
        mAgreement = (FuncHelper.getConfig("agreement_url") ?: Constants.AGREEMENT).toString()
        spUtil = SharePreUtil(this)

        mTokenListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                runOnUiThread {
                    Logger.t(TAG).e("onTokenSuccess")
                    val tokenRet = parseToken(ret)
                    // An unparsable result or a listed code returns early, so no token is stored,
                    // no hook runs and the auth page stays open.
                    if (tokenRet == null || "600001" == tokenRet.code) return@runOnUiThread

                    // The token is stored before accessByToken so the hook can read mAliToken.
                    // Reading it before the first success throws, because it is lateinit.
                    mAliToken = tokenRet.token
                    // 一键登录成功
                    accessByToken()
                    // The auth page closes only after the success hook has run.
                    mAliPhoneAuthHelper.quitLoginPage()
                }
            }

            override fun onTokenFailed(ret: String) {
                runOnUiThread {
                    Logger.t(TAG).e("onTokenFailed:$ret")
                    val tokenRet = parseToken(ret)
                    // Listed codes are ignored, and so is any failure while mClickEvent is false.
                    // That means getLoginToken(false) fails silently.
                    if (tokenRet == null || arrayOf("700000", "700001").contains(tokenRet.code) || !mClickEvent) return@runOnUiThread

                    Toasty.error(this@AliPhoneActivity, "一键登录失败").show()
                    //获取token异常
                    CrashReport.postCatchedException(Throwable(tokenRet.toString()))
                    getTokenFail()
                    // Clearing the flag stops later failures from toasting until getLoginToken is
                    // called again.
                    mClickEvent = false
                }
            }

            // Hides the SDK loading view before parsing, so the spinner goes away even when
            // parsing throws and null is returned.
            fun parseToken(ret: String): TokenRet? {
                mAliPhoneAuthHelper.hideLoginLoading()
                var tokenRet: TokenRet?
                try {
                    tokenRet = JSON.parseObject(ret, TokenRet::class.java)
                } catch (e: Exception) {
                    tokenRet = null
                    e.printStackTrace()
                }
                return tokenRet
            }

        }

        // The same listener is registered here and registered again in onResume.
        mAliPhoneAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener)
        mAliPhoneAuthHelper.setAuthSDKInfo(Constants.ALI_PHONE_SECRET)
        //检测环境
        mCheckRet = mAliPhoneAuthHelper.checkEnvAvailable()
        if (!mCheckRet)
            Logger.t(TAG).e("当前网络不支持，请检测蜂窝网络后重试")
        //加速获取token
        mAliPhoneAuthHelper.accelerateLoginPage(5000, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                runOnUiThread {
                    // A successful pre-fetch sets true even if checkEnvAvailable returned false
                    // earlier.
                    mCheckRet = true
                    Logger.t(TAG).d("$vendor" + "预取号成功")
                }
            }

            override fun onTokenFailed(vendor: String, ret: String) {
                runOnUiThread {
                    mCheckRet = false
                    Logger.t(TAG).e("$vendor" + "预取号失败:\n" + ret)
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        if (mOldScreenOrientation != requestedOrientation)
            requestedOrientation = mOldScreenOrientation
        // Registers mTokenListener again on every resume so token results keep reaching this
        // activity's callbacks.
        mAliPhoneAuthHelper.setAuthListener(mTokenListener)
    }

    private fun configLoginTokenPort() {
        // Earlier registrations are cleared because this method runs on every getLoginToken call.
        // Without this step, each call would add another copy of the custom view.
        mAliPhoneAuthHelper.removeAuthRegisterXmlConfig()
        mAliPhoneAuthHelper.removeAuthRegisterViewConfig()

        // A fresh view is inflated on every call and kept in the field view. The custom interface
        // below is empty, so the SDK gets no click handling from here.
        view = LayoutInflater.from(this).inflate(R.layout.view_aliphone, null)
        mAliPhoneAuthHelper.addAuthRegistViewConfig(
            "switch_acc_tv",
            AuthRegisterViewConfig.Builder()
                .setView(view)
                .setRootViewId(0)
                .setCustomInterface {
                }.build()
        )

        // Android 8.0 (API 26) uses a different orientation for the auth page
        val screenOrientation: Int
        val agreementColor = ColorUtils.getColor(R.color.primary)
        // The orientation is chosen by exact SDK level. SDK_INT 26 gives
        // SCREEN_ORIENTATION_BEHIND, while 25 or 27 gives SCREEN_ORIENTATION_SENSOR_PORTRAIT.
        screenOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        mAliPhoneAuthHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setNavHidden(false)
                .setNavReturnHidden(true)
                .setNavTextColor(ColorUtils.getColor(R.color.loginbg))
                .setNavColor(ColorUtils.getColor(R.color.loginbg))
                .setWebNavColor(ColorUtils.getColor(R.color.loginbg))
                .setWebViewStatusBarColor(ColorUtils.getColor(R.color.loginbg))
                .setStatusBarColor(ColorUtils.getColor(R.color.loginbg))
                .setStatusBarUIFlag(1)
                .setLightColor(true)
                //配置授权页logo
                .setLogoHidden(true)
                //配置授权页标语
                .setSloganText("本机号码登录")
                .setSloganTextColor(ColorUtils.getColor(R.color.colorGray3))
                .setSloganTextSize(24)
                .setSloganOffsetY(150)
                .setNumberColor(ColorUtils.getColor(R.color.colorGray3))
                .setNumFieldOffsetY_B(230)
                .setLogBtnText(getString(R.string.action_phone_auth))
                .setLogBtnBackgroundPath("bg_round_btn")
                .setLogBtnMarginLeftAndRight(20)
                .setLogBtnOffsetY_B(160)
                .setLogBtnTextSize(16)
                //isHiddenSwitchAccButton true隐藏，false不隐藏
                .setSwitchAccHidden(false)
                .setSwitchAccText("其他手机号登录")
                .setSwitchOffsetY_B(100)
                .setSwitchAccTextSize(16)
                .setSwitchAccTextColor(ColorUtils.getColor(R.color.colorGray3))
                //复选框配置
                .setCheckboxHidden(false)
                // 未选中时自定义图片
                .setUncheckedImgPath("check")
                // 选中时自定义图片
                .setCheckedImgPath("sel_check")
                //协议页面配置
                .setAppPrivacyOne("《${getString(R.string.label_license_agreement)}》", mAgreement)
                .setAppPrivacyTwo("《${getString(R.string.label_privacy_policy)}》", mSecretUrl)
                //协议页面配置
                .setAppPrivacyColor(ColorUtils.getColor(R.color.colorGray9), agreementColor)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .create()
        )
    }

    /**
     * isClick defaults to true, which marks the request as user-initiated so failures are shown.
     * The UI config is applied before the token request (timeout 5000) so the page opens with the
     * current styling and links.
     */
    fun getLoginToken(isClick: Boolean = true) {
        Logger.t(TAG).e("getLoginToken")
        mClickEvent = isClick
        this.configLoginTokenPort()
        mAliPhoneAuthHelper.getLoginToken(this, 5000)
    }

    /**
     * 切换页码
     * @param type
     */
    open fun showFormByLoginType(type: String? = null) {}

    /**
     * token 验证失败后
     */
    open fun getTokenFail() {}

    /**
     * token验证成功以后
     */
    open fun accessByToken() {}
}

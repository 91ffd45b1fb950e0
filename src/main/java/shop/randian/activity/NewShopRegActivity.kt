/*
 * Registers a new shop account using a phone number and an SMS verification code. Tapping the
 * get-code button first fetches captcha settings. The app then either shows a captcha popup, whose
 * answer comes back as a CapchaEvent to checkCaptcha and then sendSmsCode, or calls sendSmsCode
 * directly. reg validates the form, posts the registration, reports it to an ad SDK for some
 * channels, caches the returned staff and opens MainActivity. initView must run before onDestroy,
 * because it creates the lateinit timer and registers the EventBus subscriber that onDestroy
 * cancels and unregisters.
 */
package shop.randian.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.bytedance.hume.readapk.HumeSDK
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.baidu.mobads.action.BaiduAction
import com.bytedance.applog.game.GameReportHelper
import com.blankj.utilcode.util.KeyboardUtils

import es.dmoral.toasty.Toasty

import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import shop.randian.R
import shop.randian.base.BaseActivity
import shop.randian.bean.CaptchaBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.StaffBean
import shop.randian.callback.DialogCallback
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityNewShopRegBinding
import shop.randian.event.CapchaEvent
import shop.randian.utils.Constants
import shop.randian.utils.CountDownTimerUtils
import shop.randian.utils.FuncHelper
import shop.randian.utils.SPStaticUtils
import shop.randian.view.CallUsPop
import shop.randian.view.CaptchaPop

//新的注册页面
class NewShopRegActivity : BaseActivity<ActivityNewShopRegBinding>() {
    /**
     * Built in initView on the get-code button with 60000 ms in total and 1000 ms ticks. It is
     * started only after an SMS send succeeds and is cancelled in onDestroy.
     */
    lateinit var mCountDownTimer: CountDownTimerUtils

    companion object {
        @JvmStatic
        fun run(context: Context) {
            val intent = Intent()
            intent.setClass(context, NewShopRegActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun setImmersionBar() {
        super.setImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.colorGrayBg).statusBarDarkFont(true, 0.2f).init()
    }


    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // The label shows the server-configured number, or the string resource when the config
        // returns null. Tapping the label dials FuncHelper.consultantTel instead, which is a
        // separate lookup.
        var phone = FuncHelper.getConfig("app_telephone")
        if (phone == null) {
            phone = getString(R.string.consultant_tel)
        }
        mBinding.includeLoginBottom.tvConsultant.text = "客服电话：$phone"

        initProtocolView()

        mCountDownTimer = CountDownTimerUtils(this, mBinding.btnGetCode, 60000, 1000)

        applyDebouncingClickListener(
                mBinding.includeLoginBottom.tvConsultant
                , mBinding.btnGetCode,
                mBinding.btnJump,
                mBinding.btnReg,
                mBinding.back,
                mBinding.llCheck,
                mBinding.tvSmsFail
        )
        // This registration is what lets checkCaptcha receive CapchaEvent. It is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    private fun initProtocolView() {
        // The checkbox itself is made inert, so only taps on llCheck can toggle it and keep its
        // state and background image in step.
        mBinding.cbCheck.isEnabled = false
        mBinding.cbCheck.isFocusable = false
        mBinding.cbCheck.isClickable = false
        val tvProtocol: TextView = mBinding.tvProtocol
        FuncHelper.initProtocolView(tvProtocol, this)
    }


    override fun onDebouncingClick(view: View) {
        when (view) {
            mBinding.btnGetCode -> {//发送验证码
                getSmsCode()
            }
            mBinding.btnJump -> {
                // Leaves the screen without registering.
                finish()
            }
            mBinding.btnReg -> {
                reg()
            }
            mBinding.back -> {
                // Returns to SelectModelActivity with an empty argument, then closes this screen.
                SelectModelActivity.run(this, "")
                finish()
            }
            mBinding.includeLoginBottom.tvConsultant -> {
                FuncHelper.callPhone(mActivity, FuncHelper.consultantTel(mActivity))
            }
            mBinding.llCheck -> {
                // The state and the background image are flipped together. checkInfo reads
                // isChecked, while the user only sees the drawable.
                if (mBinding.cbCheck.isChecked) {
                    mBinding.cbCheck.isChecked = false
                    mBinding.cbCheck.setBackgroundResource(R.mipmap.check)
                } else {
                    mBinding.cbCheck.isChecked = true
                    mBinding.cbCheck.setBackgroundResource(R.mipmap.sel_check)
                }
            }
            mBinding.tvSmsFail -> {
                // Looks up a service contact keyed by the typed mobile number. It then shows
                // CallUsPop, which tapping outside cannot dismiss.
                FuncHelper.getService("staff_mobile", mBinding.editPhone.text.toString(), this) { service ->
                    XPopup.Builder(mActivity).dismissOnTouchOutside(false)
                            .asCustom(CallUsPop(mActivity, service)).show()
                }
            }
        }
    }

    fun reg() {
        if (checkInfo()) {
            // douyin 为字节跳动获取的渠道号，未获取成功时传空字符串
            val channelStr = HumeSDK.getChannel(this)
            var channel_str = ""
            // The channel is forwarded only when it is not null, not empty and not the literal
            // "bytedance_hume". For example, both null and "bytedance_hume" leave channel_str as
            // "".
            if (channelStr != "" && channelStr != null && channelStr != "bytedance_hume") {
                channel_str = channelStr
            }
            // Common params plus the form fields. The verification code is read from editSetPwd,
            // and the login type is fixed to "verifycode" with app 2. The channel comes from the
            // manifest meta-data CHANNEL, and oaid is read from stored preferences.
            OkGo.post<CommonResponse<StaffBean>>(Constants.REGISTER)
                    .params(HttpParamsBean.params())
                    .params("mobile", mBinding.editPhone.text.toString())
                    .params("shop_name", mBinding.editShop.text.toString())
                    .params("verifycode", mBinding.editSetPwd.text.toString())
                    .params("contacts_name", mBinding.editContact.text.toString())
                    .params("type", "verifycode")
                    .params("app", 2)
                    .params("douyin", channel_str)
                    .params("channel", FuncHelper.getMetaData(this@NewShopRegActivity, "CHANNEL"))
                    .params("oaid", SPStaticUtils.getString("oaid"))
                    .execute(object : shop.randian.callback.DialogCallback<CommonResponse<StaffBean>>(this@NewShopRegActivity) {
                        override fun onSuccess(response: Response<CommonResponse<StaffBean>>) {

                            val staffBean = response.body().data
                            val channel = FuncHelper.getMetaData(this@NewShopRegActivity, "CHANNEL")
                            // Channels "3" and "11" report a register event through
                            // GameReportHelper. Channel "8" logs REGISTER with staff_id to
                            // BaiduAction. Any other channel reports nothing.
                            if (channel == "3" || channel == "11") {
                                //注册完成
                                GameReportHelper.onEventRegister("wechat", true)
                            }
                            if (channel == "8") {
                                //百度开放联盟（百度收索联盟）
                                val data = JSONObject()
                                data.put("user_id", staffBean.staff_id)
                                BaiduAction.logAction("REGISTER", data)
                            }
                            // Staff info is cached before MainActivity starts, and this screen
                            // finishes so Back cannot return to registration.
                            FuncHelper.cacheStaffInfo(staffBean)
                            startActivity(Intent(this@NewShopRegActivity, MainActivity::class.java))
                            finish()

                        }
                    })
        }

    }



    fun checkInfo(): Boolean {
        // Checks run in the fixed order shop, contact, code, phone, agreement. The first failure
        // shows that field's hint as a warning and stops, so each tap shows at most one warning.
        if (mBinding.editShop.text.isEmpty()) {
            Toasty.warning(this, mBinding.editShop.hint).show()
            return false
        }
        if (mBinding.editContact.text.isEmpty()) {
            Toasty.warning(this, mBinding.editContact.hint).show()
            return false
        }
        if (mBinding.editSetPwd.text.isEmpty()) {
            Toasty.warning(this, mBinding.editSetPwd.hint).show()
            return false
        }
        if (mBinding.editPhone.text.isEmpty()) {
            Toasty.warning(this, mBinding.editPhone.hint).show()
            return false
        }
        if (!mBinding.cbCheck.isChecked) {
            Toasty.warning(this, "请您阅读并同意服务条款").show()
            return false
        }
        return true
    }

    private fun getSmsCode() {
        // The phone number is only checked for emptiness here. Its format is left to the server.
        if (TextUtils.isEmpty(mBinding.editPhone.text.toString())) {
            Toasty.warning(this, mBinding.editPhone.hint).show()
        } else {
            getCaptcha()
        }
    }

    private fun getCaptcha() {
        OkGo.get<CommonResponse<CaptchaBean>>(Constants.CAPTCHA)
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<CaptchaBean>>(this@NewShopRegActivity) {
                override fun onSuccess(response: Response<CommonResponse<CaptchaBean>>) {
                    val captchaBean = response.body().data
                    val captchaSwitch = captchaBean.captcha_switch
                    // captcha_switch picks the path. When true, CaptchaPop is shown with the image
                    // source and id, and the SMS is sent later from checkCaptcha. When false, the
                    // SMS is sent at once with empty captcha values.
                    if (captchaSwitch) {
                        //显示验证码dialog
                        XPopup.Builder(this@NewShopRegActivity.mActivity)
                            .asCustom(
                                CaptchaPop(
                                    this@NewShopRegActivity.mActivity,
                                    captchaBean.captcha_src,
                                    captchaBean.captcha_id
                                )
                            )
                            .show()
                    } else {
                        //发送验证码
                        sendSmsCode()
                    }
                }
            })
    }

    /**
     * The empty defaults apply when no captcha was required. Otherwise the id and code come from
     * checkCaptcha. The phone number is read at send time, so an edit made while the captcha is
     * open is what gets sent.
     */
    fun sendSmsCode(captchaId: String = "", captchaCode: String = "") {
        OkGo.post<CommonResponse<Void>>(Constants.GET_SMS_CODE)
            .params("mobile", mBinding.editPhone.text.toString())
            .params("type", "regist")
            .params("captcha_id", captchaId)
            .params("captcha_code", captchaCode)
            .execute(object : DialogCallback<CommonResponse<Void>>(this@NewShopRegActivity) {
                    override fun onSuccess(response: Response<CommonResponse<Void>>) {
                        Toasty.success(this@NewShopRegActivity, response.body().msg).show()
                        // Only after a successful send does the SMS-failure link appear. The same
                        // success starts the 60-second countdown and moves the keyboard to the
                        // code field.
                        mBinding.tvSmsFail.visibility = View.VISIBLE
                        mCountDownTimer.start()
                        KeyboardUtils.showSoftInput(this@NewShopRegActivity.mBinding.editSetPwd)
                    }
                })
    }

    /**
     * 验证通过后接收通知，重新发送验证码
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun checkCaptcha(event: CapchaEvent) {
        // POSTING runs this on the thread that posted the event, with the captcha id and the
        // user's answer.
        val id = event.id
        val code = event.code
        sendSmsCode(id, code)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown started by sendSmsCode. The EventBus unregister mirrors the register
        // call in initView.
        mCountDownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Runs the login screen, where a user signs in with an SMS code, a phone password, a sub-account
 * password or a token from the parent class. showFormByLoginType picks which input field and which
 * request keys are used for mLoginType, and login() then posts them with the shared
 * mLoginCallback. The SMS path goes from getSmsCode to getCaptcha; if the server turns captchas
 * on, sendSmsCode waits for a CapchaEvent delivered to checkCaptcha. EventBus is registered in
 * initData, unregistered when leaving for SelectModelActivity, re-registered in onResume and
 * unregistered again in onDestroy.
 */
package shop.randian.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import kotlinx.android.synthetic.main.activity_login.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import shop.randian.R
import shop.randian.bean.CaptchaBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.ErrCodeException
import shop.randian.bean.StaffBean
import shop.randian.callback.DialogCallback
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityLoginBinding
import shop.randian.event.CapchaEvent
import shop.randian.utils.Constants
import shop.randian.utils.CountDownTimerUtils
import shop.randian.utils.FuncHelper
import shop.randian.view.CallUsPop
import shop.randian.view.CaptchaPop
import shop.randian.view.LoginTypePopup
import shop.randian.view.ServicePop

/**
 * @Describe 登录
 */
class LoginActivity : AliPhoneActivity<ActivityLoginBinding>() {
    private val TAG = javaClass.simpleName

    /**
     * 登录ID密码
     */
    lateinit var mAccountKey: String
    /**
     * Request parameter names for the account and secret fields. showFormByLoginType assigns them,
     * so it must run (initView does this) before login() reads them.
     */
    lateinit var mSecretKey: String

    /**
     * One callback shared by login() and accessByToken(), so every login route handles success and
     * error codes the same way.
     */
    lateinit var mLoginCallback: Callback<CommonResponse<StaffBean>>

    /**
     * Point at whichever EditTexts the current login type uses; mSecretEdit is either the password
     * field or the SMS code field.
     */
    lateinit var mAccountEdit: EditText
    lateinit var mSecretEdit: EditText
    /**
     * Tracks whether mSecretEdit is masked ("textPassword") or shown ("text"); only the
     * iv_looktype click reads or changes it.
     */
    var inputtype ="textPassword"
    /**
     * 倒计时器
     */
    lateinit var mCountDownTimer: CountDownTimerUtils

    override val layoutId: Int
        get() = R.layout.activity_login

    override fun setImmersionBar() {
        super.setImmersionBar()
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)     //状态栏颜色
                .statusBarDarkFont(false, 0.2f)//状态栏字体为亮色
                .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // With no saved state or no "login_type" key, the screen starts in SMS-code mode.
        val loginType = savedInstanceState?.getString("login_type") ?: "verifycode"
        mLoginType = loginType

        // DialogCallback receives this activity; on success the returned staff data is cached
        // before MainActivity opens, and this screen finishes.
        mLoginCallback = object : DialogCallback<CommonResponse<StaffBean>>(this@LoginActivity) {
            override fun onSuccess(response: Response<CommonResponse<StaffBean>>) {
                val staffInfo = response.body().data
                FuncHelper.cacheStaffInfo(staffInfo)
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                finish()
            }

            override fun onError(response: Response<CommonResponse<StaffBean>>) {
                val error = response.exception
                if (error is ErrCodeException) {
                    val errResponse = error.response as CommonResponse<StaffBean>
                    // Codes 201 and 101 both send the user to SelectModelActivity with the typed
                    // account; 103 asks for the service info tied to the staff_mobile in the error
                    // data and shows it in a popup that does not close on outside taps.
                    if (errResponse.code == 201 || errResponse.code == 101) {
                        intentSelectMode()
                    } else if (errResponse.code == 103) {
                        FuncHelper.getService("staff_mobile", errResponse.data.staff_mobile, this@LoginActivity) { service ->
                            XPopup.Builder(mActivity)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(ServicePop(mActivity, service, "login"))
                                    .show()
                        }

                    } else {
                        // Any other server code, and any exception that is not ErrCodeException,
                        // falls back to the parent callback's default error handling.
                        super.onError(response)
                    }
                } else {
                    super.onError(response)
                }
            }
        }
        // This registration is what lets checkCaptcha receive CapchaEvent while the screen is
        // open.
        EventBus.getDefault().register(this)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val cdTel = FuncHelper.getConfig("app_telephone")
        // A configured "app_telephone" takes priority, and the string resource is used only when
        // the config returns null.
        val appTel = cdTel ?: getString(R.string.consultant_tel)
        tv_consultant.text = "客服电话：$appTel"
        // Builds the form from the current mLoginType; showIcon then switches it straight to
        // "verifycode" and sets the mode icons to match.
        showFormByLoginType()
        showIcon("yzm")
        mCountDownTimer = CountDownTimerUtils(this, btn_get_code, 60000, 1000)
        initProtocolView()

        // Clicks on every listed view go to onDebouncingClick; iv_looktype and ll_check must be
        // listed here for the password toggle and the agreement row to respond.
        applyDebouncingClickListener(btn_get_code, btn_login, btn_login_type, tv_consultant, iv_looktype,ll_check, yzmdl,wxdl, zzhdl, mmdl, btn_register, tv_sms_fail)
    }

    override fun doBusiness() {
        super.doBusiness()
        // Asks for a token without arguments only when mCheckRet is true; popupLoginType uses the
        // same flag to leave out the one-tap option.
        if (mCheckRet) {
            getLoginToken(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // intentSelectMode unregisters before it leaves, so coming back here registers again; the
        // check stops a second registration on a normal resume.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDebouncingClick(view: View?) {
        when (view?.id) {
            R.id.btn_get_code -> {
                getSmsCode()
            }
            R.id.btn_login -> {
                login()
            }
            R.id.btn_login_type -> {
            popupLoginType()
            }
            R.id.iv_looktype->{
                // inputtype mirrors the current state of mSecretEdit. "textPassword" means masked, so
                // this branch switches the field to plain text.
                if (inputtype.equals("textPassword")){
                    findViewById<ImageView>(R.id.iv_looktype).setImageResource(R.mipmap.icon_open)
                        // Plain text class without the password variation shows the typed
                        // characters.
                        mSecretEdit.inputType =  InputType.TYPE_CLASS_TEXT
                        inputtype ="text"

                }
                else {
                    findViewById<ImageView>(R.id.iv_looktype).setImageResource(R.mipmap.icon_colse)
                    // TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD masks the input
                    // again.
                    mSecretEdit.inputType =  InputType.TYPE_TEXT_VARIATION_PASSWORD.or( InputType.TYPE_CLASS_TEXT)
                    inputtype ="textPassword"
                }
            }
           R.id.ll_check->{
               // cb_check is made unclickable in initProtocolView, so tapping the row is the only
               // way to toggle it, and the background image is swapped to match by hand.
               if (!cb_check.isChecked()){
                   cb_check.setChecked(true)
                   cb_check.setBackgroundResource(R.mipmap.sel_check)
               }
              else{
                   cb_check.setChecked(false)
                   cb_check.setBackgroundResource(R.mipmap.check)
               }
           }
            R.id.btn_register -> {
                intentSelectMode()
            }
            R.id.yzmdl -> {
                showIcon("yzm")
            }
            R.id.wxdl -> {
                showIcon("wx")
            }
            R.id.zzhdl -> {
                showIcon("zzh")
            }
            R.id.mmdl -> {
                showIcon("mm")
            }

            R.id.tv_consultant -> {
                FuncHelper.callPhone(mActivity, FuncHelper.consultantTel(mActivity))
            }
            R.id.tv_sms_fail -> {
                FuncHelper.getService("staff_mobile", mBinding.editMobile.text.toString(), this@LoginActivity) { service ->
                    XPopup.Builder(mActivity)
                            .dismissOnTouchOutside(false)
                            .asCustom(CallUsPop(mActivity, service))
                            .show()
                }
            }
        }
    }

    /**
     * 跳转到模式选择界面
     */
    fun intentSelectMode() {
        // Unregisters before leaving so CapchaEvents are not handled while another screen is in
        // front.
        EventBus.getDefault().unregister(this)
        // Both branches give the same text in practice: an empty field gives "" and otherwise the
        // typed value is passed.
        val mobile = if (TextUtils.isEmpty(mAccountEdit.getText().toString())) "" else mAccountEdit.getText().toString()
        SelectModelActivity.run(this, mobile)
    }


    private fun initProtocolView() {
        // Disabled, unfocusable and unclickable so that only the ll_check handler changes the
        // checked state.
        cb_check.setEnabled(false)
        cb_check.setFocusable(false)
        cb_check.setClickable(false)
        FuncHelper.initProtocolView(tv_protocol, this)
    }

    /*** 根据登录类型显示表单 */
    override fun showFormByLoginType(loginType: String?) {
        // A null argument keeps the current mLoginType and redraws the form for it.
        if (loginType != null) {
            mLoginType = loginType
        }
        // Any value other than "password" or "subacc" falls through to the SMS-code form. For
        // example, "subacc" makes login() send sub_account and sub_account_password together with
        // type=subacc.
        if ("password" == mLoginType) {
            //密码
            tv_title.setText(getString(R.string.title_login))
            ll_mobile.setVisibility(View.VISIBLE)
            ll_pwd.setVisibility(View.VISIBLE)
            ll_sub_username.setVisibility(View.GONE)
            ll_code.setVisibility(View.GONE)
            mAccountEdit = edit_mobile
            mSecretEdit = edit_pwd
            mAccountKey = "mobile"
            mSecretKey = "password"
        } else if ("subacc" == mLoginType) {
            //子账号
            tv_title.setText(getString(R.string.title_sub_login))
            ll_sub_username.setVisibility(View.VISIBLE)
            ll_pwd.setVisibility(View.VISIBLE)
            ll_mobile.setVisibility(View.GONE)
            ll_code.setVisibility(View.GONE)
            mAccountEdit = edit_sub_username
            mSecretEdit = edit_pwd
            mAccountKey = "sub_account"
            mSecretKey = "sub_account_password"
        } else {
            //验证码
            tv_title.setText(getString(R.string.title_login))
            ll_mobile.setVisibility(View.VISIBLE)
            ll_code.setVisibility(View.VISIBLE)
            ll_sub_username.setVisibility(View.GONE)
            ll_pwd.setVisibility(View.GONE)
            mAccountEdit = edit_mobile
            mSecretEdit = edit_code
            mAccountKey = "mobile"
            mSecretKey = "mobile_verify_code"
        }
    }

    /**
     * 获取短信验证码
     */
    private fun getSmsCode() {
        val mobile = edit_mobile.text
        // Only checks that the field is not empty; the number's format is left to the server.
        if (mobile.isEmpty()) {
            Toasty.warning(this, getString(R.string.hint_mobile)).show()
            return
        }

        getCaptcha()
    }

    private fun getCaptcha() {

        OkGo.get<CommonResponse<CaptchaBean>>(Constants.CAPTCHA)
                .execute(object : JsonCallback<CommonResponse<CaptchaBean>>(this@LoginActivity) {
                    override fun onSuccess(response: Response<CommonResponse<CaptchaBean>>) {
                        val data = response.body().data
                        // With captcha_switch on, the SMS is sent only after a CapchaEvent reaches
                        // checkCaptcha; with it off, the SMS is sent right away with empty captcha
                        // fields.
                        if (data.captcha_switch) {
                            XPopup.Builder(mActivity)
                                    .asCustom(CaptchaPop(mActivity, data.captcha_src, data.captcha_id)).show()
                        } else {
                            sendSmsCode()
                        }
                    }
                })
    }

    /**
     * 发送短信验证码
     * @param captcha_id
     * @param captcha_code
     */
    private fun sendSmsCode(captcha_id: String = "", captcha_code: String = "") {
        // Always reads edit_mobile, whatever the current login type, because SMS codes are
        // requested for the phone number field.
        val mobile = edit_mobile.text.toString()
        OkGo.post<CommonResponse<Void>>(Constants.GET_SMS_CODE)
                .params("mobile", mobile)
                .params("type", "login")
                .params("captcha_id", captcha_id)
                .params("captcha_code", captcha_code)
                .execute(object : DialogCallback<CommonResponse<Void>>(this@LoginActivity) {
                    override fun onSuccess(response: Response<CommonResponse<Void>>) {
                        Toasty.success(this@LoginActivity, response.body().msg).show()
                        // The "SMS not received" link only appears once a send has succeeded, and
                        // the countdown on btn_get_code starts at the same moment.
                        mBinding.tvSmsFail.visibility=View.VISIBLE
                        mCountDownTimer.start()
                        KeyboardUtils.showSoftInput(edit_code)
                    }

                    override fun onError(response: Response<CommonResponse<Void>>) {
                        // The parent handler runs first. The lines below then add their own
                        // handling, so a server error can trigger both the default handling and
                        // this toast.
                        super.onError(response)
                        val e = response.exception
                        if (e is ErrCodeException) {
                            val data = e.response as CommonResponse<StaffBean>
                            val code = data.code
                            // Code 201 sends the user to mode selection, as the login callback
                            // does; any other ErrCodeException shows the server's msg.
                            if (code == 201) {
                                intentSelectMode()
                            } else {
                                Toasty.error(context, data.msg).show()
                            }
                        }
                    }
                })
    }

    /**
     * 登录
     */
    private fun login() {
        // Stops at the first failure: empty account, then empty secret, then the unchecked
        // agreement. Each one shows a warning.
        if (!checkFields()) {
            return
        }
        KeyboardUtils.hideSoftInput(this)

        OkGo.post<CommonResponse<StaffBean>>(Constants.LOGIN)
                .params(mAccountKey, mAccountEdit.text.toString())
                .params(mSecretKey, mSecretEdit.text.toString())
                .params("type", mLoginType)
                .execute(mLoginCallback)
    }

    /**
     * Registers with a reg_token carried in a StaffBean, sending app=2 and the CHANNEL meta-data
     * value. On success it caches the staff data and opens ShopInfoActivity instead of
     * MainActivity.
     */
    private fun register(reg: StaffBean) {
        OkGo.post<CommonResponse<StaffBean>>(Constants.REGISTER)
                .params("mobile", reg.staff_mobile)
                .params("reg_token", reg.reg_token)
                .params("type", "reg_token")
                .params("app", 2)
                .params("channel", FuncHelper.getMetaData(this, "CHANNEL"))
                .execute(object : DialogCallback<CommonResponse<StaffBean>>(this@LoginActivity) {
                    override fun onSuccess(response: Response<CommonResponse<StaffBean>>) {
                        var staffInfo = response.body().data
                        FuncHelper.cacheStaffInfo(staffInfo)
                        startActivity(Intent(this@LoginActivity, ShopInfoActivity::class.java))
                        finish()
                    }
                })
    }

    /**
     * Logs in with mAliToken from the parent class under type "onekey", using the same callback as
     * the form login.
     */
    override fun accessByToken() {
        OkGo.post<CommonResponse<StaffBean>>(Constants.LOGIN)
                .params("onekey_token", mAliToken)
                .params("type", "onekey")
                .execute(mLoginCallback)

    }

    private fun checkFields(): Boolean {
        if (mAccountEdit.text.isEmpty()) {
            // Uses the field's own hint as the warning, so the message fits whichever field is
            // active.
            Toasty.warning(this, mAccountEdit.hint).show()
            return false
        }

        if (mSecretEdit.text.isEmpty()) {
            Toasty.warning(this, mSecretEdit.hint).show()
            return false
        }

        if (!cb_check.isChecked) {
            Toasty.warning(this, "请您阅读并同意服务条款").show()
            return false
        }
        return true
    }

    private fun popupLoginType() {
        // Collects option ids for LoginTypePopup: the one-tap option when mCheckRet is false, plus
        // the id of the current mLoginType. With mLoginType "password" and mCheckRet true the list
        // is [stv_login_pwd]; an unknown type adds nothing.
        val list = mutableListOf<Int>()
        if (!mCheckRet) {
            list.add(R.id.stv_login_aliphone)
        }
        when (mLoginType) {
            "verifycode" -> {
                list.add(R.id.stv_login_sms)
            }
            "password" -> {
                list.add(R.id.stv_login_pwd)
            }
            "subacc" -> {
                list.add(R.id.stv_login_sub)
            }
        }

        XPopup.Builder(this)
                .asCustom(LoginTypePopup(this, list, LoginTypePopup.OnClickListener {
                    when (it.id) {
                        R.id.stv_login_aliphone -> {
                            getLoginToken()
                        }
                        R.id.stv_login_pwd -> {
                            showFormByLoginType("password")
                        }
                        R.id.stv_login_sms -> {
                            showFormByLoginType("verifycode")
                        }
                        R.id.stv_login_sub -> {
                            showFormByLoginType( "subacc")
                        }
                    }
                }))
                .show()
    }

    /**
     * Each mode hides its own switch icon and shows the others, then rebuilds the form. "wx" only
     * changes icons and leaves the form and mLoginType as they were, and wxdl is set GONE in all
     * four cases.
     */
    private fun showIcon(type: String) {
        when (type) {
            "mm"->{
                mBinding.yzmdl.visibility = View.VISIBLE
                mBinding.wxdl.visibility = View.GONE
                mBinding.zzhdl.visibility = View.VISIBLE
                mBinding.mmdl.visibility = View.GONE
                showFormByLoginType("password")
            }
              "zzh"-> {
                mBinding.yzmdl.visibility = View.VISIBLE
                mBinding.wxdl.visibility = View.GONE
                mBinding.zzhdl.visibility = View.GONE
                mBinding.mmdl.visibility = View.VISIBLE
                showFormByLoginType("subacc")
            }
            "yzm" -> {
                mBinding.yzmdl.visibility = View.GONE
                mBinding.wxdl.visibility = View.GONE
                mBinding.zzhdl.visibility = View.VISIBLE
                mBinding.mmdl.visibility = View.VISIBLE
                showFormByLoginType("verifycode")
            }
            "wx" -> {
                mBinding.yzmdl.visibility = View.VISIBLE
                mBinding.wxdl.visibility = View.GONE
                mBinding.zzhdl.visibility = View.VISIBLE
                mBinding.mmdl.visibility = View.VISIBLE
            }

        }
    }

    /**
     * POSTING runs the handler on whichever thread posts the event, and it then starts the network
     * request for the SMS with the captcha id and code.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun checkCaptcha(event: CapchaEvent) {
        val id = event.id
        val code = event.code
        sendSmsCode(id, code)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates btn_get_code after the screen is gone.
        mCountDownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }

}

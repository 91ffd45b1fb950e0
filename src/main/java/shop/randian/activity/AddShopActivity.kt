/*
 * Lets a user ask to join an existing shop by entering the shop's mobile number, their contact
 * name and phone, and an SMS verification code. Typing in editShop resets find and, at 11
 * characters, calls findShopInfo, whose success stores shopName and sets find; reg then needs both
 * checkInfo and find before it posts the join request. The SMS path runs getSmsCode, then
 * getCaptcha, then either shows CaptchaPop or calls sendSmsCode directly. A captcha answer comes
 * back through a CapchaEvent on EventBus into checkCaptcha. EventBus is registered in initView and
 * unregistered in onDestroy.
 */
package shop.randian.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import es.dmoral.toasty.Toasty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shop.randian.R
import shop.randian.base.BaseActivity
import shop.randian.bean.CaptchaBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.FindShopInfoBean
import shop.randian.bean.HttpParamsBean
import shop.randian.callback.DialogCallback
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityAddShopBinding
import shop.randian.event.CapchaEvent
import shop.randian.utils.Constants
import shop.randian.utils.CountDownTimerUtils
import shop.randian.utils.FuncHelper
import shop.randian.utils.TimeUtil
import shop.randian.view.CaptchaPop
import shop.randian.view.ConfirmDialog

class AddShopActivity : BaseActivity<ActivityAddShopBinding>() {

    lateinit var mCountDownTimer: CountDownTimerUtils
    /**
     * Gate for reg: it is true only after findShopInfo succeeds, and each edit to editShop sets it
     * back to false.
     */
    var find = false
    /**
     * Group name from the last successful lookup, used in the confirmation message after reg
     * succeeds.
     */
    var shopName = ""

    companion object {
        @JvmStatic
        fun run(mContext: Context) {
            val i = Intent()
            i.setClass(mContext, AddShopActivity::class.java)
            mContext.startActivity(i)
        }
    }


    override fun setImmersionBar(){
        super.setImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.colorGrayBg).statusBarDarkFont(true, 0.2f).init();
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        // Falls back to the consultant_tel string resource when the config has no app_telephone
        // value.
        var telVal = FuncHelper.getConfig("app_telephone")
        if (telVal == null)
            telVal = getString(R.string.consultant_tel)
        mBinding.includeLoginBottom.tvConsultant.text = "客服电话：$telVal"
        // Drives btnGetCode with 60000 and 1000. It is started only when sendSmsCode succeeds and
        // cancelled in onDestroy, which relies on initView having created it.
        mCountDownTimer = CountDownTimerUtils(this, mBinding.btnGetCode, 60000, 1000)

        applyDebouncingClickListener(
            mBinding.includeLoginBottom.tvConsultant,
            mBinding.btnGetCode, mBinding.btnJump, mBinding.btnReg, mBinding.back
        )

        mBinding.editShop.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                find = false
                // Runs on every change, so the lookup fires whenever the text is exactly 11
                // characters long, e.g. after typing the 11th character or after replacing one
                // character in an 11-character number. At 10 or 12 characters find stays false.
                if (mBinding.editShop.text.toString().length==11)
                {
                    findShopInfo()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        EventBus.getDefault().register(this)
    }

    override fun onDebouncingClick(view: View) {
        when (view) {
            mBinding.btnGetCode -> {
                getSmsCode()
            }
            mBinding.btnJump -> {
                finish()
            }
            mBinding.btnReg -> {
                reg()
            }
            mBinding.back ->{
                // Unlike btnJump, which only closes this screen, back first opens
                // SelectModelActivity with an empty string argument.
                SelectModelActivity.run(this,"")
                finish()
            }

            mBinding.includeLoginBottom.tvConsultant -> {
                FuncHelper.callPhone(mActivity, FuncHelper.consultantTel(mActivity))
            }
        }
    }

    fun findShopInfo()
    {
        OkGo.get<CommonResponse<FindShopInfoBean>>(Constants.FINDSHOPINFO)
            .params("mobile",mBinding.editShop.text.toString())
            .execute(object : DialogCallback<CommonResponse<FindShopInfoBean>>(this) {
                override fun onSuccess(response: Response<CommonResponse<FindShopInfoBean>>) {
                    // shopName and find are set together on success; onError clears find, so reg
                    // refuses until a later lookup succeeds.
                    shopName = response.body().data.group_name
                    mBinding.findShopInfoTv.text = "商户名: "+response.body().data.group_name+"  创建时间: "+TimeUtil.getTimeString(response.body().data.group_addtime,"yyyy-MM-dd")
                    find = true
                }
                override fun onError(response: Response<CommonResponse<FindShopInfoBean>>) {
                    mBinding.findShopInfoTv.text = "未找到商户信息,请重新输入"
                    find = false
                }
            })
    }
    private fun reg() {
        if (checkInfo()) {
            // Even with every field filled, the request is posted only when the latest lookup
            // found a shop; otherwise a warning is shown.
            if (find == true){
                OkGo.post<CommonResponse<String>>(Constants.ADDSHOP)
                    .params(HttpParamsBean.params())
                    .params("group_mobile", mBinding.editShop.text.toString())
                    .params("staff_name", mBinding.editContact.text.toString())
                    .params("staff_mobile", mBinding.editPhone.text.toString())
                    .params("verify_code", mBinding.editSetPwd.text.toString())
                    .execute(object : JsonCallback<CommonResponse<String>>(this) {
                        override fun onSuccess(response: Response<CommonResponse<String>>) {
                            // Captured because inside the callback object and the listener, this
                            // refers to those objects, not to the activity.
                            var context = this@AddShopActivity
                            ConfirmDialog(context,
                                object : ConfirmDialog.OnClickListener {
                                    override fun onClick(dialog: Dialog) {
                                        // Confirming opens LoginActivity and closes this screen.
                                        context.startActivity(Intent(context, LoginActivity::class.java))
                                        context.finish()
                                    }
                                }).setTitle("提示")
                                .setContent("您在申请加入“" + shopName + "”，24小时内创始人通过申请，才可登录。")
                                .setPositiveButton("确认").setNegativeButton("取消").show()
                        }
                    })
            }else{
                Toasty.warning(this, "请确认您输入要加入的商户手机号").show()
            }

        }
    }

    /**
     * Checks the fields in the order shop, contact, code, phone and stops at the first empty one,
     * showing that field's hint as the warning.
     */
    fun checkInfo(): Boolean {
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

        return true
    }

    private fun getSmsCode() {
        // Only the phone field is checked before a code is requested; whether a captcha is needed
        // comes next from the server.
        if (!TextUtils.isEmpty(mBinding.editPhone.text.toString())) {
            getCaptcha()
        } else {
            Toasty.warning(this, mBinding.editPhone.hint).show()
        }
    }

    private fun getCaptcha()
    {
        OkGo.get<CommonResponse<CaptchaBean>>(Constants.CAPTCHA)
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<CaptchaBean>>(this) {
                override fun onSuccess(response: Response<CommonResponse<CaptchaBean>>) {
                    val mData = response.body().data
                    // When the server turns captcha on, sending waits for the user's answer from
                    // CaptchaPop, which arrives in checkCaptcha. Otherwise the code is requested
                    // at once with empty captcha fields.
                    if (mData.captcha_switch == true) {//显示验证码对话框
                        XPopup.Builder(mActivity)
                            .asCustom(CaptchaPop(mActivity, mData.captcha_src, mData.captcha_id))
                            .show()
                    }else{
                        sendSmsCode()
                    }
                }
            })
    }

    /**
     * The empty-string defaults are sent as captcha_id and captcha_code when no captcha was shown.
     * On success the countdown starts on btnGetCode and focus moves to editSetPwd, where the code
     * is typed and later sent as verify_code.
     */
    fun sendSmsCode(captchaId: String = "", captchaCode: String = "") {
        OkGo.post<CommonResponse<Void>>(Constants.GET_SMS_CODE)
            .params("mobile", mBinding.editPhone.text.toString())
            .params("type", "regist")
            .params("captcha_id", captchaId)
            .params("captcha_code", captchaCode)
            .execute(object : DialogCallback<CommonResponse<Void>>(this) {
                override fun onSuccess(response: Response<CommonResponse<Void>>) {
                    Toasty.success(this@AddShopActivity, response.body().msg)
                        .show()
                    mCountDownTimer.start()
                    KeyboardUtils.showSoftInput(mBinding.editSetPwd)
                }
            })
    }

    /**
     * POSTING delivers the event on the thread that posted it, so sendSmsCode starts from that
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public fun checkCaptcha(event: CapchaEvent) {
        val id = event.id
        val code = event.code
        sendSmsCode(id, code)
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }
}

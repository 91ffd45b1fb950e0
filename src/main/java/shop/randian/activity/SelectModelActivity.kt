/*
 * Lets a person whose phone number is not registered choose between adding a new shop and adding a
 * member. run() passes the phone in as an Intent extra, initData copies it into the phone field,
 * and initView uses that field either to build a highlighted prompt or to hide the prompt when it
 * is empty. The choice buttons, back and unregister all close this screen, and the two
 * registration choices open their activity first. The consultant link only dials.
 */
package shop.randian.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import shop.randian.R
import shop.randian.base.BaseActivity
import shop.randian.databinding.ActivitySelectModelBinding
import shop.randian.utils.FuncHelper

/**
 * 身份选择页
 */
class SelectModelActivity: BaseActivity<ActivitySelectModelBinding>() {

    /**
     * An empty string means no number was passed; initView then hides memberPhone.
     */
    var phone: String = ""

    companion object {
        @JvmStatic
        fun run(context: Context, phone: String) {
            val intent = Intent()
            intent.setClass(context, SelectModelActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }

    override fun setImmersionBar() {
        super.setImmersionBar()
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false, 0.2f)
                .init()
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Prefers the telephone from the cached config and falls back to the bundled string
        // resource when the lookup returns null.
        val serviceTel = FuncHelper.getConfig("app_telephone")?: getString(R.string.consultant_tel)
        mBinding.bottom.tvConsultant.text = "客服电话：${serviceTel}"
        // phone is read here, so it must already have been filled by initData; if it is still
        // empty, the prompt line is hidden.
        if (TextUtils.isEmpty(phone)) {
            mBinding.memberPhone.visibility = View.GONE
        } else {
            // Only the phone span is orange, because setForegroundColor applies to the most recent
            // append.
            SpanUtils.with(mBinding.memberPhone)
                    .append("手机号")
                    .append(phone)
                    .setForegroundColor(Color.parseColor("#FF6600"))
                    .append("未注册，请选择您的身份")
                    .create()
        }
        applyDebouncingClickListener(mBinding.addShop, mBinding.addMember, mBinding.btnUnregister, mBinding.bottom.tvConsultant, mBinding.back)
    }

    override fun initData(bundle: Bundle?) {
        // A missing extra becomes an empty string, so phone is never null.
        phone = intent.getStringExtra("phone")?: ""
    }

    override fun onDebouncingClick(view: View?) {
        when (view) {
            // The registration screen is started before finish(), so this screen leaves the back
            // stack.
            mBinding.addShop -> {
                // 新增店铺
                NewShopRegActivity.run(this)
                finish()
            }
            mBinding.addMember -> {
                // 新增成员
                AddShopActivity.run(this)
                finish()
            }
            mBinding.back -> {
                finish()
            }
            // The unregister button behaves like back: it only closes this screen.
            mBinding.btnUnregister -> {
                finish()
            }
            mBinding.bottom.tvConsultant -> {
                // Dials the number alone, without the label's "客服电话：" prefix.
                FuncHelper.callPhone(mActivity, FuncHelper.consultantTel(mActivity))
            }
        }
    }
}

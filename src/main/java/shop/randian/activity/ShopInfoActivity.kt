/*
 * Collects a shop name, a contact and a staff password to finish setting up a shop, then moves to
 * the main screen. initView styles the system bars and registers three buttons with the debounced
 * click handler, which dispatches by view id. Submitting runs checkFields first and only posts to
 * the server when all three inputs are non-empty. A successful reply caches two of the values in
 * preferences before goHome. The skip button goes straight to goHome without sending anything.
 */
package shop.randian.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import es.dmoral.toasty.Toasty
import shop.randian.R
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.callback.DialogCallback
import shop.randian.databinding.ActivityShopInfoBinding
import shop.randian.utils.Constants
import shop.randian.utils.FuncHelper
import shop.randian.utils.SPStaticUtils

/**
 * 完善店铺信息
 */
class ShopInfoActivity : BaseActivity<ActivityShopInfoBinding>() {

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

        // Uses the cached config telephone, falling back to the string resource when the lookup
        // returns null.
        val serviceTel = FuncHelper.getConfig("app_telephone")?: getString(R.string.consultant_tel)
        mBinding.includeLoginBottom.tvConsultant.text = "客服电话：${serviceTel}"

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorGrayBg)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorWhite)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .init()

        applyDebouncingClickListener(mBinding.btnReg, mBinding.btnJump, mBinding.includeLoginBottom.tvConsultant)
    }

    override fun doBusiness() {}

    override fun initData(bundle: Bundle?) {}

    override fun onDebouncingClick(view: View?) {
        // Matches on id rather than on view reference; tv_consultant is the id inside the included
        // bottom layout. A null view gives a null id and matches no branch.
        when (view?.id) {
            R.id.btn_reg -> { editShopInfo() }
            R.id.btn_jump -> { goHome() }
            R.id.tv_consultant -> {
                FuncHelper.callPhone(mActivity, FuncHelper.consultantTel(mActivity))
            }
        }
    }

    private fun editShopInfo() {
        if (!checkFields()) return
        // Sends the raw text of the three fields without trimming, so surrounding spaces reach the
        // server.
        OkGo.post<CommonResponse<Void>>(Constants.SHOP_INFO)
                .params("shop_name", mBinding.editShop.text.toString())
                .params("shop_contact", mBinding.editContact.text.toString())
                .params("staff_pwd", mBinding.editSetPwd.text.toString())
                .execute(object : DialogCallback<CommonResponse<Void>>(this) {
                    override fun onSuccess(response: Response<CommonResponse<Void>>) {
                        // Values are stored only after the server accepts them; the contact field
                        // is kept under the "group_name" key.
                        SPStaticUtils.put("shop_name", mBinding.editShop.text.toString())
                        SPStaticUtils.put("group_name", mBinding.editContact.text.toString())
                        goHome()
                    }
                })
    }

    /**
     * Checks the fields in screen order and stops at the first empty one, showing that field's
     * hint as the warning. For example, with the shop filled and the contact empty, the contact
     * hint appears and the password is never checked. Whitespace-only input counts as filled.
     */
    private fun checkFields(): Boolean {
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
        return true
    }

    fun goHome() {
        // Calling finish() after starting MainActivity removes this screen, so back from the main
        // screen does not return here.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}

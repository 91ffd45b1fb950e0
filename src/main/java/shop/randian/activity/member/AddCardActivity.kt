/*
 * Collects a new count card's name, price, valid days, use count and note, checks the required
 * fields on save and posts them to the add-card endpoint. The debounced click handler runs the
 * checks in order and stops at the first failure with a toast. Only when all checks pass does
 * postsave send the request, and a reply code of 0 shows a tip and closes the screen.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityAddcardBinding
import shop.randian.utils.Constants

/**
 * 会员-添加次卡
 */
class AddCardActivity : BaseActivity<ActivityAddcardBinding>() {

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

    }
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)
        mBinding.toolbar.tvMenuname.text="添加次卡"
        mBinding.toolbar.rlRight.visibility=View.GONE
        applyDebouncingClickListener(mBinding.toolbar.llBack,mBinding.tvSave)
    }
    override fun doBusiness() {
        super.doBusiness()
    }
    override fun onDebouncingClick(view: View?) {
        super.onDebouncingClick(view)
        when(view){
            mBinding.toolbar.llBack->{
                finish()
            }

            mBinding.tvSave->{
                // Checks run in order: name, then price, then count. Each failure shows one toast
                // and returns, so a later field is not checked until the earlier ones are filled.
                val length = mBinding.etCardname.text.toString().length
                if(length==0){
                    showToast("次卡名称不能为空")
                    return
                }
                if(mBinding.etCardmoney.text.toString().length==0){
                    showToast("请填写价格")
                    return
                }
                // The count is compared to the exact text "0", so an empty field or a lone zero is
                // refused here.
                if(mBinding.etCardnum.text.toString().length==0||mBinding.etCardnum.text.toString()=="0"){
                    showToast("次卡次数必须大于0")
                    return
                }
                postsave()
            }
        }
    }

    /**
     *
     * 添加次卡
     */
    private fun postsave() {
        // Common parameters from HttpParamsBean.params() go first; an empty days field is sent as
        // "0".
        OkGo.post<CommonResponse<Any>>(Constants.ADDCARD)
            .params(HttpParamsBean.params())
            .params("cardsname", mBinding.etCardname.text.toString())
            .params("price", mBinding.etCardmoney.text.toString())
            .params("days", if(mBinding.etCardtime.text.toString().isEmpty()) "0" else mBinding.etCardtime.text.toString())
            .params("num",if(mBinding.etCardnum.text.toString().isNotEmpty()) mBinding.etCardnum.text.toString() else "0")
            .params("note", mBinding.etRemark.text.toString())
            .execute(object : JsonCallback<CommonResponse<Any>>(this) {
                override fun onSuccess(response: Response<CommonResponse<Any>>) {
                    super.onSuccess(response)
                    // Only code 0 closes the screen; for any other code this override does nothing
                    // beyond the JsonCallback base handling.
                    if (response.body().code==0) {
                        // The tip text comes from the Response object itself rather than from the
                        // body's msg field.
                        showTip(response.message())
                        finish()
                    }
                }
                override fun onError(response: Response<CommonResponse<Any>>) {
                    super.onError(response)
                }
            })
    }
    fun showTip(info:String?){
        Toast.makeText(this,info,Toast.LENGTH_SHORT).show()
    }
    fun showToast(info: String?) {
        Toast.makeText(this,info,Toast.LENGTH_SHORT).show()
    }
}

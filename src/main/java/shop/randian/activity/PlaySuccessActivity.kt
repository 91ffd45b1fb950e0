/*
 * Shows a confirmation screen after a top-up: it sets the toolbar title, hides the toolbar's
 * right-hand area and closes itself when either the OK button or the back area is tapped.
 */
package shop.randian.activity

import android.os.Bundle
import android.view.View

import shop.randian.base.BaseActivity
import shop.randian.databinding.ActivityPlaysuccessBinding

class PlaySuccessActivity : BaseActivity<ActivityPlaysuccessBinding>() {
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)
        applyDebouncingClickListener(mBinding.btnOk, mBinding.toolbar.llBack)
        mBinding.toolbar.rlRight.visibility = View.GONE
        mBinding.toolbar.tvMenuname.text = "充值成功"
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun doBusiness() {
        super.doBusiness()
    }
    override fun onDebouncingClick(view: View?) {
        super.onDebouncingClick(view)
        // Both registered views lead to finish(); any other view passed in falls through the when
        // with no action.
        when(view){
            mBinding.btnOk->{
                finish()
            }
            mBinding.toolbar.llBack->{
                finish()
            }

        }
    }
}

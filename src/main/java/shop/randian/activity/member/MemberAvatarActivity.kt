/*
 * Shows grids of man and woman avatar choices fetched from VIP_AVATARS. initData reads the
 * "select" and "mode" extras, and initView derives flag from mode. doBusiness then builds two
 * four-column grids. Each grid is backed by a WomanAdapter that gets the shared base_url, its own
 * icon list, the current select value and flag. Only the toolbar back button is handled here.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import shop.randian.adapter.member.WomanAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.member.MemberIconData
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityMemberAvatarBinding
import shop.randian.utils.Constants

class MemberAvatarActivity : BaseActivity<ActivityMemberAvatarBinding>() {

    /**
     * True only when mode held a non-empty value at the moment initView ran. It is passed
     * unchanged to both adapters.
     */
    var flag  = false
    var select: String = ""
    var mode: String = ""

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

        flag = !TextUtils.isEmpty(mode)
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.tvTitle.text = "选择头像"
        applyDebouncingClickListener(mBinding.toolbar.llBack)
    }

    override fun initData(bundle: Bundle?) {
        // Missing extras fall back to empty strings, so both fields stay non-null.
        select = intent.getStringExtra("select") ?: ""
        mode = intent.getStringExtra("mode") ?: ""

    }

    override fun doBusiness() {
        Log.e("select",select)
        OkGo.get<CommonResponse<MemberIconData>>(Constants.VIP_AVATARS)
                .execute(object : JsonCallback<CommonResponse<MemberIconData>>(this) {
                    override fun onSuccess(response: Response<CommonResponse<MemberIconData>>) {
                        // Both grids use the same base_url from the one response; only the icon
                        // list differs.
                        with(mBinding.manIconRv) {
                            layoutManager = GridLayoutManager(this@MemberAvatarActivity, 4)
                            adapter = WomanAdapter(response.body().data.base_url, response.body().data.man,
                                    this@MemberAvatarActivity, select,flag)
                        }
                        with(mBinding.womanIconRv) {
                            layoutManager = GridLayoutManager(this@MemberAvatarActivity, 4)
                            adapter = WomanAdapter(response.body().data.base_url, response.body().data.woman,
                                    this@MemberAvatarActivity, select,flag)
                        }
                    }
                })
    }

    override fun onDebouncingClick(view: View?) {
        when (view) {
            mBinding.toolbar.llBack -> {
                finish()
            }
        }
    }
}

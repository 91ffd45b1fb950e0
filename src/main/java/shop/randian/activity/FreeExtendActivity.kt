/*
 * Fetches a promotion payload for the logged-in staff member and shows it, with copy and
 * navigation actions. doBusiness sends a GET to Constants.FREE_EXTEND with login_staff_id (0 when
 * no staff_id is stored) plus the shared HttpParamsBean params. On success the data object is
 * bound to the layout, its link is kept in url and its qrcode is loaded into the QR image. Clicks
 * on the three views registered in initView reach onDebouncingClick, which closes the screen,
 * copies the link text or opens InviteMemberActivity.
 */
package shop.randian.activity

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import shop.randian.R
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.FreeExtendData
import shop.randian.bean.HttpParamsBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityFreeExtendBinding
import shop.randian.utils.Constants
import shop.randian.utils.ImgDataBindUtils
import shop.randian.utils.SPStaticUtils

class FreeExtendActivity : BaseActivity<ActivityFreeExtendBinding>() {

    override val layoutId: Int = R.layout.activity_free_extend
    /**
     * Stays empty until a successful response stores the link, and the copy action reads the
     * displayed copyLink text rather than this field.
     */
    var url:String = ""

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        super.initView(savedInstanceState, contentView)
        applyDebouncingClickListener(mBinding.llBack,mBinding.tvAction,mBinding.tvCopy)
    }

    override fun doBusiness() {
        OkGo.get<CommonResponse<FreeExtendData>>(Constants.FREE_EXTEND)
            .params("login_staff_id",SPStaticUtils.getInt("staff_id",0))
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<FreeExtendData>>(this){
                override fun onSuccess(response: Response<CommonResponse<FreeExtendData>>) {
                    mBinding.m = response.body().data
                    url =  response.body().data.link
                    ImgDataBindUtils.setSrc(mBinding.QRCode, response.body().data.qrcode)
                }

                override fun onError(response: Response<CommonResponse<FreeExtendData>>) {
                    super.onError(response)
                }
            })
    }

    override fun onDebouncingClick(view: View) {
        when (view) {
            mBinding.llBack -> {
                finish()
            }
            mBinding.tvCopy -> {
                val systemService = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val text =mBinding.copyLink.text.toString()
                // Replaces whatever the clipboard held with this plain text before the
                // confirmation toast appears.
                systemService.text =text
                Toasty.info(this,"复制成功").show()
            }
            mBinding.tvAction -> {
                val intent= Intent(this,InviteMemberActivity::class.java)
                startActivity(intent)
            }
        }
    }


}

/*
 * Shows referral info for a scene chosen by the caller. run() puts the scene in the Intent, and
 * doBusiness sends it to the server. The reply is bound to the layout and its QR code image is
 * loaded with Glide. The copy action copies the link text to the clipboard, and the other action
 * opens RecommendListActivity.
 */
package shop.randian.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import es.dmoral.toasty.Toasty
import shop.randian.R
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.RecommendBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityRecommendBinding
import shop.randian.utils.Constants

/**
 * <pre>
 * class desc: 推荐
 * </pre>
 */
class RecommendActivity : BaseActivity<ActivityRecommendBinding>() {
    override val layoutId: Int = R.layout.activity_recommend

    //启动时传入的场景
    val scene: Int by lazy {
        // Falls back to scene 1 when the extra is absent. Being lazy, it is first read when
        // doBusiness builds the request.
        intent.getIntExtra("scene", 1)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)
        applyDebouncingClickListener(mBinding.llBack, mBinding.tvAction, mBinding.tvCopy)
    }

    override fun doBusiness() {
        OkGo.get<CommonResponse<RecommendBean>>(Constants.RECOMMEND)        //推荐信息
            .params("scene", scene)
            .execute(object : JsonCallback<CommonResponse<RecommendBean>>(this@RecommendActivity) {
                override fun onSuccess(response: Response<CommonResponse<RecommendBean>>) {
                    val recB = response.body().data
                    // Setting the binding variable fills the data-bound fields, and the QR image
                    // is loaded separately below.
                    mBinding?.m = recB
                    Glide.with(this@RecommendActivity)
                        .load(recB.qrcode)
                        .into(mBinding!!.QRCode)
                }
            })
    }

    override fun onDebouncingClick(view: View) {
        when (view) {
            mBinding!!.llBack -> {
                finish()
            }
            mBinding!!.tvCopy ->//复制
                {
                    val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies whatever text copyLink currently shows, which is empty if the request
                    // has not finished.
                    cmb.text = mBinding!!.copyLink.text.toString()
                    Toasty.info(this, "复制成功").show()
                }
            mBinding!!.tvAction ->//推荐列表
                {
                    startActivity(Intent(this, RecommendListActivity::class.java))
                }
        }
    }

    companion object {
        /**
         * JvmStatic makes this callable as RecommendActivity.run from Java. No new-task flag is
         * set, so the context must be an Activity.
         */
        @JvmStatic
        fun run(context: Context, scene: Int) {
            val intent = Intent()
            intent.setClass(context, RecommendActivity::class.java)
            intent.putExtra("scene", scene)
            context.startActivity(intent)
        }
    }
}

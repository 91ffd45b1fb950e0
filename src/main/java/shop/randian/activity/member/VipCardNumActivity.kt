/*
 * Shows the cards of the member whose id arrives in the vip_id extra. doBusiness fetches every
 * card for that id, and a successful reply becomes the list's adapter.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import shop.randian.adapter.member.VipCardAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.VipCard
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityVipCardNumBinding
import shop.randian.utils.Constants

class VipCardNumActivity : BaseActivity<ActivityVipCardNumBinding>() {
    var id = 0
    var vip_rank: String = ""
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Falls back to 0 when the extra is missing, and that 0 is then sent as vip_id.
        id = intent.getIntExtra("vip_id", 0)
        vip_rank = intent.getStringExtra("vip_rank") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.tvTitle.text = "卡项"
        mBinding.toolbar.llBack.visibility = View.VISIBLE

        applyDebouncingClickListener(mBinding.toolbar.llBack)
    }

    override fun doBusiness() {
        getCard()
    }

    override fun onDebouncingClick(view: View) {
        if (view == mBinding.toolbar.llBack)    finish()
    }

    private fun getCard() {
        OkGo.get<Any>(Constants.ALLCARDS).params(HttpParamsBean.params())
            .params("type", "all").params("vip_id", id)
            .execute(object : JsonCallback<Any>(mActivity) {
                override fun onSuccess(response: Response<Any>) {
                    // The callback is typed Any, so the body is cast to CommonResponse and its
                    // data to a list of VipCard. A reply of any other shape throws a
                    // ClassCastException here.
                    response.body().let {
                        it as CommonResponse<*>
                    }.data.let { it as List<VipCard> }.let { cards ->
                        mBinding.vipCardRv.layoutManager = LinearLayoutManager(mActivity)
                        mBinding.vipCardRv.adapter = VipCardAdapter(mActivity, cards, id)
                    }
                }

                override fun onError(response: Response<Any>) {
                    super.onError(response)
                }
            })
    }
}

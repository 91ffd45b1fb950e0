/*
 * Lists a member's cards filtered by one of four tabs. The whole list is fetched again from
 * Constants.ALLCARDS when a tab is selected and each time the screen resumes. The selected tab
 * sets vipCardType, which getList sends as "type" together with vipId. Each response replaces
 * `list` entirely and switches between the RecyclerView and the empty-state view.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import shop.randian.adapter.member.VipCardAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.TabEntity
import shop.randian.bean.VipCard
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityVipCardsBinding
import shop.randian.utils.Constants

class VipCardsActivity : BaseActivity<ActivityVipCardsBinding>() {

    var adapter: VipCardAdapter? = null
    var vipId = 0
    /**
     * Filter sent to the server. It starts as "valid" to match tab 0, which initView selects.
     */
    var vipCardType = "valid"
    /**
     * Tab labels. Their order must match the position-to-type mapping in onTabSelect.
     */
    val mTitles = arrayOf("有效卡", "过期卡", "已删除卡", "全部")
    var mTitleData = arrayListOf<CustomTabEntity>()
    val list = arrayListOf<VipCard>()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        vipId = intent.getIntExtra("vip_id", 0)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.tvTitle.text = "会员卡项"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        applyDebouncingClickListener(mBinding.toolbar.llBack)

        mTitles.forEach { title ->
            mTitleData.add(TabEntity(title, 0, 0))
        }

        mBinding.run {
            tl1.setTabData(mTitleData)

            tl1.setCurrentTab(0)

            tl1.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Positions 0 to 3 map to valid, expired, deleted and all. Any other position
                    // keeps the previous type but still fetches again.
                    if (position == 0) vipCardType = "valid"
                    if (position == 1) vipCardType = "expired"
                    if (position == 2) vipCardType = "deleted"
                    if (position == 3) vipCardType = "all"
                    getList()
                }

                // Tapping the tab that is already selected does nothing, so no repeat request is
                // sent.
                override fun onTabReselect(position: Int) {
                }
            })
        }

        mBinding.vipCardRv.layoutManager = LinearLayoutManager(mActivity)
        adapter = VipCardAdapter(this, list, vipId)
        mBinding.vipCardRv.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first display, so changes made on another screen
        // appear when the user returns here.
        getList()
    }

    override fun onDebouncingClick(view: View?) {
        when (view) {
            mBinding.toolbar.llBack -> finish()
        }

    }

    /**
     * 获取会员卡
     */
    private fun getList() {
        val request = OkGo.get<CommonResponse<List<VipCard>>>(Constants.ALLCARDS)
            .params("type", vipCardType)
            .params("vip_id", vipId)
        request.execute(object : JsonCallback<CommonResponse<List<VipCard>>>(mActivity) {
            override fun onSuccess(response: Response<CommonResponse<List<VipCard>>>) {
                // There is no paging: each response replaces the whole list, and an empty result
                // shows the empty-state view.
                list.clear()
                list.addAll(response.body().data)
                if (list.size > 0) {
                    mBinding.llDatanull.visibility = View.GONE
                    mBinding.vipCardRv.visibility = View.VISIBLE
                } else {
                    mBinding.vipCardRv.visibility = View.GONE
                    mBinding.llDatanull.visibility = View.VISIBLE
                }
                adapter?.notifyDataSetChanged()
            }
        })
    }

}

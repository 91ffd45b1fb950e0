/*
 * Shows a bottom-sheet popup that fetches the VIP card rank list when it is created and shows each
 * rank's name as a tag in a flow layout, or shows an empty view when the list is empty. onCreate
 * binds the views before getVipRank starts the request, so the callback can switch their
 * visibility. Tapping a tag passes that rank to the optional listener and closes the popup.
 */
package shop.randian.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import shop.randian.R
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.VipRank
import shop.randian.callback.JsonCallback
import shop.randian.utils.Constants

class SelectVipRankPop(context: Context, private val tagClickListener: TabClickListener?) : BottomPopupView(context) {
    lateinit var flow: TagFlowLayout
    lateinit var emptyView: View

    interface TabClickListener {
        fun onTagClick(vipRank: VipRank)
    }

    /**
     * Uses half the screen height unless a nonzero maxHeight was configured; for example, a 2000px
     * screen gives 1000.
     */
    override fun getMaxHeight(): Int {
        return if (popupInfo.maxHeight == 0)
            (XPopupUtils.getScreenHeight(context) * .5).toInt()
        else
            popupInfo.maxHeight
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_rank
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_title).text = "选择会员卡等级"
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        // flow and emptyView are lateinit, so they must be assigned here before the request
        // callback touches them.
        flow = findViewById(R.id.fl_vip_rank)
        emptyView = findViewById(R.id.empty_view)
        getVipRank()
    }

    fun getVipRank() {
        OkGo.get<CommonResponse<CommonBean<VipRank>>>(Constants.VIP_RANK_LIST)
                .execute(object : JsonCallback<CommonResponse<CommonBean<VipRank>>>(context) {
                    override fun onSuccess(response: Response<CommonResponse<CommonBean<VipRank>>>) {
                        // The non-null assertion throws if the response body has null data.
                        val list = response.body().data!!.list
                        if (list.isNotEmpty()) {
                            flow.visibility = View.VISIBLE
                            emptyView.visibility = View.GONE
                            setFlowData(list)
                        } else {
                            flow.visibility = View.GONE
                            emptyView.visibility = View.VISIBLE
                        }
                    }
                })
    }

    private fun setFlowData(list: List<VipRank>) {
        flow.adapter = object : TagAdapter<VipRank>(list) {
            override fun getView(parent: FlowLayout?, position: Int, vipRank: VipRank): View {
                // Inflates against flow without attaching, so the item gets layout params that
                // suit flow.
                val tv = LayoutInflater.from(context).inflate(R.layout.item_tag, flow, false) as TextView
                tv.text = vipRank.viprank_name
                return tv
            }
        }
        // The rank is looked up by the tapped position in the adapter's list. The popup closes
        // even when no listener was given, and returning true marks the click as handled.
        flow.setOnTagClickListener { view, position, parent ->
            tagClickListener?.onTagClick(flow.adapter.getItem(position) as VipRank)
            dismiss()
            true
        }

    }
}

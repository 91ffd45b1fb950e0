/*
 * Bottom sheet that requests the staff list from the server when it is created and merges every
 * group's staff into one list. It shows their names as tags in a flow layout, or an empty view
 * when there are none. Tapping a tag hands that staff entry to the optional listener and closes
 * the sheet. The flow and empty views are bound in onCreate before the request starts, because the
 * success callback writes to both.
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
import shop.randian.bean.CommonResponse
import shop.randian.bean.member.MemberGSBean
import shop.randian.bean.member.MemberGSStaffBean
import shop.randian.callback.JsonCallback
import shop.randian.utils.Constants

class SelectStaffPop(
    context: Context,
    private val tagClickListener: TabClickListener?,
) : BottomPopupView(context) {
    /**
     * Assigned in onCreate, then read by the network callback and the tag click handler.
     */
    lateinit var flow: TagFlowLayout
    lateinit var emptyView: View
    /**
     * A nonzero maxHeight from the popup options wins; zero falls back to half the screen height,
     * e.g. 960 px on a 1920 px screen.
     */
    override fun getMaxHeight(): Int {
        return if (popupInfo.maxHeight == 0)
            (XPopupUtils.getScreenHeight(context) * .5f).toInt()
        else
            popupInfo.maxHeight
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_rank
    }

    override fun onCreate() {
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = "选择员工"
        val ivClose: View = findViewById(R.id.close)
        ivClose.setOnClickListener {
            dismiss()
        }
        flow = findViewById(R.id.fl_vip_rank) as TagFlowLayout
        emptyView = findViewById(R.id.empty_view)

        getStaffs()

    }


    private fun getStaffs() {
        OkGo.post<CommonResponse<MemberGSBean>>(Constants.MEMBERGSLIST)
            .execute(object : JsonCallback<CommonResponse<MemberGSBean>>(context) {
                override fun onSuccess(response: Response<CommonResponse<MemberGSBean>>) {
                    val list = ArrayList<MemberGSStaffBean>()
                    // Appends each group's staff_list in group order, so a staff member listed
                    // under two groups appears twice.
                    for (i in 0..<response.body().data.list.size) {
                        list.addAll(response.body().data.list[i].staff_list!!)
                    }
                    // Sets the flow and the empty view together so that exactly one of them is
                    // visible.
                    if (list.isNotEmpty()) {
                        flow.visibility = VISIBLE
                        emptyView.visibility = GONE
                        setFlowData(list)
                    } else {
                        flow.visibility = GONE
                        emptyView.visibility = VISIBLE
                    }


                }
            })
    }

    private fun setFlowData(arrayList: List<MemberGSStaffBean>) {
        flow.adapter = object : TagAdapter<MemberGSStaffBean>(arrayList) {

            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: MemberGSStaffBean,
            ): View {
                val tv_tag = LayoutInflater.from(context)
                    .inflate(R.layout.item_tag, flow, false) as TextView
                tv_tag.text = t.staff_name
                return tv_tag
            }
        }
        // The clicked entry is read from the adapter by position, so it is the item at that index
        // of the list passed to setFlowData. Returning true marks the click as handled.
        flow.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                tagClickListener?.onTagClick(flow.adapter.getItem(position) as MemberGSStaffBean)
                dismiss()
                return true
            }

        })
    }

    //TAB点击回调
    interface TabClickListener {
        fun onTagClick(tag: MemberGSStaffBean)
    }
}

/*
 * Shows one stored-value card, or the member's rank card when cards_id is 0, with its details and
 * paged usage or recharge history, and offers edits through popups. initData reads the ids,
 * initView builds the tabs, list and click routing, and doBusiness fires the config, detail and
 * history requests. Each request's callback writes back into this activity's public fields and
 * binding. CardInfoCallback fills card, BillListCallback fills list and may roll back page, and
 * the edit callbacks call getInfo to reload. Most edit paths that read card return early until it
 * has loaded.
 */
package shop.randian.activity.member

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo

import shop.randian.R
import shop.randian.adapter.UseAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.RCardInfoData
import shop.randian.bean.RcardInfo
import shop.randian.bean.ServicerBean
import shop.randian.bean.TabEntity
import shop.randian.bean.VipRank
import shop.randian.databinding.ActivityRechargeCardInfoBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants
import shop.randian.view.SelectVipRankPop

class RechargeCardInfo: BaseActivity<ActivityRechargeCardInfoBinding>() {

    /**
     * Both ids come from the launching intent and default to 0. They are sent with the detail,
     * history and edit requests.
     */
    var vip_id = 0
    var cards_id = 0
    /**
     * Set only by CardInfoCallback. Until then, code guarded by isInitialized returns early, and
     * deleteOrRecoverCard is reached only from the guarded menu.
     */
    lateinit var card: RcardInfo
    var adapter: UseAdapter? = null
    private val mTitles = arrayOf("使用记录", "充值记录")
    var mTitleData: ArrayList<CustomTabEntity> = ArrayList()
    /**
     * page and type are read by getBillList when each request is built. Tab switches reset page to
     * 1, onLoadMore raises it and BillListCallback lowers it after a failure.
     */
    var page = 1
    var type = 1
    /**
     * Stays "0" unless GroupConfigCallback receives "-1". showPop shows the rank item only for
     * "-1".
     */
    var config_vip_automatic_upgrade = "0"
    /**
     * The same instance is handed to UseAdapter, so BillListCallback mutates it in place and then
     * notifies the adapter. Assigning a new list here would leave the adapter holding the old one.
     */
    val list = ArrayList<RCardInfoData>()
    override fun initData(bundle: Bundle?) {
        vip_id = intent.getIntExtra("vip_id", 0)
        cards_id = intent.getIntExtra("cards_id", 0)
    }

    override fun initView(
        savedInstanceState: Bundle?,
        contentView: View?
    ) {
        mBinding.toolbar.tvTitle.text = "储值卡详情"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.llAction.visibility = View.VISIBLE
        mBinding.toolbar.ivaction.setImageResource(R.mipmap.morevipp)

        // The card background must be a GradientDrawable for this cast. Its color is set by branch
        // on cards_id and then assigned back.
        val drawable = mBinding.rechargecard.rechargecard.background as GradientDrawable
        if (cards_id == 0) {
            // The rank card shows the rank button at first; GroupConfigCallback later shows or
            // hides it based on the shop setting.
            mBinding.rechargecard.updateRank.visibility = View.VISIBLE
            drawable.setColor(Color.parseColor("#ff6666"))
        } else {
            mBinding.rechargecard.updateRank.visibility = View.GONE
            drawable.setColor(Color.parseColor("#ff8543"))
        }
        mBinding.rechargecard.rechargecard.background = drawable
        mBinding.rechargecard.vipTypeNameTv.setBackgroundResource(R.drawable.card_type)
        // Tab indices 0 and 1 follow the order of mTitles, which onTabSelect maps to type 1 and 2.
        for (i in mTitles.indices) {
            mTitleData.add(TabEntity(mTitles[i], 0, 0))
        }
        mBinding.tl1.setTabData(mTitleData)
        mBinding.tl1.currentTab = 0
        mBinding.tl1.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.llDatanull.visibility = View.GONE
                mBinding.dataRv.visibility = View.VISIBLE
                // type 1: usage records, type 2: recharge records
                if (position == 0) {
                    type = 1
                    // Resetting page to 1 makes BillListCallback clear the previous tab's rows
                    // before adding the new ones.
                    page = 1
                } else {
                    type = 2
                    page = 1
                }
                getBillList()
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // These views get debounced clicks that are handled in onDebouncingClick.
        applyDebouncingClickListener(mBinding.rechargecard.updateRank, mBinding.toolbar.llBack, mBinding.upNote, mBinding.upVipCardNo, mBinding.toolbar.llAction)
        mBinding.dataRv.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                // page is raised before the request is sent; BillListCallback.onError lowers it
                // again if the request fails.
                page++
                getBillList()
            }
        })
        adapter = UseAdapter(list, mActivity)
        mBinding.dataRv.layoutManager = LinearLayoutManager(mActivity)
        mBinding.dataRv.adapter = adapter
    }

    /**
     * The three requests run asynchronously and their callbacks can arrive in any order. The first
     * history request uses page 1 and type 1.
     */
    override fun doBusiness() {
        getGroupConfig()
        getInfo()
        getBillList()
    }

    /**
     * Views are matched by reference against the binding's instances.
     */
    override fun onDebouncingClick(view: View) {
        if (view === mBinding.toolbar.llBack) {
            finish()
        } else if (view === mBinding.toolbar.llAction) {
            showPop(view)
        } else if (view === mBinding.rechargecard.updateRank) {
            updateVipRank()
        } else if (view === mBinding.upVipCardNo) {
            editCardNo()
        } else if (view === mBinding.upNote) {
            editCardNote()
        }
    }

    fun getGroupConfig() {
        // Only the rank card needs the upgrade setting, so stored cards skip the request and keep
        // the rank button hidden.
        if (cards_id == 0) {
            OkGo.get<CommonResponse<ServicerBean>>(Constants.GROUP_CONFIG)
                .execute(object : GroupConfigCallback(this, mActivity) {})
        }
    }

    /**
     * Called at start and again by each edit, delete, recover and rank callback, so the views show
     * the server's current state.
     */
    fun getInfo() {
        OkGo.get<CommonResponse<RcardInfo>>(Constants.RECHARGE_CARD_INFO)
            .params("vip_id", vip_id)
            .params("id", cards_id)
            .execute(object : CardInfoCallback(this, mActivity) {})
    }

    // A missing discount means the card uses a custom price
    fun discountTxt(discount: String?): String {
        return if (discount == null) {
            "自定义价格"
        } else if (discount.toDouble() == 0.0) {
            "无折扣"
        } else {
            "$discount 折"
        }
    }

    /**
     * Does nothing until card is loaded. card_type is 1 for the rank view and 2 for a recharge card. The hint asks
     * for six or more letters or digits, and the text is sent as typed.
     */
    fun editCardNo() {
        if (!::card.isInitialized) return
        val info = this
        XPopup.Builder(mActivity)
            .autoOpenSoftInput(true)
            .asInputConfirm("修改卡号", "",
                card.card_no,
                "卡号为6位以上数字或字母组合") { s ->
                OkGo.post<CommonResponse<Void>>(Constants.updateCardNO)
                    .params("vip_id", vip_id)
                    .params("card_id", cards_id)
                    .params("card_type", if (cards_id == 0) 1 else 2)
                    .params("card_no", s)
                    .execute(object : EditCardNoCallback(info) {})
            }
            .show()
    }

    /**
     * Unlike editCardNo and editCardNote it has no card check. It prompts for a day count, with 0
     * meaning permanent, and sends the typed text unchanged with the string card type "rcard". The
     * menu offers it only for stored cards whose deadline is not the permanent text.
     */
    fun editCardDeadline() {
        val info = this
        XPopup.Builder(mActivity)
            .autoOpenSoftInput(true)
            .asInputConfirm("延长有效期", "",
                "请输入延长天数,0为永久有效"
            ) { s ->
                OkGo.post<CommonResponse<Void>>(Constants.CARD_DEADLINE)
                    .params("vip_id", vip_id)
                    .params("card_id", cards_id)
                    .params("card_type", "rcard")
                    .params("day", s)
                    .execute(object : EditCardDeadlineCallback(info) {})
            }
            .show()
    }

    fun editCardNote() {
        if (!::card.isInitialized) return
        val info = this
        XPopup.Builder(mActivity)
            .autoOpenSoftInput(true)
            .asInputConfirm("修改备注", "",
                card.note,
                "请输入备注信息") { s ->
                if (cards_id == 0) {
                    // The rank card stores its note on the member by vip_id. A stored card stores
                    // it on the card by id with type "rcard", and each path has its own callback.
                    OkGo.post<CommonResponse<Void>>(Constants.SET_NOTE)
                        .params("vip_id", vip_id)
                        .params("vip_note", s)
                        .execute(object : EditCardNoteCallback(info) {})
                } else {
                    OkGo.post<CommonResponse<Void>>(Constants.SET_CARD_NOTE)
                        .params("card_id", cards_id)
                        .params("card_note", s)
                        .params("card_type", "rcard")
                        .execute(object : EditCardNoteCardCallback(info) {})
                }
            }
            .show()
    }

    /**
     * Two steps: pick a rank in SelectVipRankPop, then confirm by name. Only after confirming is
     * the rank id posted for the member, and UpdateVipRankCallback then reloads the card.
     */
    fun updateVipRank() {
        val context = this
        XPopup.Builder(context)
            .asCustom(SelectVipRankPop(context, object : SelectVipRankPop.TabClickListener {
                override fun onTagClick(vipRank: VipRank) {
                    XPopup.Builder(mActivity)
                        .asConfirm("修改卡等级", "您确定要修改为[" + vipRank.viprank_name + "]吗?") {
                            OkGo.post<CommonResponse<Void>>(Constants.SET_VIP_RANK)
                                .params("vip_id", vip_id)
                                .params("vip_rank", vipRank.viprank_id)
                                .execute(object : UpdateVipRankCallback(context, mActivity) {})
                        }
                        .show()
                }
            }))
            .show()
    }

    fun deleteOrRecoverCard() {
        // A null delete_time means the card is active, so the delete dialog opens; otherwise the
        // recover dialog opens. card is read without a check because only the guarded menu calls
        // this.
        if (card.delete_time == null) {
            val context = this
            XPopup.Builder(mActivity)
                .asConfirm("删除卡项", "删除后该卡项将不可进行结账和充值，您确定要删除吗?") {
                    OkGo.post<CommonResponse<Void>>(Constants.VIP_CARD_DEL)
                        .params("card_id", cards_id)
                        .params("card_type", "rcard")
                        .execute(object : DeleteCardCallback(context, mActivity) {})
                }
                .show()
        } else {
            val context = this
            XPopup.Builder(mActivity)
                .asConfirm("恢复卡项", "恢复后若卡项仍在有效期内，可进行结账和充值，您确定要恢复吗?") {
                    OkGo.post<CommonResponse<Void>>(Constants.VIP_CARD_RECOVER)
                        .params("card_id", cards_id)
                        .params("card_type", "rcard")
                        .execute(object : RecoverCardCallback(context, mActivity) {})
                }
                .show()
        }
    }

    fun getBillList() {
        // Sends the current type and page; BillListCallback uses page to decide whether the result
        // replaces or extends list.
        OkGo.get<CommonResponse<CommonBean<RCardInfoData>>>(Constants.R_USE_INFO)
            .params("vip_id", vip_id)
            .params("id", cards_id)
            .params("type", type)
            .params("page", page)
            .execute(object : BillListCallback(this) {});
    }

    /**
     * Replaced by a new window on each showPop call. The item handlers dismiss whichever window
     * the field holds when they run.
     */
    private var popupWindow = PopupWindow()
    private fun showPop(view: View?) {
        if (!::card.isInitialized) return
        var inflater = LayoutInflater.from(this)
        var viewPop = inflater.inflate(R.layout.card_right, null, false);
        // The window is focusable, and with the transparent background and outside touch enabled,
        // a tap outside the menu closes it.
        popupWindow = PopupWindow(
            viewPop,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true

        var update_viprank = viewPop.findViewById<LinearLayout>(R.id.update_viprank)
        var edit_card_no = viewPop.findViewById<LinearLayout>(R.id.edit_card_no)
        var edit_card_note = viewPop.findViewById<LinearLayout>(R.id.edit_card_note)
        var edit_card_deadline = viewPop.findViewById<LinearLayout>(R.id.edit_card_deadline)
        var del_recover_card = viewPop.findViewById<LinearLayout>(R.id.del_recover_card)
        var delRecoverTv = viewPop.findViewById<TextView>(R.id.tv_del_recover_card)

        // Menu rules: the rank item needs the "-1" setting, and the deadline item needs a stored
        // card without the permanent deadline text. Delete or recover needs a stored card.
        // Example: cards_id 0 hides both deadline and delete or recover.
        update_viprank.visibility =
            if (config_vip_automatic_upgrade == "-1") View.VISIBLE else View.GONE
        edit_card_deadline.visibility =
            if (card.deadline == "永久有效" || cards_id == 0) View.GONE else View.VISIBLE
        del_recover_card.visibility = if (cards_id == 0) View.GONE else View.VISIBLE
        // The label follows delete_time, matching the branch deleteOrRecoverCard will take.
        delRecoverTv.text = if (card.delete_time != null) "恢复" else "删除"

        // Each item closes the menu before opening its dialog.
        update_viprank.setOnClickListener {
            popupWindow.dismiss()
            updateVipRank()
        }
        edit_card_no.setOnClickListener {
            popupWindow.dismiss()
            editCardNo()
        }
        edit_card_note.setOnClickListener {
            popupWindow.dismiss()
            editCardNote()
        }
        edit_card_deadline.setOnClickListener {
            popupWindow.dismiss()
            editCardDeadline()
        }
        del_recover_card.setOnClickListener {
            popupWindow.dismiss()
            deleteOrRecoverCard()
        }
        // Opens under the toolbar action view that was clicked.
        popupWindow.showAsDropDown(view)
    }
}

/*
 * Shows one cashback card's details, rules and paged usage log, and lets staff edit its note,
 * extend its validity, or delete or restore it. initData reads the card id from the launching
 * intent. doBusiness then loads the card through getInfo and the first log page through getList.
 * Scrolling to the end fetches later pages into the shared list. Only getInfo assigns card, so the
 * note editor and the top-right menu return early until it has succeeded. Each successful edit
 * calls getInfo again to redraw the details.
 */
package shop.randian.activity.member

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import es.dmoral.toasty.Toasty
import shop.randian.R
import shop.randian.adapter.CashBackLogAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CashBackUseData
import shop.randian.bean.CashbackCardInfoData
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.Rule
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityCashBackInfoBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants

class CashBackInfoActivity : BaseActivity<ActivityCashBackInfoBinding>() {
    /**
     * Sent as "id" or "card_id" in every request. It stays 0 when the intent has no "cards_id"
     * extra, and the menu then hides the delete/restore entry.
     */
    var card_id = 0
    /**
     * One-based log page number. onLoadMore raises it before fetching, and a failed fetch lowers
     * it again, so page N is requested again on the next load-more.
     */
    var page: Int = 1
    var adapter: CashBackLogAdapter? = null
    /**
     * Backing list handed to the adapter. It is filled and cleared in place, never replaced, so
     * the adapter keeps seeing the same instance.
     */
    val list: ArrayList<CashBackUseData> = arrayListOf()
    /**
     * Assigned only in getInfo's success callback; reading it earlier throws, which is why callers
     * check isInitialized.
     */
    lateinit var card: CashbackCardInfoData
    /**
     * Replaced with a fresh window on each showPop call. The menu's click handlers dismiss
     * whichever instance is current.
     */
    private var popupWindow = PopupWindow()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        card_id = intent.getIntExtra("cards_id", 0)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        super.initView(savedInstanceState, contentView)
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.tvTitle.text = "返现卡详情"
        mBinding.toolbar.llAction.visibility = View.VISIBLE
        mBinding.toolbar.ivaction.setImageResource(R.mipmap.morevipp)
        // The cast assumes the card header's background is a shape drawable; any other drawable
        // type throws ClassCastException here.
        var drawable = mBinding.cashback.rechargecard.background as GradientDrawable
        drawable.setColor(Color.parseColor("#6699ff"))
        mBinding.cashback.rechargecard.background = drawable
        adapter = CashBackLogAdapter(list, mActivity)
        mBinding.dataRv.layoutManager = LinearLayoutManager(mActivity)
        mBinding.dataRv.adapter = adapter
        // Each load-more request advances page before calling getList, so the success and error
        // handlers read the already-advanced value.
        mBinding.dataRv!!.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                page++
                getList()
            }
        })
        // These three views route their taps through onDebouncingClick instead of separate
        // listeners.
        applyDebouncingClickListener(mBinding.toolbar.llBack, mBinding.toolbar.llAction, mBinding.upNote)
    }

    override fun doBusiness() {
        super.doBusiness()
        // Card details and the first log page are requested independently, and their responses may
        // arrive in either order.
        getInfo()
        getList()
    }

    override fun onDebouncingClick(view: View) {
        super.onDebouncingClick(view)
        if (view == mBinding.toolbar.llBack) {
            finish()
        } else if (view == mBinding.upNote) {
            editCardNote()
        } else if (view == mBinding.toolbar.llAction) {
            //右上角操作
            showPop(view)
        }
    }

    //获取卡信息
    fun getInfo() {
        OkGo.get<CommonResponse<CashbackCardInfoData>>(Constants.CASH_CARD_INFO)
            .params("id", card_id)
            .execute(object : JsonCallback<CommonResponse<CashbackCardInfoData>?>(this@CashBackInfoActivity) {
                override fun onSuccess(response: Response<CommonResponse<CashbackCardInfoData>?>) {
                    // Assigning card here unlocks editCardNote and showPop.
                    card = response.body().data
                    mBinding.cashback.vipCardName.text = card.cardname
                    mBinding.cashback.vipTypeNameTv.text = "返现卡"
                    mBinding.cashback.moneytv.text = "卡内剩余: " + card.amount + "元"
                    mBinding.cashback.timetv.text = "有效期: " + card.deadline
                    mBinding.money.text = "累计返现: " + card.amount_sum + "元"
                    mBinding.addPerson.text = "添加人: " + card.bill_staff_name_add
                    mBinding.openTime.text = "开卡日期: " + card.addtime
                    mBinding.nearBuy.text = "最近消费: " + card.last_bill_date
                    mBinding.note.text = "备注: " + card.note
                    // Passes the rule list straight to addRule, which rebuilds the rules section
                    // from it.
                    addRule(card.rule_list)
                }

            })
    }

    //消费日志
    fun getList() {
        OkGo.get<CommonResponse<CommonBean<CashBackUseData>>>(Constants.CASH_USE_LOG)
            .params("id", card_id)
            .params("page", page)
            .execute(object : JsonCallback<CommonResponse<CommonBean<CashBackUseData>>?>(this@CashBackInfoActivity) {
                override fun onError(response: Response<CommonResponse<CommonBean<CashBackUseData>>?>) {
                    super.onError(response)
                    // A failed later page is requested again on the next load-more.
                    if (page > 1) {
                        page--
                    }
                }

                override fun onSuccess(response: Response<CommonResponse<CommonBean<CashBackUseData>>?>) {
                    super.onSuccess(response)
                    val items = response.body().data.list
                    // The empty placeholder appears only when the first page is empty. An empty
                    // later page falls through to the else branch, adds nothing and keeps the list
                    // shown.
                    if (items.size == 0 && page == 1) {
                        mBinding.dataRv.visibility = View.GONE
                        mBinding.llDatanull.visibility = View.VISIBLE
                    } else {
                        if (page == 1) {
                            // Only a page-1 response clears the old rows. Later pages are
                            // appended, so the list grows across loads.
                            list.clear()
                        }
                        mBinding.dataRv.visibility = View.VISIBLE
                        mBinding.llDatanull.visibility = View.GONE
                        list.addAll(items)
                        adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Rebuilds the rules section with one inflated row per rule, showing the rule's desc.
     */
    fun addRule(ruleList: List<Rule>) {
        if (ruleList.isEmpty()) {
            mBinding.llRulesBox.visibility = View.GONE
        } else {
            // Removing the old rows first keeps a repeated getInfo from duplicating them.
            mBinding.llRules.removeAllViews()
            for (rule in ruleList) {
                val view = LayoutInflater.from(this).inflate(R.layout.rule_item, null, false)
                val tv_rule = view.findViewById<TextView>(R.id.tv_rule)
                tv_rule.text = rule.desc
                mBinding.llRules.addView(view)
            }
        }
    }

    //修改备注
    fun editCardNote() {
        // Pre-filling the dialog with card.note needs the card, so the method does nothing until
        // getInfo has succeeded.
        if (!::card.isInitialized) return
        XPopup.Builder(mActivity).autoOpenSoftInput(true)
            .asInputConfirm("修改备注", "", card.note, "请输入备注信息"
            ) { s ->
                OkGo.post<CommonResponse<Void>>(Constants.SET_CARD_NOTE)
                    .params("card_id", card_id)
                    .params("card_note", s)
                    .params("card_type", "cashback")
                    .execute(object : JsonCallback<CommonResponse<Void>?>(this@CashBackInfoActivity) {
                        override fun onSuccess(response: Response<CommonResponse<Void>?>) {
                            Toasty.success(this@CashBackInfoActivity, response.body().msg).show()
                            // Reloads the card so the note line shows the saved value.
                            getInfo()

                        }
                    })
            }
            .show()
    }

    //续命
    fun editCardDeadline() {
        // The typed text is sent unchanged as "day". The hint tells the user that 0 means
        // permanent validity.
        XPopup.Builder(mActivity).autoOpenSoftInput(true)
            .asInputConfirm("延长有效期", "", "请输入延长天数,0为永久有效"
            ) { s ->
                OkGo.post<CommonResponse<Void>>(Constants.CARD_DEADLINE)
                    .params("card_id", card_id)
                    .params("card_type", "cashback")
                    .params("day", s)
                    .execute(object : JsonCallback<CommonResponse<Void>?>(this@CashBackInfoActivity) {
                        override fun onSuccess(response: Response<CommonResponse<Void>?>) {
                            Toasty.success(this@CashBackInfoActivity, response.body().msg).show()
                            getInfo()
                        }
                    })
            }
            .show()
    }

    //删除/恢复 卡项
    fun deleteOrRecoverCard() {
        // A null delete_time means the card is active, so the dialog offers deletion. Otherwise it
        // offers restore. Both paths confirm first and then reload the card.
        if (card.delete_time == null) {
            XPopup.Builder(mActivity).asConfirm("删除卡项", "删除后该卡项将不可进行结账和充值，您确定要删除吗?") {
                OkGo.post<CommonResponse<Void>>(Constants.VIP_CARD_DEL)
                    .params("card_id", card_id)
                    .params("card_type", "cashback")
                    .execute(object : JsonCallback<CommonResponse<Void>?>(mActivity) {
                        override fun onSuccess(response: Response<CommonResponse<Void>?>) {
                            Toasty.success(mActivity, response.body().msg).show()
                            // Reloading brings in the new delete_time, which decides whether the
                            // next menu shows delete or restore.
                            getInfo()

                        }
                    })
            }
                .show()
        } else {
            XPopup.Builder(mActivity)
                .asConfirm("恢复卡项", "恢复后若卡项仍在有效期内，可进行结账和充值，您确定要恢复吗?") {
                    OkGo.post<CommonResponse<Void>>(Constants.VIP_CARD_RECOVER)
                        .params("card_id", card_id)
                        .params("card_type", "cashback")
                        .execute(object : JsonCallback<CommonResponse<Void>?>(mActivity) {
                            override fun onSuccess(response: Response<CommonResponse<Void>?>) {
                                Toasty.success(mActivity, response.body().msg).show()
                                getInfo()

                            }

                        })
                }
                .show()
        }
    }

    /**
     * Builds and shows the top-right menu under the tapped view. Which entries appear depends on
     * the loaded card.
     */
    private fun showPop(view: View) {
        if (!::card.isInitialized) return
        val popView = LayoutInflater.from(this).inflate(R.layout.card_right, null, false)
        // The final true makes the window focusable, so it takes touches away from the activity
        // while open.
        popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // A transparent background together with isOutsideTouchable lets a tap outside the window
        // dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        val update_viprank = popView.findViewById<LinearLayout>(R.id.update_viprank)
        // The rank and card-number entries of this shared menu layout are hidden for cashback
        // cards.
        update_viprank.visibility=View.GONE
        val edit_card_no = popView.findViewById<LinearLayout>(R.id.edit_card_no)
        edit_card_no.visibility=View.GONE
        val edit_card_note = popView.findViewById<LinearLayout>(R.id.edit_card_note)
        val edit_card_deadline = popView.findViewById<LinearLayout>(R.id.edit_card_deadline)
        val del_recover_card = popView.findViewById<LinearLayout>(R.id.del_recover_card)
        val tv_del_recover_card = popView.findViewById<TextView>(R.id.tv_del_recover_card)


        // The extend-validity entry is hidden when the deadline text equals the permanent-validity
        // label.
        edit_card_deadline.visibility = if (card.deadline == "永久有效") View.GONE else View.VISIBLE
        del_recover_card.visibility = if (card_id == 0) View.GONE else View.VISIBLE
        // The label mirrors the branch chosen in deleteOrRecoverCard.
        tv_del_recover_card.text = if (card.delete_time != null) "恢复" else "删除"

        edit_card_note.setOnClickListener {
            // Each entry dismisses the menu before opening its own dialog.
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
        popupWindow.showAsDropDown(view)

    }
}

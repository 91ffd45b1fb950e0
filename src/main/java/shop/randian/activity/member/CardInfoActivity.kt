/*
 * Shows one count card's details and its usage records, and lets the user edit the note, extend
 * the validity or delete/restore the card. initData reads cards_id, initView wires the toolbar,
 * card styling and a paged usage list, and doBusiness starts the list and info requests, which run
 * independently. The toolbar action opens a popup menu whose entries each post a request and, on
 * success, call getInfo again to redraw the card. page and list are shared by the scroll listener
 * and getList's callbacks.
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
import shop.randian.adapter.CardUseAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CardData
import shop.randian.bean.CardItems
import shop.randian.bean.CardUseData
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityCardInfoBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants
import shop.randian.utils.FuncHelper

class CardInfoActivity : BaseActivity<ActivityCardInfoBinding>() {

    /**
     * Set only in getInfo's success callback. editCardNote, deleteOrRecoverCard and showPop read
     * it; editCardNote and showPop do nothing until that request has returned.
     */
    lateinit var card: CardData
    /**
     * Id from the intent, sent with every request; 0 when the extra is missing, in which case
     * showPop hides the delete/restore entry.
     */
    var cards_id = 0
    var adapter: CardUseAdapter? = null
    var type = 1
    /**
     * 1-based page of usage records: onLoadMore bumps it before requesting, and onError rolls it
     * back so a retry asks for the same page.
     */
    var page = 1
    /**
     * The same instance is handed to the adapter, so getList must mutate it (clear/addAll) rather
     * than replace it, or the adapter would keep showing the old list.
     */
    val list: ArrayList<CardUseData> = ArrayList()
    /**
     * Replaced by a new window on each showPop; the menu click listeners dismiss whichever window
     * is current.
     */
    private var popupWindow = PopupWindow()


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        cards_id = intent.getIntExtra("cards_id", 0)
    }


    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)
        mBinding.toolbar.tvTitle.text = "次卡详情"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.llAction.visibility = View.VISIBLE
        mBinding.toolbar.ivaction.setImageResource(R.mipmap.morevipp)
        //动态设置背景颜色
        val myGrad1: GradientDrawable = mBinding.tcard.rechargecard.background as GradientDrawable
        myGrad1.setColor(Color.parseColor("#00CC99"))
        mBinding.tcard.rechargecard.background = myGrad1
        mBinding.tcard.vipTypeNameTv.setBackgroundResource(R.drawable.card_type)

        mBinding.tcard.updateRank.visibility = View.GONE

        adapter = CardUseAdapter(list, mActivity)
        mBinding.dataRv.layoutManager = LinearLayoutManager(mActivity)
        mBinding.dataRv.adapter = adapter
        // Example: after page 1 is shown, reaching the end sets page to 2 and requests it; if that
        // fails, page goes back to 1.
        mBinding.dataRv.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                page++
                getList()
            }
        })

        // updateRank is registered here but hidden above, and onDebouncingClick has no branch for
        // it.
        applyDebouncingClickListener(
            mBinding.toolbar.llBack,
            mBinding.toolbar.llAction,
            mBinding.tcard.updateRank,
            mBinding.upNote
        )
    }

    /**
     * getList does not depend on card, so the two responses may arrive in either order.
     */
    override fun doBusiness() {
        //次卡使用记录
        getList()
        //次卡信息
        getInfo()
    }

    override fun onDebouncingClick(view: View) {
        when(view) {
            // 返回
            mBinding.toolbar.llBack -> finish()

            // 编辑备注
            mBinding.upNote -> {
                editCardNote()
            }

            mBinding.toolbar.llAction -> {
                showPop(view)
            }
        }
    }

    //次卡信息
    fun getInfo() {
        OkGo.get<CommonResponse<CardData>>(Constants.C_CARD_INFO)
            .params("id", cards_id)
            .execute(object : JsonCallback<CommonResponse<CardData>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<CardData>>) {
                    // Reassigned on every refresh, so the popup and deleteOrRecoverCard always
                    // read the latest delete_time, deadline and note.
                    card = response.body().data
                    mBinding.tcard.vipCardName.text = card.cardname
                    mBinding.tcard.vipTypeNameTv.text = "次卡"
                    mBinding.tcard.moneytv.text = "剩余: ${card.remaining_times}次"
                    mBinding.tcard.timetv.text = "有效期: ${card.deadline}"
                    mBinding.money.text = "售价: ${card.price}元"
                    mBinding.usage.text = "已用: ${card.usage_times}次"
                    mBinding.openTime.text = "开卡日期: ${card.addtime}"
                    mBinding.nearRecharge.text = "最近充值: ${card.last_recharge_date}"
                    mBinding.addPerson.text = "添加人: ${card.bill_staff_name_add}"
                    mBinding.nearBuy.text = "最近消费: ${card.last_bill_date}"
                    mBinding.note.text = "备注: ${card.note}"
                    addItems(card.card_items)
                }
            })
    }

    internal fun addItems(cardItems: List<CardItems>) {
        // An empty list hides the whole box and returns before the old rows are removed.
        if (cardItems.isEmpty()) {
            mBinding.llItemsBox.visibility = View.GONE
            return
        }
        // Clears the rows from the previous getInfo so refreshes after an edit do not duplicate
        // them.
        mBinding.llItems.removeAllViews()
        for (i in cardItems.indices) {
            val itemView: View =
                LayoutInflater.from(this).inflate(R.layout.card_info_item, null, false)
            val name = itemView.findViewById<TextView>(R.id.tv_name)
            val price = itemView.findViewById<TextView>(R.id.tv_price)
            val total = itemView.findViewById<TextView>(R.id.tv_total)
            val remain = itemView.findViewById<TextView>(R.id.tv_remain)

            val priceText = FuncHelper.decimalFormat(cardItems[i].goods_price)
            name.text = cardItems[i].goods_name
            price.text = "￥$priceText"
            total.text = "${cardItems[i].times_total}次"
            remain.text = "${cardItems[i].times_remain}次"

            //添加项目
            mBinding.llItems.addView(itemView)
        }
    }

    //次卡使用记录
    fun getList() {
        OkGo.get<CommonResponse<CommonBean<CardUseData>>>(Constants.C_USE_INFO)
            .params("id", cards_id)
            .params("page", page)
            .execute(object : JsonCallback<CommonResponse<CommonBean<CardUseData>>>(this) {
                override fun onError(response: Response<CommonResponse<CommonBean<CardUseData>>>) {
                    super.onError(response)
                    // Page 1 is never decremented, so a failed first load leaves page at 1.
                    if (page > 1) page--
                }


                override fun onSuccess(response: Response<CommonResponse<CommonBean<CardUseData>>>) {
                    val newList = response.body().data.list
                    // Only an empty first page shows the empty-state view; an empty later page
                    // takes the else branch, appends nothing and keeps the list visible.
                    if (newList.isEmpty() && page == 1) {
                        mBinding.dataRv.visibility = View.GONE
                        mBinding.llDatanull.visibility = View.VISIBLE
                    } else {
                        // Page 1 replaces the list contents; later pages are appended after the
                        // rows already shown.
                        if (page == 1)
                            list.clear()
                        mBinding.dataRv.visibility = View.VISIBLE
                        mBinding.llDatanull.visibility = View.GONE
                        list.addAll(newList)
                        adapter?.notifyDataSetChanged()
                    }
                }
            })
    }


    //编辑备注
    fun editCardNote() {
        // Returns silently until getInfo has set card, because the dialog is prefilled with
        // card.note.
        if (!::card.isInitialized) return
        // The typed text is posted as-is, including an empty string, and the success handler
        // refetches so the note label updates.
        XPopup.Builder(mActivity).autoOpenSoftInput(true)
            .asInputConfirm("修改备注", "", card.note, "请输入备注信息",
                { inputContent ->
                    //修改备注
                    OkGo.post<CommonResponse<Void>>(Constants.SET_CARD_NOTE)
                        .params("card_id", cards_id)
                        .params("card_note", inputContent)
                        .params("card_type", "card")
                        .execute(object : JsonCallback<CommonResponse<Void>>(this) {
                            override fun onSuccess(response: Response<CommonResponse<Void>>) {
                                Toasty.success(
                                    this@CardInfoActivity,
                                    response.body().msg
                                ).show()
                                getInfo()
                            }
                        })
                }).show()
    }

    //延长有效期
    fun editCardDeadline() {
        // Has no card guard; it is only reached through showPop, which already checks card. The
        // entered text is sent as day without local parsing.
        XPopup.Builder(mActivity).autoOpenSoftInput(true)
            .asInputConfirm("延长有效期", "", "请输入延长天数,0为永久有效",
                { inputContent ->
                    //延长有效期
                    OkGo.post<CommonResponse<Void>>(Constants.CARD_DEADLINE)
                        .params("card_id", cards_id)
                        .params("card_type", "card")
                        .params("day", inputContent)
                        .execute(object : JsonCallback<CommonResponse<Void>>(this) {
                            override fun onSuccess(response: Response<CommonResponse<Void>>) {
                                Toasty.success(
                                    this@CardInfoActivity,
                                    response.body().msg
                                ).show()
                                getInfo()
                            }
                        })
                }).show()
    }


    //删除次卡或恢复次卡
    fun deleteOrRecoverCard() {
        // A null delete_time means the card is active, so the delete confirm is offered; otherwise
        // the restore confirm is shown, matching the label showPop chose.
        if (card.delete_time == null) {
            XPopup.Builder(mActivity).asConfirm("删除卡项", "删除后该卡项将不可进行结账和充值，您确定要删除吗?"
            ) {
                //删除
                OkGo.post<CommonResponse<Void>>(Constants.VIP_CARD_DEL)
                    .params("card_id", cards_id)
                    .params("card_type", "card")
                    .execute(object : JsonCallback<CommonResponse<Void>>(mActivity) {
                        override fun onSuccess(response: Response<CommonResponse<Void>>) {
                            Toasty.success(mActivity, response.body().msg).show()
                            // Refetching updates delete_time, so the next popup shows the opposite
                            // action.
                            getInfo()
                        }
                    })
            }.show()
        } else {
            XPopup.Builder(mActivity).asConfirm("恢复卡项", "恢复后若卡项仍在有效期内，可进行结账和充值，您确定要恢复吗?"
            ) {
                //恢复
                OkGo.post<CommonResponse<Void>>(Constants.VIP_CARD_RECOVER)
                    .params("card_id", cards_id)
                    .params("card_type", "card")
                    .execute(object : JsonCallback<CommonResponse<Void>>(mActivity) {
                        override fun onSuccess(response: Response<CommonResponse<Void>>) {
                            Toasty.success(mActivity, response.body().msg).show()
                            getInfo()
                        }
                    })
            }.show()
        }
    }


    /**
     * Builds a new popup from card_right each time; it is shown only once card is loaded, because
     * the visibility and label choices read its fields.
     */
    private fun showPop(view: View?) {
        if (!::card.isInitialized) return
        // 将布局文件转换成View对象，并作为PopupWindow的内容区域。
        val showView: View = LayoutInflater.from(this).inflate(R.layout.card_right, null, false)
        // 设置PopupWindow的内容区域、宽和高
        popupWindow = PopupWindow(showView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // 设置透明背景
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置触摸外围可以取消显示
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        val update_viprank = showView.findViewById<LinearLayout>(R.id.update_viprank)
        val edit_card_no = showView.findViewById<LinearLayout>(R.id.edit_card_no)
        val edit_card_note = showView.findViewById<LinearLayout>(R.id.edit_card_note)
        val edit_card_deadline = showView.findViewById<LinearLayout>(R.id.edit_card_deadline)
        val del_recover_card = showView.findViewById<LinearLayout>(R.id.del_recover_card)
        val tv_del_recover_card = showView.findViewById<TextView>(R.id.tv_del_recover_card)
        //隐藏不需要的内容
        update_viprank.visibility = View.GONE
        edit_card_no.visibility = View.GONE
        //永久有效不需要编辑有效期
        edit_card_deadline.visibility =
            if (card.deadline == "永久有效") View.GONE else View.VISIBLE

        //cards_id为0时不显示删除/恢复
        del_recover_card.visibility = if (cards_id == 0) View.GONE else View.VISIBLE
        //根据delete_time来判断是删除还是恢复
        tv_del_recover_card.text = if (card.delete_time != null) {
            "恢复"
        } else {
            "删除"
        }

        edit_card_note.setOnClickListener {
            // Each entry dismisses the menu before opening its confirm dialog.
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
        // 设置好参数之后再show
        popupWindow.showAsDropDown(view)
    }
}

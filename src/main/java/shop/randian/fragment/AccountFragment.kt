/*
 * Runs the cashier screen that builds one bill at a time, either for a walk-in guest or for a
 * member paying with a chosen card, and sends it to the server to settle or to save. A bill is
 * held in two index-aligned lists: show_goods_list has one priced line per item and goods_id_list
 * has the matching ids, with selectVipData for the member and card and bill_coupon for the coupon.
 * Items arrive from web pages started for a result, and member, card and navigation changes arrive
 * as EventBus events. Adding, removing or editing a line always ends in showGoodsDiv, which
 * redraws the list and recomputes totals. guestAccount and vipAccount reset the bill;
 * getSettleInfo reads it for settle, settleByTcard and entry.
 */
package shop.randian.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import java.net.URLEncoder
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import es.dmoral.toasty.Toasty
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shop.randian.R
import shop.randian.activity.BillInfoActivity
import shop.randian.activity.WebActivity
import shop.randian.adapter.member.CouponTwoAdapter
import shop.randian.base.BaseImmersionFragment
import shop.randian.bean.BillPayMentData
import shop.randian.bean.BillService
import shop.randian.bean.GoodsInfoData
import shop.randian.bean.RequestCoupon
import shop.randian.bean.RequestSettle
import shop.randian.bean.SelectGoodsData
import shop.randian.bean.ServicerBean
import shop.randian.bean.StaffInit
import shop.randian.bean.VipCard
import shop.randian.bean.BillDetailsData
import shop.randian.bean.CardData
import shop.randian.bean.CommonResponse
import shop.randian.bean.member.CouponListBean
import shop.randian.bean.member.MemberListBean
import shop.randian.bean.settele.BillDetailsBean
import shop.randian.callback.DialogCallback
import shop.randian.callback.JsonCallback
import shop.randian.databinding.FragmentAccountBinding
import shop.randian.datepicker.CustomDatePicker
import shop.randian.datepicker.DateFormatUtils
import shop.randian.event.AccountResultEvent
import shop.randian.event.SelectVipData
import shop.randian.event.SwitchEvent
import shop.randian.utils.Constants
import shop.randian.utils.FuncHelper
import shop.randian.utils.SPStaticUtils
import shop.randian.view.SelectVipCardPop

//收银台
class AccountFragment : BaseImmersionFragment<FragmentAccountBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        super.initView(savedInstanceState, contentView)
        EventBus.getDefault().register(this)
        clickable(true)
        guestAccount()
        applyDebouncingClickListener(
            mBinding.tvSelectVip, mBinding.tvGuest, mBinding.tvCheckCard,
            mBinding.llAddProject, mBinding.tvSettle, mBinding.tvCoupon,
            mBinding.tvEntry, mBinding.rlPrint, mBinding.rlDate
        )
        // switchDev attaches a hidden tap counter to the menu title; see its comment.
        switchDev()
        // The picker writes the chosen time back into tvBillDate, which getSettleInfo later sends
        // as bill_date.
        mTimerPicker = FuncHelper.billTimerPicker(mActivity) {
            mBinding.tvBillDate.text = DateFormatUtils.long2Str(it, false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The check skips the calls before the view exists. After that, each time the page becomes
        // visible the config is reloaded and the bill is reset to an empty guest bill, dropping
        // any lines entered earlier.
        if (mRootView != null) {
            if (isVisibleToUser) {
                doBusiness()
                guestAccount()
            }
        }
    }

    /**
     * Only the group config is fetched here; see getConfig.
     */
    override fun doBusiness() {
        super.doBusiness()
        getConfig()
    }

    override fun onDebouncingClick(view: View) {
        super.onDebouncingClick(view)
        when (view) {
            mBinding.tvGuest -> {
                // The button acts by its current label: "选择会员" opens the member picker, while
                // "设为散客", set by vipAccount, resets to a guest bill.
                if (mBinding.tvGuest.text == "选择会员") {
                    openSelectVipCardsActivity()
                } else {
                    guestAccount()
                }
            }
            mBinding.tvSelectVip -> {
                openSelectVipCardsActivity()
            }
            mBinding.tvCheckCard -> {
                // card_list holds the usable cards that getVipCards loaded for the current member;
                // with zero or one card there is nothing to switch to.
                if (card_list.size <= 1) {
                    Toasty.normal(mActivity, "该会员只有一张卡哦~").show()
                } else {
                    XPopup.Builder(mActivity).asCustom(SelectVipCardPop(mActivity, card_list))
                        .show()
                }
            }
            mBinding.llAddProject -> {
                val intent = Intent(mActivity, WebActivity::class.java)
                val url: String
                //  适用会员次卡不为空的时候
                if (selectVipData?.bill_type == "card") {
                    url = if (selectVipData?.card_items_specify == 1) {
                        Constants.CARD_GOODS + "?vip_id=" + selectVipData?.bill_vip_id + "&vip_card_id=" + selectVipData?.bill_vip_cards_id
                    } else {
                        Constants.OPEN_GOODS
                    }
                } else {
                    url = Constants.OPEN_GOODS
                }
                intent.putExtra("url", url)
                goodsResult.launch(intent)
            }
            //  优惠券
            mBinding.tvCoupon -> {
                //  有的话展示
                if (couponListBeans.isNotEmpty()) {
                    // coupondiv builds a fresh popup from couponListBeans, which getCouponList
                    // fills only for member bills that have lines, so guest bills always get the
                    // toast.
                    coupondiv()
                    popupwindow?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
                } else {
                    Toasty.normal(mActivity, "暂无可用优惠券~").show()
                }
            }
            mBinding.tvSettle -> {
                settle()
            }
            mBinding.tvEntry -> {
                entry()
            }
            mBinding.rlPrint -> {
                // The "isPrt" preference keeps the print choice across launches. Turning printing
                // off is always allowed; turning it on needs config_printer_yun to be 1, and it
                // stays 0 until getConfig succeeds.
                if (SPStaticUtils.getBoolean("isPrt")) {
                    print_enable = false
                    mBinding.ivPrint.setImageResource(R.mipmap.print_no)
                    SPStaticUtils.put("isPrt", false)
                } else {
                    if (config_printer_yun == 1) {
                        print_enable = true
                        mBinding.ivPrint.setImageResource(R.mipmap.print_sel)
                        SPStaticUtils.put("isPrt", true)
                    } else {
                        Toasty.error(mActivity, "请先配置打印机").show()
                    }
                }
            }
            mBinding.rlDate -> {
                // The picker opens at the date already shown, or at the current time when the
                // field is blank.
                var time = mBinding.tvBillDate.text.toString()
                if (time == "") {
                    val now: String = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
                    mTimerPicker?.show(now)
                } else {
                    mTimerPicker?.show(time)
                }
            }
        }
    }

    //散客账系统单
    fun guestAccount() {
        // Clears everything a bill holds: billid, payment log, coupon, lines, ids, member and
        // cards, then shows the guest layout. bill_type goes back to "guest", which getGoodsPrice
        // sends when no member is selected.
        billid = 0
        payLog_json.clear()

        bill_coupon = 0
        mBinding.cardAccountBg.visibility = View.VISIBLE
        show_goods_list.clear()
        goods_id_list.clear()
        selectVipData = null
        mBinding.llVipCard.visibility = View.GONE
        mBinding.bgVipPay.visibility = View.GONE
        mBinding.tvLine.visibility = View.GONE
        mBinding.tvSelectVip.visibility = View.GONE
        mBinding.tvGuest.text = "选择会员"
        bill_type = "guest"
        mBinding.llTjbox.visibility = View.GONE
        mBinding.tvName.text = "散客"
        mBinding.tvMobile.text = ""
        mBinding.tvCoupon.text = "选择优惠券>"
        mBinding.tvCoupon.visibility = View.GONE
        mBinding.llProjectbox.removeAllViews()
        mBinding.etMoney.setText("")
        mBinding.etNote.setText("")
        card_list.clear()
        mBinding.llRcardAccount.visibility = View.VISIBLE
        // The bill date resets to now on every reset, including after a successful settlement.
        mBinding.tvBillDate.text = DateFormatUtils.long2Str(System.currentTimeMillis(), false)
        couponListBeans.clear()
    }

    //会员账单布局
    fun vipAccount() {
        // Prepares the member layout. Unlike guestAccount it leaves selectVipData, goods_id_list
        // and tvBillDate untouched; each caller sets selectVipData right after and then calls
        // selectCardSuccess or getVipCards, which both clear goods_id_list.
        couponListBeans.clear()
        billid = 0
        payLog_json.clear()

        bill_coupon = 0
        mBinding.cardAccountBg.visibility = View.VISIBLE
        // card_list is emptied here because getVipCards appends to it without clearing.
        card_list.clear()
        show_goods_list.clear()

        mBinding.etNote.setText("")
        mBinding.llProjectbox.removeAllViews()

        mBinding.llVipCard.visibility = View.VISIBLE
        mBinding.bgVipPay.visibility = View.VISIBLE
        mBinding.tvLine.visibility = View.VISIBLE
        mBinding.tvSelectVip.visibility = View.VISIBLE
        mBinding.tvGuest.text = "设为散客"
        mBinding.llTjbox.visibility = View.GONE
        mBinding.tvCoupon.visibility = View.GONE
        mBinding.tvCoupon.text = "选择优惠券>"
        mBinding.etMoney.setText("")
        mBinding.llRcardAccount.visibility = View.VISIBLE
    }

    /**
     * The button is disabled with a busy label while settleByTcard posts and is re-enabled in its
     * onFinish, which stops taps from posting the bill a second time during the request.
     */
    fun clickable(isOn: Boolean) {
        if (isOn) {
            mBinding.tvSettle.text = "结账"
            mBinding.tvSettle.isClickable = true
        } else {
            mBinding.tvSettle.text = "结账中..."
            mBinding.tvSettle.isClickable = false
        }
    }

    /**
     * Assigned only in getConfig; reading it before that request succeeds throws, as for any
     * lateinit property.
     */
    lateinit var groupConfig: ServicerBean

    fun getConfig() {
        // Loads the group config. config_edit_bill_price "1" makes the amount field editable, and
        // any other value locks it to the computed total. config_printer_yun decides whether the
        // saved print choice is honoured; for example, printer config 0 forces printing off even
        // when "isPrt" is true.
        val request = OkGo.get<CommonResponse<ServicerBean>>(Constants.GROUP_CONFIG)
        request.execute(object : JsonCallback<CommonResponse<ServicerBean>>(mActivity) {
            override fun onSuccess(response: Response<CommonResponse<ServicerBean>>) {
                groupConfig = response.body().data
                config_printer_yun = groupConfig.config_printer_yun
                mBinding.etMoney.isEnabled = groupConfig.config_edit_bill_price == "1"
                when (config_printer_yun) {
                    1 -> {
                        if (SPStaticUtils.getBoolean("isPrt")) {
                            print_enable = true
                            mBinding.ivPrint.setImageResource(R.mipmap.print_sel)
                        } else {
                            print_enable = false
                            mBinding.ivPrint.setImageResource(R.mipmap.print_no)
                        }
                    }
                    else -> {
                        print_enable = false
                        mBinding.ivPrint.setImageResource(R.mipmap.print_no)
                    }
                }
            }
        })
    }

    fun openSelectVipCardsActivity() {
        WebActivity.run(mActivity, Constants.SEL_VIP_CARDS, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * POSTING delivers the event on the posting thread. A newly chosen member resets the layout,
     * reloads the member's cards into card_list for switching, and fills the header from the
     * event's card data.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun selVip(vipData: SelectVipData) {
        selectVipData = vipData
        vipAccount()
        getVipCards(null, null)
        selectCardSuccess()
    }

    //  选中会员卡后
    fun selectCardSuccess() {
        // Switching member or card drops all bill lines, since prices depend on the bill type and
        // card. The header is then filled from selectVipData.
        goods_id_list.clear()
        show_goods_list.clear()
        mBinding.etMoney.setText("")
        mBinding.tvCoupon.text = "选择优惠券>"
        mBinding.llTjbox.visibility = View.GONE
        mBinding.llProjectbox.removeAllViews()

        mBinding.tvName.text = selectVipData?.vip_name
        mBinding.tvMobile.text = selectVipData?.vip_mobile
        mBinding.rechargecard.vipCardName.text = selectVipData?.card_name
        mBinding.rechargecard.timetv.text = "有效期: ${selectVipData?.deadline}"
        // The card background must be a GradientDrawable; its color comes from bgcolor, which must
        // be a string Color.parseColor accepts, such as the "#FF6666" used in getInfo.
        val drawable = mBinding.rechargecard.rechargecard.background as GradientDrawable
        drawable.setColor(Color.parseColor(selectVipData?.bgcolor))
        mBinding.rechargecard.rechargecard.setBackgroundDrawable(drawable)
        // Times cards ("card") show the remaining count and hide the amount and payment boxes.
        // Stored-value ("rcard"), cashback and any other type show the balance instead.
        if (selectVipData?.bill_type == "card") {
            mBinding.rechargecard.vipTypeNameTv.setBackgroundResource(R.drawable.card_type)
            mBinding.rechargecard.vipTypeNameTv.text = "次卡"
            mBinding.rechargecard.moneytv.text = "卡内剩余: ${selectVipData?.card_remain_num}次"
            mBinding.llRcardAccount.visibility = View.GONE
            mBinding.cardAccountBg.visibility = View.GONE

            // The card info sets card_items_specify, which decides whether adding goods offers
            // only this card's goods. A card with exactly one item gets that item added to the
            // bill automatically when the bill has no lines yet.
            val request = OkGo.get<CommonResponse<CardData>>(Constants.C_CARD_INFO)
                .params("id", selectVipData?.bill_vip_cards_id ?: 0)
            request.execute(object : JsonCallback<CommonResponse<CardData>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<CardData>>) {
                    val cardData = response.body().data
                    selectVipData?.card_items_specify = cardData.items_specify
                    if (cardData.card_items.size == 1 && goods_id_list.isEmpty()) {
                        getGoodsPrice(cardData.card_items[0].goods_id)
                    }
                }
            })

        } else if (selectVipData?.bill_type == "rcard") {
            mBinding.rechargecard.vipTypeNameTv.setBackgroundResource(R.drawable.card_type)
            mBinding.rechargecard.vipTypeNameTv.text = "储值卡"
            mBinding.rechargecard.moneytv.text = "卡内余额: ${selectVipData?.amount}元"

            mBinding.llRcardAccount.visibility = View.VISIBLE
            mBinding.cardAccountBg.visibility = View.VISIBLE
        } else if (selectVipData?.bill_type == "cashback") {
            mBinding.rechargecard.vipTypeNameTv.setBackgroundResource(R.drawable.card_type)
            mBinding.rechargecard.vipTypeNameTv.text = "返现卡"
            mBinding.rechargecard.moneytv.text = "卡内余额: ${selectVipData?.amount}元"

            mBinding.llRcardAccount.visibility = View.VISIBLE
            mBinding.cardAccountBg.visibility = View.VISIBLE
        } else {
            // Any other type, including the "account" placeholder that getInfo sets, labels the
            // card with the member rank.
            mBinding.rechargecard.vipTypeNameTv.setBackgroundResource(R.drawable.card_type)
            mBinding.rechargecard.vipTypeNameTv.text = selectVipData?.vip_rank_cn
            mBinding.rechargecard.moneytv.text = "卡内余额: ${selectVipData?.amount}元"

            mBinding.llRcardAccount.visibility = View.VISIBLE
            mBinding.cardAccountBg.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches the member's usable cards and appends them to card_list, so callers empty it first.
     * With scene null only the list is filled. With a scene and a bean, the first card returned
     * becomes the selected card and the header is rebuilt; an empty result leaves selectVipData as
     * the caller set it.
     */
    fun getVipCards(scene: String?, bean: MemberListBean?) {
        goods_id_list.clear()
        show_goods_list.clear()
        OkGo.get<CommonResponse<ArrayList<VipCard>>>(Constants.ALLCARDS)
            .params("card_status", "usable")
            //  卡非必传
            .params("vip_id", selectVipData?.bill_vip_id ?: 0).execute(object :
                JsonCallback<CommonResponse<ArrayList<VipCard>>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<ArrayList<VipCard>>>) {
                    if (response.body().data.isNotEmpty()) {
                        card_list.addAll(response.body().data)
                        // The first card in the server's order is the default choice.
                        val card = card_list[0]
                        if (scene != null) {
                            bean?.let {
                                selectVipData = SelectVipData(
                                    card.type,
                                    card.deadline,
                                    bean.vip_id,
                                    bean.vip_rank_cn,
                                    bean.vip_name,
                                    bean.vip_mobile,
                                    card.amount,
                                    card.remain,
                                    card.items_specify,
                                    card.card_id,
                                    card.card_name,
                                    card.bgcolor
                                )
                                selectCardSuccess()
                            }
                        }
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun selCard(vipCard: VipCard) {
        // Switches the card within the current member: vip id, name and mobile stay, and the card
        // fields are overwritten. Times cards update the remaining count and other types the
        // balance, then selectCardSuccess clears the lines.
        selectVipData?.bill_type = vipCard.type
        selectVipData?.deadline = vipCard.deadline
        selectVipData?.bgcolor = vipCard.bgcolor
        selectVipData?.card_name = vipCard.card_name
        selectVipData?.bill_vip_cards_id = vipCard.card_id
        selectVipData?.vip_rank_cn = vipCard.vip_rank
        if (vipCard.type == "card") {
            selectVipData?.card_remain_num = vipCard.remain
        } else {
            selectVipData?.amount = vipCard.amount
        }
        selectCardSuccess()
    }

    fun getGoodsPrice(goods_id: Int) {
        // Prices one goods item for the current bill. bill_type is first set to the fragment's
        // value and then overwritten with the member's type when a member is selected; vip_id and
        // vip_card_id must be non-null then. On success the id and the priced line are appended
        // together, which keeps the two lists aligned.
        val httpParams = HttpParams()
        httpParams.put("bill_type", bill_type)
        if (selectVipData != null) {
            httpParams.put("bill_type", selectVipData!!.bill_type)
            httpParams.put("vip_id", selectVipData!!.bill_vip_id!!)
            httpParams.put("vip_card_id", selectVipData!!.bill_vip_cards_id!!)
        }
        httpParams.put("goods_id", goods_id)
        OkGo.get<CommonResponse<GoodsInfoData>>(Constants.GOODS_PRICE).params(httpParams)
            .execute(object : JsonCallback<CommonResponse<GoodsInfoData>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<GoodsInfoData>>) {
                    val goodsInfo = response.body().data
                    goods_id_list.add(SelectGoodsData(goods_id))
                    // The line total is the real unit price times the quantity. Example:
                    // goods_price_real "25.5" and goods_num 2 give goods_amount_real "51.0".
                    val a = BigDecimal(goodsInfo.goods_price_real)
                    val b = BigDecimal.valueOf(goodsInfo.goods_num.toLong())
                    val mul = a.multiply(b)
                    goodsInfo.goods_amount_real = mul.toString()
                    show_goods_list.add(goodsInfo)
                    showGoodsDiv()
                }
            })
    }

    //账单
    fun showGoodsDiv() {
        // Rebuilds the whole line list from show_goods_list. Any change to the lines clears the
        // chosen coupon, because the coupon list and the amount it is taken from are recomputed
        // below.
        bill_coupon = 0
        mBinding.tvCoupon.text = "选择优惠券>"
        mBinding.llProjectbox.removeAllViews()
        // chargedTotal sums goods_amount_real (the price charged) and listTotal sums
        // goods_price × goods_num (the list price). Example: one line at price 30, num 2,
        // amount_real 50 gives listTotal 60.00 and chargedPrice 50.00.
        var chargedTotal = BigDecimal("0")
        var listTotal = BigDecimal("0")
        // num adds up the quantities of all lines; for times cards it is the number of uses the
        // bill takes.
        var num = 0
        for (i in show_goods_list.indices) {
            num += show_goods_list[i].goods_num
            // Amounts are held as strings and summed with BigDecimal, so no floating-point
            // rounding enters the totals.
            chargedTotal = BigDecimal(show_goods_list[i].goods_amount_real).add(chargedTotal)
            val a = BigDecimal.valueOf(show_goods_list[i].goods_num.toLong())
            val b = BigDecimal(show_goods_list[i].goods_price)
            val lineListPrice = a.multiply(b)
            listTotal = listTotal.add(lineListPrice)
            val view = LayoutInflater.from(context).inflate(R.layout.view_selprojectgoods, null, false)
            val tvName = view.findViewById<TextView>(R.id.tv_name)
            val llGoodsInfo = view.findViewById<LinearLayout>(R.id.ll_goods_info)
            val tvProjectNum = view.findViewById<TextView>(R.id.tv_project_num)
            val tvOriginalPrice = view.findViewById<TextView>(R.id.tv_original_price)
            val tvDiscountedPrice = view.findViewById<TextView>(R.id.tv_discounted_price)
            val notCardAccount = view.findViewById<RelativeLayout>(R.id.not_card_account)
            val llGoodsBonus = view.findViewById<LinearLayout>(R.id.ll_goods_bonus)
            val delete = view.findViewById<ImageView>(R.id.delete)
            notCardAccount.visibility = View.VISIBLE
            tvName.text = show_goods_list[i].goods_name
            tvProjectNum.text = "x" + show_goods_list[i].goods_num
            tvOriginalPrice.text = "原价:${show_goods_list[i].goods_price}元"
            tvDiscountedPrice.text = "折扣价:${show_goods_list[i].goods_amount_real}元"
            // Each staff entry in sales_bonus gets its own row with its sales and commission
            // amounts.
            if (show_goods_list[i].sales_bonus.isNotEmpty()) {
                for (z in show_goods_list[i].sales_bonus.indices) {
                    val bonusView = LayoutInflater.from(context).inflate(R.layout.staff_bonus_item, null, false)
                    val staffName = bonusView.findViewById<TextView>(R.id.staff_name)
                    val tvSales = bonusView.findViewById<TextView>(R.id.tv_sales)
                    val tvBonus = bonusView.findViewById<TextView>(R.id.tv_bonus)
                    staffName.text = show_goods_list[i].sales_bonus[z].staff_name
                    tvSales.text = "业绩: ${show_goods_list[i].sales_bonus[z].sales_amount}元"
                    tvBonus.text = "提成: ${show_goods_list[i].sales_bonus[z].bonus_amount}元"
                    llGoodsBonus.addView(bonusView)
                }
            }
            // Times card lines hide the price block.
            if (selectVipData != null) {
                if (selectVipData!!.bill_type == "card") {
                    notCardAccount.visibility = View.GONE
                }
            }
            // The handler removes index i from both lists, which relies on them staying aligned,
            // then redraws so every row gets fresh indices.
            delete.setOnClickListener {
                goods_id_list.removeAt(i)
                show_goods_list.removeAt(i)
                showGoodsDiv()
            }
            // Opens the line's detail page with the line as URL-encoded JSON, the bill type
            // ("guest" without a member) and the member and card ids, which are 0 for guests. An
            // edited line comes back through goodsInfo.
            llGoodsInfo.setOnClickListener {
                val intent = Intent(mActivity, WebActivity::class.java)
                val infoStr: String = JSON.toJSONString(show_goods_list[i])
                val type: String = if (selectVipData == null) {
                    "guest"
                } else {
                    selectVipData!!.bill_type
                }
                val url =
                    Constants.GOODS_INFO + "?bill_type=" + type + "&goods_info=" + URLEncoder.encode(infoStr, "UTF-8") + "&vip_id=" + (selectVipData?.bill_vip_id
                        ?: 0) + "&vip_card_id=" + (selectVipData?.bill_vip_cards_id ?: 0)
                intent.putExtra("url", url)
                goodsInfo.launch(intent)
            }
            mBinding.llProjectbox.addView(view)
        }
        if (show_goods_list.isNotEmpty()) {
            mBinding.cardAccountBg.visibility = View.VISIBLE
            mBinding.tvProjectnum.text = show_goods_list.size.toString() + "项"
            mBinding.llTjbox.visibility = View.VISIBLE
            // Both totals are rounded half-up to two places. chargedPrice is kept as the base that a
            // coupon value is subtracted from.
            val chargedPrice = chargedTotal.setScale(2, RoundingMode.HALF_UP).toString()
            this.chargedPrice = chargedPrice
            val listPrice = listTotal.setScale(2, RoundingMode.HALF_UP).toString()
            mBinding.etMoney.setText(chargedPrice)
            mBinding.tvAllmoney.text = listPrice + "元"
            mBinding.tvDiscountname.text = "折后"
            mBinding.tvDiscount.text = chargedPrice + "元"
            mBinding.cardAccountBg.visibility = View.VISIBLE
            // Example for a times card with 5 uses left and lines of quantity 1 and 2:
            // tvProjectnum shows "2项", tvAllmoney "3次" and tvDiscount "2次".
            if (selectVipData != null) {
                if (selectVipData!!.bill_type == "card") {
                    mBinding.cardAccountBg.visibility = View.GONE
                    mBinding.tvDiscountname.text = "剩余"
                    mBinding.tvAllmoney.text = "${num}次"
                    mBinding.tvDiscount.text = "${selectVipData?.card_remain_num?.minus(num)}次"
                }
            }
            // The coupon button shows, and coupons are fetched, only for member bills that are not
            // times cards. Guest bills never load coupons here.
            if (selectVipData != null) {
                if (selectVipData!!.bill_type != "card") {
                    mBinding.tvCoupon.visibility = View.VISIBLE
                    getCouponList(selectVipData!!.bill_vip_id!!, show_goods_list)
                }
            }
        } else {
            // With no lines the amount field and the coupon state are cleared, so no stale coupon
            // is sent.
            mBinding.etMoney.setText("")
            mBinding.llTjbox.visibility = View.GONE
            couponListBeans.clear()
            bill_coupon = 0
        }
    }

    /**
     * Last computed charged total as a plain decimal string; empty until a bill has lines.
     */
    var chargedPrice = ""

    //  优惠券列表
    var bill_coupon = 0
    /**
     * Posts the member id and the current lines as JSON and replaces couponListBeans with the
     * coupons the server returns for them. bill_coupon holds the chosen coupon id, with 0 when
     * none is set; each showGoodsDiv run resets it.
     */
    fun getCouponList(id: Int, bill_goods: ArrayList<GoodsInfoData>) {
        val work = RequestCoupon(id, bill_goods)
        val request = OkGo.post<CommonResponse<ArrayList<CouponListBean>>>(Constants.SELCOUPON)
            .headers("Content-Type", "application/json")
            .isSpliceUrl(true)
            .upJson(JSON.toJSONString(work))
        request.execute(object :
            JsonCallback<CommonResponse<ArrayList<CouponListBean>>>(mActivity) {
            override fun onSuccess(response: Response<CommonResponse<ArrayList<CouponListBean>>>) {
                super.onSuccess(response)
                couponListBeans.clear()
                couponListBeans.addAll(response.body().data)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun settleSuccess(refreshEvent: AccountResultEvent) {
        // Only events titled "settleSuccess" are handled. Their url field carries the bill details
        // as JSON, parsed into a BillDetailsBean for the bill page before the screen resets to a
        // guest bill.
        if (refreshEvent.title == "settleSuccess") {
            val intent = Intent(mActivity, BillInfoActivity::class.java)
            intent.putExtra(
                "bean",
                JSON.parseObject(refreshEvent.url, BillDetailsBean::class.java) as Serializable?
            )
            startActivity(intent)
            guestAccount()
        }
    }

    //优惠券对话框
    var popupwindow: PopupWindow? = null
    fun coupondiv() {
        // Any earlier popup is dismissed first, so only one is on screen. The popup fills the
        // screen and takes focus; tapping the dimmed area or the close icon dismisses it.
        popupwindow?.dismiss()
        //加载布局
        val view = layoutInflater.inflate(R.layout.dialog_ownertwo, null, false)
        popupwindow =
            PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupwindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val free = view.findViewById<View>(R.id.view)
        // Alpha 80 of 255 dims the backdrop view.
        free.background.alpha = 80
        free.setOnClickListener { popupwindow?.dismiss() }
        val titletv = view.findViewById<TextView>(R.id.titletv)
        val close = view.findViewById<ImageView>(R.id.close)
        titletv.text = "添加优惠券"
        close.setOnClickListener { popupwindow?.dismiss() }
        val rlv_data = view.findViewById<RecyclerView>(R.id.rlv_data)
        val manager = GridLayoutManager(context, 1)
        manager.setOrientation(RecyclerView.VERTICAL)
        rlv_data.setLayoutManager(manager)
        val adapter = CouponTwoAdapter(context, couponListBeans)
        rlv_data.setAdapter(adapter)
        adapter.setOnItemClickListener { _, bean ->
            if (bean.coupon_id.toInt() == bill_coupon) {
                Toasty.normal(mActivity, "优惠券不能重复使用").show()
            } else {
                mBinding.tvCoupon.text = bean.coupon_name
                // The coupon value is subtracted from chargedPrice, not from the current etMoney, so
                // picking another coupon replaces the earlier discount instead of stacking on it.
                // Example: chargedPrice "50.00" and coupon_val "10" give "40.00".
                val a = BigDecimal(chargedPrice)
                val b = BigDecimal(bean.coupon_val)
                val c = a.subtract(b)
                mBinding.etMoney.setText(c.toString())
                bill_coupon = bean.coupon_id.toInt()
                popupwindow?.dismiss()
            }
        }
    }

    fun getSettleInfo(): RequestSettle {
        // Builds the request body from the screen. With a member it carries bill type and member
        // and card ids, which must be non-null; without one only the shared fields are set and the
        // rest keep RequestSettle's defaults. Both read amount and note as typed and send billid,
        // set when getBillInfo loaded a stored bill.
        val workInfo = if (selectVipData == null) {
            null
        } else {
            RequestSettle(
                selectVipData!!.bill_type,
                mBinding.etNote.text.toString(),
                show_goods_list,
                bill_vip_id = selectVipData!!.bill_vip_id!!,
                bill_vip_cards_id = selectVipData!!.bill_vip_cards_id!!,
                bill_coupon = bill_coupon,
                bill_amount_real = mBinding.etMoney.text.toString(),
                bill_id = billid,
                print_enable = if (print_enable) 1 else 0,
                bill_date = mBinding.tvBillDate.text.toString()
            )
        }
        return workInfo ?: RequestSettle(
            bill_note = mBinding.etNote.text.toString(),
            bill_goods = show_goods_list,
            bill_coupon = bill_coupon,
            bill_amount_real = mBinding.etMoney.text.toString(),
            bill_id = billid,
            print_enable = if (print_enable) 1 else 0,
            bill_date = mBinding.tvBillDate.text.toString()
        )
    }

    fun settle() {
        // Times card bills are posted here directly and need no amount. Every other bill needs a
        // non-blank amount and is passed as URL-encoded JSON to the payment-type page opened in
        // WebActivity.
        val settleInfo = JSON.toJSONString(getSettleInfo())
        if (selectVipData?.bill_type == "card") {
            settleByTcard(settleInfo)
        } else {
            if (mBinding.etMoney.text.trim().toString().isEmpty()) {
                Toasty.warning(mActivity, "请输入结账金额").show()
                return
            }
            val intent = Intent(mActivity, WebActivity::class.java)
            val url: String = Constants.ACCOUNT_PAY_TYPE + "?settleInfo=" + URLEncoder.encode(settleInfo, "UTF-8")
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }

    fun settleByTcard(settleInfo: String) {
        // On success the returned bill opens in BillInfoActivity and the screen resets to a guest
        // bill. onFinish re-enables the button whether the request succeeded or failed.
        clickable(false)
        val request = OkGo.post<CommonResponse<BillDetailsBean>>(Constants.SETTLE)
            .headers("Content-Type", "application/json;charset=utf-8")
            .isSpliceUrl(true)
            .upJson(settleInfo)
        request.execute(object :
            DialogCallback<CommonResponse<BillDetailsBean>>(mActivity) {
            override fun onSuccess(response: Response<CommonResponse<BillDetailsBean>>) {
                super.onSuccess(response)
                Toasty.success(mActivity, "结账成功").show()
                val intent = Intent(mActivity, BillInfoActivity::class.java)
                intent.putExtra("bean", response.body().data)
                startActivity(intent)
                guestAccount()
            }

            override fun onFinish() {
                super.onFinish()
                clickable(true)
            }
        })
    }

    fun entry() {
        // Saves the bill without settling it, using the same body as settlement. On success the
        // screen resets and a SwitchEvent for the bill tab is posted; this fragment also receives
        // it in getInfo, where a non-pay page with no bean does nothing.
        val settleInfo = JSON.toJSONString(getSettleInfo())
        val request = OkGo.post<CommonResponse<Void>>(Constants.ENTRY)
            .headers("Content-Type", "application/json;charset=utf-8")
            .isSpliceUrl(true)
            .upJson(settleInfo)
        request.execute(object : DialogCallback<CommonResponse<Void>>(mActivity) {
            override fun onSuccess(response: Response<CommonResponse<Void>>) {
                guestAccount()
                EventBus.getDefault().post(SwitchEvent(getString(R.string.tab_bill), null, 0))
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun getInfo(event: SwitchEvent) {
        // A pay-tab event without a member bean opens a stored bill when bill_id is positive. Any
        // other event with a member bean starts a member bill with a placeholder stored-value card
        // ("account", "默认储值卡"), which getVipCards replaces with the member's first usable card if
        // there is one.
        if (event.page == getString(R.string.tab_pay) && event.bean == null) {
            if (event.bill_id > 0) {
                getBillInfo(event.bill_id)
            }
        } else {
            if (event.bean != null) {
                vipAccount()
                selectVipData = SelectVipData(
                    "account",
                    "永久有效",
                    event.bean!!.vip_id,
                    event.bean!!.vip_rank_cn,
                    event.bean!!.vip_name,
                    event.bean!!.vip_mobile,
                    event.bean!!.vip_funds,
                    0,
                    0,
                    0,
                    "默认储值卡",
                    "#FF6666"
                )
                getVipCards("member", event.bean)
            }
        }
    }

    //通过账单ID获取账单
    fun getBillInfo(bill_id: Int) {
        // Loads a stored bill for editing. A bill with vip id 0 is restored as a guest bill;
        // otherwise the member and card are rebuilt from bill_card, with items_specify 0.
        billid = bill_id
        OkGo.get<CommonResponse<BillDetailsData>>(Constants.BILLDETAILS).params("bill_id", bill_id).execute(object :
            JsonCallback<CommonResponse<BillDetailsData>>(mActivity) {
            override fun onSuccess(response: Response<CommonResponse<BillDetailsData>>) {
                super.onSuccess(response)
                val data = response.body().data
                if (data.bill_vip_id == 0) {
                    //给予散客账单
                    guestAccount()
                } else {
                    vipAccount()
                    selectVipData = SelectVipData(
                        data.bill_card.type,
                        data.bill_card.deadline,
                        data.bill_vip_id,
                        data.bill_card.vip_rank,
                        data.bill_vip_name,
                        data.bill_vip_mobile,
                        data.bill_card.amount,
                        data.bill_card.remain,
                        0,
                        data.bill_card.card_id,
                        data.bill_card.card_name,
                        data.bill_card.bgcolor
                    )
                    selectCardSuccess()
                    getVipCards(null, null)
                }
                // Without lines only the stored amount is shown. With lines, restoreData rebuilds
                // them, and the showGoodsDiv inside it overwrites the amount and clears the
                // coupon.
                if (data.bill_service.isEmpty() && data.bill_goods.isEmpty()) {
                    mBinding.etMoney.setText(data.bill_amount_real)
                } else {
                    restoreData(data.bill_goods, data.bill_service)
                }
                // The coupon and amount are applied after restoreData so the stored values win
                // over what showGoodsDiv computed. billid is set again because guestAccount or
                // vipAccount above reset it to 0.
                val bean = data.bill_coupon
                if (bean != null) {
                    if (bean.coupon_id != 0) {
                        bill_coupon = bean.coupon_id
                        mBinding.tvCoupon.text = bean.coupon_name
                    }
                }
                //  账单id
                billid = bill_id
                mBinding.etMoney.setText(data.bill_amount_real)
                mBinding.etNote.setText(data.bill_note)
            }
        })
    }

    fun restoreData(billGoods: ArrayList<BillService>, billService: ArrayList<BillService>) {
        // Services are added before goods in both lists, which keeps ids aligned with lines for
        // the delete handler.
        show_goods_list.addAll(processBillItems(billService)) // 处理并合并服务数据
        show_goods_list.addAll(processBillItems(billGoods)) // 处理并合并商品数据
        // ID 列表与 show_goods_list 顺序保持一致
        billService.forEach { item ->
            goods_id_list.add(SelectGoodsData(item.goods_id)) // 处理服务 ID 列表
        }
        billGoods.forEach { item ->
            goods_id_list.add(SelectGoodsData(item.goods_id)) // 处理商品 ID 列表
        }
        showGoodsDiv()
    }

    // 将每个 `BillService` 转换为 `GoodsInfoData`
    fun processBillItems(billItems: List<BillService>): List<GoodsInfoData> {
        // goods_sum fills both goods_num and times_num. goods_sales_bonus is a JSON array string
        // that Gson parses into StaffInit entries; empty strings are skipped, leaving sales_bonus
        // at its default.
        return billItems.map { item ->
            GoodsInfoData(
                goods_id = item.goods_id,
                goods_name = item.goods_name,
                goods_price = item.goods_price,
                goods_discount = item.goods_discount,
                goods_num = item.goods_sum,
                goods_amount_real = item.goods_amount_real,
                times_num = item.goods_sum,
                times_remain = item.times_remain,
            ).apply {
                // 如果业务奖金数据存在则转换
                if (item.goods_sales_bonus.isNotEmpty()) {
                    val gson = Gson()
                    val type = object : TypeToken<List<StaffInit>>() {}.type
                    sales_bonus = gson.fromJson(item.goods_sales_bonus, type)
                }
            }
        }
    }

    fun switchDev() {
        // Hidden switch for the "dev" preference. Taps without effect count up from times 1, and
        // each writes "dev" false; once times passes 10, a tap within 3 seconds of the previous
        // one sets "dev" true. Example: ten taps raise times to 11, and an eleventh tap within 3 s
        // turns it on. times and currentTime live only in this closure.
        var times = 1
        var currentTime: Long = 0
        mBinding.tvMenuname.setOnClickListener {
            if (System.currentTimeMillis() - currentTime < 3000 && times > 10) {
                SPStaticUtils.put("dev", true)
                Toasty.success(mActivity, "测试环境").show()
            } else {
                times += 1
                currentTime = System.currentTimeMillis()
                SPStaticUtils.put("dev", false)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String) =
            AccountFragment().apply {
                mTitle = title
            }
    }
    /**
     * Set by getConfig; only 1 allows printing to be turned on.
     */
    var config_printer_yun = 0
    /**
     * Sent as print_enable 1 or 0 in the settlement body.
     */
    var print_enable = false
    /**
     * Fallback bill type for getGoodsPrice when no member is selected; only guestAccount assigns
     * it.
     */
    var bill_type = "guest"
    /**
     * Id of a bill loaded by getBillInfo, sent as bill_id; reset to 0 by guestAccount and
     * vipAccount.
     */
    var billid = 0
    var card_list = ArrayList<VipCard>()
    /**
     * Kept index-aligned with show_goods_list: every add and removal is done on both lists.
     */
    var goods_id_list = ArrayList<SelectGoodsData>()
    var show_goods_list = ArrayList<GoodsInfoData>()
    var payLog_json = ArrayList<BillPayMentData>()
    /**
     * Current member and card; null means a guest bill.
     */
    var selectVipData: SelectVipData? = null
    var mTimerPicker: CustomDatePicker? = null

    override var statusBarColor: Int = R.color.colorPrimary
    /**
     * Coupons usable for the current lines, replaced by getCouponList and cleared on reset.
     */
    val couponListBeans = ArrayList<CouponListBean>()

    //查看商品信息
    var goodsInfo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Registered as a property initializer so the launcher exists before the fragment starts,
        // as AndroidX requires. An edited line replaces the first line with the same goods_id at
        // the same index; the id list stays as is because the id matches. The bill is then
        // redrawn.
        if (it.resultCode == RESULT_OK) {
            it.data?.let { data ->
                data.getStringExtra("goods_info")?.let { str ->
                    val goodsInfo = GsonUtils
                        .fromJson(str, GoodsInfoData::class.java)
                    for (i in show_goods_list.indices) {
                        if (show_goods_list[i].goods_id == goodsInfo.goods_id) {
                            show_goods_list.removeAt(i)
                            show_goods_list.add(i, goodsInfo)
                            showGoodsDiv()
                            break
                        }
                    }
                }
            }
        }
    }

    //添加商品
    var goodsResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Adds a picked goods item unless goods_id_list already contains an equal entry; a missing
        // extra gives id 0. Pricing is asynchronous, so the line appears when getGoodsPrice
        // returns.
        if (it.resultCode == RESULT_OK) {
            it.data?.let {
                val goods_id = it.getIntExtra("goods_id", 0)
                val goods = SelectGoodsData(goods_id)
                if (goods_id_list.contains(goods)) {
                    //证明已经选择过
                    Log.e("ssss", "")
                } else {
                    getGoodsPrice(goods.goods_id)
                }
            }
        }
    }

}

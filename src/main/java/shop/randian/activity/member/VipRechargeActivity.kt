/*
 * Runs the screen for recharging a member's card and builds the bill that is handed to a web
 * payment page. The member comes from the launch intent or later from a SelectVipData event.
 * doBusiness then chains getConfig into getVipCards, which auto-selects the first card through
 * selCardSuccess. Choosing a card resets the amounts, the sales bonus and the items, and switches
 * the layout by card type. Sales bonus and item lists round-trip as JSON through WebActivity pages
 * via result launchers. Submitting sends the whole bill as URL-encoded JSON, and an
 * AccountResultEvent titled "rechargePayType" closes the screen.
 */
package shop.randian.activity.member

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import java.net.URLEncoder

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import shop.randian.R
import shop.randian.activity.WebActivity
import shop.randian.base.BaseActivity
import shop.randian.bean.CardItem
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.RequestRecharge
import shop.randian.bean.ServicerBean
import shop.randian.bean.StaffInit
import shop.randian.bean.VipCard
import shop.randian.bean.VipRank
import shop.randian.bean.VipTcard
import shop.randian.callback.DialogCallback
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityVipRechargeBinding
import shop.randian.datepicker.CustomDatePicker
import shop.randian.datepicker.DateFormatUtils
import shop.randian.event.AccountResultEvent
import shop.randian.event.SelectVipData
import shop.randian.utils.Constants
import shop.randian.utils.FuncHelper
import shop.randian.utils.SPStaticUtils
import shop.randian.view.SelectVipCardPop
import shop.randian.view.SelectVipRankPop

class VipRechargeActivity : BaseActivity<ActivityVipRechargeBinding>() {

    /**
     * Zero means no member is chosen yet; every card, bonus, rank and submit action checks this
     * before doing anything.
     */
    var vip_id = 0
    /**
     * Stays 0 unless a rank is picked in selectVipRank, and is sent as-is in the bill.
     */
    var vip_rank_id = 0
    var vip_name = ""
    var vip_mobile = ""
    var vip_rank_cn = ""
    /**
     * True only when config_printer_yun is 1 and the "isPrt" preference is set; getConfig sets it
     * and the print row toggles it.
     */
    var print_enable = false
    /**
     * Null until getVipCards returns at least one card or a VipCard event arrives; bonus editing
     * and submit both require it.
     */
    var selectCard: VipCard? = null
    /**
     * getVipCards only appends to this list and nothing here clears it; the switch-card action
     * uses its size to decide whether switching is allowed.
     */
    var card_list: ArrayList<VipCard> = arrayListOf()
    /**
     * Replaced whole by the bonus page result, and emptied whenever the received amount changes or
     * another card is selected.
     */
    var sales_bonus: ArrayList<StaffInit> = arrayListOf()
    /**
     * Filled either from the server in getTcardItems or from the item-editing page, and sent as
     * the bill's items.
     */
    var tcardItems: ArrayList<CardItem> = arrayListOf()
    /**
     * Compared as a string in selCardSuccess: only "-1" shows the rank row for card types other
     * than "card" and "rcard".
     */
    var config_vip_automatic_upgrade = "0"
    var config_printer_yun = 0

    var mTimerPicker: CustomDatePicker? = null

    lateinit var bonusLaunch: ActivityResultLauncher<Intent>
    lateinit var tcardItemsLaunch: ActivityResultLauncher<Intent>

    /**
     * The launchers are registered while the activity is being constructed, because AndroidX only
     * allows registerForActivityResult before the activity is started.
     */
    init {
        bonusLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data
            if (resultCode == Activity.RESULT_OK) {
                // The page returns a JSON array of StaffInit; a cancelled result or a missing
                // extra leaves the current bonus list untouched.
                data?.getStringExtra("sales_bonus")?.let { sales_bonus0 ->
                    val sales_bonus1 = Gson().fromJson<List<StaffInit>>(sales_bonus0,
                        object : TypeToken<List<StaffInit>>() {}.type)
                    sales_bonus.clear()
                    sales_bonus.addAll(sales_bonus1)
                    addSalesBonusView()
                }
            }
        }

        tcardItemsLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data
            if (resultCode == Activity.RESULT_OK) {
                // The item page returns a JSON array of CardItem, which replaces the list and
                // redraws the item rows.
                data?.getStringExtra("card_item")?.let { items ->
                    val items1 = Gson().fromJson<List<CardItem>>(items,
                        object : TypeToken<List<CardItem>>() {}.type)
                    tcardItems.clear()
                    tcardItems.addAll(items1)
                    addTcardItemsView(tcardItems)
                }
            }
        }
    }

    override fun setImmersionBar() {
        super.setImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    /**
     * A missing vip_id extra yields 0, so doBusiness shows the add-member row instead of the card
     * area.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        vip_id = intent.getIntExtra("vip_id", 0)
        vip_name = intent.getStringExtra("vip_name") ?: ""
        vip_mobile = intent.getStringExtra("vip_mobile") ?: ""
        vip_rank_cn = intent.getStringExtra("vip_rank_cn") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?, layoutView: View?) {
        super.initView(savedInstanceState, layoutView)
        // Registration lets selCard, selVip and recharge receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        applyDebouncingClickListener(mBinding.llBack, mBinding.addMember,
            mBinding.card.rechargecard, mBinding.tvSwitchCard,
            mBinding.tvTcardItemsChange,
            mBinding.llAddSalesBonus, mBinding.llSalesBonus,
            mBinding.rlVipRank,
            mBinding.rlDate,
            mBinding.rlPrint, mBinding.tvSubmit)
        mBinding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit of the received amount empties an existing bonus list, because bonuses
            // depend on that amount. The setText("") in selCardSuccess runs before that method
            // clears sales_bonus, so switching cards while bonuses exist also shows this dialog.
            override fun afterTextChanged(s: Editable?) {
                if (sales_bonus.isNotEmpty()) {
                    XPopup.Builder(mActivity).asConfirm(
                        "提示",
                        "您修改了实收金额，业绩提成将会清空，请重新设置",
                        "", "我知道了",
                        {}, {}, true
                    ).show()
                    sales_bonus.clear()
                    mBinding.llSalesBonus.removeAllViews()
                }
            }
        })
        // The bill date defaults to the current time, and the picker callback overwrites the same
        // text view.
        mBinding.tvBillDate.text = DateFormatUtils.long2Str(System.currentTimeMillis(), false)
        mTimerPicker = FuncHelper.billTimerPicker(mActivity) { timestamp ->
            mBinding.tvBillDate.text = DateFormatUtils.long2Str(timestamp, false)
        }
    }

    /**
     * Runs at startup and again from selVip when a member is chosen. Only the member branch starts
     * the getConfig → getVipCards chain that loads the cards.
     */
    override fun doBusiness() {
        super.doBusiness()
        if (vip_id != 0) {
            mBinding.selVip.visibility = View.VISIBLE
            mBinding.addMember.visibility = View.GONE
            mBinding.dividerCard.visibility = View.VISIBLE
            mBinding.llVipCard.visibility = View.VISIBLE
            mBinding.tvName.text = vip_name
            mBinding.tvMobile.text = vip_mobile
            getConfig()
        } else {
            mBinding.selVip.visibility = View.GONE
            mBinding.addMember.visibility = View.VISIBLE
            mBinding.dividerCard.visibility = View.GONE
            mBinding.llVipCard.visibility = View.GONE
        }
    }

    override fun onDebouncingClick(view: View) {
        super.onDebouncingClick(view)
        when (view) {
            mBinding.llBack -> finish()
            // 选择会员卡
            mBinding.card.rechargecard, mBinding.tvSwitchCard -> {
                if (vip_id != 0) {
                    // A size of 0 also lands here, since there is nothing to switch between.
                    if (card_list.size <= 1) {
                        Toasty.warning(mActivity, "该会员只有一张卡哦~").show()
                    } else {
                        XPopup.Builder(mActivity).asCustom(SelectVipCardPop(mActivity,
                            card_list)).show()
                    }
                } else {
                    Toasty.warning(this, "请选择会员").show()
                }
            }
            // 增加业绩提成
            mBinding.llAddSalesBonus, mBinding.llSalesBonus -> {
                if (vip_id != 0) {
                    if (mBinding.etMoney.text.toString().isNotEmpty()) {
                        if (selectCard != null) {
                            selectCard?.let {
                                val intent = Intent(this, WebActivity::class.java)
                                // The bonus page receives 2 for the "card" type and 1 for every
                                // other type.
                                val card_type = if (it.type == "card") 2 else 1
                                // The query is built by concatenation, and only the sales_bonus
                                // JSON is URL-encoded. The current bonus list is passed so the
                                // page can start from it.
                                intent.putExtra("url", Constants.CARD_SALES_BONUS
                                        + "?operate_type=recharge" +
                                        "&card_name=" + it.card_name +
                                        "&card_type=" + card_type +
                                        "&card_id=" + it.card_org_id +
                                        "&vip_id=" + vip_id +
                                        "&real_amount=" + mBinding.etMoney.text +
                                        "&give_amount=" + mBinding.etGiveMoney.text +
                                        "&sales_bonus=" + URLEncoder.encode(JSON.toJSONString(sales_bonus), "UTF-8"))
                                bonusLaunch.launch(intent)
                            }
                        } else {
                            Toasty.normal(this, "请选择会员卡").show()
                        }
                    } else {
                        Toasty.normal(this, "请输入实收金额").show()
                    }
                } else {
                    Toasty.normal(this, "请选择会员").show()
                }
            }

            mBinding.rlVipRank -> {
                if (vip_id != 0) {
                    selectVipRank()
                } else {
                    Toasty.normal(this, "请选择会员").show()
                }
            }

            mBinding.tvSubmit -> {
                if (vip_id != 0) {
                    if (selectCard != null) {
                        if (mBinding.etMoney.text.toString().isNotEmpty()) {
                            // Every text field is sent as the raw string. The count is sent even
                            // for cards that hide the count row, and items is empty unless item
                            // data was loaded.
                            val billInfo = RequestRecharge(
                                vip_id = vip_id,
                                card_type = selectCard!!.type,
                                card_id = selectCard!!.card_id,
                                real_amount = mBinding.etMoney.text.toString(),
                                give_amount = mBinding.etGiveMoney.text.toString(),
                                remark = mBinding.etNote.text.toString(),
                                vip_rank_id = vip_rank_id,
                                sales_bonus = sales_bonus,
                                print_enable = if (print_enable) 1 else 0,
                                bill_date = mBinding.tvBillDate.text.toString() + "",
                                num = mBinding.etTcardNum.text.toString(),
                                items = tcardItems
                            )
                            val intent = Intent(this, WebActivity::class.java)
                            // The bill travels as one URL-encoded JSON query parameter. The
                            // outcome comes back later as an AccountResultEvent, not as an
                            // activity result.
                            intent.putExtra("url", Constants.RECHARGE_PAY + "?bill_info=" + URLEncoder.encode(JSON.toJSONString(billInfo), "UTF-8"))
                            startActivity(intent)
                        } else {
                            Toasty.normal(this, "请输入实收金额").show()
                        }
                    } else {
                        Toasty.normal(mActivity, "请选择会员卡").show()
                    }
                } else {
                    Toasty.normal(this, "请选择会员").show()
                }
            }

            // 选择会员
            mBinding.addMember -> {
                val addm = Intent(mActivity, WebActivity::class.java)
                addm.putExtra("url", Constants.SEL_VIP + "?scene=recharge")
                startActivity(addm)
            }

            mBinding.rlPrint -> {
                // The stored preference is the source of truth for the toggle. Turning printing on
                // requires config_printer_yun to be 1, but turning it off always works.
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
                        Toasty.error(mActivity, "请先配置云打印机").show()
                    }
                }
            }

            mBinding.tvTcardItemsChange -> {
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("url", Constants.TCARD_ITEMS
                        + "?card_item=" + URLEncoder.encode(JSON.toJSONString(tcardItems), "UTF-8"))
                tcardItemsLaunch.launch(intent)
            }

            mBinding.rlDate -> {
                var time = mBinding.tvBillDate.text.toString()
                // An empty date text falls back to the current time before the picker opens;
                // otherwise the picker starts at the shown date.
                if (time == "") {
                    time = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
                    mTimerPicker?.show(time)
                } else {
                    mTimerPicker?.show(time)
                }
            }
        }
    }

    /**
     * Requests only valid cards of types "rcard" and "card" for the current member. The first card
     * returned is selected automatically, and an empty result leaves selectCard unchanged.
     */
    fun getVipCards() {
        OkGo.get<CommonResponse<ArrayList<VipCard>>>(Constants.ALLCARDS)
            .params(HttpParamsBean.params())
            .params("card_status", "valid")
            .params("card_type", "rcard,card")
            .params("vip_id", vip_id)
            .execute(object : DialogCallback<CommonResponse<ArrayList<VipCard>>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<ArrayList<VipCard>>>) {
                    if (response.body().data.isNotEmpty()) {
                        card_list.addAll(response.body().data)
                        selCardSuccess(card_list[0])
                    }
                }
            })
    }

    /**
     * Resets all card-dependent state: both amounts, the bonus list, its rows and the item list,
     * then configures the layout for the card's type.
     */
    fun selCardSuccess(card: VipCard) {
        log("selCardSuccess: " + card.card_name + " " + card.type)
        selectCard = card
        mBinding.tvSwitchCard.visibility = View.VISIBLE
        mBinding.etMoney.setText("")
        mBinding.etGiveMoney.setText("")
        mBinding.card.vipCardName.text = card.card_name
        mBinding.card.timetv.text = "有效期: ${card.deadline}"
        // The cast requires the card view's background to be a GradientDrawable. bgcolor must be a
        // format Color.parseColor accepts, such as "#RRGGBB", otherwise it throws
        // IllegalArgumentException.
        val background = (mBinding.card.rechargecard.background as GradientDrawable)
        background.setColor(Color.parseColor(card.bgcolor))
        mBinding.card.rechargecard.background = background
        sales_bonus.clear()
        mBinding.llSalesBonus.removeAllViews()
        tcardItems.clear()
        when (card.type) {
            "card" -> {
                mBinding.card.vipTypeNameTv.text = "次卡"
                mBinding.card.moneytv.text = "卡内剩余: ${card.remain}次"
                mBinding.llTcard.visibility = View.VISIBLE
                mBinding.llRcardAccount.visibility = View.GONE
                mBinding.rlVipRank.visibility = View.GONE
                // 是否设置售价
                if (card.price.toFloat() > 0) {
                    mBinding.etMoney.setText(card.price)
                }
                // 是否开启了指定项目
                if (card.items_specify == 1) {
                    mBinding.llTcardItems.visibility = View.VISIBLE
                    mBinding.llTcardNum.visibility = View.GONE
                    if (card.items_modify == 1) {
                        mBinding.tvTcardItemsChange.visibility = View.VISIBLE
                    } else {
                        mBinding.tvTcardItemsChange.visibility = View.GONE
                    }
                    getTcardItems()
                }
                else {
                    mBinding.llTcardNum.visibility = View.VISIBLE
                    mBinding.llTcardItems.visibility = View.GONE
                    mBinding.tvTcardItemsChange.visibility = View.GONE
                    // Without specified items, the editable count starts at the card's own num.
                    mBinding.etTcardNum.setText(card.num)
                }
            }
            "rcard" -> {
                mBinding.card.vipTypeNameTv.text = "储值卡"
                mBinding.card.moneytv.text = "卡内余额: ${card.amount}元"
                mBinding.llTcard.visibility = View.GONE
                mBinding.llRcardAccount.visibility = View.VISIBLE
                mBinding.rlVipRank.visibility = View.GONE
            }
            else -> {
                mBinding.card.vipTypeNameTv.text = vip_rank_cn
                mBinding.card.moneytv.text = "卡内余额: ${card.amount}元"
                mBinding.llTcard.visibility = View.GONE
                mBinding.llRcardAccount.visibility = View.VISIBLE
                // Other card types only show the rank picker when the config value is exactly
                // "-1".
                mBinding.rlVipRank.visibility =
                    if (config_vip_automatic_upgrade != "-1") View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Priority 1 runs this before default-priority subscribers. cancelEventDelivery then stops
     * them from getting the card, which EventBus only permits in a POSTING handler.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    fun selCard(card: VipCard) {
        EventBus.getDefault().cancelEventDelivery(card)
        selCardSuccess(card)
    }

    // 增加了业绩提成人员
    fun addSalesBonusView() {
        // Rows are rebuilt from scratch each time, so the view always mirrors sales_bonus exactly.
        mBinding.llSalesBonus.removeAllViews()
        if (sales_bonus.isNotEmpty()) {
            for (i in sales_bonus.indices) {
                val childView: View = LayoutInflater.from(mActivity).
                inflate(R.layout.staff_bonus_item,null,false)
                childView.findViewById<TextView>(R.id.staff_name)
                    .text = sales_bonus[i].staff_name
                childView.findViewById<TextView>(R.id.tv_sales)
                    .text = "业绩: ${sales_bonus[i].sales_amount}元"
                childView.findViewById<TextView>(R.id.tv_bonus)
                    .text = "提成: ${sales_bonus[i].bonus_amount}元"
                mBinding.llSalesBonus.addView(childView)
            }
        }
    }

    /**
     * Reuses the staff bonus row layout, with name, price and count written into its three text
     * views.
     */
    fun addTcardItemsView(items: List<CardItem>) {
        log("addTcardItemsView: " + items.size)
        mBinding.llTcardItems.removeAllViews()
        if (items.isNotEmpty()) {
            log("addTcardItemsView2: " + items.size)
            for (i in items.indices) {
                val childView: View = LayoutInflater.from(mActivity).
                inflate(R.layout.staff_bonus_item,null,false)
                childView.findViewById<TextView>(R.id.staff_name)
                    .text = items[i].goods_name
                childView.findViewById<TextView>(R.id.tv_sales)
                    .text = "单价: ${FuncHelper.decimalFormat(items[i].goods_price)}元"
                childView.findViewById<TextView>(R.id.tv_bonus)
                    .text = "数量: ${items[i].goods_num}次"
                mBinding.llTcardItems.addView(childView)
            }
        }
    }

    /**
     * Loads printer and auto-upgrade settings before the cards, because selCardSuccess reads
     * config_vip_automatic_upgrade when laying out the first card.
     */
    fun getConfig() {
        OkGo.get<CommonResponse<ServicerBean>>(Constants.GROUP_CONFIG).params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<ServicerBean>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<ServicerBean>>) {
                    val config = response.body().data
                    config_printer_yun = config.config_printer_yun
                    print_enable = if (config_printer_yun == 1) {
                        if (SPStaticUtils.getBoolean("isPrt")) {
                            mBinding.ivPrint.setImageResource(R.mipmap.print_sel)
                            true
                        } else {
                            mBinding.ivPrint.setImageResource(R.mipmap.print_no)
                            false
                        }
                    } else {
                        mBinding.ivPrint.setImageResource(R.mipmap.print_no)
                        false
                    }
                    config_vip_automatic_upgrade = config.config_vip_automatic_upgrade
                    getVipCards()
                }
            })
    }

    /**
     * Fetches the default items for the selected card, falling back to card id 0 when none is
     * selected.
     */
    fun getTcardItems() {
        OkGo.get<CommonResponse<VipTcard>>(Constants.VIP_CARD_ITEMS)
            .params("vip_id", vip_id)
            .params("vip_card_id", selectCard?.card_id ?: 0)
            .execute(object : JsonCallback<CommonResponse<VipTcard>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<VipTcard>>) {
                    val vipTcard = response.body().data
                    tcardItems.clear()
                    // goods_times is copied into both goods_num and goods_times, and a null items
                    // list leaves tcardItems empty.
                    vipTcard.items?.forEach {
                        val item = CardItem(goods_id = it.goods_id,
                            goods_name = it.goods_name,
                            goods_num = it.goods_times,
                            goods_times = it.goods_times,
                            goods_price = it.goods_price)
                        tcardItems.add(item)
                    }
                    addTcardItemsView(tcardItems)
                }
            })
    }

    /**
     * The popup only reports the chosen rank; both the label and vip_rank_id are updated together
     * so they stay consistent.
     */
    fun selectVipRank() {
        XPopup.Builder(this)
            .asCustom(SelectVipRankPop(this,
                object : SelectVipRankPop.TabClickListener {
                    override fun onTagClick(vipRank: VipRank) {
                        mBinding.tvRank.text = vipRank.viprank_name
                        vip_rank_id = vipRank.viprank_id
                    }
                }))
            .show()
    }

    /**
     * Only the "rechargePayType" title is handled, and other titles are ignored. Success closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun recharge(event: AccountResultEvent) {
        when (event.title) {
            "rechargePayType" -> {
                Toasty.success(this, "充值成功").show()
                finish()
            }
        }
    }

    /**
     * Takes the event exclusively, like selCard, then re-runs doBusiness so the card area shows
     * and the cards for the new member are loaded.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    fun selVip(vipData: SelectVipData) {
        EventBus.getDefault().cancelEventDelivery(vipData)
        vip_id = vipData.bill_vip_id
        vip_name = vipData.vip_name
        vip_mobile = vipData.vip_mobile
        vip_rank_cn = vipData.vip_rank_cn
        doBusiness()
    }

    /**
     * Unregisters to match the registration in initView, so events stop reaching a destroyed
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Runs the screen where staff open a membership card for a member and send the bill on to payment.
 * The member comes from intent extras or from a SelectVipData event. doBusiness then shows the
 * member panel and calls getConfig, which reads the printer and auto-upgrade settings, empties
 * card_list and starts three list requests that each append their cards to it. Choosing a card
 * runs selCardSuccess, which clears the amounts and the sales bonuses and switches the form rows
 * according to card_type. Cashback cards are posted directly; other cards are passed as JSON to a
 * web payment page, and the screen closes when an AccountResultEvent titled "openPayType" arrives.
 */
package shop.randian.activity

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
import shop.randian.base.BaseActivity
import shop.randian.bean.BCardData
import shop.randian.bean.CardItem
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.OpenCardData
import shop.randian.bean.RequestRecharge
import shop.randian.bean.ServicerBean
import shop.randian.bean.StaffInit
import shop.randian.bean.VipRank
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityCardOpenBinding
import shop.randian.datepicker.CustomDatePicker
import shop.randian.datepicker.DateFormatUtils
import shop.randian.event.AccountResultEvent
import shop.randian.event.SelectVipData
import shop.randian.utils.Constants
import shop.randian.utils.FuncHelper
import shop.randian.utils.SPStaticUtils
import shop.randian.view.OpenCardPop
import shop.randian.view.SelectVipRankPop

class CardOpenActivity : BaseActivity<ActivityCardOpenBinding>() {
    /**
     * Created in initView with a callback that writes the chosen time into tvBillDate; the rlDate
     * click shows it.
     */
    var mTimerPicker: CustomDatePicker? = null

    /**
     * Sent as print_enable 1 or 0 in the bill. getConfig sets it from config_printer_yun together
     * with the stored "isPrt" flag, and the rlPrint toggle changes it.
     */
    var print_enable = false
    /**
     * Only the value 1 lets printing be switched on, both in getConfig and in the rlPrint toggle;
     * it stays 0 until getConfig succeeds.
     */
    var config_printer_yun = 0
    /**
     * 0 means no member is chosen. Every action that needs a member checks this first and shows a
     * toast instead.
     */
    var vip_id: Int = 0
    var vip_name: String = ""
    var vip_mobile: String = ""
    /**
     * When it is "rcard", getRCard automatically selects the stored-value card whose id is 0. It
     * is also passed to OpenCardPop.
     */
    var type: String = ""
    /**
     * Null until a card is chosen. The bonus, submit and count-card item actions all read it.
     */
    var selectCard: OpenCardData? = null
    /**
     * Filled by three separate asynchronous requests, so the order of card types in the list
     * follows the order in which the responses arrive.
     */
    var card_list = ArrayList<OpenCardData>()
    /**
     * Staff sales and commission rows for the current bill. They are cleared when the amount is
     * edited or another card is chosen, and replaced by the bonus page result.
     */
    var sales_bonus = ArrayList<StaffInit>()
    /**
     * Stays 0 until a rank is picked in SelectVipRankPop, and is sent as bill_viprank_id. Changing
     * the card does not reset it.
     */
    var vip_rank_id = 0
    /**
     * Compared with "-1" in selCardSuccess to decide whether the rank row is shown for the
     * stored-value card with id 0.
     */
    var config_vip_automatic_upgrade = "0"

    override fun setImmersionBar() {
        super.setImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(false, 0.2f).init()
    }
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing extra gives 0, which the rest of the screen treats as no member chosen.
        vip_id = intent.getIntExtra("vip_id", 0)
        vip_name = intent.getStringExtra("vip_name") ?: ""
        vip_mobile = intent.getStringExtra("vip_mobile") ?: ""
        type = intent.getStringExtra("type") ?: "rcard"
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)
        // Registration is needed for the selCardSuccess, recharge and selVip subscribers;
        // onDestroy unregisters.
        EventBus.getDefault().register(this)
        applyDebouncingClickListener(
            mBinding.llBack,
            mBinding.card.rechargecard,
            mBinding.llAddSalesBonus,
            mBinding.llSalesBonus,
            mBinding.llAddCard,
            mBinding.tvSubmit,
            mBinding.tvSwitchCard,
            mBinding.addMember,
            mBinding.rlPrint,
            mBinding.rlVipRank,
            mBinding.rlDate,
            mBinding.tvTcardItemsChange
        )
        // afterTextChanged also runs for setText calls in code, for example when selCardSuccess
        // empties or prefills the amount.
        mBinding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Bonuses were worked out against the earlier amount, so they are dropped and the
                // user is told to set them again.
                if (sales_bonus.isNotEmpty()) {
                    XPopup.Builder(mActivity).asConfirm("提示", "您修改了实收金额，业绩提成将会清空，请重新设置","", "我知道了", { }, { }, true).show()
                    sales_bonus.clear()
                    mBinding.llSalesBonus.removeAllViews()
                }
            }
        })

        // The bill date starts as the current time; rlDate lets the user change it.
        mBinding.tvBillDate.text = DateFormatUtils.long2Str(System.currentTimeMillis(), false)
        mTimerPicker = FuncHelper.billTimerPicker(mActivity, object : CustomDatePicker.Callback {
            override fun onTimeSelected(timestamp: Long) {
                mBinding.tvBillDate.text = DateFormatUtils.long2Str(timestamp, false)
            }
        })

    }

    override fun doBusiness() {
        super.doBusiness()
        if (vip_id != 0) {
            mBinding.selVip.visibility = View.VISIBLE
            mBinding.addMember.visibility = View.GONE
            mBinding.llVipCard.visibility = View.VISIBLE
            mBinding.dividerCard.visibility = View.VISIBLE
            mBinding.tvName.text = vip_name
            mBinding.tvMobile.text = vip_mobile
            getConfig()
        } else {
            mBinding.selVip.visibility = View.GONE
            mBinding.addMember.visibility = View.VISIBLE
            mBinding.llVipCard.visibility = View.GONE
            mBinding.dividerCard.visibility = View.GONE
        }
    }

    override fun onDebouncingClick(v: View) {
        super.onDebouncingClick(v)
        when (v) {
            mBinding.llBack -> finish()
            // All three views open the card picker, but only after a member is chosen and at least
            // one card has loaded.
            mBinding.llAddCard, mBinding.card.rechargecard, mBinding.tvSwitchCard -> {
                if (vip_id != 0) {
                    if (card_list.isNotEmpty()) {
                        XPopup.Builder(mActivity).asCustom(OpenCardPop(this@CardOpenActivity, card_list, type)).show()
                    } else {
                        Toasty.normal(this@CardOpenActivity, "暂无可开通的会员卡").show()
                    }
                } else {
                    Toasty.normal(this, "请选择会员").show()
                }
            }
            // Opening the bonus editor needs a member, an amount and a selected card, in that
            // order of checks.
            mBinding.llAddSalesBonus, mBinding.llSalesBonus -> {
                if (vip_id != 0) {
                    if (mBinding.etMoney.text.toString().isNotEmpty()) {
                        selectCard?.let {
                            val intent = Intent(this, WebActivity::class.java)
                            // Maps the card type to a number for the web page: "card" gives 2, and
                            // "rcard" or "cashback" gives 1.
                            val type = if (it.card_type == "card") 2 else 1
                            // The current bonuses are sent as URL-encoded JSON so the page can
                            // show them. The real and gift amounts are taken as typed.
                            intent.putExtra(
                                "url",
                                Constants.CARD_SALES_BONUS + "?operate_type=open&card_name=" + it.cardname + "&card_type=" + type + "&card_id=" + it.id
                                        + "&vip_id=" + vip_id + "&real_amount=" + mBinding.etMoney.text + "&give_amount=" + mBinding.etGiveMoney.text
                                        + "&sales_bonus=" + URLEncoder.encode(JSON.toJSONString(sales_bonus), "UTF-8")
                            )
                            // The edited bonuses come back through bonusLaunch.
                            bonusLaunch.launch(intent)
                        } ?: Toasty.normal(this, "请选择要开通的会员卡").show()
                    } else {
                        Toasty.normal(this, "请输入实收金额").show()
                    }
                } else {
                    Toasty.normal(this, "请选择会员").show()
                }
            }
            mBinding.tvSubmit -> {
                if (vip_id != 0) {
                    selectCard?.let {
                        // Cashback cards skip the amount check and the web payment page and are
                        // posted directly by openCashBackCard.
                        if (it.card_type == "cashback") {
                            openCashBackCard()
                        } else {
                            if (mBinding.etMoney.text.toString().isNotEmpty()) {
                                // Collects every form field, including the sales_bonus list, the
                                // chosen rank, the print flag and the count-card items, into one
                                // bill object.
                                val recharge = RequestRecharge(
                                    bill_vip_id = this.vip_id,
                                    card_id = it.id,
                                    card_type = it.card_type,
                                    real_amount = mBinding.etMoney.text.toString(),
                                    give_amount = mBinding.etGiveMoney.text.toString(),
                                    bill_note = mBinding.etNote.text.toString(),
                                    sales_bonus = sales_bonus,
                                    bill_viprank_id = vip_rank_id,
                                    print_enable = if (print_enable) 1 else 0,
                                    bill_date = mBinding.tvBillDate.text.toString(),
                                    tcard_num = mBinding.etTcardNum.text.toString(),
                                    card_item = it.card_item
                                )
                                var json = JSON.toJSONString(recharge)
                                val intent = Intent(this, WebActivity::class.java)
                                // The bill JSON is URL-encoded into the bill_info query.
                                // Completion is reported back through the AccountResultEvent
                                // subscriber, not through an activity result.
                                intent.putExtra("url", Constants.OPEN_PAY + "?bill_info=" + URLEncoder.encode(json, "UTF-8"))
                                startActivity(intent)
                            } else {
                                Toasty.normal(this, "请输入实收金额").show()
                            }
                        }
                    } ?: Toasty.normal(mActivity, "请选择会员卡").show()
                } else {
                    Toasty.normal(mActivity, "请选择会员").show()
                }
            }
            // Member selection happens on a web page; its result arrives as a SelectVipData event
            // handled by selVip.
            mBinding.addMember -> {
                val intent = Intent(mActivity, WebActivity::class.java)
                intent.putExtra("url", Constants.SEL_VIP + "?scene=open")
                startActivity(intent)
            }
            mBinding.rlPrint -> {
                // Toggles the stored "isPrt" flag. Switching off always works, while switching on
                // needs config_printer_yun equal to 1.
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
            mBinding.rlVipRank -> {
                if (vip_id != 0) {
                    selectVipRank()
                } else {
                    Toasty.normal(this, "请选择会员").show()
                }
            }
            mBinding.tvTcardItemsChange -> {
                val intent = Intent(this, WebActivity::class.java)
                // Sends the selected card's current items as URL-encoded JSON; the edited list
                // comes back through tcardItemsLaunch.
                intent.putExtra("url", Constants.TCARD_ITEMS + "?card_item=" + URLEncoder.encode(JSON.toJSONString(selectCard?.card_item), "UTF-8"))
                tcardItemsLaunch.launch(intent)
            }
            mBinding.rlDate -> {
                // An empty date text opens the picker at the current time; otherwise it opens at
                // the date already shown.
                if (mBinding.tvBillDate.text.toString().isEmpty()) {
                    mTimerPicker?.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true))
                } else {
                    mTimerPicker?.show(mBinding.tvBillDate.text.toString())
                }
            }
        }
    }

    /**
     * Runs once a member is known, and again after each selVip. The card lists load only after the
     * config succeeds, so the rank-row check in selCardSuccess sees the loaded upgrade setting.
     */
    fun getConfig() {
        OkGo.get<CommonResponse<ServicerBean>>(Constants.GROUP_CONFIG).params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<ServicerBean>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<ServicerBean>>) {
                    val data = response.body().data
                    config_printer_yun = data.config_printer_yun
                    var enable = false
                    if (config_printer_yun == 1) {
                        if (SPStaticUtils.getBoolean("isPrt")) {
                            enable = true
                            mBinding.ivPrint.setImageResource(R.mipmap.print_sel)
                        } else {
                            mBinding.ivPrint.setImageResource(R.mipmap.print_no)
                        }
                    } else {
                        mBinding.ivPrint.setImageResource(R.mipmap.print_no)
                    }
                    print_enable = enable
                    config_vip_automatic_upgrade = data.config_vip_automatic_upgrade
                    // Emptying the list before the three requests keeps cards from being
                    // duplicated when another member is chosen.
                    card_list.clear()
                    getRCard()
                    getCard()
                    getBCard()
                }
            })
    }

    /**
     * Only this list is requested with vip_id, so the stored-value cards offered depend on the
     * member. The count-card and cashback lists do not.
     */
    fun getRCard() {
        OkGo.get<CommonResponse<CommonBean<OpenCardData>>>(Constants.CHUZHILIST)
            .params("ispage", 0)
            .params("vip_id",vip_id)
            .execute(object : JsonCallback<CommonResponse<CommonBean<OpenCardData>>>(this) {
                override fun onSuccess(response: Response<CommonResponse<CommonBean<OpenCardData>>>) {
                    super.onSuccess(response)
                    val list = response.body().data.list
                    for (item in list) {
                        val card = OpenCardData(
                            id = item.id,
                            cardname = item.cardname,
                            card_type = "rcard",
                            days = item.days,
                            mode = item.mode,
                            discount_commodity = item.discount_commodity,
                            discount_service = item.discount_service,
                            bgcolor = item.bgcolor
                        )
                        card_list.add(card)
                        // Preselects the stored-value card with id 0 while the list loads, so its
                        // form appears without opening the picker.
                        if (type == "rcard" && item.id == 0) {
                            selCardSuccess(card)
                        }
                    }
                }
            })
    }

    fun getCard() {
        OkGo.get<CommonResponse<CommonBean<OpenCardData>>>(Constants.CARDLIST)
            .params("ispage", 0)
            .execute(object : JsonCallback<CommonResponse<CommonBean<OpenCardData>>>(this@CardOpenActivity) {
                override fun onSuccess(response: Response<CommonResponse<CommonBean<OpenCardData>>>) {
                    super.onSuccess(response)
                    val list = response.body().data.list
                    for (item in list) {
                        val card = OpenCardData(
                            id = item.id,
                            cardname = item.cardname,
                            card_type = "card",
                            num = item.num,
                            days = item.days,
                            price = item.price,
                            items_specify = item.items_specify,
                            items_modify = item.items_modify,
                            card_item = item.card_item,
                            card_item_str = item.card_item_str,
                            bgcolor = item.bgcolor
                        )
                        card_list.add(card)
                    }
                }
            })
    }

    fun getBCard() {
        OkGo.get<CommonResponse<CommonBean<BCardData>>>(Constants.BCARD_LIST)
            .params("ispage", 0)
            .execute(object : JsonCallback<CommonResponse<CommonBean<BCardData>>>(this@CardOpenActivity) {
                override fun onSuccess(response: Response<CommonResponse<CommonBean<BCardData>>>) {
                    super.onSuccess(response)
                    val list = response.body().data.list
                    for (item in list) {
                        val card = OpenCardData(
                            id = item.id,
                            cardname = item.cardname,
                            card_type = "cashback",
                            days = item.days,
                            bgcolor = item.bgcolor,
                            rule_desc = item.rule_desc
                        )
                        card_list.add(card)
                    }
                }
            })
    }

    /**
     * Called directly by getRCard and also, as an EventBus subscriber, for every posted
     * OpenCardData.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun selCardSuccess(card: OpenCardData) {
        log("selCardSuccess: ${card.cardname} ${card.card_type}")
        selectCard = card
        // Both amounts are emptied first so that values from the previous card do not carry over.
        mBinding.etMoney.setText("")
        mBinding.etGiveMoney.setText("")
        mBinding.llAddCard.visibility = View.GONE
        mBinding.tvSwitchCard.visibility = View.VISIBLE
        mBinding.card.rechargecard.visibility = View.VISIBLE
        mBinding.card.vipCardName.text = card.cardname
        // A days value of 0 means the card never expires, for example "有效期: 永久有效". A value of 30
        // gives "有效期: 30天".
        mBinding.card.timetv.text = if (card.days == 0) "有效期: 永久有效" else "有效期: ${card.days}天"
        // Assumes the card background is a GradientDrawable. bgcolor must be a colour string that
        // Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
        val drawable = mBinding.card.rechargecard.background as GradientDrawable
        drawable.setColor(Color.parseColor(card.bgcolor))
        mBinding.card.rechargecard.background = drawable

        // Bonuses belong to the previous card's bill, so they are discarded along with their rows.
        sales_bonus.clear()
        mBinding.llSalesBonus.removeAllViews()

        mBinding.card.moneytv.visibility = View.VISIBLE
        mBinding.rlDate.visibility = View.VISIBLE
        // Count card: the amount is prefilled with the card price and the rank row is hidden.
        if (card.card_type == "card") {
            mBinding.dividerAmount.visibility = View.VISIBLE
            mBinding.llCardAccount.visibility = View.VISIBLE
            mBinding.etMoney.setText(selectCard?.price)
            mBinding.llRcardAccount.visibility = View.GONE
            mBinding.card.vipTypeNameTv.text = "次卡"
            mBinding.card.moneytv.text = "次数: ${card.num}次"
            mBinding.card.timetv.visibility = View.VISIBLE

            mBinding.llTcard.visibility = View.VISIBLE
            // When items_specify is 1, the fixed item list is shown, and it can be edited only if
            // items_modify is 1. Otherwise a single count field, prefilled with num, is shown.
            if (card.items_specify == 1) {//选择项目
                mBinding.llTcardItems.visibility = View.VISIBLE
                mBinding.llTcardNum.visibility = View.GONE
                mBinding.tvTcardItemsChange.visibility = if(card.items_modify==1) View.VISIBLE else View.GONE
                card.card_item?.let { addTcardItemsView(it) }
            } else {//不选择项目
                mBinding.llTcardNum.visibility = View.VISIBLE
                mBinding.llTcardItems.visibility = View.GONE
                mBinding.tvTcardItemsChange.visibility = View.GONE
                mBinding.etTcardNum.setText(card.num.toString())
            }
            mBinding.dividerSalesBonus.visibility = View.VISIBLE
            mBinding.salesBonusLl.visibility = View.VISIBLE

            mBinding.rlVipRank.visibility = View.GONE
        } else if (card.card_type == "rcard") {
            // The rank row appears only for the stored-value card with id 0 when
            // config_vip_automatic_upgrade is "-1"; every other stored-value card hides it.
            mBinding.rlVipRank.visibility = if (card.id == 0 && config_vip_automatic_upgrade == "-1") View.VISIBLE else View.GONE
            mBinding.dividerAmount.visibility = View.VISIBLE
            mBinding.dividerSalesBonus.visibility = View.VISIBLE
            mBinding.salesBonusLl.visibility = View.VISIBLE
            mBinding.llCardAccount.visibility = View.VISIBLE
            mBinding.llRcardAccount.visibility = View.VISIBLE
            mBinding.llTcard.visibility = View.GONE

            mBinding.card.vipTypeNameTv.text = "储值卡"
            mBinding.card.moneytv.visibility = View.GONE
        } else {//cashback 返现卡
            mBinding.rlVipRank.visibility = View.GONE
            mBinding.dividerAmount.visibility = View.GONE
            mBinding.dividerSalesBonus.visibility = View.GONE
            mBinding.salesBonusLl.visibility = View.GONE
            mBinding.llCardAccount.visibility = View.GONE
            mBinding.llRcardAccount.visibility = View.GONE

            mBinding.llTcard.visibility = View.GONE
            mBinding.rlDate.visibility = View.GONE

            mBinding.card.vipTypeNameTv.text = "返现卡"
            mBinding.card.moneytv.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the item rows from scratch on every call, reusing the staff_bonus_item layout with
     * the item name, unit price and count.
     */
    fun addTcardItemsView(items: List<CardItem>) {
        mBinding.llTcardItems.removeAllViews()
        if (items.isNotEmpty()) {
            for (i in items.indices) {
                val view = LayoutInflater.from(mActivity).inflate(R.layout.staff_bonus_item, null, false)
                view.findViewById<TextView>(R.id.staff_name).text = items[i].goods_name
                view.findViewById<TextView>(R.id.tv_sales).text = "单价: ${FuncHelper.decimalFormat(items[i].goods_price)}元"
                view.findViewById<TextView>(R.id.tv_bonus).text = "数量: ${items[i].goods_num}次"
                mBinding.llTcardItems.addView(view)
            }
        }
    }

    /**
     * Rebuilds the bonus rows from scratch from sales_bonus, showing each staff member's sales and
     * commission formatted by FuncHelper.decimalFormat.
     */
    fun addSalesBonusView() {
        mBinding.llSalesBonus.removeAllViews()
        if (sales_bonus.isNotEmpty()) {
            for (i in sales_bonus.indices) {
                val view = LayoutInflater.from(mActivity).inflate(R.layout.staff_bonus_item, null, false)
                view.findViewById<TextView>(R.id.staff_name).text = sales_bonus[i].staff_name
                view.findViewById<TextView>(R.id.tv_sales).text = "业绩: ${FuncHelper.decimalFormat(sales_bonus[i].sales_amount)}元"
                view.findViewById<TextView>(R.id.tv_bonus).text = "提成: ${FuncHelper.decimalFormat(sales_bonus[i].bonus_amount)}元"
                mBinding.llSalesBonus.addView(view)
            }
        }
    }

    /**
     * Events with any other title are ignored; only "openPayType" closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun recharge(event: AccountResultEvent) {
        if (event.title == "openPayType") {
            Toasty.success(mActivity, "开卡成功").show()
            finish()
        }
    }

    /**
     * Posts the bill straight to OPENCARD as a JSON body, with the member, card, amount text and
     * note; the screen closes on success.
     */
    fun openCashBackCard() {
        selectCard?.let {
            val recharge = RequestRecharge(
                bill_vip_id = vip_id,
                card_id = it.id,
                card_type = it.card_type,
                real_amount = mBinding.etMoney.text.toString(),
                bill_note = mBinding.etNote.text.toString()
            )
            OkGo.post<CommonResponse<Void>>(Constants.OPENCARD)
                .headers("Content-Type", "application/json;charset=utf-8")
                .isSpliceUrl(true)
                .upJson(JSON.toJSONString(recharge))
                .execute(object : JsonCallback<CommonResponse<Void>>(mActivity) {
                    override fun onSuccess(response: Response<CommonResponse<Void>>) {
                        super.onSuccess(response)
                        // Shows the server's message as the success toast.
                        Toasty.success(mActivity, response.body().msg).show()
                        finish()
                    }
                })
        }
    }

    /**
     * Registered as a property initializer so that registration happens while the activity is
     * being created, before it starts.
     */
    var bonusLaunch: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                // The result carries the full bonus list as JSON, so the current list is replaced
                // rather than merged.
                data.getStringExtra("sales_bonus")?.let {
                    val list = Gson().fromJson<List<StaffInit>>(
                        it,
                        object : TypeToken<List<StaffInit>>() {}.type
                    )
                    sales_bonus.clear()
                    sales_bonus.addAll(list)
                    addSalesBonusView()
                }
            }
        }
    }

    /**
     * Registered as a property initializer for the same reason as bonusLaunch.
     */
    var tcardItemsLaunch: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                data.getStringExtra("card_item")?.let {
                    val list = Gson().fromJson<List<CardItem>>(
                        it,
                        object : TypeToken<List<CardItem>>() {}.type
                    )
                    // Replaces the selected card's item list in place, so the next submit and item
                    // edit use the returned items.
                    selectCard?.card_item?.clear()
                    selectCard?.card_item?.addAll(list)
                    selectCard?.card_item?.let { it1 -> addTcardItemsView(it1) }
                }
            }
        }
    }

    /**
     * Priority 1 gives this subscriber the event before lower-priority ones. cancelEventDelivery
     * then stops further delivery, which EventBus allows only in POSTING mode.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun selVip(vipData: SelectVipData) {
        EventBus.getDefault().cancelEventDelivery(vipData)
        // Throws if the event has no bill_vip_id.
        vip_id = vipData.bill_vip_id!!
        vip_name = vipData.vip_name
        vip_mobile = vipData.vip_mobile
        // Re-running doBusiness shows the member panel and reloads the config and card lists for
        // the new member.
        doBusiness()
    }

    /**
     * The chosen rank is shown in tvRank and stored in vip_rank_id for the bill.
     */
    fun selectVipRank() {
        XPopup.Builder(this)
            .asCustom(SelectVipRankPop(this, object : SelectVipRankPop.TabClickListener {
                override fun onTagClick(rank: VipRank) {
                    mBinding.tvRank.text = rank.viprank_name
                    vip_rank_id = rank.viprank_id
                }
            }))
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so this finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }

}

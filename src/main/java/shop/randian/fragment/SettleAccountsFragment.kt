/*
 * Runs the checkout screen, where the cashier picks a walk-in guest or a member, adds goods, and
 * can add a coupon, a member card and staff bonus or sales splits. The bill is then either held
 * through entry or settled through settle. Picks come back through three activity-result
 * launchers, several EventBus subscribers and three popups, and each one updates shared fields
 * such as bean, goods, play, bill_type, bill_card_id and bonus_json along with the matching views.
 * Whenever goods change, showproject rebuilds the rows and discount asks the server for a quote,
 * which fills et_money. settle and entry read those fields as they stand, and cleandata, clear and
 * clearAll each reset a different subset between bills.
 */
package shop.randian.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import java.net.URLEncoder

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import shop.randian.R
import shop.randian.activity.WebActivity
import shop.randian.activity.settleaccounts.MoneyQRActivity
import shop.randian.activity.settleaccounts.PaySuccessActivity
import shop.randian.activity.settleaccounts.SelVipActivity
import shop.randian.activity.settleaccounts.SelectGoodsActivity
import shop.randian.adapter.member.CouponTwoAdapter
import shop.randian.adapter.settle.PayTypeAdapter
import shop.randian.adapter.settle.SelCardsAdapter
import shop.randian.base.BaseImmersionFragment
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.ISupdBean
import shop.randian.bean.MessageBean
import shop.randian.bean.PerformanceData
import shop.randian.bean.ServicerBean
import shop.randian.bean.member.AllCardsBean
import shop.randian.bean.member.CouponListBean
import shop.randian.bean.member.CouponListsBean
import shop.randian.bean.member.ICardBean
import shop.randian.bean.member.MemberCardsListBean
import shop.randian.bean.member.MemberDetailsBean
import shop.randian.bean.member.MemberListBean
import shop.randian.bean.member.PlayModeBean
import shop.randian.bean.member.PlayModeListBean
import shop.randian.bean.settele.BonusData
import shop.randian.bean.settele.CategoryGoodsBean
import shop.randian.bean.settele.SelCountBean
import shop.randian.callback.NewDialogCallBack
import shop.randian.databinding.FragmentSettleaccountsBinding
import shop.randian.event.FoodSwitchEvent
import shop.randian.event.RefreshEvent
import shop.randian.event.SwitchEvent
import shop.randian.utils.Constants
import shop.randian.view.AllCardsPop
import shop.randian.view.SecondPop
import shop.randian.view.ServecerPop

/**
 * Every view is looked up by id through requireView(), which throws IllegalStateException when the
 * fragment has no view. Every method and callback that touches the UI therefore expects the view
 * to exist when it runs.
 */
class SettleAccountsFragment : BaseImmersionFragment<FragmentSettleaccountsBinding>() {
    val TAG: String = SettleAccountsFragment::class.java.simpleName

    override val layoutId: Int = R.layout.fragment_settleaccounts
    override var statusBarColor: Int = R.color.colorPrimary

    /**
     * Id of the bill being edited, where 0 means a new bill. discount, settle and entry send it as
     * bill_id. It is set from SwitchEvent or billdetails and reset to 0 by cleandata, clear,
     * clearAll and the guest toggle.
     */
    var bill_id = 0
    /**
     * One popup slot shared by coupondiv, carddiv and playdiv. Each dismisses whatever is showing
     * before replacing it. The rl_play branch and getplay(1) call showAtLocation on it with !!, so
     * they run only after playdiv has filled it.
     */
    var popupwindow: PopupWindow? = null
    var bean: MemberListBean? = null//会员信息
    /**
     * Usable cards of the current member, as returned by getsettmode. tv_check_card hands this
     * list to AllCardsPop together with the member's rank text.
     */
    var list: List<MemberDetailsBean.VipCards> = ArrayList()
    /**
     * Goods on the current bill, with one entry per goods_id and the quantity in goods_sum. Every
     * request that prices or submits the bill sends these as bill_goods_ids[goods_id] = goods_sum.
     */
    val goods: ArrayList<CategoryGoodsBean> = ArrayList()//项目
    /**
     * Filled by getConfig on each resume. It is passed to SecondPop and ServecerPop through safe
     * calls, so those popups get null until the first reply arrives.
     */
    var service: ServicerBean? = null
    /**
     * Coupon picked in coupondiv. discount sends its coupon_id whenever it is set. settle and
     * entry send it only when tv_coupon no longer shows the placeholder text.
     */
    var coupon: CouponListBean? = null
    var count: SelCountBean? = null
    var flg = false
    /**
     * A fresh PlayModeListBean has a null id, and tv_entry and tv_settle do nothing until an id is
     * set. The id comes from a popup pick or from the defaults in the member launcher and
     * getsettmode. settle and entry send play.id as bill_pay_type only for guest bills.
     */
    var play = PlayModeListBean()//选择的付款方式
    var card: MemberCardsListBean? = null
    /**
     * card_id of the member card used for payment, set by getsettmode from the first usable card
     * or by checkCard. It is sent as bill_card_id to discount and getcoupon, and as
     * bill_vip_cards_id to settle and entry.
     */
    var bill_card_id = 0
    /**
     * Sent as bill_card_type. Only checkCard sets it to 2, for an rcard. cleandata, clear and the
     * member launcher set it back to 0.
     */
    var bill_settle_type = 0
    /**
     * remainnum bounds the use counter num: tv_reduce refuses when num is 1 or less, and tv_add
     * refuses once num reaches remainnum. For bills whose bill_type is "card", settle and entry
     * send num as bill_vip_cards_times.
     */
    var remainnum = 1//次数卡剩余次数
    var num = 1//次数卡使用次数
    /**
     * Backing lists for SelCardsAdapter and PayTypeAdapter. getcard and getplay clear and refill
     * them before the popup is built over them.
     */
    internal val cardsList = ArrayList<MemberCardsListBean>()
    internal val playModeListBean = ArrayList<PlayModeListBean>()
    /**
     * JSON text from the bonus page, sent as bill_staff_bonus when not empty. It is also
     * URL-encoded into the page address whenever the page is opened again.
     */
    var bonus_json = ""//业绩提成
    var sales_json = ""//业绩
    /**
     * Server flag loaded by getisupd, starting at "1" until the first reply. "1" leaves et_money
     * editable. Any other value sets its inputType to 0 (TYPE_NULL), and tapping the field then
     * only shows a toast.
     */
    var isupd = "1"//是否允许修改结账金额
    /**
     * "guest" for walk-ins; otherwise the type string of the member card in use, such as "account"
     * or "rcard". settle and entry branch on it: only "guest" sends bill_pay_type, and only
     * exactly "card" sends a use count instead of bill_amount_real.
     */
    var bill_type = "guest"//结账方式
    val couponListBeans: ArrayList<CouponListBean> = ArrayList()
    var currentTimeMillis: Long = 0

    //选择会员
    private val state: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The chosen member arrives as a JSON string in the "bean" extra. The lines below
                // dereference the parsed bean with !!, so they expect the parse to succeed.
                bean = JSON.parseObject(result.data?.getStringExtra("bean"), MemberListBean::class.java)
                requireView().findViewById<TextView>(R.id.tv_name).text = bean!!.vip_name
                requireView().findViewById<TextView>(R.id.tv_mobile).text = bean!!.vip_mobile
                requireView().findViewById<TextView>(R.id.tv_state).text = "设为散客"
                requireView().findViewById<LinearLayout>(R.id.ll_settlemode).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_money).text = "余额" + bean!!.vip_funds + "元"
                // Until getsettmode replies, the member is billed by account deduction with id 1,
                // the same id getsettmode uses for both account and rcard cards.
                play.alias = "acc"
                play.id = 1
                play.name = "账户扣除"
                requireView().findViewById<TextView>(R.id.tv_paymode).text = play.name
                flg = false
                bill_settle_type = 0
                requireView().findViewById<EditText>(R.id.et_money).setText("")
                // Goods are emptied when the member changes, so earlier items are not priced for
                // the new member. The matching rows are removed from ll_projectbox a few lines
                // below.
                goods.clear()
                // getsettmode dereferences bean, so it must come after bean is assigned above. Its
                // asynchronous reply may replace play, bill_type and bill_card_id with the
                // member's first usable card.
                getsettmode("")
                requireView().findViewById<LinearLayout>(R.id.ll_tjbox).visibility = LinearLayout.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_projectbox).removeAllViews()
                requireView().findViewById<RelativeLayout>(R.id.rl_play).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_cardbox).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.card_num).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.select_card).visibility = View.GONE
                if (goods.size > 0) {
                    discount(0)
                    requireView().findViewById<TextView>(R.id.tv_discountname).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_discount).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_coupon).visibility = View.VISIBLE
                }
            }
        }

    //选择项目
    private val project: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val categoryGoodsBean =
                    JSON.parseObject(result.data?.getStringExtra("bean"), CategoryGoodsBean::class.java)
                // Each pick adds one unit. A goods_id already on the bill raises that entry's
                // count instead of adding a second row, so picking the same item twice leaves one
                // entry with goods_sum 2.
                categoryGoodsBean.goods_sum = 1//直接给默认为1
                var isNew = true
                for (goodsBean in goods) {
                    if (goodsBean.goods_id == categoryGoodsBean.goods_id) {
                        goodsBean.goods_sum = goodsBean.goods_sum!!.toInt() + 1
                        isNew = false
                    }
                }
                if (isNew) {
                    goods.add(categoryGoodsBean)
                }
                // Rebuilds the rows, and because goods is now non-empty, discount is asked for a
                // fresh quote.
                showproject(0)
            }
        }

    //选择业绩提成
    private val bonus: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Both extras are read as strings and replace the previous choice entirely.
                // tv_bonus is blanked first so the summary is rebuilt from scratch.
                bonus_json = result.data?.getStringExtra("bonus").toString()
                Log.d("bonus_json", bonus_json)
                sales_json = result.data?.getStringExtra("sales").toString()
                requireView().findViewById<TextView>(R.id.tv_bonus).text = ""
                if (bonus_json.isNotEmpty()) {
                    val array = JSONArray.parseArray(bonus_json)
                    for (i in 0 until array.size) {
                        val item = JSONObject.parseObject(array[i].toString())
                        // Types 1 and 3 are shown in yuan and any other type as a percentage. For
                        // example, staff_name A with bonus 10 and type 1 becomes "A(10元)".
                        val unit = if (item.getInteger("type") == 1 || item.getInteger("type") == 3) {
                            "元"
                        } else {
                            "%"
                        }
                        // Entries are joined by commas with none after the last one, so two
                        // entries give "A(10元),B(5%)".
                        if (i == array.size - 1) {
                            requireView().findViewById<TextView>(R.id.tv_bonus).text =
                                "" + requireView().findViewById<TextView>(R.id.tv_bonus).text +
                                        item.getString("staff_name") + "(" + item.getString("bonus") + unit + ")"
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_bonus).text =
                                "" + requireView().findViewById<TextView>(R.id.tv_bonus).text +
                                        item.getString("staff_name") + "(" + item.getString("bonus") + unit + "),"
                        }
                    }
                }
                // sales_json holds one object. When it has any keys, its staff_name is appended as
                // ",业绩归[name]".
                val sales = JSONObject.parseObject(sales_json)
                if (!sales.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_bonus).text =
                        requireView().findViewById<TextView>(R.id.tv_bonus).text.toString() +
                                ",业绩归[" + sales.getString("staff_name") + "]"
                }
            }
        }

    /**
     * When this fragment is reported visible and its root view already exists, doBusiness runs
     * again and the edit-amount flag is refetched.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (mRootView != null && isVisibleToUser) {
            doBusiness()
            getisupd()
        }
    }

    /**
     * The edit flag and the group config are refetched on every resume, so they reflect the server
     * each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        getisupd()
        getConfig()
    }

    /**
     * Sets the starting guest layout, with the member-only boxes hidden. Payment modes are fetched
     * without opening their popup.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        clickable()
        // Paired with unregister in onDestroy. From here on, the @Subscribe methods receive
        // RefreshEvent, SwitchEvent, FoodSwitchEvent and VipCards events.
        EventBus.getDefault().register(this)
        requireView().findViewById<LinearLayout>(R.id.ll_settlemode).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_coupon).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_cardbox).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_tjbox).visibility = LinearLayout.GONE
        requireView().findViewById<RelativeLayout>(R.id.ll_cardtwo).visibility = LinearLayout.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_tjboxtwo).visibility = LinearLayout.GONE
        requireView().findViewById<TextView>(R.id.tv_add).text = "+"
        requireView().findViewById<TextView>(R.id.tv_reduce).text = "-"

        // These views get the debouncing click handler. onDebouncingClick below switches on the
        // same ids.
        applyDebouncingClickListener(
            requireView().findViewById(R.id.rl_vipname),
            requireView().findViewById(R.id.tv_state),
            requireView().findViewById(R.id.ll_settletype),
            requireView().findViewById(R.id.ll_project),
            requireView().findViewById(R.id.tv_coupon),
            requireView().findViewById(R.id.ll_card),
            requireView().findViewById(R.id.tv_bonus),
            requireView().findViewById(R.id.rl_play),
            requireView().findViewById(R.id.tv_settle),
            requireView().findViewById(R.id.tv_entry),
            requireView().findViewById(R.id.tv_reduce),
            requireView().findViewById(R.id.tv_add),
            requireView().findViewById(R.id.tv_check_card),
            requireView().findViewById(R.id.rl_bouns),
            requireView().findViewById(R.id.rl_performance)
        )
        // This listener is plain rather than debounced. Once inputType has been set to 0, tapping
        // the amount only explains that it cannot be changed.
        requireView().findViewById<EditText>(R.id.et_money).setOnClickListener {
            if (requireView().findViewById<EditText>(R.id.et_money).inputType == 0) {
                context?.let { Toasty.normal(it, "不允许修改结账金额").show() }
            }
        }

        // Type 0 loads playModeListBean without a popup. A later guest tap on rl_play still
        // refetches through getplay(1).
        getplay(0)//获取付款方式
    }

    /**
     * Stores the group config in service for the two popups that RefreshEvent can open.
     */
    fun getConfig() {
        OkGo.get<ServicerBean>(Constants.GROUP_CONFIG)
            .params(HttpParamsBean.params())
            .execute(object : NewDialogCallBack<ServicerBean>(mActivity) {
                override fun onSuccess(response: Response<ServicerBean>) {
                    service = response.body()
                }
            })
    }

    /**
     * Every RefreshEvent reaches openSecond, openThree and getBonusJson, and each acts only on its
     * own title. This method and openThree run on the posting thread and build popups, so the
     * event has to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun openSecond(event: RefreshEvent) {
        if (event.title == "second") {
            XPopup.Builder(mActivity).dismissOnTouchOutside(false)
                .asCustom(SecondPop(mActivity, service?.service?.service_mobile))
                .show()
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun openThree(event: RefreshEvent) {
        if (event.title == "three") {
            // dismissOnTouchOutside(false) keeps the popup open when the cashier touches outside
            // it. The popup gets the service block and the fixed "acc" argument.
            XPopup.Builder(mActivity).dismissOnTouchOutside(false)
                .asCustom(ServecerPop(mActivity, service?.service, "acc"))
                .show()
        }
    }

    //清空当前结账数据
    fun cleandata() {
        // Resets one bill's data, including the member bean, but leaves the name, mobile, tv_state
        // label and payment views as they are. Callers that switch to guest mode reset those too,
        // as clearAll and the tv_state branch do. Unlike clear, this also resets the bonus and
        // performance labels.
        requireView().findViewById<EditText>(R.id.et_money).setText("")
        bill_id = 0
        bill_settle_type = 0
        bean = null
        goods.clear()
        coupon = null
        requireView().findViewById<TextView>(R.id.tv_coupon).text = "选择优惠券>"
        card = null
        bonus_json = ""
        sales_json = ""
        requireView().findViewById<TextView>(R.id.tv_bonus).text = ""
        requireView().findViewById<EditText>(R.id.et_note).setText("")
        requireView().findViewById<TextView>(R.id.tv_bouns).text = "请选择"
        requireView().findViewById<TextView>(R.id.tv_performance).text = "请选择"
        flg = false
        requireView().findViewById<LinearLayout>(R.id.ll_projectbox).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.ll_tjbox).visibility = LinearLayout.GONE
    }

    /**
     * A FoodSwitchEvent of any content resets the screen to guest mode.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun foodswitchbus(foodsEvent: FoodSwitchEvent) {
        clearAll()
    }

    /**
     * Reached both by posts from elsewhere and by this fragment's own posts after settle and
     * entry. It always wipes the current bill first, then picks a branch from bill_id and bean.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun switcheventbus(switchEvent: SwitchEvent) {
        cleandata()
        // bill_id 0 with a member starts a fresh member bill. The member's name and mobile are
        // shown, and the member's cards are loaded through getsettmode.
        if (switchEvent.bill_id == 0 && switchEvent.bean != null) {
            bean = switchEvent.bean
            requireView().findViewById<TextView>(R.id.tv_name).text = bean!!.vip_name
            requireView().findViewById<TextView>(R.id.tv_mobile).text = bean!!.vip_mobile
            requireView().findViewById<TextView>(R.id.tv_state).text = "设为散客"
            requireView().findViewById<LinearLayout>(R.id.ll_settlemode).visibility = View.VISIBLE
            getsettmode("")
            requireView().findViewById<RelativeLayout>(R.id.rl_play).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_cardbox).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.select_card).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.card_num).visibility = View.GONE
            if (goods.size > 0) {
                discount(0)
                requireView().findViewById<TextView>(R.id.tv_discountname).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_discount).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_coupon).visibility = View.VISIBLE
            }
        } else if (switchEvent.bill_id == 0 && switchEvent.bean == null) {
            // bill_id 0 without a member clears only the bill data. The shown name and payment
            // views stay as they were.
            cleandata()
        } else {
            // A non-zero bill_id reopens a held bill. billdetails fills the member fields when its
            // reply arrives, and it stores bill_id again after running its own cleandata.
            bill_id = switchEvent.bill_id
            billdetails(switchEvent.bill_id)
        }
    }

    /**
     * Rebuilds the goods rows from goods. If any remain, discount(type) is asked for a fresh
     * quote; with an empty list, the amount and the staff bonus and sales choices are cleared
     * instead.
     */
    fun showproject(type: Int) {
        requireView().findViewById<TextView>(R.id.tv_discountname).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_discount).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_coupon).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_tjbox).visibility = LinearLayout.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_projectbox).removeAllViews()
        // The amount field is made editable first, and the loop then applies the isupd rule once
        // per row. With no goods, the field stays editable.
        requireView().findViewById<EditText>(R.id.et_money).inputType = EditorInfo.TYPE_CLASS_TEXT
        for (i in goods.indices) {
            if (isupd == "1") {
                requireView().findViewById<EditText>(R.id.et_money).inputType =
                    EditorInfo.TYPE_CLASS_TEXT
            } else {
                requireView().findViewById<EditText>(R.id.et_money).inputType = 0
            }
            // Within this method, the discount, discount amount and coupon views are shown again
            // only for member bills that have at least one item.
            if (bean != null) {
                requireView().findViewById<TextView>(R.id.tv_discountname).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_discount).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_coupon).visibility = View.VISIBLE
            }
            requireView().findViewById<LinearLayout>(R.id.ll_tjbox).visibility = LinearLayout.VISIBLE
            // Each row is inflated without a parent and added to ll_projectbox at the end of its
            // pass.
            val item_goods = LayoutInflater.from(context).inflate(R.layout.view_selprojectgoods, null, false)
            val tv_name = item_goods.findViewById<TextView>(R.id.tv_name)
            val ll_del = item_goods.findViewById<LinearLayout>(R.id.ll_del)
            val tv_note = item_goods.findViewById<TextView>(R.id.tv_note)
            tv_name.text = goods[i].goods_name
            val num = goods[i].goods_sum.toString()
            val price = goods[i].goods_price.toString()
            // Line total is price times quantity as floats. For example, goods_price 30 with
            // goods_sum 2 shows "数量X2，单价30元，总价60.0元".
            val s =
                ("数量X" + num + "，单价" + price + "元，总价" + goods[i].goods_price.toFloat() * goods[i].goods_sum
                    .toFloat() + "元")
            tv_note.text = s
            // The click removes index i as captured when the row was built. Each removal
            // immediately rebuilds all rows, so the captured indices match goods again.
            ll_del.setOnClickListener {
                goods.removeAt(i)
                showproject(type)
            }
            requireView().findViewById<LinearLayout>(R.id.ll_projectbox).addView(item_goods)
        }
        // type is passed through to discount. coupondiv calls with 1 after a coupon pick; the
        // other callers use 0.
        if (goods.size > 0) {
            discount(type)
        } else {
            requireView().findViewById<EditText>(R.id.et_money).setText("")
            // An empty bill also drops the staff bonus and sales picks and resets their labels, so
            // they are not sent with the next items.
            bonus_json = ""
            sales_json = ""
            requireView().findViewById<TextView>(R.id.tv_bouns).text = "请选择"
            requireView().findViewById<TextView>(R.id.tv_performance).text = "请选择"
        }
    }

    /**
     * Handles the debounced views registered in initView. Ids with empty branches do nothing.
     */
    override fun onDebouncingClick(view: View?) {
        when (view?.id) {
            // The three labels move together. For example, with remainnum 5 and num 3, one tap
            // shows 2, "2次" and "3次" remaining.
            R.id.tv_reduce -> if (num <= 1) {
                context?.let { Toasty.normal(it, "不能再减少了").show() }
            } else {
                num--
                requireView().findViewById<TextView>(R.id.tv_usagenum).text = num.toString()
                requireView().findViewById<TextView>(R.id.tv_cardnum).text =
                    num.toString() + "次"
                requireView().findViewById<TextView>(R.id.tv_surplusnum).text =
                    (remainnum - num).toString() + "次"
            }

            // The upper bound is remainnum. With remainnum 2 and num already at 2, a tap only
            // shows a toast.
            R.id.tv_add -> if (num >= remainnum) {
                context?.let { Toasty.normal(it, "不能再增加了").show() }
            } else {
                num++
                requireView().findViewById<TextView>(R.id.tv_usagenum).text = num.toString()
                requireView().findViewById<TextView>(R.id.tv_cardnum).text =
                    num.toString() + "次"
                requireView().findViewById<TextView>(R.id.tv_surplusnum).text =
                    (remainnum - num).toString() + "次"
            }

            R.id.rl_vipname -> {}

            R.id.tv_state -> {
                bill_id = 0
                // The button label doubles as the mode flag. "设为散客" means a member is loaded, so
                // the tap switches to guest; any other label opens member selection.
                if (requireView().findViewById<TextView>(R.id.tv_state).text == "设为散客") {
                    //选择散客模式
                    cleandata()
                    bean = null
                    requireView().findViewById<TextView>(R.id.tv_name).text = "散客"
                    requireView().findViewById<TextView>(R.id.tv_mobile).text = ""
                    requireView().findViewById<TextView>(R.id.tv_state).text = "选择会员"
                    requireView().findViewById<LinearLayout>(R.id.ll_settlemode).visibility =
                        View.GONE
                    // getplay is asynchronous and play is reset, so no payment mode is set until
                    // one is chosen from the guest list.
                    play = PlayModeListBean()
                    getplay(0)//获取付款方式
                    bill_type = "guest"
                    requireView().findViewById<TextView>(R.id.tv_paymode).text = play.name
                    requireView().findViewById<RelativeLayout>(R.id.rl_play).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_cardbox).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.ll_cardtwo).visibility =
                        RelativeLayout.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_tjboxtwo).visibility =
                        LinearLayout.GONE
                    goods.clear()
                    showproject(0)
                } else {
                    requireView().findViewById<TextView>(R.id.tv_coupon).text = "选择优惠券>"
                    coupon = null
                    // The coupon is cleared before a new member is chosen. The choice returns
                    // through the state launcher.
                    val intent = Intent(context, SelVipActivity::class.java)
                    state.launch(intent)
                }
            }

            R.id.ll_settletype -> {}
            R.id.ll_card -> getcard()
            // Members get a one-item list matching the box that is showing: account deduction (id
            // 1) when ll_accbox is visible, otherwise count card deduction (id 7). Guests fetch
            // the full list through getplay(1), which opens the popup itself.
            R.id.rl_play -> if (bean != null) {
                val playModeListBean = PlayModeListBean()
                if (requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility == View.VISIBLE) {
                    playModeListBean.alias = "acc"
                    playModeListBean.id = 1
                    playModeListBean.name = "账户扣除"
                } else {
                    playModeListBean.alias = "card"
                    playModeListBean.id = 7
                    playModeListBean.name = "次卡扣除"
                }
                this.playModeListBean.clear()
                this.playModeListBean.add(playModeListBean)
                playdiv()
                popupwindow!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            } else {
                playModeListBean.clear()
                getplay(1)
            }

            // Both actions wait until a payment mode id exists; without one, the tap is ignored.
            R.id.tv_entry -> if (play.id != null) {
                entry()
            }

            R.id.tv_settle -> if (play.id != null) {
                settle()
            }

            R.id.tv_coupon ->
                //优惠券
                getcoupon()

            // Opens the member's card list. It reads bean with !!, so a member must be loaded.
            R.id.tv_check_card -> XPopup.Builder(mActivity)
                .asCustom(AllCardsPop(mActivity, list, bean!!.vip_rank_cn)).show()

            R.id.ll_project -> {
                val intent = Intent(context, SelectGoodsActivity::class.java)
                project.launch(intent)
            }

            // The current bonus_json is URL-encoded into the page address, and the result comes
            // back to the bonus launcher.
            R.id.tv_bonus -> {
                val intent1 = Intent(context, WebActivity::class.java)
                intent1.putExtra("url", Constants.SELBONUS + "?bonus=" + URLEncoder.encode(bonus_json, "UTF-8"))
                intent1.putExtra("title", "选择业绩提成")
                intent1.putExtra("islink", false)
                bonus.launch(intent1)
            }

            // No result is read on these two paths. getBonusJson is the method that updates
            // bonus_json and sales_json, from RefreshEvent.
            R.id.rl_bouns -> WebActivity.run(
                mActivity,
                Constants.SELBONUS + "?bonus=" + URLEncoder.encode(bonus_json, "UTF-8"), ""
            )

            R.id.rl_performance -> WebActivity.run(
                mActivity,
                Constants.SELPERS + "?sales=" + URLEncoder.encode(sales_json, "UTF-8"), ""
            )

            else -> {}
        }
    }

    /**
     * Builds the coupon popup over couponListBeans, which getcoupon fills just before calling
     * this.
     */
    fun coupondiv() {
        popupwindow?.dismiss()
        val view = layoutInflater.inflate(R.layout.dialog_ownertwo, null, false)
        // -1, -1 is MATCH_PARENT in both directions, and true makes the window focusable. The dim
        // view and the close icon both dismiss it.
        popupwindow = PopupWindow(view, -1, -1, true)
        popupwindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ll_view = view.findViewById<View>(R.id.view)
        // Drawable alpha runs from 0 to 255, so 80 leaves the backdrop about one third opaque.
        ll_view.background.alpha = 80
        ll_view.setOnClickListener { popupwindow!!.dismiss() }
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        tv_title.text = "添加优惠券"
        iv_close.setOnClickListener { popupwindow!!.dismiss() }
        val rlv_data = view.findViewById<RecyclerView>(R.id.rlv_data)
        //设置rll
        val lm = GridLayoutManager(context, 1)
        lm.orientation = RecyclerView.VERTICAL
        rlv_data.layoutManager = lm
        val adapter = CouponTwoAdapter(context, couponListBeans)
        rlv_data.adapter = adapter
        // Picking a coupon shows it on tv_coupon, so settling and holding send it, then rebuilds
        // the rows and asks the server for a new quote with that coupon included.
        adapter.setOnItemClickListener { positio, bean ->
            coupon = bean
            // For example, coupon_val 20 with coupon_minimum 100 shows "-20元 已使用一张优惠卷(满100可用)".
            requireView().findViewById<TextView>(R.id.tv_coupon).text =
                "-" + bean.coupon_val + "元 " + "已使用一张优惠卷(满" + bean.coupon_minimum + "可用)"
            showproject(1)
            popupwindow!!.dismiss()
        }

        val ll_datanull = view.findViewById<LinearLayout>(R.id.ll_datanull)
        val tv_tisp = view.findViewById<TextView>(R.id.tv_tisp)
        // An empty list hides the recycler and shows the ~暂无优惠券~ placeholder.
        if (couponListBeans.isEmpty()) {
            rlv_data.visibility = View.GONE
            ll_datanull.visibility = View.VISIBLE
            tv_tisp.text = "~暂无优惠券~"
        }
    }

    /**
     * Builds the count card popup over cardsList, which getcard fills just before calling this.
     * Picking a card stores it in card and fills the usage labels.
     */
    fun carddiv() {
        popupwindow?.dismiss()
        val view = layoutInflater.inflate(R.layout.dialog_ownerthree, null, false)
        popupwindow = PopupWindow(view, -1, -1, true)
        popupwindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val ll_view = view.findViewById<View>(R.id.view)
        ll_view.background.alpha = 80
        ll_view.setOnClickListener { popupwindow!!.dismiss() }
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val rlv_data = view.findViewById<RecyclerView>(R.id.rlv_data)
        tv_title.text = "选择次卡"
        iv_close.setOnClickListener { popupwindow!!.dismiss() }
        val lm = GridLayoutManager(context, 1)
        lm.orientation = RecyclerView.VERTICAL
        rlv_data.layoutManager = lm
        val adapter = SelCardsAdapter(context, cardsList)
        rlv_data.adapter = adapter
        adapter.setOnItemClickListener { positio, bean ->
            card = bean
            requireView().findViewById<RelativeLayout>(R.id.ll_cardtwo).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_tjboxtwo).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_cardname).text =
                bean.cardsname + "(" + bean.remaining_times + ")"
            //默认选1次
            if (bean.remaining_times!!.toInt() > 0) {
                // A card with remaining_times 3 starts at usage 1 and shows "1", "1次" and "2次". A
                // card with nothing left shows 0 for both usage and remainder. These labels come
                // from card.usage_times, not from num or remainnum.
                card!!.usage_times = 1
                requireView().findViewById<TextView>(R.id.tv_usagenum).text =
                    card!!.usage_times.toString()
                requireView().findViewById<TextView>(R.id.tv_cardnum).text =
                    card!!.usage_times.toString() + "次"
                requireView().findViewById<TextView>(R.id.tv_surplusnum).text =
                    (bean.remaining_times!!.toInt() - card!!.usage_times!!.toInt()).toString() + "次"
            } else {
                card!!.usage_times = 0
                requireView().findViewById<TextView>(R.id.tv_usagenum).text =
                    card!!.usage_times.toString()
                requireView().findViewById<TextView>(R.id.tv_cardnum).text =
                    card!!.usage_times.toString() + "次"
                requireView().findViewById<TextView>(R.id.tv_surplusnum).text =
                    (bean.remaining_times!!.toInt() - card!!.usage_times!!.toInt()).toString() + "次"
            }
            popupwindow!!.dismiss()
        }
        val ll_datanull = view.findViewById<LinearLayout>(R.id.ll_datanull)
        val tv_tisp = view.findViewById<TextView>(R.id.tv_tisp)
        if (cardsList.isEmpty()) {
            rlv_data.visibility = View.GONE
            ll_datanull.visibility = View.VISIBLE
            tv_tisp.text = "~暂无次卡~"
        }
    }

    /**
     * Builds the payment mode popup over playModeListBean, which the caller fills first; the
     * caller also shows it. A pick replaces play and puts its name in tv_paymode.
     */
    fun playdiv() {
        popupwindow?.dismiss()
        val view = layoutInflater.inflate(R.layout.dialog_ownertwo, null, false)
        popupwindow = PopupWindow(view, -1, -1, true)
        popupwindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ll_view = view.findViewById<View>(R.id.view)
        ll_view.background.alpha = 80
        ll_view.setOnClickListener { popupwindow!!.dismiss() }
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        tv_title.text = "选择收款方式"
        iv_close.setOnClickListener { popupwindow!!.dismiss() }
        val rlv_data = view.findViewById<RecyclerView>(R.id.rlv_data)
        //设置rll
        val lm = GridLayoutManager(context, 3)
        lm.orientation = RecyclerView.VERTICAL
        rlv_data.layoutManager = lm
        val adapter = PayTypeAdapter(context, playModeListBean)
        rlv_data.adapter = adapter
        adapter.setOnItemClickListener { positio, bean ->
            play = bean
            requireView().findViewById<TextView>(R.id.tv_paymode).text = play.name
            popupwindow!!.dismiss()
        }
    }

    /**
     * Loads a held bill by id, rebuilds the member from the reply, then loads that member's cards.
     * Whether the reply has billBean decides which fields the member comes from.
     */
    fun billdetails(billid: Int) {
        OkGo.post<MessageBean>(Constants.BILLDETAILS)
            .params(HttpParamsBean.params())
            .params("bill_id", billid)
            .execute(object : NewDialogCallBack<MessageBean>(mActivity) {
                override fun onSuccess(response: Response<MessageBean>) {
                    currentTimeMillis = System.currentTimeMillis()
                    val messageBean = response.body()
                    val settleaccountBean = messageBean?.getDatas()?.billBean
                    // cleandata zeroes bill_id and clears bean, so it must run before both are set
                    // again from this reply.
                    cleandata()
                    bill_id = billid
                    if (settleaccountBean != null) {
                        //储值卡模式
                        bean = MemberListBean()
                        bean?.vip_name = settleaccountBean.bill_vip_key!!
                        bean?.vip_id = settleaccountBean.bill_vip_id
                        bean?.vip_mobile = settleaccountBean.bill_vip_mobile
                        bean?.vip_rank_cn = settleaccountBean.bill_vip_rank
                        bean?.vip_rank = settleaccountBean.bill_rank_type
                        requireView().findViewById<TextView>(R.id.tv_name).text =
                            settleaccountBean.bill_vip_key
                        requireView().findViewById<TextView>(R.id.tv_mobile).text =
                            settleaccountBean.bill_vip_mobile
                        requireView().findViewById<TextView>(R.id.tv_state).text = "设为散客"
                        requireView().findViewById<RelativeLayout>(R.id.rl_play).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_cardbox).visibility =
                            View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.ll_cardtwo).visibility =
                            RelativeLayout.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_tjboxtwo).visibility =
                            LinearLayout.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_settlemode).visibility =
                            View.VISIBLE
                        // getsettmode dereferences the bean built just above.
                        getsettmode("")
                    } else {
                        //结账模式
                        bean = MemberListBean()
                        bean?.setVip_name(messageBean?.getDatas()?.vipkey)
                        bean?.setVip_id(messageBean?.getDatas()?.vip_id)
                        bean?.setVip_mobile(messageBean?.getDatas()?.mobile)
                        requireView().findViewById<TextView>(R.id.tv_name).text =
                            messageBean?.getDatas()?.vipkey
                        requireView().findViewById<TextView>(R.id.tv_mobile).text =
                            messageBean?.getDatas()?.mobile
                        requireView().findViewById<TextView>(R.id.tv_state).text = "设为散客"
                        requireView().findViewById<RelativeLayout>(R.id.rl_play).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_cardbox).visibility =
                            View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.ll_cardtwo).visibility =
                            RelativeLayout.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_tjboxtwo).visibility =
                            LinearLayout.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_settlemode).visibility =
                            View.VISIBLE
                        getsettmode("")
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                }
            })
    }

    /**
     * Loads the member's usable cards and makes the first one the default payment. It dereferences
     * bean and vip_id with !!, so callers must set the member first.
     */
    fun getsettmode(type: String) {
        OkGo.get<AllCardsBean>(Constants.ALLCARDS)
            .params(HttpParamsBean.params())
            .params("type", "usable")
            .params("vip_id", bean!!.vip_id!!)
            .execute(object : NewDialogCallBack<AllCardsBean>(mActivity) {
                override fun onSuccess(response: Response<AllCardsBean>) {
                    val messageBean = response.body()
                    // All usable cards are kept in list for AllCardsPop, even though only the
                    // first one is applied here.
                    list = messageBean!!.getDatas()!!.list!!
                    val bean = PlayModeListBean()
                    // With no usable cards, nothing changes, and the defaults set by the caller
                    // remain.
                    if (messageBean.getDatas()!!.list?.isEmpty() != true) {
                        // The first card's type sets the mode: "account" gives acc/1 "账户扣除",
                        // "rcard" gives acc/1 "储值卡扣除", and any other type gives card/7 "次卡扣除".
                        if (messageBean.getDatas()!!.list!![0].type == "account") {
                            bean.alias = "acc"
                            bean.id = 1
                            bean.name = "账户扣除"
                        } else if (messageBean.getDatas()!!.list!![0].type == "rcard") {
                            bean.alias = "acc"
                            bean.id = 1
                            bean.name = "储值卡扣除"
                        } else {
                            bean.alias = "card"
                            bean.id = 7
                            bean.name = "次卡扣除"
                        }
                        play = bean
                        // The card's id and type become bill_card_id and bill_type. settle sends a
                        // use count only when that type string is exactly "card".
                        bill_card_id = messageBean.getDatas()!!.list!![0].card_id
                        bill_type = messageBean.getDatas()!!.list!![0].type
                        requireView().findViewById<TextView>(R.id.tv_paymode).text = play.name
                        if (messageBean.getDatas()!!.list!![0].type == "account") {
                            requireView().findViewById<TextView>(R.id.vip_type_name_tv)
                                .setBackgroundResource(R.drawable.card_type)
                            requireView().findViewById<TextView>(R.id.vip_type_name_tv).text =
                                this@SettleAccountsFragment.bean!!.vip_rank_cn
                            requireView().findViewById<TextView>(R.id.moneytv).text =
                                "卡内余额: " + messageBean.getDatas()!!.list!![0].amount + "元"
                            requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility =
                                View.VISIBLE
                            requireView().findViewById<RelativeLayout>(R.id.select_card).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.card_num).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.ll_tjboxtwo).visibility =
                                View.GONE
                        } else if (messageBean.getDatas()!!.list!![0].type == "rcard") {
                            requireView().findViewById<TextView>(R.id.vip_type_name_tv)
                                .setBackgroundResource(R.drawable.card_type)
                            requireView().findViewById<TextView>(R.id.vip_type_name_tv).text =
                                "储值卡"
                            requireView().findViewById<TextView>(R.id.moneytv).text =
                                "卡内余额: " + messageBean.getDatas()!!.list!![0].amount + "元"
                            requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility =
                                View.VISIBLE
                            requireView().findViewById<RelativeLayout>(R.id.select_card).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.card_num).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.ll_tjboxtwo).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.vip_type_name_tv)
                                .setBackgroundResource(R.drawable.card_type)
                            requireView().findViewById<TextView>(R.id.vip_type_name_tv).text =
                                "次卡"
                            requireView().findViewById<TextView>(R.id.moneytv).text =
                                "卡内剩余: " + messageBean.getDatas()!!.list!![0].remain + "次"
                            requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility =
                                View.GONE
                            requireView().findViewById<RelativeLayout>(R.id.select_card).visibility =
                                View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.card_num).visibility =
                                View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.ll_tjboxtwo).visibility =
                                View.VISIBLE
                            // The remaining count caps tv_add, and the usage is reset to 1. For
                            // example, remain 5 shows "5次", 1 and "4次".
                            remainnum = messageBean.getDatas()!!.list!![0].remain!!.toInt()
                            num = 1
                            requireView().findViewById<TextView>(R.id.tv_cardnum).text =
                                messageBean.getDatas()!!
                                    .list!![0].remain.toString() + "次"
                            requireView().findViewById<TextView>(R.id.tv_usagenum).text =
                                num.toString()
                            requireView().findViewById<TextView>(R.id.tv_surplusnum).text =
                                (remainnum - num).toString() + "次"
                        }
                    }
                }
            })
    }

    /**
     * Asks the server to price the current goods with the member, card, coupon and bill context.
     * It writes the discount text, voucher amount, payable amount and any unpaid balance into the
     * views, and sends nothing for an empty bill.
     */
    fun discount(type: Int) {
        if (goods.size > 0) {
            val params = HttpParams()
            params.put("bill_id", bill_id)
            params.put("bill_card_id", bill_card_id)
            params.put("bill_type", bill_type)
            params.put("bill_card_type", bill_settle_type)
            if (bean != null) {
                params.put("bill_vip_id", bean!!.vip_id!!)
            }
            if (coupon != null) {
                params.put("bill_coupon", coupon!!.coupon_id)
            }
            for (i in goods.indices) {
                // Each item becomes one form field keyed by its id. For example, goods_id 12 with
                // goods_sum 2 is sent as bill_goods_ids[12]=2; settle, entry and getcoupon build
                // the same fields.
                params.put("bill_goods_ids[" + goods[i].goods_id + "]", goods[i].goods_sum!!)
            }
            // The host activity is read once here and handed to the callback.
            val fragmentActivity = activity
            OkGo.post<MessageBean>(Constants.SELCOUNT)
                .params(HttpParamsBean.params())
                .params(params)
                .execute(object : NewDialogCallBack<MessageBean>(fragmentActivity) {
                    override fun onSuccess(response: Response<MessageBean>) {
                        val messageBean = response.body()
                        // For example, bill_sale 12.5 and bill_discount 90 show "折扣金额¥12.5折扣:
                        // 90%".
                        requireView().findViewById<TextView>(R.id.tv_discountname).text =
                            "折扣金额¥" +
                                    java.lang.Float.valueOf(messageBean!!.getDatas()!!.getBill_sale()!!) +
                                    "折扣: " + messageBean.getDatas()!!
                                .getBill_discount() + "%"
                        requireView().findViewById<TextView>(R.id.tv_discount).text =
                            "-¥" + messageBean.getDatas()!!
                                .getBill_voucher_price()
                        // The payable amount is filled in either way; when edits are not allowed,
                        // the field is also locked.
                        if (isupd == "1") {
                            requireView().findViewById<EditText>(R.id.et_money)
                                .setText(messageBean.getDatas()!!.getBill_payable() + "")
                        } else {
                            requireView().findViewById<EditText>(R.id.et_money)
                                .setText(messageBean.getDatas()!!.getBill_payable() + "")
                            requireView().findViewById<EditText>(R.id.et_money).inputType = 0
                        }
                        // A positive bill_unpay shows the debt warning with that amount; null,
                        // zero or a negative value hides it.
                        if (messageBean.getDatas()!!.getBill_unpay() != null && messageBean.getDatas()!!
                                .getBill_unpay()!!.toFloat() > 0
                        ) {
                            requireView().findViewById<TextView>(R.id.tv_debt).visibility =
                                TextView.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_debt).text =
                                "*本单为挂账,挂账总额为" + messageBean.getDatas()!!
                                    .getBill_unpay() + "元,请注意款项追回"
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_debt).visibility =
                                TextView.GONE
                        }
                    }
                })
        }
    }

    /**
     * Fetches the flag that decides whether the payable amount may be edited and applies it to
     * et_money at once. showproject and discount apply it again whenever they refill the field.
     */
    fun getisupd() {
        OkGo.post<ISupdBean>(Constants.ISUPDMONEY)
            .params(HttpParamsBean.params())
            .execute(object : NewDialogCallBack<ISupdBean>(mActivity) {
                override fun onSuccess(response: Response<ISupdBean>) {
                    val messageBean = response.body()
                    // The flag comes from the config getter `_$IsUpBillMoney23` and is compared
                    // with "1" by the code. Every link in the chain is dereferenced with !!.
                    isupd = messageBean!!.getDatas()!!.getConfig().`_$IsUpBillMoney23`()!!
                    if (isupd == "1") {
                        requireView().findViewById<EditText>(R.id.et_money).inputType =
                            EditorInfo.TYPE_CLASS_TEXT
                    } else {
                        requireView().findViewById<EditText>(R.id.et_money).inputType = 0
                    }
                }
            })
    }

    /**
     * Requests coupons for the current member, card and goods, sending vip_id only when a member
     * is loaded. A non-empty reply refills couponListBeans and builds the coupon popup; an empty
     * one only shows a toast.
     */
    fun getcoupon() {
        val params = HttpParams()
        if (bean != null) {
            params.put("vip_id", bean!!.vip_id!!)
        }
        params.put("bill_card_type", bill_settle_type)
        params.put("bill_card_id", bill_card_id)
        params.put("bill_type", bill_type)
        for (i in goods.indices) {
            params.put("bill_goods_ids[" + goods[i].goods_id + "]", goods[i].goods_sum!!)
        }
        val fragmentActivity = activity
        OkGo.post<CouponListsBean>(Constants.SELCOUPON)
            .params(HttpParamsBean.params())
            .params(params)
            .execute(object : NewDialogCallBack<CouponListsBean>(fragmentActivity) {
                override fun onSuccess(response: Response<CouponListsBean>) {
                    val messageBean = response.body()
                    couponListBeans.clear()
                    if (messageBean!!.getDatas()!!.list!!.isEmpty()) {
                        context?.let { Toasty.normal(it, "暂无优惠券").show() }
                    } else {
                        couponListBeans.addAll(messageBean.getDatas()!!.list!!)
                        coupondiv()
                    }
                }
            })
    }

    /**
     * Requests the member's count cards. An empty reply shows a toast; any other refills cardsList
     * and builds the card popup.
     */
    fun getcard() {
        //选择次卡
        val params = HttpParams()
        if (bean != null) {
            params.put("vip_id", bean!!.vip_id!!)
        }
        OkGo.post<ICardBean>(Constants.SELCARD)
            .params(HttpParamsBean.params())
            .params(params)
            .execute(object : NewDialogCallBack<ICardBean>(mActivity) {
                override fun onSuccess(response: Response<ICardBean>) {
                    val messageBean = response.body()
                    cardsList.clear()
                    if (messageBean!!.getDatas()!!.list!!.isEmpty()) {
                        context?.let { Toasty.normal(it, "暂无次卡").show() }
                    } else {
                        cardsList.addAll(messageBean.getDatas()!!.list!!)
                        carddiv()
                    }
                }
            })
    }

    /**
     * Clears playModeListBean before the request, so the list stays empty until the reply arrives.
     * Type 1 also opens the popup at the bottom of this fragment's view; any other value only
     * loads the list.
     */
    fun getplay(type: Int) {
        playModeListBean.clear()
        OkGo.post<PlayModeBean>(Constants.PLAYMODE)
            .params(HttpParamsBean.params())
            .execute(object : NewDialogCallBack<PlayModeBean>(mActivity) {
                override fun onSuccess(response: Response<PlayModeBean>) {
                    val settleaccountBean = response.body()
                    playModeListBean.addAll(settleaccountBean!!.datas!!.list!!)
                    if (type == 1) {
                        playdiv()
                        popupwindow!!.showAtLocation(requireView(), Gravity.BOTTOM, 0, 0)
                    }
                }
            })
    }

    /**
     * 结账
     */
    fun settle() {
        // The settle button stays unclickable from here until the request succeeds or fails, when
        // clickable() restores it, so a second tap cannot submit the same bill while the first
        // request is pending.
        unClickable()
        // Collects the whole bill as form fields: id, member, card, type, amount or count, staff
        // bonus and sales, note, coupon and goods.
        val params = HttpParams()
        params.put("bill_id", bill_id)
        if (bean != null) {
            params.put("bill_vip_id", bean!!.vip_id!!)
        }
        params.put("bill_vip_cards_id", bill_card_id)
        params.put("bill_type", bill_type)
        // play.id is read with !! only for guest bills; the tv_settle branch already requires it
        // to be set.
        if (bill_type == "guest") {
            params.put("bill_pay_type", play.id!!)
        }
        // bill_amount_real is the text of et_money, whether typed or filled by discount. Only
        // "card" bills send the use count num instead.
        if (bill_type != "card") {
            params.put("bill_amount_real", requireView().findViewById<EditText>(R.id.et_money).text.toString())
        } else {
            params.put("bill_vip_cards_times", num)
        }
        if (bonus_json.isNotEmpty()) {
            params.put("bill_staff_bonus", bonus_json)
        }
        if (sales_json.isNotEmpty()) {
            params.put("bill_staff_sales", sales_json)
        }
        params.put("bill_note", requireView().findViewById<EditText>(R.id.et_note).text.toString())

        // A coupon is sent only when tv_coupon shows a picked coupon and coupon is set. cleandata
        // and clear reset both together.
        if (requireView().findViewById<TextView>(R.id.tv_coupon).text.toString() != "选择优惠券>") {
            if (coupon != null) {
                params.put("bill_coupon", coupon!!.coupon_id)
            }
        }
        for (i in goods.indices) {
            params.put("bill_goods_ids[" + goods[i].goods_id + "]", goods[i].goods_sum!!)
        }
        val fragmentActivity = activity
        OkGo.post<MessageBean>(Constants.SETTLE)
            .params(HttpParamsBean.params())
            .params(params)
            .execute(object : NewDialogCallBack<MessageBean>(fragmentActivity) {
                override fun onSuccess(response: Response<MessageBean>) {
                    val messageBean = response.body()
                    // Member bills go to PaySuccessActivity with type "2" and the reply and goods
                    // as JSON. Guest bills go to MoneyQRActivity with the order data from the
                    // reply. Both branches then reset the form and restore the button.
                    if (bill_type != "guest") {
                        //会员结账模式
                        val intent = Intent(context, PaySuccessActivity::class.java)
                        intent.putExtra("type", "2")
                        intent.putExtra("binfo", JSON.toJSONString(messageBean))
                        intent.putExtra("bean", JSON.toJSONString(goods))
                        startActivity(intent)

                        // goods is written into the intent above before cleandata empties it, so
                        // the next screen still gets the items.
                        cleandata()
                        clickable()
                        // After a member settle the form is reset and a SwitchEvent naming no
                        // tab is posted.
                        val switchEvent = SwitchEvent("", null, 0)
                        EventBus.getDefault().post(switchEvent)
                    } else {
                        //默认散客模式
                        val intent = Intent(context, MoneyQRActivity::class.java)
                        // The guest screen gets the server's order amount, coupon id and order id,
                        // with vip_cards_name sent empty.
                        intent.putExtra("ordermoney", messageBean!!.getDatas()!!.getOrderAmount())
                        intent.putExtra("coupon_id", messageBean.getDatas()!!.getCouponId())
                        intent.putExtra("order_no", messageBean.getDatas()!!.getOrderId())
                        intent.putExtra("bean", JSON.toJSONString(goods))
                        intent.putExtra("vip_cards_name", "")
                        intent.putExtra("type", "guest")
                        intent.putExtra("binfo", JSON.toJSONString(messageBean))
                        startActivity(intent)

                        cleandata()
                        clickable()
                        val switchEvent = SwitchEvent("", null, 0)
                        EventBus.getDefault().post(switchEvent)
                    }
                }

                // On error, only the button is restored. The bill data stays so the same bill can
                // be submitted again.
                override fun onError(response: Response<MessageBean>) {
                    super.onError(response)
                    clickable()
                }
            })
    }

    /**
     * 挂单
     */
    fun entry() {
        // Builds the same fields as settle, but the settle button is not locked here. On success
        // it opens PaySuccessActivity with type "0" and posts a SwitchEvent.
        val params = HttpParams()
        params.put("bill_id", bill_id)
        if (bean != null) {
            params.put("bill_vip_id", bean!!.vip_id!!)
        }
        params.put("bill_type", bill_type)
        Log.e("bill_type", bill_type)
        if (bill_type == "guest") {
            params.put("bill_pay_type", play.id!!)
        }
        if (bill_type != "card") {
            params.put("bill_amount_real", requireView().findViewById<EditText>(R.id.et_money).text.toString())
        } else {
            params.put("bill_vip_cards_times", num)
        }
        params.put("bill_vip_cards_id", bill_card_id)
        if (bonus_json.isNotEmpty()) {
            params.put("bill_staff_bonus", bonus_json)
        }
        if (sales_json.isNotEmpty()) {
            params.put("bill_staff_sales", sales_json)
        }
        params.put("bill_note", requireView().findViewById<EditText>(R.id.et_note).text.toString())
        // The coupon rule is the same as in settle.
        if (requireView().findViewById<TextView>(R.id.tv_coupon).text.toString() != "选择优惠券>") {
            if (coupon != null) {
                params.put("bill_coupon", coupon!!.coupon_id)
            }
        }
        for (i in goods.indices) {
            params.put("bill_goods_ids[" + goods[i].goods_id + "]", goods[i].goods_sum!!)
        }
        val fragmentActivity = activity
        OkGo.post<MessageBean>(Constants.ENTRY)
            .params(HttpParamsBean.params())
            .params(params)
            .execute(object : NewDialogCallBack<MessageBean>(fragmentActivity) {
                override fun onSuccess(response: Response<MessageBean>) {
                    //0点击挂单
                    val intent = Intent(fragmentActivity, PaySuccessActivity::class.java)
                    intent.putExtra("type", "0")
                    fragmentActivity?.startActivity(intent)

                    // A SwitchEvent naming no tab is posted; no tab is switched.
                    val switchEvent = SwitchEvent("", null, 0)
                    EventBus.getDefault().post(switchEvent)
                }
            })
    }

    /**
     * Unregisters the subscriber registered in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives a member card picked elsewhere as a VipCards event and rebuilds the payment box for
     * it. clear() runs first, so goods, coupon and staff choices from the previous card are
     * dropped and bill_settle_type returns to 0.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun checkCard(vipcardbean: MemberDetailsBean.VipCards) {
        clear()
        num = 1
        // The card box background must be a GradientDrawable; it is tinted with bgcolor in place
        // and set back. Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for other forms.
        val backgroundDrawable =
            requireView().findViewById<RelativeLayout?>(R.id.rechargecard).background as GradientDrawable?
        backgroundDrawable!!.setColor(Color.parseColor(vipcardbean.bgcolor))
        requireView().findViewById<RelativeLayout>(R.id.rechargecard)
            .setBackgroundDrawable(backgroundDrawable)
        requireView().findViewById<TextView>(R.id.vip_card_name).text = vipcardbean.card_name
        requireView().findViewById<TextView>(R.id.timetv).text = "有效期: " + vipcardbean.deadline

        // The card's type string becomes bill_type and its card_id becomes bill_card_id for the
        // next settle or entry.
        bill_type = vipcardbean.type
        bill_card_id = vipcardbean.card_id
        if (vipcardbean.type == "account") {
            requireView().findViewById<TextView>(R.id.vip_type_name_tv)
                .setBackgroundResource(R.drawable.card_type)
            requireView().findViewById<TextView>(R.id.vip_type_name_tv).text = bean!!.vip_rank_cn
            requireView().findViewById<TextView>(R.id.moneytv).text =
                "卡内余额: " + vipcardbean.amount + "元"
            requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.select_card).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.card_num).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_tjboxtwo).visibility = View.GONE
        } else if (vipcardbean.type == "rcard") {
            // Only stored-value cards set bill_settle_type to 2. Other card types keep the 0 set
            // by clear().
            bill_settle_type = 2
            requireView().findViewById<TextView>(R.id.vip_type_name_tv)
                .setBackgroundResource(R.drawable.card_type)
            requireView().findViewById<TextView>(R.id.vip_type_name_tv).text = "储值卡"
            requireView().findViewById<TextView>(R.id.moneytv).text =
                "卡内余额: " + vipcardbean.amount + "元"
            requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.select_card).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.card_num).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_tjboxtwo).visibility = View.GONE
        } else {
            // For a count card, the counter starts at num 1. For example, remain 4 shows "1次", "1"
            // and "3次" left.
            requireView().findViewById<TextView>(R.id.tv_cardnum).text = "$num" + "次"
            requireView().findViewById<TextView>(R.id.tv_usagenum).text = "$num" + ""
            requireView().findViewById<TextView>(R.id.tv_surplusnum).text =
                (vipcardbean.remain!!.toInt() - num).toString() + "次"
            requireView().findViewById<TextView>(R.id.vip_type_name_tv)
                .setBackgroundResource(R.drawable.card_type)
            requireView().findViewById<TextView>(R.id.vip_type_name_tv).text = "次卡"
            requireView().findViewById<TextView>(R.id.moneytv).text =
                "卡内剩余: " + vipcardbean.remain + "次"
            requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.select_card).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.card_num).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_tjboxtwo).visibility = View.VISIBLE
            // The labels above compute from vipcardbean.remain directly. remainnum is stored here
            // to cap later taps on tv_add.
            remainnum = vipcardbean.remain!!.toInt()
        }
    }

    /**
     * Per-card reset used by checkCard. It works like cleandata but keeps the member bean and the
     * bonus and performance labels, and it also hides tv_coupon.
     */
    fun clear() {
        requireView().findViewById<EditText>(R.id.et_money).setText("")
        bill_id = 0
        bill_settle_type = 0
        goods.clear()
        coupon = null
        requireView().findViewById<TextView>(R.id.tv_coupon).text = "选择优惠券>"
        card = null
        bonus_json = ""
        sales_json = ""
        requireView().findViewById<TextView>(R.id.tv_bonus).text = ""
        requireView().findViewById<EditText>(R.id.et_note).setText("")
        flg = false
        requireView().findViewById<LinearLayout>(R.id.ll_tjbox).visibility = LinearLayout.GONE
        requireView().findViewById<TextView>(R.id.tv_coupon).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_projectbox).removeAllViews()
    }

    /**
     * Runs on the main thread. A RefreshEvent titled 提成金额 carries bonus JSON in url, and one
     * titled 业绩金额 carries sales JSON. Any other title, or an empty url, changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getBonusJson(event: RefreshEvent) {
        if (event.title == "提成金额" && event.url.isNotEmpty()) {
            bonus_json = event.url
            var itemtext = ""
            val list = JSON.parseArray(event.url, BonusData::class.java)
            for (i in list.indices) {
                // Type 2 is a percentage and any other type is yuan, with no separator between
                // entries. For example, A at 10 with type 2 and B at 5 with type 1 give
                // "A(10%)B(5元)". An empty array shows 请选择 again.
                itemtext += if (list[i].type == 2) {
                    list[i].staff_name + "(" + list[i].bonus + "%)"
                } else {
                    list[i].staff_name + "(" + list[i].bonus + "元)"
                }
            }
            if (itemtext.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_bouns).text = itemtext
            } else {
                requireView().findViewById<TextView>(R.id.tv_bouns).text = "请选择"
            }
        } else if (event.title == "业绩金额" && event.url.isNotEmpty()) {
            sales_json = event.url
            Log.e("sales_json", sales_json)
            var itemtext = ""
            val list = JSON.parseArray(event.url, PerformanceData::class.java)
            for (i in list.indices) {
                // Same formatting as the bonus branch, using the sales field.
                itemtext += if (list[i].type == 2) {
                    list[i].staff_name + "(" + list[i].sales + "%)"
                } else {
                    list[i].staff_name + "(" + list[i].sales + "元)"
                }
            }
            if (itemtext.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_performance).text = itemtext
            } else {
                requireView().findViewById<TextView>(R.id.tv_performance).text = "请选择"
            }
        }
    }

    /**
     * Restores the settle button once settle finishes; its success and error callbacks both call
     * this.
     */
    fun clickable() {
        //恢复结账按钮可点击状态
        requireView().findViewById<TextView>(R.id.tv_settle).text = "结账"
        requireView().findViewById<TextView>(R.id.tv_settle).isClickable = true
    }

    /**
     * Locks the settle button while a settle request is pending.
     */
    fun unClickable() {
        //点击后,结账中..不可点击事件,结算完成后还原
        requireView().findViewById<TextView>(R.id.tv_settle).text = "结账中..."
        requireView().findViewById<TextView>(R.id.tv_settle).isClickable = false
    }

    /**
     * 清空数据并切换回散客模式
     */
    fun clearAll() {
        // Full reset to guest mode. Bill data is cleared through cleandata, then the guest labels
        // and layout are applied and payment modes are refetched without the popup.
        bill_id = 0
        cleandata()
        bean = null
        requireView().findViewById<TextView>(R.id.tv_name).text = "散客"
        requireView().findViewById<TextView>(R.id.tv_mobile).text = ""
        requireView().findViewById<TextView>(R.id.tv_state).text = "选择会员"
        requireView().findViewById<LinearLayout>(R.id.ll_settlemode).visibility = View.GONE
        getplay(0) //获取付款方式
        requireView().findViewById<TextView>(R.id.tv_paymode).text = play.name
        requireView().findViewById<RelativeLayout>(R.id.rl_play).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_cardbox).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.ll_cardtwo).visibility =
            RelativeLayout.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_tjboxtwo).visibility =
            LinearLayout.GONE
        goods.clear()
        // With goods emptied, showproject(0) clears the amount and the staff choices. bill_type is
        // set back to guest afterwards.
        showproject(0)
        bill_type = "guest"
    }

    /**
     * Factory that stores the page title in the base class's mTitle.
     */
    companion object {
        @JvmStatic
        fun newInstance(title: String): SettleAccountsFragment {
            val fragment = SettleAccountsFragment()
            fragment.mTitle = title
            return fragment
        }
    }
}

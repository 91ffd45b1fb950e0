/*
 * Shows the paid plans loaded from the server and lets the user choose a meal, one of its duration
 * options and a payment method, then places an order and shows the payment outcome. doBusiness
 * loads the meals into result and the first meal's options into result1. select and selectYear
 * then move the indexes mealSelect and yearSelect and refresh the price. wxPay and aliPay send the
 * option found at result[mealSelect].setmeal[yearSelect]. Outcomes come back through mHandler for
 * aliPay and through EventBus event 4 for wxPay. The EventBus registration made in initView is
 * undone in onDestroy.
 */
package shop.randian.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import shop.randian.R
import shop.randian.adapter.BuyAdapter
import shop.randian.adapter.YearsAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.MealListData
import shop.randian.bean.PayResult
import shop.randian.bean.Setmeal
import shop.randian.bean.ShopInfoData
import shop.randian.bean.WxPayBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityBuyVipBinding
import shop.randian.event.EventBusData
import shop.randian.utils.Constants
import shop.randian.utils.FuncHelper
import shop.randian.utils.PayHelper
import shop.randian.utils.SPStaticUtils

/**
 * Acts as the selection listener for both adapters, so taps in either list call back into select
 * or selectYear here.
 */
class BuyVipActivity : BaseActivity<ActivityBuyVipBinding>(), BuyAdapter.SelectPosition, YearsAdapter.SelectPosition {

    override val layoutId = R.layout.activity_buy_vip

    var buyAdapter: BuyAdapter? = null
    /**
     * Holds the meal list. It is filled in place after the response arrives, and it stays empty if
     * getList fails.
     */
    var result = arrayListOf<MealListData>()
    /**
     * Holds the options of the currently selected meal. This list is cleared and refilled in place
     * on each meal change.
     */
    var result1 = arrayListOf<Setmeal>()
    /**
     * Indexes the meal in result. It is used together with yearSelect, and both must stay in range
     * for the price and the order lookups.
     */
    var mealSelect = 0
    var yearSelect = 0
    var yearsAdapter: YearsAdapter? = null
    /**
     * A value of 1 routes the pay button to wxPay, and any other value routes it to aliPay. The
     * value is also sent to the server as pay_type.
     */
    private var mPayType = 1

    override fun setImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarColor("#12174E")
                .init()
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        EventBus.getDefault().register(this)
        // Clicks on all five views arrive through onDebouncingClick.
        applyDebouncingClickListener(mBinding.llBack, mBinding.stvWxpay, mBinding.stvAlipay, mBinding.btnPay, mBinding.tvFree)
        mBinding.rvMeals.setLayoutManager(LinearLayoutManager(this))
        buyAdapter = BuyAdapter(this, result)
        buyAdapter?.setSelect(mealSelect)
        buyAdapter?.setSelectPositon(this)
        mBinding.rvMeals.setAdapter(buyAdapter)
        mBinding.rvYears.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        yearsAdapter = YearsAdapter(this, result1)
        mBinding.rvYears.setAdapter(yearsAdapter)
        yearsAdapter?.setSelect(yearSelect)
        yearsAdapter?.setSelectPositon(this)
        // Hides the free-entry link only when the stored trade value equals 99.
        if (SPStaticUtils.getInt("trade") == 99) {
            mBinding.tvFree.visibility = View.GONE
        } else {
            mBinding.tvFree.visibility = View.VISIBLE
        }
        FuncHelper.getConfig("service_url")?.let {
            Log.e("会员协议", it.toString())
        }
        // Rebuilds the tips text by keeping the existing layout text and then appending a
        // clickable agreement link.
        SpanUtils.with(mBinding.payTips)
                .append(mBinding.payTips.text.toString())
                .append("4.请仔细阅读")
                .append("${getString(R.string.app_name)}软件的")
                .append("《会员服务协议》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Falls back to Constants.SECRECY when no service_url config is present.
                        WebActivity.run(this@BuyVipActivity, FuncHelper.getConfig("service_url")?.toString()
                                ?: Constants.SECRECY, "会员服务协议")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds?.color = ColorUtils.getColor(R.color.colorBlue)
                        ds?.isUnderlineText = false
                    }
                })
                .append("。\n\n")
                .create()

    }

    override fun doBusiness() {
        getList()
        getVipInfo()
    }

    override fun onDebouncingClick(view: View) {
        when (view) {
            mBinding.llBack -> finish()
            mBinding.stvWxpay -> selectPayment(1)
            mBinding.stvAlipay -> selectPayment(2)
            mBinding.btnPay -> if (mPayType == 1) wxPay() else aliPay()
            mBinding.tvFree -> RecommendActivity.run(this, 1)
        }
    }

    fun getList() {
        OkGo.get<CommonResponse<List<MealListData>>>(Constants.MEAL_LIST)
                .params("type", "level")
                .execute(object : JsonCallback<CommonResponse<List<MealListData>>>(this) {

                    // Fills the lists in place, so the adapters built in initView see the new
                    // items. The years list and the price start from meal 0, option 0, which
                    // matches the initial values of both indexes. An empty data list would throw
                    // at get(0).
                    override fun onSuccess(response: Response<CommonResponse<List<MealListData>>>) {
                        result.addAll(response.body().data)
                        buyAdapter?.notifyDataSetChanged()
                        result1.addAll(response.body().data.get(0).setmeal)
                        yearsAdapter?.notifyDataSetChanged()
                        mBinding.tvAmount.text = "￥" + result.get(0).setmeal.get(0).price
                    }

                    override fun onError(response: Response<CommonResponse<List<MealListData>>>) {
                        super.onError(response)
                    }

                })
    }

    /**
     * yearSelect is kept when the meal changes, unless the new meal has too few options, in which
     * case it goes back to the first option.
     */
    override fun select(position: Int) {
        // Example: with yearSelect 2, switching to a meal with only two options gives 2 >= 2, so
        // both indexes end at 0 and the price shows that meal's first option.
        mealSelect = position
        buyAdapter?.setSelect(position)
        buyAdapter?.notifyDataSetChanged()
        result1.clear()
        result1.addAll(result.get(position).setmeal)
        if (yearSelect >= result1.size) {
            yearSelect = 0
            yearsAdapter?.setSelect(yearSelect)
            buyAdapter?.setYearsSelect(yearSelect)
        }
        yearsAdapter?.notifyDataSetChanged()
        mBinding.tvAmount.text = "￥" + result.get(mealSelect).setmeal.get(yearSelect).price
    }

    /**
     * Tells both adapters about the new option, so each can redraw its selection, then shows the
     * price of that option.
     */
    override fun selectYear(position: Int) {
        yearSelect = position
        yearsAdapter?.setSelect(position)
        yearsAdapter?.notifyDataSetChanged()
        buyAdapter?.setYearsSelect(yearSelect)
        buyAdapter?.notifyDataSetChanged()
        mBinding.tvAmount.text = "￥" + result.get(mealSelect).setmeal.get(yearSelect).price
    }

    /**
     * Only swaps the check icons. The payment itself starts later from the pay button.
     */
    private fun selectPayment(payType: Int) {
        mPayType = payType
        if (mPayType == 1) {
            mBinding.stvWxpay.setRightIcon(R.mipmap.ic_checked)
            mBinding.stvAlipay.setRightIcon(R.mipmap.ic_uncheck)
        } else {
            mBinding.stvWxpay.setRightIcon(R.mipmap.ic_uncheck)
            mBinding.stvAlipay.setRightIcon(R.mipmap.ic_checked)
        }
    }

    private fun wxPay() {
        // The guard stops an order before the meals have loaded, because the index lookup below
        // would fail on an empty list.
        if (result.isEmpty()) return
        OkGo.post<CommonResponse<WxPayBean>>(Constants.ORDER_PAY)
                .params("order_type", 5)
                .params("setmeal_id", result.get(mealSelect).setmeal.get(yearSelect).id)
                .params("pay_type", mPayType)

                .execute(object : JsonCallback<CommonResponse<WxPayBean>>(mActivity) {
                    override fun onSuccess(response: Response<CommonResponse<WxPayBean>>) {
                        super.onSuccess(response)
                        // A body with null data sends no payment to PayHelper.
                        response.body().data?.let { PayHelper.wxPay(mActivity, it) }
                    }

                })
    }

    /**
     * Receives the aliPay outcome that PayHelper.aliPay is given this handler for. Only messages
     * with what == 1 are read.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // The message object is expected to be a string map, and it is wrapped in
                // PayResult to read resultStatus.
                val map = msg.obj as MutableMap<String, String>
                val result = PayResult(map)
                val resultStatus = result.resultStatus
                // Shows the success popup only for status "9000", naming the option selected at
                // that moment. Any other status does nothing here.
                if ("9000" == resultStatus)
                    PayHelper.popPaySuccess(mActivity, this@BuyVipActivity.result.get(mealSelect).setmeal.get(yearSelect).name)
            }
        }
    }

    private fun aliPay() {
        if (result.isEmpty()) return
        OkGo.post<CommonResponse<String>>(Constants.ORDER_PAY)
                .params("order_type", 5)
                .params("setmeal_id", result.get(mealSelect).setmeal.get(yearSelect).id)
                .params("pay_type", mPayType)

                .execute(object : JsonCallback<CommonResponse<String>>(mActivity) {
                    override fun onSuccess(response: Response<CommonResponse<String>>) {
                        super.onSuccess(response)
                        // Passes the order string from data to PayHelper.aliPay, and the result
                        // comes back through mHandler.
                        response.body().data?.let { PayHelper.aliPay(mActivity, it, mHandler) }
                    }

                })
    }

    /**
     * Fills in the current level and deadline. It runs on start and again on refresh event 1.
     */
    private fun getVipInfo() {
        OkGo.get<CommonResponse<ShopInfoData>>(Constants.GROUP_INFO)
                .execute(object : JsonCallback<CommonResponse<ShopInfoData>>(mActivity) {
                    override fun onSuccess(response: Response<CommonResponse<ShopInfoData>>) {
                        mBinding.tvNowType.text = response.body().data.group_level_cn
                        mBinding.tvNowTime.text = "到期时间: " + response.body().data.group_vip_deadline
                    }
                })
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun popPayResult(refreshEvent: EventBusData<Int>) {
        // Handles only event 4. A null payload or any value other than 1 counts as a failure.
        if (refreshEvent.eventId == 4) {
            if (refreshEvent.data == null || refreshEvent.data != 1) {
                PayHelper.popPayFail(mActivity)
            } else {
                // Looks up the name by the current indexes, so changing the selection during
                // payment changes the name that is shown.
                PayHelper.popPaySuccess(mActivity, result.get(mealSelect).setmeal.get(yearSelect).name)
            }
        }
    }

    /**
     * Both subscribers receive EventBusData posts. Each one acts only on its own eventId.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun refresh(refreshEvent: EventBusData<Any>) {
        if (refreshEvent.eventId == 1) {
            getVipInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView, so events stop reaching this screen once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

}

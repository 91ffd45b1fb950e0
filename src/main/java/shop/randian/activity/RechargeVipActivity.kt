/*
 * Lets the user buy a membership package and shows their current membership level and expiry. The
 * package list fills the adapter, and a tap on a row sets the checked position and the amount
 * label. The user picks a payment method, 1 for WeChat or 2 for Alipay, and the pay button posts
 * an order with the checked package id. The server's reply goes to PayHelper. WeChat results come
 * back as EventBus events and Alipay results come back as Handler messages. The activity registers
 * with EventBus in initData and unregisters in onDestroy.
 */
package shop.randian.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import shop.randian.R
import shop.randian.adapter.SetmealVipAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.PayResult
import shop.randian.bean.SetmealBean
import shop.randian.bean.WxPayBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityRechargeVipBinding
import shop.randian.event.EventBusData
import shop.randian.utils.Constants
import shop.randian.utils.PayHelper

/**
 * <pre>
 * class desc: 购买vip
 * </pre>
 */
class RechargeVipActivity : BaseActivity<ActivityRechargeVipBinding>() {
    //1：微信，2：支付宝
    private var mPayType: Int = 1

    /**
     * Created in initData and read in initView, so initData must run first or the lateinit access
     * throws.
     */
    lateinit var mAdapter:SetmealVipAdapter

    override fun initData(bundle: Bundle?) {
        mAdapter = SetmealVipAdapter(null)
        // Stores the tapped position, redraws every row so the check mark moves, and shows that
        // row's price. For example, tapping the third row sets mCheckedPos to 2 and shows
        // data[2].price.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.mCheckedPos = position
            mAdapter.notifyDataSetChanged()
            mBinding.tvAmount.text = "￥${mAdapter.data[position].price}"
        }
        // Paired with the unregister in onDestroy so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().register(this)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.tvTitle.text = getString(R.string.title_recharge_vip)
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        //RecyclerView显示充值金额
        mBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.adapter = mAdapter
        // Clicks on these four views are debounced and routed to onDebouncingClick.
        applyDebouncingClickListener(mBinding.toolbar.llBack, mBinding.stvWxpay, mBinding.stvAlipay, mBinding.btnPay)

    }

    /**
     * The two requests are independent and may finish in either order.
     */
    override fun doBusiness() {
        getVipInfo()
        getSetmeals()
    }

    override fun onDebouncingClick(view: View) {
        when (view) {
            mBinding.toolbar.llBack -> finish()
            mBinding.stvWxpay -> selectPayment(1) //选中微信
            mBinding.stvAlipay -> selectPayment(2) //选中支付宝
            // mPayType starts at 1, so WeChat is used unless the Alipay row was chosen.
            mBinding.btnPay -> {
                //支付
                if (mPayType == 1) {
                    wxPay()
                } else {
                    aliPay()
                }
            }
        }
    }

    /**
     * 微信支付
     */
    private fun wxPay() {
        // order_type 5 marks a membership order. If the reply's data is null, the payment is not
        // started.
        OkGo.post<CommonResponse<WxPayBean>>(Constants.ORDER_PAY).params("order_type", 5)       //会员
                .params("setmeal_id", mAdapter.getCheckedSetmealId()) //充值额度id
                .params("pay_type", mPayType)                 //支付方式
                .execute(object : JsonCallback<CommonResponse<WxPayBean>>(mActivity) {
                    override fun onSuccess(response: Response<CommonResponse<WxPayBean>>) {
                        super.onSuccess(response)
                        val data = response.body().data
                        data?.let { PayHelper.wxPay(mActivity, it) }
                    }
                })
    }

    //阿里支付
    private val mHandler = @SuppressLint("HandlerLeak")
    /**
     * Message what 1 carries the Alipay result as a Map. Only status "9000" shows the success
     * popup, and any other status leaves the screen unchanged.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val result = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = result.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                        PayHelper.popPaySuccess(mActivity, mAdapter.getCheckedSetmealName())
                    }
                }
            }
        }
    }

    /**
     * Sends the same order request as wxPay, but the reply's data is a String. That String is
     * passed to PayHelper with mHandler, so the result comes back through mHandler.
     */
    private fun aliPay() {
        OkGo.post<CommonResponse<String>>(Constants.ORDER_PAY).params("order_type", 5)       //会员
                .params("setmeal_id", mAdapter.getCheckedSetmealId()) //充值额度id
                .params("pay_type", mPayType)                 //支付方式
                .execute(object : JsonCallback<CommonResponse<String>>(mActivity) {
                    override fun onSuccess(response: Response<CommonResponse<String>>) {
                        super.onSuccess(response)
                        val data = response.body().data
                        data?.let { PayHelper.aliPay(mActivity as Activity, it, mHandler) }
                    }
                })
    }

    private fun getVipInfo() {
        // The reply's data is untyped, so it is turned back into JSON text with Gson and read with
        // JSONObject. getString throws JSONException if either key is missing.
        OkGo.get<CommonResponse<Any>>(Constants.GROUP_INFO).execute(object :
            JsonCallback<CommonResponse<Any>>(mActivity) {
            override fun onSuccess(response: Response<CommonResponse<Any>>) {
                super.onSuccess(response)
                val json: String = Gson().toJson(response.body().data)
                val root = JSONObject(json)
                mBinding.tvVip.text = root.getString("group_level_cn")
                mBinding.tvExpire.text = "到期时间：${root.getString("group_vip_deadline")}"
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun getSetmeals() {
        // type 3 requests the membership package list. FIRST_CACHE_THEN_REQUEST delivers any
        // cached copy first and then the network reply, so the list can be filled twice.
        OkGo.get<Any?>(Constants.SETMEAL_LIST).params("type", 3) //会员套餐列表
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).execute(object :
                JsonCallback<Any?>(this@RechargeVipActivity) {
                override fun onSuccess(response: Response<Any?>) {
                    super.onSuccess(response)
                    @Suppress("UNCHECKED_CAST")
                    val setmeals: List<SetmealBean>? = (response.body() as CommonResponse<*>).data as List<SetmealBean>?
                    if (setmeals != null && setmeals.isNotEmpty()) {
                        mAdapter.setNewData(setmeals)
                        // Shows the first package's price, so a first price of 98 displays ￥98.
                        mBinding.tvAmount.text = "￥${setmeals[0].price}"
                    } else {
                        showEmpty()
                    }
                }

                // Sends the cached response through the same handling as the network reply.
                override fun onCacheSuccess(response: Response<Any?>) {
                    onSuccess(response)
                }
            })
    }

    /**
     * 切换支付方式
     */
    private fun selectPayment(payType: Int) {
        // The stored type is read when the pay button is pressed. Any value other than 1 is
        // treated as Alipay.
        this.mPayType = payType
        if (payType == 1) {
            mBinding.stvWxpay.setRightIcon(R.mipmap.ic_checked)
            mBinding.stvAlipay.setRightIcon(R.mipmap.ic_uncheck)
        } else {
            mBinding.stvWxpay.setRightIcon(R.mipmap.ic_uncheck)
            mBinding.stvAlipay.setRightIcon(R.mipmap.ic_checked)
        }
    }

    //无数据视图
    fun showEmpty() {
        // Clears the rows first so the empty view can show. The RecyclerView must have a parent,
        // because the !! throws otherwise.
        mAdapter.setNewData(null)
        val emptyView: View = layoutInflater.inflate(R.layout.include_no_data, (mBinding.recyclerView.parent as ViewGroup?)!!, false)
        mAdapter.emptyView= emptyView
    }

    /**
     * EventBus matches subscribers by event class, so both methods here receive every EventBusData
     * and filter by eventId.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun popPayResult(refreshEvent: EventBusData<Int>) {
        when (refreshEvent.eventId) {
            // Event 4 is a WeChat payment result. Data 1 shows success, and any other value or
            // null shows failure.
            4 -> {
                val code = refreshEvent.data
                code?.let {
                    if (it == 1) {
                        //显示支付成功界面
                        PayHelper.popPaySuccess(mActivity, mAdapter.getCheckedSetmealName())
                    } else {
                        PayHelper.popPayFail(mActivity)
                    }
                } ?: PayHelper.popPayFail(mActivity)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun refresh(refreshEvent: EventBusData<Any?>) {
        when (refreshEvent.eventId) {
            // Event 1 reloads only the membership info, not the package list.
            1 -> {
                getVipInfo()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

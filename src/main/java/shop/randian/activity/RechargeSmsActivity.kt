/*
 * Lets the user buy an SMS package: it lists the packages, shows the SMS balance, takes a pay-type
 * choice and places a paid order. doBusiness starts two independent requests, one filling the
 * package grid and preselecting its first entry, the other filling the balance text. The selected
 * package lives in mSetmeal and the chosen type in mPayType; pay() reads both when the pay button
 * passes its price check. Results arrive two ways: through payHandler for type 2, and through
 * EventBus events for the rest, so the activity must stay registered from initView until
 * onDestroy.
 */
package shop.randian.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import shop.randian.R
import shop.randian.adapter.SetmealSmsAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.PayResult
import shop.randian.bean.SmsSetmealBean
import shop.randian.bean.WxPayBean
import shop.randian.bean.settele.GetSmsBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityRechargeSmsBinding
import shop.randian.event.EventBusData
import shop.randian.utils.Constants
import shop.randian.utils.FuncHelper
import shop.randian.utils.PayHelper

class RechargeSmsActivity : BaseActivity<ActivityRechargeSmsBinding>() {
    var adapter: SetmealSmsAdapter? = null
    var mSetmeal: SmsSetmealBean? = null
    /**
     * Only 1 and 2 are acted on: the value is sent as pay_type and also picks the branch in pay(),
     * where 1 goes to PayHelper.wxPay and 2 to PayHelper.aliPay.
     */
    private var mPayType = 1

    var mSetmealList: List<SmsSetmealBean> = ArrayList()

    /**
     * Gets the type-2 result that PayHelper.aliPay posts back; what 1 carries a String map, and
     * only resultStatus "9000" counts as success, every other status, null included, shows the
     * failure popup.
     */
    val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when(msg.what){
                1 -> {
                    val map = msg.obj as Map<String?, String?>
                    val payResult =  PayResult(map)
                    val resultInfo: String? = payResult.result /// 同步返回需要验证的信息
                    val resultStatus: String? = payResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                        PayHelper.popPaySuccess(this@RechargeSmsActivity, mSetmeal?.name ?: "");
                    } else {
                        PayHelper.popPayFail(this@RechargeSmsActivity)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)
        // Needed so popPayResult and refresh receive events; it is undone in onDestroy.
        EventBus.getDefault().register(this)
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.tvTitle.text = "短信充值"
        applyDebouncingClickListener(
                mBinding.toolbar.llBack,
                mBinding.rlWeChat,
                mBinding.rlAlipay,
                mBinding.btnPlay)
        // Rebuilds the tip text from the layout's current text plus an appended clause whose
        // agreement link opens the configured service_url, or Constants.SECRECY when that config
        // is null.
        SpanUtils.with(mBinding.payTips)
                .append(mBinding.payTips.text.toString())
                .append("\n3.请仔细阅读")
                .append("${getString(R.string.app_name)}软件的")
                .append("《会员服务协议》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebActivity.run(this@RechargeSmsActivity, (FuncHelper.getConfig("service_url")
                                ?: Constants.SECRECY).toString(), "会员服务协议")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ColorUtils.getColor(R.color.colorBlue)
                        ds.isUnderlineText = false
                    }
                }).append("。").create()
    }

    override fun doBusiness() {
        super.doBusiness()
        // The two requests do not depend on each other, so their callbacks may finish in either
        // order.
        getSetmeals()
        getSmsNum()
    }

    /**
     * 获取短信余额
     */
    fun getSmsNum(){
        OkGo.get<CommonResponse<GetSmsBean>>(Constants.GROUP_CONFIG).execute(
                object : JsonCallback<CommonResponse<GetSmsBean>>(this) {
                    override fun onSuccess(response: Response<CommonResponse<GetSmsBean>>) {
                        super.onSuccess(response)
                        // Also re-run by refresh on event 1, so the balance shown follows the
                        // server after a purchase.
                        mBinding.tvSmsnum.text = response.body().data.config_sms_balance.toString()
                    }
                }
        )
    }

    fun getSetmeals(){
        OkGo.get<CommonResponse<List<SmsSetmealBean>>>(Constants.MEAL_LIST)
            .params("type", "sms")
            .execute(object : JsonCallback<CommonResponse<List<SmsSetmealBean>>>(this) {
                override fun onSuccess(response: Response<CommonResponse<List<SmsSetmealBean>>>) {
                    // Replaces the list on each success; with an empty list nothing is
                    // preselected, mSetmeal keeps its old value and the adapter is given selected
                    // id 0.
                    mSetmealList = response.body().data
                    if (mSetmealList.size > 0) {
                        if (mSetmealList.get(0).tips != null) {
                            if (mSetmealList.get(0).tips!!.isNotEmpty()) {
                                mBinding.tvTisp.text = Html.fromHtml(mSetmealList.get(0).tips)
                            } else {
                                mBinding.tvTisp.text = ""
                            }
                        } else {
                            mBinding.tvTisp.text = ""
                        }
                        if (mSetmealList.get(0).price != null){
                            mBinding.btnPlay.text = "立即支付￥${mSetmealList.get(0).price}"
                        }
                        // Preselecting the first package lets the pay button work without a tap,
                        // since onDebouncingClick refuses a null mSetmeal.
                        mSetmeal = mSetmealList.get(0)
                    }
                    val layoutManager = GridLayoutManager(mActivity, 2)
                    layoutManager.orientation = GridLayoutManager.VERTICAL
                    mBinding.rlvData.layoutManager = layoutManager
                    // A fresh adapter and layout manager are made on each success, and the
                    // selected id passed in must match mSetmeal for the highlight.
                    adapter = SetmealSmsAdapter(mActivity, mSetmealList, mSetmeal?.id ?: 0)
                    mBinding.rlvData.adapter = adapter
                    // Selection, price label and tips are updated before any navigation, so the
                    // tapped package stays chosen when the user comes back from the launched
                    // screen.
                    adapter!!.setOnItemClickListener { view, bean ->
                        mSetmeal = bean
                        adapter!!.setSelected(bean.id!!)
                        adapter!!.notifyDataSetChanged()
                        mBinding.btnPlay.text = "立即支付￥${bean.price}"
                        if (bean.tips != null) {
                            if (bean.tips!!.isNotEmpty()) {
                                mBinding.tvTisp.text = Html.fromHtml(bean.tips)
                            } else {
                                mBinding.tvTisp.text = ""
                            }
                        } else {
                            mBinding.tvTisp.text = ""
                        }
                        // Packages aliased recommend or comment also open another screen; other
                        // aliases only select.
                        if (bean.alias == "recommend") {
                            RecommendActivity.run(mActivity, 2)
                        } else if (bean.alias == "comment") {
                            WebActivity.run(mActivity, Constants.COMMENT, "好评送短信")
                        }
                    }
                }
            })
    }

    /**
     * Posts to one endpoint whose reply type depends on the pay type: WxPayBean for 1, a plain
     * String for 2; order_type is fixed at 1 and setmeal_id falls back to 0 when no package is
     * set. Any other pay type sends nothing.
     */
    private fun pay() {
        val params = HttpParams()
        params.put("order_type", 1)
        params.put("setmeal_id", mSetmeal?.id ?: 0)
        params.put("pay_type", mPayType)
        when (mPayType) {
            1 -> {
                OkGo.post<CommonResponse<WxPayBean>>(Constants.ORDER_PAY).params(params).execute(object : JsonCallback<CommonResponse<WxPayBean>>(this) {
                    override fun onSuccess(response: Response<CommonResponse<WxPayBean>>) {
                        PayHelper.wxPay(mActivity, response.body().data)
                    }
                })
            }
            2 -> {
                OkGo.post<CommonResponse<String>>(Constants.ORDER_PAY).params(params).execute(object : JsonCallback<CommonResponse<String>>(this) {
                    override fun onSuccess(response: Response<CommonResponse<String>>) {
                        // payHandler is handed over so the result comes back to handleMessage
                        // above rather than through EventBus.
                        PayHelper.aliPay(mActivity as Activity, response.body().data, payHandler)
                    }
                })
            }
        }
    }


    override fun onDebouncingClick(view: View?) {
        super.onDebouncingClick(view)
        when (view) {
            mBinding.toolbar.llBack -> {
                finish()
            }
            mBinding.rlWeChat -> {
                // Only the icons and mPayType change; the new choice takes effect on the next pay
                // button press.
                mPayType = 1
                mBinding.ivWeChat.setBackgroundResource(R.mipmap.ic_checked)
                mBinding.ivAlipay.setBackgroundResource(R.mipmap.ic_uncheck)
            }
            mBinding.rlAlipay -> {
                mPayType = 2
                mBinding.ivWeChat.setBackgroundResource(R.mipmap.ic_uncheck)
                mBinding.ivAlipay.setBackgroundResource(R.mipmap.ic_checked)
            }
            mBinding.btnPlay -> {
                // Blocks free or unset packages: price "0" gives 0.0f, which is not above zero, so
                // a warning shows; "9.9" passes and pay() runs.
                if (mSetmeal==null || !(mSetmeal!!.price.toFloat() > 0.0f)){
                    Toasty.warning(this,"金额为0不能支付").show()
                }else{
                    pay()
                }
            }
        }
    }


    /**
     * 支付返回结果
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun popPayResult(eventBusData: EventBusData<Int?>) {
        // Event id 4 is the pay result here: data exactly 1 shows success with the package name,
        // while null or any other value shows failure. Other ids are ignored, since refresh also
        // receives every EventBusData post.
        when (eventBusData.eventId) {
            4 -> if (eventBusData.data == null || 1 != eventBusData.data) {
                PayHelper.popPayFail(this)
            } else {
                PayHelper. popPaySuccess(this@RechargeSmsActivity, mSetmeal?.name ?: "")
            }
        }
    }

    /**
     * 进行刷新
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun refresh(eventBusData: EventBusData<Any?>) {
        // Only event id 1 acts, reloading the balance; the package list is not reloaded.
        when (eventBusData.eventId) {
            1 -> getSmsNum()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Without this the default bus would keep a reference to the finished activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this)
    }
}

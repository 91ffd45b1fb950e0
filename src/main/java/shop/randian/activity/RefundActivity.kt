/*
 * Runs the screen for refunding one member's card. It reads the member from the intent, then
 * fetches the member's usable cards and the payment types. The user picks a card through a popup
 * that answers over EventBus, then a refund method, a date, the refunded amount and an optional
 * staff split returned by a web page. refund() then posts all of it as one JSON body. The fields
 * selectCard, selectPay and sales_bonus carry the user's choices from these steps to the final
 * request.
 */
package shop.randian.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import java.net.URLEncoder
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import es.dmoral.toasty.Toasty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shop.randian.R
import shop.randian.adapter.member.PayTypeAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.StaffInit
import shop.randian.bean.VipCard
import shop.randian.bean.member.PayTypeBean
import shop.randian.bean.member.RequestRefund
import shop.randian.callback.DialogCallback
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityRefundBinding
import shop.randian.datepicker.CustomDatePicker
import shop.randian.datepicker.DateFormatUtils
import shop.randian.utils.Constants
import shop.randian.utils.TimeUtil
import shop.randian.view.SelectVipCardPop

class RefundActivity : BaseActivity<ActivityRefundBinding>() {

    /**
     * Built in initTimerPicker during initData and reached only through safe calls, so before that
     * it is simply skipped.
     */
    var mTimerPicker: CustomDatePicker? = null
    /**
     * Set only by successSelectCard; while null, both opening the bonus page and submitting stop
     * with a toast.
     */
    var selectCard: VipCard? = null
    /**
     * Set from the pay-type grid; when nothing was picked, refund sends 0 as the payment id.
     */
    var selectPay: PayTypeBean? = null
    /**
     * Read from the "vipid" extra, defaulting to 0; used as the card-query filter and in the
     * refund body.
     */
    var vipid = 0
    /**
     * Only ever appended to by getVipCards, never cleared, so a second fetch would duplicate
     * cards.
     */
    var card_list: ArrayList<VipCard> = arrayListOf()
    var vip_name = ""
    var vip_mobile = ""
    /**
     * Appended to by getPayType and handed to the grid adapter in popPayType.
     */
    var payList: ArrayList<PayTypeBean> = arrayListOf()
    /**
     * Registered in init because the AndroidX result API requires registration before the activity
     * is created.
     */
    var bonus: ActivityResultLauncher<Intent>
    /**
     * Staff sales and bonus rows from the web page; emptied whenever the card changes or the
     * amount is edited, and sent unchanged in the refund body.
     */
    var sales_bonus: ArrayList<StaffInit> = arrayListOf()
    /**
     * Replaced by a fresh window on every popPayType call; this initial instance is never shown.
     */
    private var popupWindow = PopupWindow()

    init {

        // A non-OK result or a missing "refund" extra leaves the current split untouched;
        // otherwise the JSON array replaces sales_bonus wholesale and the rows are redrawn.
        bonus =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val intent = result.data
                    intent?.let {
                        val json = intent.getStringExtra("refund")
                        json?.let {
                            // The anonymous TypeToken keeps the generic List element type, which
                            // plain class tokens lose to erasure.
                            val listType = object : TypeToken<List<StaffInit>>() {}.type
                            val cancelOrder = Gson().fromJson<List<StaffInit>>(json, listType)
                            sales_bonus.clear()
                            sales_bonus.addAll(cancelOrder)
                            addView()
                        }
                    }
                }
            }
    }

    override fun setImmersionBar() {
        super.setImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(false, 0.2f)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Built first so the picker exists before the refund-time row can be tapped.
        initTimerPicker()

        // Read before initView runs, so the name and mobile are ready to display; missing strings
        // become empty.
        vip_mobile = intent.getStringExtra("vipmobile") ?: ""
        vipid = intent.getIntExtra("vipid", 0)
        vip_name = intent.getStringExtra("vipname") ?: ""

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)

        // Needed for successSelectCard to receive the chosen card; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)

        mBinding.tvTitle.text = "退款"

        mBinding.tvName.text = vip_name
        mBinding.tvMobile.text = vip_mobile

        // Clicks on these views arrive, debounced, in onDebouncingClick.
        applyDebouncingClickListener(
            mBinding.llAddCard,
            mBinding.llAddProject,
            mBinding.rlRefundTime,
            mBinding.rlPayType,
            mBinding.llBack,
            mBinding.tvCheckCard,
            mBinding.tvSettle
        )

        val etMoney = mBinding.etMoney
        etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // The split was computed against the amount, so any edit discards it; the dialog
            // appears only when a split existed. successSelectCard clears the list before blanking
            // the field, so a card change triggers no dialog.
            override fun afterTextChanged(editable: Editable?) {
                if (sales_bonus.isNotEmpty()) {
                    XPopup.Builder(mActivity)
                        .asConfirm("提示", "您对实收金额进行了修改，业绩提成已经清空，请重新设置", "", "我知道了",
                            OnConfirmListener {

                            }, OnCancelListener { }, true)
                        .show()
                    sales_bonus.clear()
                    // Clears the on-screen rows so they match the now empty list.
                    mBinding.llProjectbox.removeAllViews()
                }
            }
        })
    }

    override fun doBusiness() {
        super.doBusiness()
        // Both requests run asynchronously and independently; each list fills whenever its
        // response arrives.
        getVipCards()
        getPayType()
    }

    override fun onDebouncingClick(v: View) {
        super.onDebouncingClick(v)
        if (v==mBinding.llBack) {
            finish()
        } else if (v == mBinding.llAddCard || v == mBinding.tvCheckCard) {
            // The popup gets the current card list; its choice comes back as a VipCard event to
            // successSelectCard.
            val popPayType = SelectVipCardPop(this, card_list)

            XPopup.Builder(this).asCustom(popPayType).show()
        } else if (v == mBinding.rlPayType) {
            popPayType()
        } else if (v == mBinding.rlRefundTime) {
            // With no date chosen yet, the picker opens at the current time; otherwise it reopens
            // at the date shown.
            val s = mBinding.tvTime.text.toString()
            if (s == "") {
                val long2Str = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
                mTimerPicker?.show(long2Str)
            } else {
                mTimerPicker?.show(s)
            }
        } else if (v == mBinding.llAddProject) {

            if (selectCard == null) {
                Toasty.normal(this, "请选择要退的卡项").show()
                return
            }

            // The current split is sent to the page as URL-encoded JSON, so an empty list goes out
            // as %5B%5D, letting the page start from what was already set.
            if (mBinding.etMoney.text.toString().isNotEmpty()) {
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra(
                    "url",
                    Constants.REFUND_BONUS + "?&sales_bonus=" + URLEncoder.encode(JSON.toJSONString(sales_bonus), "UTF-8")
                )
                bonus.launch(intent)
            } else {
                Toasty.normal(this, "请输入实退金额").show()
            }
        } else if (v == mBinding.tvSettle) {
            refund()
        }

    }

    /**
     * The selectable range runs from January 1 of the previous year up to the present moment.
     */
    private fun initTimerPicker() {
        //结束时间
        val endDateStr = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        //开始时间
        val beginDateStr = (TimeUtil.getTimeInt("yyyy") - 1).toString() + "-01-01 00:00"
        // The chosen timestamp is written to tvTime without the time of day, and refund() sends
        // that text as is.
        mTimerPicker = CustomDatePicker(this, { timestamp ->
            mBinding.tvTime.text = DateFormatUtils.long2Str(timestamp, false)
        }, beginDateStr, endDateStr)
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker?.setCancelable(true)
        // 不显示时和分
        mTimerPicker?.setCanShowPreciseTime(false)
        // 不允许循环滚动
        mTimerPicker?.setScrollLoop(false)
        // 允许滚动动画
        mTimerPicker?.setCanShowAnim(true)
    }

    /**
     * Requests only usable stored-value and count cards for this member, on top of the shared base
     * parameters.
     */
    fun getVipCards() {
        OkGo.get<CommonResponse<List<VipCard>>>(Constants.ALLCARDS)
            .params(HttpParamsBean.params())
            .params("card_status", "usable")
            .params("card_type", "rcard,card")
            .params("vip_id", vipid)
            .execute(object : DialogCallback<CommonResponse<List<VipCard>>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<List<VipCard>>?>?) {
                    // Appends the response data to card_list.
                    card_list.addAll(response?.body()!!.data as Collection<VipCard>)
                }

                override fun onError(response: Response<CommonResponse<List<VipCard>>?>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * Posts only the shared base parameters and appends the returned pay types to payList.
     */
    fun getPayType() {
        val params = HttpParamsBean.params()

        OkGo.post<CommonResponse<List<PayTypeBean>>>(Constants.BILL_PAY)
            .params(params)
            .execute(object : JsonCallback<CommonResponse<List<PayTypeBean>>>(this) {
                override fun onSuccess(response: Response<CommonResponse<List<PayTypeBean>>>?) {
                    super.onSuccess(response)
                    payList.addAll(response?.body()!!.data as Collection<PayTypeBean>)
                }

                override fun onError(response: Response<CommonResponse<List<PayTypeBean>>>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * Priority 1 delivers the event before default-priority subscribers, and EventBus allows
     * cancelEventDelivery only from a POSTING-mode handler, which is why this mode is used.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    fun successSelectCard(card: VipCard) {
        // The cashier (still open below) takes VipCard too; the card chosen here is this screen's.
        EventBus.getDefault().cancelEventDelivery(card)
        // Resets everything tied to the previous card: staff rows, split and both amount fields.
        // sales_bonus is cleared before etMoney is blanked, so the text watcher finds an empty
        // list.
        mBinding.llProjectbox.removeAllViews()
        selectCard = card
        sales_bonus.clear()
        mBinding.etMoney.setText("")
        mBinding.etGiveMoney.setText("")
        mBinding.tvCheckCard.visibility = View.VISIBLE
        mBinding.rechargecard.rechargecard.visibility = View.VISIBLE
        mBinding.llAddCard.visibility = View.GONE
        mBinding.rechargecard.vipCardName.text = card.card_name
        mBinding.rechargecard.timetv.text = "有效期: " + card.deadline
        //底部卡片颜色改变
        val background = mBinding.rechargecard.rechargecard.background
        val myGrad = background as GradientDrawable
        myGrad.setColor(Color.parseColor(card.bgcolor))
        mBinding.rechargecard.rechargecard.setBackgroundDrawable(myGrad)

        // A "card" shows its remaining uses and an "rcard" its balance; any other type shows its
        // rank name and balance and reveals llRcardAccount.
        when {
            card.type == "card" -> {
                mBinding.llRcardAccount.visibility = View.GONE
                mBinding.rechargecard.vipTypeNameTv.setBackgroundResource(R.drawable.card_type)
                mBinding.rechargecard.vipTypeNameTv.text = "次卡"
                mBinding.rechargecard.moneytv.text = "卡内剩余: " + card.remain + "次"
            }
            card.type == "rcard" -> {
                mBinding.llRcardAccount.visibility = View.GONE
                mBinding.rechargecard.vipTypeNameTv.setBackgroundResource(R.drawable.card_type)
                mBinding.rechargecard.vipTypeNameTv.text = "储值卡"
                mBinding.rechargecard.moneytv.text = "卡内余额: " + card.amount + "元"
            }
            else -> {
                mBinding.llRcardAccount.visibility = View.VISIBLE
                mBinding.rechargecard.vipTypeNameTv.setBackgroundResource(R.drawable.card_type)
                mBinding.rechargecard.vipTypeNameTv.text = card.vip_rank
                mBinding.rechargecard.moneytv.text = "卡内余额: " + card.amount + "元"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register in initView so the destroyed activity stops receiving card events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Inflates a fresh full-screen, transparent, focusable popup on each call; tapping the
     * backdrop view or the close icon dismisses it.
     */
    fun popPayType() {
        val custom = LayoutInflater.from(this).inflate(R.layout.pop_paytype, null, false)
        popupWindow = PopupWindow(
            custom, ViewGroup.LayoutParams.MATCH_PARENT, //宽度
            ViewGroup.LayoutParams.MATCH_PARENT, //长度
            true
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0))) //设置全透明
        popupWindow.isOutsideTouchable = true //点击外部可取消
        popupWindow.isTouchable = true //可触摸
        val view = custom.findViewById<View>(R.id.view)
        view.setOnClickListener { popupWindow.dismiss() }
        val tvSearch = custom.findViewById<TextView>(R.id.tv_title)
        val close = custom.findViewById<ImageView>(R.id.close)
        tvSearch.text = "选择退款方式"
        close.setOnClickListener { popupWindow.dismiss() }
        val rlvDat = custom.findViewById<RecyclerView>(R.id.rlv_data)
        // Three pay types per row, scrolling vertically.
        val gridLayoutManager = GridLayoutManager(this, 3) //第二个参数是spanCount，决定一行的Item数量
        gridLayoutManager.orientation =
            LinearLayoutManager.VERTICAL //设置滚动的方向
        rlvDat.layoutManager = gridLayoutManager
        val adapter = PayTypeAdapter(this, payList)
        rlvDat.adapter = adapter
        // Records the picked type, shows its name in tvRank and closes the popup.
        adapter.setOnItemClickListener { view, t ->
            selectPay = t
            mBinding.tvRank.text = t.name
            popupWindow.dismiss()
        }
        popupWindow.showAtLocation(mBinding.rlPayType, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Clears the container first, so repeated calls rebuild the rows instead of stacking
     * duplicates; an empty list leaves it blank.
     */
    fun addView() {
        mBinding.llProjectbox.removeAllViews()
        if (sales_bonus.isNotEmpty()) {
            for (i in sales_bonus.indices) {
                val custom = LayoutInflater.from(mActivity).inflate(R.layout.staff_bonus_item, null, false)
                val name = custom.findViewById<TextView>(R.id.staff_name)
                val tv_sales = custom.findViewById<TextView>(R.id.tv_sales)
                val tv_bouns = custom.findViewById<TextView>(R.id.tv_bonus)
                name.text = sales_bonus[i].staff_name
                tv_sales.text = "业绩: " + sales_bonus[i].sales_amount + "元"
                tv_bouns.text = "提成: " + sales_bonus[i].bonus_amount + "元"

                mBinding.llProjectbox.addView(custom)
            }
        }
    }

    /**
     * Applies the same card and amount checks as the bonus-page button, then submits.
     */
    fun refund() {
        if (selectCard == null) {
            Toasty.normal(this, "请选择要退的卡项").show()
            return
        }

        if (mBinding.etMoney.text.toString().isNotEmpty()) {
            // The gift amount and date are sent as their raw field text, empty strings included,
            // and the split list goes in unchanged.
            val refund = RequestRefund(
                vipid,
                selectCard!!.card_id,
                selectCard!!.type,
                mBinding.etMoney.text.toString(),
                mBinding.etGiveMoney.text.toString(),
                mBinding.tvTime.text.toString(),
                selectPay?.id ?: 0,
                sales_bonus
            )

            // The request is posted as a JSON string with an explicit UTF-8 JSON content type.
            OkGo.post<CommonResponse<Void>>(Constants.REFUND)
                .headers("Content-Type", "application/json;charset=utf-8")
                .isSpliceUrl(true)
                .upJson(JSON.toJSONString(refund))
                .execute(object : JsonCallback<CommonResponse<Void>>(this) {
                    // On success the toast is shown and the screen closes; errors go only to the
                    // base callback.
                    override fun onSuccess(response: Response<CommonResponse<Void>?>?) {
                        super.onSuccess(response)
                        Toasty.success(this@RefundActivity, "退款成功").show()
                        finish()
                    }

                    override fun onError(response: Response<CommonResponse<Void>?>?) {
                        super.onError(response)
                    }
                })
        } else {
            Toasty.normal(this, "请输入实退金额").show()
        }
    }

}

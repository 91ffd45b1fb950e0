/*
 * Drives a member refund screen: it reads the member from the intent, then loads the member's
 * usable cards, the payment modes and the group's sales and bonus switches, and finally posts a
 * refund built from the user's choices. The chosen card comes back as an EventBus post from
 * AllCardsPop and sets refund_operating_account and refund_cards_id. Bonus and sales JSON come
 * back as RefreshEvent posts from the web pages this screen opens. The activity registers with
 * EventBus in initView and unregisters in onDestroy. A single popupWindow field is rebuilt by
 * staffdiv or playdiv just before each show.
 */
package shop.randian.activity.member

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import java.net.URLEncoder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import shop.randian.R
import shop.randian.activity.WebActivity
import shop.randian.adapter.member.PlayAdapter
import shop.randian.adapter.member.StaffAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.ReturnBonusData
import shop.randian.bean.ServicerBean
import shop.randian.bean.member.MemberDetailsBean
import shop.randian.bean.member.PlayModeBean
import shop.randian.bean.member.PlayModeListBean
import shop.randian.bean.member.StaffListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityMemberBackMoneyBinding
import shop.randian.datepicker.CustomDatePicker
import shop.randian.datepicker.DateFormatUtils
import shop.randian.event.RefreshEvent
import shop.randian.utils.Constants
import shop.randian.utils.SupportMultipleScreensUtil
import shop.randian.utils.TimeUtil
import shop.randian.view.AllCardsPop

class MemberBackMoneyActivity : BaseActivity<ActivityMemberBackMoneyBinding>() {
    /**
     * Member id from the intent, 0 when the extra is missing; sent as vip_id when loading cards
     * and as refund_vip_id when posting the refund.
     */
    var vipid = 0
    /**
     * Passed with the card list to AllCardsPop when the card row is tapped.
     */
    var vipcn = ""
    var vipname = ""
    /**
     * Id of the payment mode picked in playdiv; 0 means nothing picked, and checkInfo rejects
     * that.
     */
    var paymodel = 0
    /**
     * Card id from getCard for non-account cards, reset to 0 when the account is picked; checkInfo
     * requires it nonzero unless refund_operating_account is 1.
     */
    var refund_cards_id = 0
    /**
     * Set only by getCard: 1 for type "account", 3 for "rcard", 2 for any other type; stays 0
     * until a card is picked, which checkInfo treats like a card mode with no card.
     */
    var refund_operating_account = 0

    //0表示都不选择
    //1表示选中账户
    //2表示选择储值卡
    var staffid = 0
    /**
     * Created in initTimerPicker; its callback writes the picked day into tvRefundDate.
     */
    var mTimerPicker: CustomDatePicker? = null
    /**
     * Replaced by getsettmode on success; the card popup receives whatever list this holds at tap
     * time, so it is empty before that request returns.
     */
    var list: List<MemberDetailsBean.VipCards> = ArrayList()
    /**
     * Reassigned by staffdiv and playdiv each time, so the show calls in onDebouncingClick must
     * follow those builders.
     */
    private var popupWindow: PopupWindow = PopupWindow()
    /**
     * Backing list handed to StaffAdapter in staffdiv.
     */
    private val staffListBeans: MutableList<StaffListBean> =
        ArrayList()

    //提成json
    var bonus_json = ""

    //业绩json
    var sales_json = ""

    /**
     * Filled by getplay through addAll; each playdiv builds a new PlayAdapter over this same list,
     * so it shows whatever has loaded so far.
     */
    val playModeListBean = ArrayList<PlayModeListBean>()


    /**
     * Missing string extras fall back to "", and the picker is prepared here so it exists before
     * any tap on the date row.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        vipid = intent.getIntExtra("vipid", 0)
        vipcn = intent.getStringExtra("vipcn") ?: ""
        vipname = intent.getStringExtra("vipname") ?: ""
        initTimerPicker()    //时间选择器

    }

    /**
     * The picker's range runs from January 1 of the previous year up to now; if getTimeInt("yyyy")
     * returns Y, the start string is "(Y-1)-01-01 00:00" and the end is the current time formatted
     * with time.
     */
    private fun initTimerPicker() {
        Log.e(
            "System.currentTimeMillis",
            System.currentTimeMillis().toString()
        )
        //获取当前时间
        val long2Str =
            DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        //获取去年年份
        val time =
            (TimeUtil.getTimeInt("yyyy") - 1).toString() + "-01-01 00:00"
        // The callback formats the timestamp without hours and minutes (false), matching
        // setCanShowPreciseTime(false) below.
        mTimerPicker = CustomDatePicker(this, { timestamp ->
            mBinding.tvRefundDate.text =
                DateFormatUtils.long2Str(timestamp, false)
        }, time, long2Str)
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
     * Registering here lets getCard and getBonusJson receive posts; onDestroy undoes it, and the
     * pair must stay matched to avoid double registration or leaks.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        EventBus.getDefault().register(this)
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.tvTitle.text = "退款"
        // Every view listed here is routed to onDebouncingClick; a view left out gets no click
        // handling.
        applyDebouncingClickListener(
            mBinding.toolbar.llBack,
            mBinding.rlbackcard,
            mBinding.selectStaff,
            mBinding.tvSettle,
            mBinding.returnBonus,
            mBinding.returnSales,
            mBinding.bonusTitle,
            mBinding.bonusLl,
            mBinding.salesLl,
            mBinding.salesTitle,
            mBinding.etStaffbackmoney,
            mBinding.etStaffmoney,
            mBinding.tvPayType,
            mBinding.payTypeRl,
            mBinding.payTypeTitle,
            mBinding.rlBirthday
        )
        mBinding.memberName.text = vipname
        // The switch only shows or hides the back section and changes no refund field.
        mBinding.backFundSw.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.back.visibility = View.VISIBLE
            } else {
                mBinding.back.visibility = View.GONE
            }
        }
    }

    /**
     * Views are matched by identity and the first matching branch wins, so returnBonus and
     * returnSales are always handled by their own earlier branches.
     */
    override fun onDebouncingClick(view: View) {
        if (view === mBinding.toolbar.llBack) {
            finish()
        } else if (view === mBinding.rlbackcard) {
            // The card choice does not return here directly; AllCardsPop's pick arrives through
            // getCard.
            XPopup.Builder(
                mActivity
            ).asCustom(AllCardsPop(mActivity, list, vipcn)).show()
        } else if (view === mBinding.selectStaff) {
            // staffdiv must run first, because it replaces popupWindow with the staff popup that
            // is shown next.
            staffdiv()
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        } else if (view === mBinding.tvSettle) {
            backMoney()

        } else if (view === mBinding.returnBonus) {

            //点击提成按钮
            WebActivity.run(
                mActivity,
                Constants.RETBONUS + "?bonus=" + URLEncoder.encode(bonus_json, "UTF-8"), ""
            )
        } else if (view === mBinding.returnSales) {

            //点击业绩金额
            WebActivity.run(
                mActivity,
                Constants.RETPERS + "?sales=" + URLEncoder.encode(sales_json, "UTF-8"), ""
            )
        } else if (view === mBinding.returnBonus
            || view === mBinding.bonusLl
            || view === mBinding.bonusTitle
            || view === mBinding.etStaffmoney
        ) {
            //点击提成金额
            WebActivity.run(
                mActivity,
                Constants.RETBONUS + "?bonus=" + URLEncoder.encode(bonus_json, "UTF-8"), ""
            )
        } else if (view === mBinding.returnSales
            || view === mBinding.salesLl
            || view === mBinding.salesTitle
            || view === mBinding.etStaffbackmoney

        ) {
            //点击业绩金额
            WebActivity.run(
                mActivity,
                Constants.RETPERS + "?sales=" + URLEncoder.encode(sales_json, "UTF-8"), ""
            )
        } else if (view === mBinding.tvPayType
            || view === mBinding.payTypeTitle
            || view === mBinding.payTypeRl
        ) {
            //点击收款方式
            playdiv()
            // playdiv has just replaced popupWindow, so this shows the payment-mode popup rather
            // than a stale staff popup.
            popupWindow.showAtLocation(
                view,
                Gravity.BOTTOM,
                0,
                0
            )

        } else if (view === mBinding.rlBirthday) {
            //时间选择器
            val currentTimeStr = mBinding.tvRefundDate.text.toString()
            // An empty label opens the picker at the current time; any other label text is passed
            // to show unchanged as the starting value.
            if (currentTimeStr == "") {
                val currentTime =
                    DateFormatUtils.long2Str(System.currentTimeMillis(), true)
                mTimerPicker?.show(currentTime)
            } else {
                mTimerPicker?.show(currentTimeStr)

            }
        }

    }

    /**
     * Checks run in order and stop at the first failure with a toast: amount, then account
     * deduction or card, then payment mode.
     */
    fun checkInfo(): Boolean {
        if (TextUtils.isEmpty(mBinding.etBackmoney.text.toString())) {
            ToastUtils.showShort("请输入实退金额")
            return false

        }

        // For example, after picking the account, getCard sets mode 1 and card id 0, so only
        // backmoney is checked; after picking a card with id 7, mode is 2 or 3 and the card-id
        // test passes.
        if (refund_operating_account == 1) {
            if (TextUtils.isEmpty(mBinding.backmoney.text.toString())) {
                ToastUtils.showShort("请输入账户扣除金额")
                return false

            }
        } else {
            if (refund_cards_id == 0) {
                ToastUtils.showShort("请选择要退款的储值卡")
                return false
            }

        }


        //以及收取方式
        if (paymodel == 0) {
            ToastUtils.showShort("请选择退款方式")
            return false
        }
        return true
    }


    //点击退款
    fun backMoney() {
        // Nothing is posted unless checkInfo passes, so every request carries an amount, a card or
        // account choice, and a payment mode.
        if (checkInfo()) {
            //退款日期
            var refundDate = ""
            // A label still showing the placeholder means no date was picked, and refund_date is
            // sent as "".
            if (mBinding.tvRefundDate.text.toString() != "请选择退款时间  >") {
                refundDate = mBinding.tvRefundDate.text.toString()
            }

            // All fields are sent in every mode; refund_vip_account carries backmoney's text even
            // when a card is chosen, and bonus and sales go out as the raw JSON strings from
            // getBonusJson.
            OkGo.post<CommonResponse<Void>>(Constants.BACKMONEY)
                .params(HttpParamsBean.params())
                .params("refund_vip_id", vipid)
                .params("refund_operating_account", refund_operating_account)
                .params("refund_cards_id", refund_cards_id)
                .params("refund_amount", mBinding.etBackmoney.text.toString())
                .params("refund_vip_account", mBinding.backmoney.text.toString())
                .params("refund_staff_bonus", bonus_json)
                .params("refund_staff_sales", sales_json)
                .params("refund_pay_type", paymodel)
                .params("refund_note", mBinding.etNote.text.toString())//备注信息
                .params("refund_date", refundDate)
                .execute(object : JsonCallback<CommonResponse<Void>>(this@MemberBackMoneyActivity) {
                    // On success the screen closes; errors are left to JsonCallback's own
                    // handling.
                    override fun onSuccess(response: com.lzy.okgo.model.Response<CommonResponse<Void>>) {
                        ToastUtils.showShort("退款成功")
                        finish()
                    }

                    override fun onError(response: com.lzy.okgo.model.Response<CommonResponse<Void>>) {
                        super.onError(response)
                    }
                })

        }
    }


    /**
     * The three requests run independently with no ordering, so any of them may finish before the
     * others or not at all.
     */
    override fun doBusiness() {
        getsettmode()
        getplay()
        getConfig()
    }

    /**
     * Toggles the sales and bonus rows from the group configuration; if the request fails, the
     * rows keep their layout visibility.
     */
    fun getConfig() {
        OkGo.get<CommonResponse<ServicerBean>>(Constants.GROUP_CONFIG)
            .params(HttpParamsBean.params())
            .execute(object :
                JsonCallback<CommonResponse<ServicerBean>>(mActivity) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<CommonResponse<ServicerBean>>) {
                    val resultBean = response.body().data
                    // data is read before code is checked, but it is only used when code is 0; the
                    // value 0 for each flag means disabled and hides the row.
                    if (response.body().code == 0) {


                        //业绩是否开启 0关闭
                        if (resultBean.config_sales_enable == 0) {
                            //隐藏业绩相关
                            mBinding.returnSales.visibility =
                                View.GONE

                        } else {
                            mBinding.returnSales.visibility = View.VISIBLE
                        }

                        if (resultBean.config_bonus_enable == 0) {
                            //隐藏提成相关
                            mBinding.returnBonus.visibility =
                                View.GONE

                        } else {
                            mBinding.returnBonus.visibility = View.VISIBLE
                        }

                    }
                }

                override fun onError(response: com.lzy.okgo.model.Response<CommonResponse<ServicerBean>>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Asks for the member's usable cards and replaces list with the result.
     */
    fun getsettmode() {
        OkGo.get<CommonResponse<List<MemberDetailsBean.VipCards>>>(Constants.ALLCARDS)
            .params(HttpParamsBean.params())
            .params("type", "usable")
            .params("vip_id", vipid)
            .execute(object : JsonCallback<CommonResponse<List<MemberDetailsBean.VipCards>>>(mActivity) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<CommonResponse<List<MemberDetailsBean.VipCards>>>) {
                    list = response.body().data
                }

                override fun onError(response: com.lzy.okgo.model.Response<CommonResponse<List<MemberDetailsBean.VipCards>>>) {
                    super.onError(response)
                }
            })
    }

    /**
     * POSTING delivers on the poster's thread, and this method touches views, so posts must come
     * from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun getCard(vipcardbean: MemberDetailsBean.VipCards) {
        mBinding.backCardName.text = vipcardbean.card_name
        // The three branches keep the card id at 0 only for the account, and the account amount
        // row is shown only in that case.
        if (vipcardbean.type == "account") {
            refund_operating_account = 1
            refund_cards_id = 0
            mBinding.vipAmount.visibility = View.VISIBLE    //账户数显示
        } else if (vipcardbean.type == "rcard") {
            refund_cards_id = vipcardbean.card_id
            refund_operating_account = 3
            mBinding.vipAmount.visibility = View.GONE    //账户数隐藏
        } else {
            refund_cards_id = vipcardbean.card_id
            refund_operating_account = 2
            mBinding.vipAmount.visibility = View.GONE    //账户数隐藏
        }
    }


    /**
     * Unregistering after super.onDestroy stops further posts to this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * -1 for width and height is MATCH_PARENT, so the popup covers the screen; the transparent
     * background drawable makes the outside-touch setting take effect.
     */
    fun staffdiv() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_owner, null, false)
        SupportMultipleScreensUtil.scale(view)
        popupWindow = PopupWindow(view, -1, -1, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        //设置PopupWindow外部区域是否可触摸,需要设置setFocusable和setBackgroundDrawable都起作用
        popupWindow.isOutsideTouchable = true //点击外部popueWindow消失
        popupWindow.isTouchable = true //true可点击
        val v = view.findViewById<View>(R.id.view)
        // An alpha of 80 out of 255 gives a dim overlay, and tapping that overlay dismisses the
        // popup, as the close icon does.
        v.background.alpha = 80
        v.setOnClickListener { popupWindow.dismiss() }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val iv = view.findViewById<ImageView>(R.id.iv)
        tvTitle.text = "选择业绩归属人"
        iv.setOnClickListener { popupWindow.dismiss() }
        val rv_data = view.findViewById<RecyclerView>(R.id.rlv_data)
        val gridLayoutManager = GridLayoutManager(this, 1)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        rv_data.layoutManager = gridLayoutManager
        val adapter =
            StaffAdapter(this, staffListBeans)
        rv_data.adapter = adapter
        // A pick stores the staff id, shows the name and closes the popup.
        adapter.setOnItemClickListener { itemView, childView, staff ->
            staffid = staff.staff_id
            mBinding.staffName.text = staff.staff_name
            popupWindow.dismiss()
        }
    }


    /**
     * 接收提成或业绩退款的json串，并显示对应员工和金额
     *
     * @param refreshMsgNum
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getBonusJson(
        refreshMsgNum: RefreshEvent
    ) {
        //拿到json串
        if (refreshMsgNum.title == "提成退款" && refreshMsgNum.url.length > 0) {
            //提成信息
            bonus_json = refreshMsgNum.url
            // Each entry becomes name(value元), joined with no separator; entries for staff A with
            // 10 and staff B with 5 give "A(10元)B(5元)".
            val bonusList = JSON.parseArray(
                refreshMsgNum.url,
                ReturnBonusData::class.java
            );
            var bonusString = ""
            for (bean in bonusList) {
                bonusString = (bonusString + bean.staff_name
                        + "(" + bean.value + "元)")
            }

            // A non-empty JSON string that parses to an empty array leaves the placeholder text,
            // while bonus_json still keeps that string.
            if (bonusString.length > 0) {
                mBinding.etStaffmoney.text = bonusString
            } else {
                mBinding.etStaffmoney.text = "请选择  >"

            }
        } else if (refreshMsgNum.title == "业绩退款" && refreshMsgNum.url.length > 0) {
            //业绩json串
            sales_json = refreshMsgNum.url
            // Sales JSON is handled the same way as bonus JSON, but it fills etStaffbackmoney
            // instead of etStaffmoney.
            Log.e("sales_json", sales_json)
            val bonusList = JSON.parseArray(
                refreshMsgNum.url,
                ReturnBonusData::class.java
            );
            var bonusString = ""
            for (bean in bonusList) {
                bonusString = (bonusString + bean.staff_name
                        + "(" + bean.value + "元)")
            }
            if (bonusString.length > 0) {
                // Each event replaces the whole label, so a second post overwrites the first one
                // and does not add to it.
                mBinding.etStaffbackmoney.text = bonusString
            } else {
                mBinding.etStaffbackmoney.text = "请选择  >"

            }
        }
    }


    /**
     * 选择收款方式
     */
    fun playdiv() {
        // Same overlay setup as staffdiv, but it shows a three-column grid of payment modes.
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_play, null, false)
        SupportMultipleScreensUtil.scale(view)
        popupWindow = PopupWindow(view, -1, -1, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        //设置PopupWindow外部区域是否可触摸,需要设置setFocusable和setBackgroundDrawable都起作用
        popupWindow.isOutsideTouchable = true //点击外部popueWindow消失
        popupWindow.isTouchable = true //true可点击
        val v = view.findViewById<View>(R.id.view)
        v.background.alpha = 80
        v.setOnClickListener { popupWindow.dismiss() }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val iv = view.findViewById<ImageView>(R.id.iv)
        tvTitle.text = "选择收款方式"
        iv.setOnClickListener { popupWindow.dismiss() }
        val rv_data = view.findViewById<RecyclerView>(R.id.rlv_data)
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        rv_data.layoutManager = gridLayoutManager
        val adapter =
            PlayAdapter(this, playModeListBean)
        rv_data.adapter = adapter
        // The picked mode's id becomes paymodel, the value checkInfo requires to be nonzero and
        // backMoney sends as refund_pay_type.
        adapter.setOnItemClickListener { itemView, listBean ->
            paymodel = listBean.id
            mBinding.tvPayType.text = listBean.name
            popupWindow.dismiss()
        }
    }


    /**
     * Appends the returned modes to playModeListBean; a payment popup opened before this request
     * succeeds shows only what has loaded so far.
     */
    private fun getplay() {
        OkGo.post<CommonResponse<PlayModeBean>>(Constants.PLAYMODE)
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<PlayModeBean>>(this@MemberBackMoneyActivity) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<CommonResponse<PlayModeBean>>) {
                    // The base callback runs first, then the list is appended to.
                    super.onSuccess(response)

                    playModeListBean.addAll(response.body().data.list)

                }

                override fun onError(response: com.lzy.okgo.model.Response<CommonResponse<PlayModeBean>>) {
                    super.onError(response)

                }


            })
    }
}

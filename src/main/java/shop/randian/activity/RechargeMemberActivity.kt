/*
 * Records a recharge for one member's card: it gathers the card, amount, payment mode, staff
 * shares and optional rank, then posts them in a single request. initData reads the member from
 * the intent and starts loading payment modes; initView fills the header and registers for
 * EventBus; doBusiness loads the member's valid cards and the group config, which decides which
 * optional rows appear. A card picked in the picker arrives through selectCard, and staff JSON
 * arrives as a RefreshEvent in getBonusJson; both update fields that recharge later sends. The
 * payment and rank pickers share one popupWindow field, rebuilt on each open.
 */
package shop.randian.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import java.net.URLEncoder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import shop.randian.R
import shop.randian.adapter.VipRankAdapter
import shop.randian.adapter.member.PlayAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.PerformanceData
import shop.randian.bean.ServicerBean
import shop.randian.bean.VipInfoData
import shop.randian.bean.member.BounsListBean
import shop.randian.bean.member.MemberDetailsBean
import shop.randian.bean.member.PlayModeBean
import shop.randian.bean.member.PlayModeListBean
import shop.randian.bean.member.StaffListBean
import shop.randian.bean.settele.BonusData
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityRechargeMemberBinding
import shop.randian.event.RefreshEvent
import shop.randian.utils.Constants
import shop.randian.utils.SupportMultipleScreensUtil
import shop.randian.view.AllCardsPop

class RechargeMemberActivity : BaseActivity<ActivityRechargeMemberBinding>() {
    /**
     * Read from the intent, 0 when absent; it is sent with the card list, member details and
     * recharge requests.
     */
    var vip_id = 0
    /**
     * Stays 0 until a rank is tapped in vipRankdiv, and is sent as vip_rank in every recharge,
     * chosen or not.
     */
    var vip_rank_id = 0
    var vip_name: String = ""
    var vip_mobile: String = ""
    var vip_rank_cn: String = ""
    /**
     * Only selectCard replaces this default, with the picked card's type; the value is sent as
     * vip_card_type.
     */
    var vip_card_type = "account"
    /**
     * 0 until selectCard runs, so a recharge before any pick sends card id 0.
     */
    var card_id = 0
    /**
     * Remaining uses of the picked times card, set only in selectCard's times-card branch and used
     * for the before and after totals in the +/- summaries.
     */
    var oldnum = 0
    /**
     * Times to add to a times card: starts at 1, is reset to 1 on every card pick, and never drops
     * below 1 through tvReduce.
     */
    var num = 1
    /**
     * Cards from doBusiness, handed to AllCardsPop when the card picker opens.
     */
    var list: List<MemberDetailsBean.VipCards> = ArrayList()
    /**
     * Filled by getplay and shown by the PlayAdapter built in playdiv; addAll appends, so each
     * getplay call adds to what is already here.
     */
    val playModeListBean = ArrayList<PlayModeListBean>()

    /**
     * 0 means no payment mode chosen yet, which checkInfo rejects; the row click in playdiv sets
     * it to the mode's id.
     */
    private var playmode = 0
    private val staffListBeans = ArrayList<StaffListBean>()
    private val bounsListBeans = ArrayList<BounsListBean>()

    /**
     * Both pickers reassign this field to a fresh PopupWindow before it is shown, so only the most
     * recently opened picker is reachable through it.
     */
    private var popupWindow = PopupWindow()

    private var bouns = "0"
    private var bouns_type = 1


    private var staffid = 0;

    /**
     * Raw JSON arrays taken from RefreshEvent; each is URL-encoded into the matching web page
     * address and posted unchanged on recharge, and stays empty until an event arrives.
     */
    private var bonus_json = ""
    private var sales_json = ""

    /**
     * Filled only when getConfig sees automatic upgrade "-1"; the rank picker's adapter reads this
     * same list.
     */
    val vipRankList = ArrayList<VipInfoData>()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // getplay does not use the member fields, so it can start before they are read from the
        // intent.
        getplay()

        // Missing extras fall back to 0 and empty strings, so later requests still run with these
        // defaults.
        vip_id = this.intent.getIntExtra("vip_id", 0)
        vip_name = this.intent.getStringExtra("vip_name") ?: ""
        vip_mobile = this.intent.getStringExtra("vip_mobile") ?: ""
        vip_rank_cn = this.intent.getStringExtra("vip_rank_cn") ?: ""
        Log.e("vip_id", vip_id.toString())
        Log.e("vip_id", vip_name.toString())
        Log.e("vip_id", vip_mobile.toString())
        Log.e("vip_id", vip_rank_cn.toString())

    }

    override fun setImmersionBar() {
        super.setImmersionBar()
        // Colours the status bar with the primary colour and uses light status bar icons.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(false, 0.2f).init()
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Sets the settle button label to 充值 and makes it clickable before any request is made.
        clickable()
        // Must stay paired with the unregister in onDestroy; selectCard and getBonusJson only
        // receive events while registered.
        EventBus.getDefault().register(this)

        mBinding.tvTitle.text = "充值"
        mBinding.tvName.text = vip_name
        mBinding.tvMobile.text = vip_mobile
        mBinding.tvUsagenum.text = num.toString()
        applyDebouncingClickListener(
            mBinding.llBack,
            mBinding.tvReduce,
            mBinding.tvAdd,
            mBinding.checkCardTv,
            mBinding.rlPlay,
            mBinding.rlAttribution,
            mBinding.rlCommission,
            mBinding.checkCardTv,
            mBinding.tvSsettle,
            mBinding.rlVipRank
        )

        // If the caller did not pass a rank name, getVipInfo fetches it and writes it onto the
        // card badge.
        if (TextUtils.isEmpty(vip_rank_cn)) {
            getVipInfo()
        }

    }

    override fun doBusiness() {
        // Loads the member's valid cards and shows the first one in the list on the card view; the
        // cards are also stored for the picker.
        OkGo.get<CommonResponse<List<MemberDetailsBean.VipCards>>>(Constants.ALLCARDS)
            .params(HttpParamsBean.params())
            .params("type", "valid")
            .params("vip_id", vip_id)
            .execute(object : JsonCallback<CommonResponse<List<MemberDetailsBean.VipCards>>>(this) {
                override fun onSuccess(response: Response<CommonResponse<List<MemberDetailsBean.VipCards>>>) {
                    val data = response.body().data
                    // The card background is used as a GradientDrawable and recoloured with the
                    // card's bgcolor string, which is parsed by Color.parseColor.
                    val drawable = mBinding.rechargecard.rechargecard.background as GradientDrawable
                    drawable.setColor(Color.parseColor(data[0].bgcolor))
                    mBinding.rechargecard.rechargecard.setBackgroundDrawable(drawable)
                    mBinding.rechargecard.vipCardName.text = data[0].card_name
                    mBinding.rechargecard.vipTypeNameTv.text = vip_rank_cn
                    mBinding.rechargecard.moneytv.text = "卡内余额: " + data[0].amount
                    mBinding.rechargecard.timetv.text = "有效期: " + data[0].deadline
                    list = data
                }

                override fun onError(response: Response<CommonResponse<List<MemberDetailsBean.VipCards>>>?) {
                    super.onError(response)
                }
            })

        // Starts independently of the card request, so either response may arrive first.
        getConfig()
    }

    /**
     * Each flag decides whether an optional row is shown: for example config_bonus_enable 0 hides
     * the commission row and 1 shows it, and config_vip_automatic_upgrade "-1" shows the rank row
     * and loads the ranks.
     */
    fun getConfig() {
        OkGo.get<CommonResponse<ServicerBean>>(Constants.GROUP_CONFIG)
            .params(HttpParamsBean.params())
            .execute(
                object : JsonCallback<CommonResponse<ServicerBean>>(mActivity) {
                    override fun onSuccess(response: Response<CommonResponse<ServicerBean>>) {
                        val data = response.body().data
                        //提成
                        if (data.config_bonus_enable == 0) {
                            mBinding.rlCommission.visibility = View.GONE
                        } else {
                            mBinding.rlCommission.visibility = View.VISIBLE
                        }
                        //业绩(归属人)
                        if (data.config_sales_enable == 0) {
                            mBinding.rlAttribution.visibility = View.GONE
                        } else {
                            mBinding.rlAttribution.visibility = View.VISIBLE
                        }

                        //会员等级
                        if (data.config_vip_automatic_upgrade == "-1") {
                            mBinding.rlVipRank.visibility = View.VISIBLE
                            getVipRank()
                        } else {
                            mBinding.rlVipRank.visibility = View.GONE
                        }
                    }

                    override fun onError(response: Response<CommonResponse<ServicerBean>>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * Unlike the other requests, this one adds no HttpParamsBean params, and addAll appends to
     * vipRankList on each call.
     */
    fun getVipRank() {
        OkGo.get<CommonResponse<CommonBean<VipInfoData>>>(Constants.VIP_RANK_LIST)
            .execute(
                object : JsonCallback<CommonResponse<CommonBean<VipInfoData>>>(mActivity) {
                    override fun onSuccess(response: Response<CommonResponse<CommonBean<VipInfoData>>>) {
                        val list = response.body().data.list
                        vipRankList.addAll(list)
                    }

                    override fun onError(response: Response<CommonResponse<CommonBean<VipInfoData>>>?) {
                        super.onError(response)
                    }
                })
    }

    /**
     * Views are matched by identity, and at most one branch runs per click.
     */
    override fun onDebouncingClick(view: View) {
        if (view === mBinding.llBack) {
            finish()
            //选择会员卡
        } else if (view === mBinding.checkCardTv) {
            // The chosen card comes back through selectCard, which subscribes to
            // MemberDetailsBean.VipCards events.
            XPopup.Builder(this)
                .asCustom(AllCardsPop(this, list, vip_rank_cn))
                .show()
            //选择收款方式
        } else if (view === mBinding.rlPlay) {
            // playdiv builds a new popup each time, which is then anchored to the bottom of the
            // window.
            playdiv()
            popupWindow!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        } else if (view === mBinding.rlAttribution) {
            // The current sales_json is passed so the page can start from the earlier choice;
            // getBonusJson stores new values from RefreshEvent titled 业绩金额.
            WebActivity.run(mActivity, Constants.SELPERS + "?sales=" + URLEncoder.encode(sales_json, "UTF-8"), "")
        } else if (view === mBinding.rlCommission) {
            // Same pattern for commission: bonus_json goes out in the query, and RefreshEvent
            // titled 提成金额 brings the new value back.
            WebActivity.run(mActivity, Constants.SELBONUS + "?bonus=" + URLEncoder.encode(bonus_json, "UTF-8"), "")
        } else if (view === mBinding.rlVipRank) {
            vipRankdiv()
            popupWindow!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            //次卡充值次数-
        } else if (view === mBinding.tvReduce) {
            // With oldnum 5 and num 3, tapping reduce gives num 2 and the summary 5, 2 and 7; at
            // num 1 only a toast is shown.
            if (num == 1) {
                ToastUtils.showShort("不能再减少了")
            } else {
                num--
                mBinding.tvUsagenum.text = num.toString()
                SpanUtils.with(mBinding.rechargeCardTv)
                    .append("卡内剩余: ").append(oldnum.toString() + "次 ").setForegroundColor(Color.parseColor("#FF0000"))
                    .append("本次充值: ").append(num.toString() + "次 ").setForegroundColor(Color.parseColor("#ff0000"))
                    .append("充值后剩余: ").append((oldnum + num).toString() + "次").setForegroundColor(Color.parseColor("#ff0000"))
                    .create()
            }
            //次卡充值次数+
        } else if (view === mBinding.tvAdd) {
            // There is no upper bound; with oldnum 5 and num 1, a tap gives 2 and a total of 7.
            num++
            mBinding.tvUsagenum.text = num.toString()
            SpanUtils.with(mBinding.rechargeCardTv)
                .append("卡内剩余: ").append(oldnum.toString() + "次 ").setForegroundColor(Color.parseColor("#FF0000"))
                .append("本次充值: ").append(num.toString() + "次 ").setForegroundColor(Color.parseColor("#ff0000"))
                .append("充值后剩余: ").append((oldnum + num).toString() + "次")
                .setForegroundColor(Color.parseColor("#ff0000"))
                .create()
        } else if (view === mBinding.tvSsettle) {
            recharge()
        }
    }

    private fun getplay() {
        // POSTs for the payment modes and appends the returned list to playModeListBean for
        // playdiv to show.
        OkGo.post<CommonResponse<PlayModeBean>>(Constants.PLAYMODE)
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<PlayModeBean>>(this) {
                override fun onSuccess(response: Response<CommonResponse<PlayModeBean>>) {
                    super.onSuccess(response)
                    playModeListBean.addAll(response.body().data.list)
                }

                override fun onError(response: Response<CommonResponse<PlayModeBean>>?) {
                    super.onError(response)
                }
            })
    }

    //支付模式
    fun playdiv() {
        // Inflates the payment sheet, scales it for the screen and wraps it in a full-screen
        // focusable popup.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_play, null, false)
        SupportMultipleScreensUtil.scale(view)
        popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isTouchable = true
        val view1 = view.findViewById<View>(R.id.view)
        // The R.id.view layer is dimmed to alpha 80 and dismisses the popup when tapped, as the
        // back icon also does.
        view1.background.alpha = 80
        view1.setOnClickListener { popupWindow!!.dismiss() }

        val title = view.findViewById<TextView>(R.id.Share_title)
        val back = view.findViewById<ImageView>(R.id.iv_back)
        title.text = "选择收款方式"
        back.setOnClickListener {
            popupWindow!!.dismiss()
        }
        val rlv = view.findViewById<RecyclerView>(R.id.rlv_data)
        // Payment modes are laid out three per row.
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.orientation = RecyclerView.VERTICAL
        rlv.layoutManager = layoutManager
        val fdAdapter = PlayAdapter(this, playModeListBean)
        rlv.adapter = fdAdapter
        // Picking a mode stores its id for the request, shows its name and closes the sheet.
        fdAdapter.setOnItemClickListener { view, data ->
            playmode = data.id
            mBinding.tvPaymode.text = data.name
            popupWindow!!.dismiss()
        }
    }

    /**
     * POSTING delivers on the posting thread, and this method updates views directly, so the
     * VipCards event has to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun selectCard(bean: MemberDetailsBean.VipCards) {
        // The count resets on every pick, so a count from the previous card is never carried over.
        num = 1
        mBinding.tvUsagenum.text = num.toString()
        // Account cards show the give-money and rank rows with the member's rank on the badge;
        // rcard hides the rank row; any other type is treated as a times card.
        if (bean.type == "account") {
            mBinding.rlGiveMoney.visibility = View.VISIBLE
            mBinding.rechargecard.vipTypeNameTv.setBackgroundResource(R.drawable.card_type)
            mBinding.selectRechargeCard.visibility = View.GONE
            mBinding.rechargecard.vipTypeNameTv.text = vip_rank_cn
            mBinding.rechargecard.moneytv.text = "卡内余额: " + bean.amount + "元"
            mBinding.rlVipRank.visibility = View.VISIBLE
        } else if (bean.type == "rcard") {
            mBinding.rlGiveMoney.visibility = View.VISIBLE
            mBinding.rechargecard.vipTypeNameTv.setBackgroundResource(R.drawable.card_type)
            mBinding.selectRechargeCard.visibility = View.GONE
            mBinding.rechargecard.vipTypeNameTv.text = "储值卡"
            mBinding.rechargecard.moneytv.text = "卡内余额: " + bean.amount + "元"
            mBinding.rlVipRank.visibility = View.GONE
        } else {
            // For a times card, remain 4 gives oldnum 4 and a first summary of 4, 1 and 5, while
            // the give-money and rank rows are hidden and the count selector is shown.
            oldnum = bean.remain.toInt()
            mBinding.rlGiveMoney.visibility = View.GONE
            mBinding.rlVipRank.visibility = View.GONE
            mBinding.cardNameTv.text = bean.card_name
            mBinding.rechargecard.vipTypeNameTv.setBackgroundResource(R.drawable.card_type)
            mBinding.selectRechargeCard.visibility = View.VISIBLE
            mBinding.rechargecard.vipTypeNameTv.text = "次卡"
            mBinding.rechargecard.moneytv.text = "卡内剩余: " + bean.remain + "次"
            SpanUtils.with(mBinding.rechargeCardTv)
                .append("卡内剩余: ").append(bean.remain.toString() + "次 ").setForegroundColor(Color.parseColor("#FF0000"))
                .append("本次充值: ").append(num.toString() + "次 ").setForegroundColor(Color.parseColor("#ff0000"))
                .append("充值后剩余: ").append((bean.remain + num).toString() + "次")
                .setForegroundColor(Color.parseColor("#ff0000"))
                .create()
        }
        // Every card type recolours and relabels the card view the same way as the initial load in
        // doBusiness.
        val drawable = mBinding.rechargecard.rechargecard.background as GradientDrawable
        drawable.setColor(Color.parseColor(bean.bgcolor))
        mBinding.rechargecard.rechargecard.setBackgroundDrawable(drawable)
        mBinding.rechargecard.vipCardName.text = bean.card_name
        mBinding.rechargecard.timetv.text = "有效期: " + bean.deadline

        // These two values are what recharge sends; card_id uses !!, so a card with a null card_id
        // throws here.
        vip_card_type = bean.type
        card_id = bean.card_id!!
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriptions made in initView so the bus drops this finished activity.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Checks only that the amount field is non-empty and that a payment mode was picked, showing a
     * toast and returning false for the first one that fails.
     */
    fun checkInfo(): Boolean {
        if (TextUtils.isEmpty(mBinding.tvBonus.text.toString())) {
            ToastUtils.showShort("请输入充值金额")
            return false
        }
        if (playmode == 0) {
            ToastUtils.showShort("请选择收款方式")
            return false
        }
        return true
    }

    fun recharge() {
        if (!checkInfo()) {
            return
        }
        // The button is disabled before the request and re-enabled in onFinish, whether the
        // request succeeds or fails.
        unClickable()
        OkGo.post<CommonResponse<Void>>(Constants.MEMBERRECHARGE)
            .params(HttpParamsBean.params())
            .params("vip_id", vip_id)
            .params("vip_card_type", vip_card_type)
            .params("vip_card_id", card_id)
            .params("real_amount", mBinding.tvBonus.text.toString())
            .params("give_amount", mBinding.etGivemoney.text.toString())
            .params("card_times", num)
            .params("bill_staff_bonus", bonus_json)
            .params("bill_staff_sales", sales_json)
            .params("pay_type", playmode)
            .params("note", mBinding.etNote.text.toString())
            .params("vip_rank", vip_rank_id)
            .execute(object : JsonCallback<CommonResponse<Void>>(mActivity) {
                // On success a toast is shown and the screen closes; onError only calls the base
                // handler.
                override fun onSuccess(response: Response<CommonResponse<Void>>?) {
                    super.onSuccess(response)
                    ToastUtils.showShort("充值成功")
                    finish()
                }

                override fun onError(response: Response<CommonResponse<Void>>?) {
                    super.onError(response)
                }

                override fun onFinish() {
                    super.onFinish()
                    clickable()
                }
            })
    }

    // 获取会员信息
    fun getVipInfo() {
        // Fetches member details only to get the rank name, then updates vip_rank_cn and the card
        // badge.
        OkGo.get<CommonResponse<MemberDetailsBean>>(Constants.MEMBERDETAILS)
            .params(HttpParamsBean.params())
            .params("vip_id", vip_id)
            .execute(object : JsonCallback<CommonResponse<MemberDetailsBean>>(this) {
                override fun onSuccess(response: Response<CommonResponse<MemberDetailsBean>>) {
                    vip_rank_cn = response.body().data.vip_rank_cn
                    mBinding.rechargecard.vipTypeNameTv.text = vip_rank_cn
                }

                override fun onError(response: Response<CommonResponse<MemberDetailsBean>>?) {
                    super.onError(response)
                }
            })
    }

    //刷新员工
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getBonusJson(event: RefreshEvent) {
        // Only known titles with non-empty JSON are handled, so an empty result leaves the earlier
        // JSON and label in place.
        if (event.title == "提成金额" && event.url.length > 0) {
            bonus_json = event.url
            val parseArray = JSON.parseArray(event.url, BonusData::class.java)

            var staff_name = ""
            // Entries are joined with no separator, and type 2 is shown as a percent while other
            // types are shown in 元; for example A(type 2, 10) then B(type 1, 5) gives A(10%)B(5元),
            // and an empty array gives 请选择.
            parseArray.forEach { data ->
                if (data.type == 2) {
                    staff_name += data.staff_name + "(" + data.bonus + "%)"
                } else {
                    staff_name += data.staff_name + "(" + data.bonus + "元)"
                }
            }
            if (staff_name.length > 0) {
                mBinding.tvCommission.text = staff_name
            } else {
                mBinding.tvCommission.text = "请选择"
            }
        } else if (event.title == "业绩金额" && event.url.length > 0) {
            sales_json = event.url
            Log.e("sales_json", sales_json)
            val parseArray = JSON.parseArray(event.url, PerformanceData::class.java)

            var staff_name = ""
            // Same labelling as the commission branch, but it reads the sales field into the
            // attribution row.
            parseArray.forEach { data ->
                if (data.type == 2) {
                    staff_name += data.staff_name + "(" + data.sales + "%)"
                } else {
                    staff_name += data.staff_name + "(" + data.sales + "元)"
                }
            }
            if (staff_name.length > 0) {
                mBinding.tvAttribution.text = staff_name
            } else {
                mBinding.tvAttribution.text = "请选择"
            }
        }
    }

    fun vipRankdiv() {
        // Built like playdiv from the dialog_owner layout, with four ranks per row; a tap shows
        // the rank name and stores its id, using !! on viprank_id.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_owner, null, false)
        SupportMultipleScreensUtil.scale(view)
        popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isTouchable = true
        val view1 = view.findViewById<View>(R.id.view)
        view1.background.alpha = 80
        view1.setOnClickListener { popupWindow!!.dismiss() }

        val title = view.findViewById<TextView>(R.id.Share_title)
        val back = view.findViewById<ImageView>(R.id.iv_back)
        title.text = "选择会员等级"
        back.setOnClickListener {
            popupWindow!!.dismiss()
        }
        val rlv = view.findViewById<RecyclerView>(R.id.rlv_data)
        val layoutManager = GridLayoutManager(this, 4)
        layoutManager.orientation = RecyclerView.VERTICAL
        rlv.layoutManager = layoutManager
        val rankAdapter = VipRankAdapter(this, vipRankList)
        rlv.adapter = rankAdapter
        rankAdapter.setOnItemClickListener { view, data ->
            mBinding.tvRank.text = data.viprank_name
            vip_rank_id = data.viprank_id!!
            popupWindow!!.dismiss()
        }
    }


    /**
     * Sets the label back to 充值 and allows clicks again after a recharge request finishes.
     */
    fun clickable() {
        mBinding.tvSsettle.setText("充值")
        mBinding.tvSsettle.isClickable = true
    }

    /**
     * Shows 充值中... and turns off clicks on the settle button while the recharge request is
     * pending.
     */
    fun unClickable() {
        mBinding.tvSsettle.setText("充值中...")
        mBinding.tvSsettle.isClickable = false
    }
}

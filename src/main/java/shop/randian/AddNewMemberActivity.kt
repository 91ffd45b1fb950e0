/*
 * Lets staff create a new member: it gathers name, phone, birthday, sex, car number, remark,
 * avatar and chosen coupons, checks name and phone, and posts them to the member-creation
 * endpoint. The valid coupon list is fetched in doBusiness, and the coupon popup later copies
 * picks from it into a second list that is rendered and sent on save. Payment mode, staff,
 * commission and rank pickers all share one popupWindow field, which each builder replaces before
 * the click handler shows it. The avatar comes back from MemberAvatarActivity through an EventBus
 * event, so the activity registers in initView and unregisters in onDestroy. After a successful
 * save, a follow-up popup routes to card opening or recharge, and every one of its choices
 * finishes this screen.
 */
package shop.randian

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import es.dmoral.toasty.Toasty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shop.randian.activity.CardOpenActivity
import shop.randian.activity.member.MemberAvatarActivity
import shop.randian.activity.member.VipRechargeActivity
import shop.randian.adapter.VipRankAdapter
import shop.randian.adapter.member.BounsAdapter
import shop.randian.adapter.member.PlayAdapter
import shop.randian.adapter.member.StaffAdapter
import shop.randian.base.BaseActivity
import shop.randian.event.AvatarEventBean
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.ServicerBean
import shop.randian.bean.VipInfoBean
import shop.randian.bean.VipInfoData
import shop.randian.bean.member.BounsListBean
import shop.randian.bean.member.CouponBean
import shop.randian.bean.member.CouponListBean
import shop.randian.bean.member.PlayModeListBean
import shop.randian.bean.member.StaffListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityAddNewMemberBinding
import shop.randian.datepicker.CustomDatePicker
import shop.randian.datepicker.DateFormatUtils
import shop.randian.utils.Constants
import shop.randian.utils.StringUtil
import shop.randian.utils.SupportMultipleScreensUtil
import shop.randian.utils.TimeUtil
import shop.randian.view.ConfirmDialog
import shop.randian.view.CouponPop
import shop.randian.view.DepositPop
import shop.randian.view.Sexpop

/**
 * The base class supplies mBinding, mActivity, the lifecycle hooks overridden below and the
 * debounced click routing that ends in onDebouncingClick.
 */
class AddNewMemberActivity : BaseActivity<ActivityAddNewMemberBinding>() {

    /**
     * Built once in initData and reused for every birthday tap; it writes the chosen date straight
     * into tvBirthday.
     */
    var mTimerPicker: CustomDatePicker? = null
    /**
     * Set only by the payment-mode picker from the chosen item's id; 0 until a pick is made.
     */
    private var playmode: Int = 0
    private var staffid: Int = 0
    /**
     * Sent as vip_rank on save, so it stays 0 unless the rank picker is used.
     */
    var vip_rank: Int = 0
    /**
     * Every valid coupon returned by getcoupon; results are appended, so it is empty until that
     * request succeeds.
     */
    val couponListBeans = ArrayList<CouponListBean>()
    /**
     * Coupons the user has picked, in pick order; it drives the rows in llCoupon and the ids sent
     * on save.
     */
    val selcouponList = ArrayList<CouponListBean>()

    val vipRankList = ArrayList<VipInfoData>()
    private val playModeListBean = ArrayList<PlayModeListBean>()
    private val staffListBeans = ArrayList<StaffListBean>()
    private val bounsListBeans = ArrayList<BounsListBean>()

    override fun initData(savedInstanceState: Bundle?) {
        initTimerPicker()
    }

    private fun initTimerPicker() {
        // The picker's upper bound is the current moment, so a future birthday cannot be chosen.
        val now: String = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        // The lower bound is January 1st, a hundred years before the year TimeUtil reports: a year
        // Y gives "(Y-100)-01-01 00:00".
        val min = (TimeUtil.getTimeInt("yyyy") - 100).toString() + "-01-01 00:00"
        mTimerPicker = CustomDatePicker(
            this,
            { timestamp -> mBinding.tvBirthday.text = DateFormatUtils.long2Str(timestamp, false) },
            min,
            now
        )
        // Lets the picker be closed without choosing, leaving tvBirthday unchanged.
        mTimerPicker?.setCancelable(true)
        //不显示时和分
        mTimerPicker?.setCanShowPreciseTime(false)
        //允许循环滚动
        mTimerPicker?.setScrollLoop(true)
        //允许滚动动画
        mTimerPicker?.setCanShowAnim(true)
    }

    /**
     * Starts as an empty window; each picker builder below swaps in a fresh one, so this always
     * holds the most recently built popup.
     */
    private var popupWindow: PopupWindow = PopupWindow()
    /**
     * Together with bouns_type, holds the commission chosen in bounsdiv; bouns_type becomes 3 when
     * the custom entry is picked.
     */
    private var bouns: String = "0"
    private var bouns_type: Int = 1;
    /**
     * selectIcon and mode are filled from the avatar event and passed back to
     * MemberAvatarActivity, so it opens with the current choice.
     */
    private var selectIcon = "";
    private var mode = "";
    /**
     * birthday and sex are recomputed from the on-screen text each time sub runs, so their
     * starting values are never sent.
     */
    var birthday = "";
    var sex = 1;
    /**
     * Server-side avatar name from the avatar event; it is sent as an empty string if no avatar
     * was chosen.
     */
    var vip_avatar = "";

    override fun onDebouncingClick(v: View?) {
        // Matches the clicked view by identity against the bound views; only views registered in
        // initView arrive here.
        when (v) {
            mBinding.addTop.llBack -> {
                finish()
            }
            mBinding.addTop.rlRight -> {
                showAllInPop()
            }
            mBinding.rlBirthday -> {
                mTimerPicker?.show(mBinding.tvBirthday.text.toString())
            }
            mBinding.rlSex -> {
                selectSexpop()
            }
            // Coupons load asynchronously, so a tap before the list arrives, or when the store has
            // none, only shows the add-coupons-first toast.
            mBinding.tvCoupon -> {
                if (couponListBeans.size > 0) {
                    seleceCouponPop()
                } else Toasty.normal(this, "请先添加优惠券").show()
            }
            mBinding.tvSave -> {
                sub()
            }
            mBinding.rlPlay -> {
                // The builder must run first because it replaces popupWindow; showing before it
                // would display the previous popup or the empty initial window.
                playdiv()
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            }
            mBinding.rlAttribution -> {
                staffdiv()
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            }
            mBinding.rlCommission -> {
                bounsdiv()
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            }
            mBinding.setIconRl -> {
                // The avatar screen does not return a result here; its choice comes back through
                // the EventBus subscriber setIcon.
                val i = Intent(mActivity, MemberAvatarActivity::class.java)
                i.putExtra("select", selectIcon)
                i.putExtra("mode", mode)
                startActivity(i)
            }
            mBinding.rlVipRank -> {
                vipRankdiv()
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            }
        }
    }


    private fun seleceCouponPop() {
        // Each pick is appended to selcouponList with no duplicate check, so choosing the same
        // coupon twice adds two rows and sends its id twice.
        XPopup.Builder(this).asCustom(CouponPop(this, couponListBeans).setSelectCoupon {
            selcouponList.add(it)
            addView()
        }).show()
    }

    private fun selectSexpop() {
        XPopup.Builder(this)
            .asCustom(Sexpop(this).setSexSelListener {
                // The popup reports 1 for male; any other value shows female, and sub later turns
                // this text back into 1 or 2.
                if (it == 1) {
                    mBinding.tvSex.text = "男"
                } else {
                    mBinding.tvSex.text = "女"
                }
            }
            ).show()
    }

    fun showAllInPop() {
        // A notice-only dialog: the negative button is hidden and dismissing it does nothing else.
        ConfirmDialog(this, null)
            .setDissMissDialog { }
            .setTitle("提示")
            .setContent("因每家门店的会员数据格式不统一，批量导入需联系客服为你手动导入，此项服务是免费的，请在“我的”页面联系客服操作！")
            .setPositiveButton("我知道了").setHideNegative().show()
    }


    override fun doBusiness() {
        // Only the coupon list is fetched up front; the pickers read their own lists when opened.
        getcoupon()
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        // Registration is needed for setIcon to receive avatar events; onDestroy removes it.
        EventBus.getDefault().register(this)
        // onDestroy unregisters mActivity, so it has to point at this same instance for the
        // unregister to match this registration.
        mActivity = this
        mBinding.addTop.tvMenuname.text = "新开会员"
        mBinding.addTop.tvRight.text = "批量导入"
        // The rank row starts hidden, and getConfig also leaves it hidden in both branches.
        mBinding.rlVipRank.visibility = View.GONE
        mBinding.addTop.tvRight.setTextColor(Color.parseColor("#6666FF"))
        applyDebouncingClickListener(mBinding.addTop.llBack,
            mBinding.rlBirthday,
            mBinding.rlSex,
            mBinding.addTop.rlRight,
            mBinding.tvCoupon,
            mBinding.tvSave,
            mBinding.rlPlay,
            mBinding.rlAttribution,
            mBinding.rlCommission,
            mBinding.setIconRl, mBinding.rlVipRank
        )
    }

    fun getConfig() {
        OkGo.get<CommonResponse<ServicerBean>>(Constants.GROUP_CONFIG)
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<ServicerBean>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<ServicerBean>>) {
                    // Only the value "-1" loads the rank list; any other value leaves vipRankList
                    // empty.
                    when (response.body().data.config_vip_automatic_upgrade) {
                        "-1" -> {
                            mBinding.rlVipRank.visibility = View.GONE
                            getVipRank()
                        }
                        else -> {
                            mBinding.rlVipRank.visibility = View.GONE
                        }
                    }
                }

                override fun onError(response: Response<CommonResponse<ServicerBean>>) {
                    super.onError(response)
                }
            })
    }


    fun getVipRank() {
        OkGo.get<CommonResponse<CommonBean<VipInfoData>>>(Constants.VIP_RANK_LIST)
            .execute(object :
                JsonCallback<CommonResponse<CommonBean<VipInfoData>>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<CommonBean<VipInfoData>>>) {
                    // Results are appended, so calling this again would repeat every rank in the
                    // picker.
                    val list = response.body().data.list
                    vipRankList.addAll(list)

                }

                override fun onError(response: Response<CommonResponse<CommonBean<VipInfoData>>>) {
                    super.onError(response)
                }
            })
    }

    private fun getcoupon() {
        OkGo.post<CommonResponse<CouponBean>>(Constants.COUPONLIST)
            .params(HttpParamsBean.params())
            .params("scene", "valid")
            .execute(object : JsonCallback<CommonResponse<CouponBean>>(this) {
                override fun onSuccess(response: Response<CommonResponse<CouponBean>>) {
                    super.onSuccess(response)

                    val body: CouponBean = response.body().data

                    couponListBeans.addAll(body.list)
                }

                override fun onError(response: Response<CommonResponse<CouponBean>>) {
                    super.onError(response)
                }
            })
    }


    @SuppressLint("SetTextI18n")
    fun addView() {
        // The whole coupon area is rebuilt from selcouponList on every change, so the rows always
        // match the list and each row's index is current.
        mBinding.llCoupon.removeAllViews()
        for (i in selcouponList.indices) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_coupon, null, false)
            val textView: TextView = view.findViewById(R.id.tv_value)
            val textView2: TextView = view.findViewById(R.id.tv_name)
            val textView3: TextView = view.findViewById(R.id.tv_use)
            val imageView: ImageView = view.findViewById(R.id.iv_del)
            // Category "1" is shown as an amount and "2" as a discount: a coupon_val of "5" gives
            // "￥5元" in the first case and "5折" in the second, and any other category shows the
            // exchange label.
            if (selcouponList[i].coupon_category == "1") {
                textView.text = "￥" + selcouponList[i].coupon_val + "元"
            } else if (selcouponList[i].coupon_category == "2") {
                textView.text = selcouponList[i].coupon_val + "折"

            } else {
                textView.text = "兑换"

            }
            // Category "3" coupons show the linked goods name; all others show their minimum-spend
            // text.
            if (selcouponList[i].coupon_category == "3") {
                textView3.text = selcouponList[i].goods_name

            } else textView3.text = selcouponList[i].coupon_minimum_cn

            textView2.text = selcouponList[i].coupon_name
            // The captured index i is valid only until the list changes, which is why removal is
            // followed at once by a full rebuild.
            imageView.setOnClickListener {
                selcouponList.removeAt(i)
                addView()
            }
            // Applied before adding so the inflated row gets the same screen scaling as the rest
            // of the layout.
            SupportMultipleScreensUtil.scale(view)
            mBinding.llCoupon.addView(view)
        }
    }

    fun sub() {

        // Validation runs first and shows its own toast, so a failed check sends nothing.
        if (isSave()) {
            val list = ArrayList<String>()
            for (i in selcouponList.indices) {
                // Only coupon ids are sent, in the order they were picked.
                list.add(selcouponList[i].coupon_id.toString())
            }
            // "选填" is the field's placeholder text, so an untouched birthday is sent as an empty
            // string.
            birthday = if (mBinding.tvBirthday.text.toString() == "选填") "" else mBinding.tvBirthday.text.toString()
            // Any text other than "男" is sent as 2, so the default text of tvSex decides the
            // gender when the sex popup is never used.
            sex = if (mBinding.tvSex.text.toString() == "男") 1 else 2
            OkGo.post<CommonResponse<VipInfoBean>>(Constants.ADDVIP)
                .params(HttpParamsBean.params())
                .params("vip_avatar", vip_avatar)
                .params("vip_name", mBinding.etName.text.toString())
                .params("vip_mobile", mBinding.etPhone.text.toString())
                .params("vip_birthday", birthday).params("vip_gender", sex)
                .params("vip_rank", vip_rank)
                .params("vip_car_num", mBinding.etCarNumber.text.toString())
                .addUrlParams("vip_coupon_ids[]", list)
                .params("vip_note", mBinding.etRemark.text.toString())
                .execute(object : JsonCallback<CommonResponse<VipInfoBean>>(this) {
                    override fun onSuccess(response: Response<CommonResponse<VipInfoBean>>) {
                        super.onSuccess(response)

                        // The returned member data is captured so that both follow-up screens can
                        // receive its name, id and mobile.
                        val body: VipInfoBean = response.body().data
                        XPopup.Builder(mActivity).asCustom(
                            DepositPop(mActivity).setSelectMemberOpenCardListener {
                                val i = Intent(mActivity, CardOpenActivity::class.java)
                                i.putExtra("vip_name", body.vip_name)
                                i.putExtra("vip_id", body.vip_id)
                                i.putExtra("vip_mobile", body.vip_mobile)
                                startActivity(i)
                                // finish follows startActivity so that going back from the next
                                // screen does not return to this form, which would allow a
                                // duplicate save.
                                finish()
                            }.setSelectMemberRechargeListener {
                                val i = Intent(mActivity, VipRechargeActivity::class.java)
                                i.putExtra("vip_name", body.vip_name)
                                i.putExtra("vip_id", body.vip_id)
                                i.putExtra("vip_mobile", body.vip_mobile)
                                // Recharge is opened with an empty rank label, since no rank name
                                // is available from this screen.
                                i.putExtra("vip_rank_cn", "")
                                startActivity(i)
                                finish()
                            }.setcloseListener {
                                finish()
                            }
                        ).show()
                    }

                    override fun onError(response: Response<CommonResponse<VipInfoBean>>) {
                        super.onError(response)
                    }
                })

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(mActivity)
    }


    fun isSave(): Boolean {
        // Name is checked before phone, so only the first failing field shows a toast; a name of
        // only spaces is not empty and passes.
        if (mBinding.etName.text.toString().isEmpty()) {
            Toast.makeText(this, "请填写会员姓名", Toast.LENGTH_LONG).show()
            return false
        }
        // Phone format is decided entirely by StringUtil.isMobilephone.
        if (!StringUtil.isMobilephone(mBinding.etPhone.text.toString())) {
            Toast.makeText(this, "请正确输入手机号", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    fun playdiv() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_play, null, false)
        SupportMultipleScreensUtil.scale(view)
        // Full-screen and focusable, so the popup takes touches and the back key, and the dimmed
        // backdrop view covers the whole screen.
        popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
        //设置popupWindow的背景
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置点击popupWindow外屏幕，使其消失
        popupWindow.setOutsideTouchable(true)
        popupWindow.isTouchable = true
        val viewphoto: View = view.findViewById(R.id.view)
        // Alpha 80 out of 255 gives the backdrop a light tint; tapping it closes the popup the
        // same way the close icon does.
        viewphoto.background.alpha = 80
        viewphoto.setOnClickListener { popupWindow.dismiss() }

        val title: TextView = view.findViewById(R.id.tv_title)
        val iv_close: ImageView = view.findViewById(R.id.iv_close)
        title.text = "选择收款方式"
        iv_close.setOnClickListener { popupWindow.dismiss() }
        val rlv_data: RecyclerView = view.findViewById(R.id.rlv_data)
        // Three columns of payment modes, read from playModeListBean as it is when the popup
        // opens.
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        rlv_data.layoutManager = gridLayoutManager
        val playAdapter =
            PlayAdapter(this, playModeListBean)
        rlv_data.adapter = playAdapter
        playAdapter.setOnItemClickListener { _, data ->
            playmode = data.id
            mBinding.tvPlay.text = data.name
            popupWindow.dismiss()
        }
    }

    fun staffdiv() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_owner, null, false)
        SupportMultipleScreensUtil.scale(view)
        popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
        //设置popupWindow的背景
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置点击popupWindow外屏幕，使其消失
        popupWindow.setOutsideTouchable(true)
        popupWindow.isTouchable = true
        val viewphoto: View = view.findViewById(R.id.view)
        viewphoto.background.alpha = 80
        viewphoto.setOnClickListener { popupWindow.dismiss() }

        val title: TextView = view.findViewById(R.id.tv_title)
        val iv_close: ImageView = view.findViewById(R.id.iv_close)
        title.text = "选择业绩归属人"
        iv_close.setOnClickListener { popupWindow.dismiss() }
        val rlv_data: RecyclerView = view.findViewById(R.id.rlv_data)
        // A single column lists staff from staffListBeans.
        val gridLayoutManager = GridLayoutManager(this, 1)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        rlv_data.layoutManager = gridLayoutManager
        val staffAdapter =
            StaffAdapter(this, staffListBeans)
        rlv_data.adapter = staffAdapter
        staffAdapter.setOnItemClickListener { _, _, data ->
            staffid = data.staff_id
            mBinding.tvAttribution.text = data.staff_name
            popupWindow.dismiss()
        }
    }


    fun vipRankdiv() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_owner, null, false)
        SupportMultipleScreensUtil.scale(view)
        popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
        //设置popupWindow的背景
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置点击popupWindow外屏幕，使其消失
        popupWindow.setOutsideTouchable(true)
        popupWindow.isTouchable = true
        val viewphoto: View = view.findViewById(R.id.view)
        viewphoto.background.alpha = 80
        viewphoto.setOnClickListener { popupWindow.dismiss() }

        val title: TextView = view.findViewById(R.id.tv_title)
        val iv_close: ImageView = view.findViewById(R.id.iv_close)
        title.text = "选择会员等级"
        iv_close.setOnClickListener { popupWindow.dismiss() }
        val rlv_data: RecyclerView = view.findViewById(R.id.rlv_data)
        // Four columns of ranks from vipRankList, which getConfig fills only when the config value
        // is "-1".
        val gridLayoutManager = GridLayoutManager(this, 4)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        rlv_data.layoutManager = gridLayoutManager
        val staffAdapter =
            VipRankAdapter(this, vipRankList)
        rlv_data.adapter = staffAdapter
        staffAdapter.setOnItemClickListener { _, data ->
            mBinding.tvViprank.text = data.viprank_name
            // This id is what sub sends as vip_rank.
            vip_rank = data.viprank_id
            popupWindow.dismiss()
        }
    }

    fun bounsdiv() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_owner, null, false)
        SupportMultipleScreensUtil.scale(view)
        popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
        //设置popupWindow的背景
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置点击popupWindow外屏幕，使其消失
        popupWindow.setOutsideTouchable(true)
        popupWindow.isTouchable = true
        val viewphoto: View = view.findViewById(R.id.view)
        viewphoto.background.alpha = 80
        viewphoto.setOnClickListener { popupWindow.dismiss() }

        val title: TextView = view.findViewById(R.id.tv_title)
        val iv_close: ImageView = view.findViewById(R.id.iv_close)
        title.text = "选择提成金额"
        iv_close.setOnClickListener { popupWindow.dismiss() }
        val rlv_data: RecyclerView = view.findViewById(R.id.rlv_data)
        // Four columns of commission options from bounsListBeans.
        val gridLayoutManager = GridLayoutManager(this, 4)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        rlv_data.layoutManager = gridLayoutManager
        val bounsAdapter =
            BounsAdapter(this, bounsListBeans)
        rlv_data.adapter = bounsAdapter
        bounsAdapter.setOnItemClickListener { _, data ->

            if (data.bonus_id != 0) {
                bouns = data.bonus_amount
                bouns_type = data.bonus_type
                mBinding.tvCommission.text =
                    if (data.bonus_type != 1) "${data.bonus_amount}%" else "${data.bonus_amount}元"
                // Preset amounts hide the custom input row, while the custom entry shows it.
                mBinding.rlCustomize.visibility = View.GONE
            } else {
                mBinding.tvCommission.text = "自定义提成"
                mBinding.rlCustomize.visibility = View.VISIBLE
                // The custom entry sets the type to 3 but leaves bouns at its earlier value.
                bouns_type = 3;
            }
            popupWindow.dismiss()
        }
    }


    /**
     * POSTING delivers on the sender's thread, and Glide's into() must run on the main thread, so
     * this event has to be posted from there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun setIcon(refreshEvent: AvatarEventBean) {
        //接收不同的标志，进行操作
        if (refreshEvent.title == "man") {
            // Events with any other title are ignored, and every field below keeps its earlier
            // value.
            Glide.with(this).load(refreshEvent.url).into(mBinding.memberIcon)
            mode = refreshEvent.title
            selectIcon = refreshEvent.url
            // avatar_name is what sub sends, while the url is only used for the preview image and
            // for reopening the avatar screen.
            vip_avatar = refreshEvent.avatar_name
        }
    }

}

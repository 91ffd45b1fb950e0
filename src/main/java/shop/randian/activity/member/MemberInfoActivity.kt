/*
 * Shows one member's details screen, loaded by the vip_id extra, and offers actions on that
 * member. onResume calls getInfo and getTag on every return, and their responses fill bean,
 * membean and the tag list. getConfig runs once and decides whether deletion asks for a security
 * password. Clicks go through onDebouncingClick to helpers that start other screens with the
 * member id, or to checkCards, which asks the server before settling or recharging. The password
 * path ends with a sticky DelEvent handled in onDelEvent, so the activity stays registered on
 * EventBus from initView until onDestroy.
 */
package shop.randian.activity.member

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.FlowLayout

import es.dmoral.toasty.Toasty

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import shop.randian.R
import shop.randian.activity.CardOpenActivity
import shop.randian.activity.RefundActivity
import shop.randian.activity.WebActivity
import shop.randian.adapter.member.VipCardAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.ServicerBean
import shop.randian.bean.VipTagData
import shop.randian.bean.member.MemberDetailsBean
import shop.randian.bean.member.MemberListBean
import shop.randian.callback.DialogCallback
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityMemberInfoBinding
import shop.randian.event.DelEvent
import shop.randian.event.SwitchEvent
import shop.randian.utils.Constants
import shop.randian.view.ConfirmDialog
import shop.randian.view.PwdPop

/**
 * Most actions read bean, so they use whatever member data the last getInfo response stored.
 */
class MemberInfoActivity : BaseActivity<ActivityMemberInfoBinding>() {
    var popupWindow: PopupWindow? = null
    /**
     * This starts as an empty MemberDetailsBean, and getInfo replaces it with the server data.
     * Until that happens, bean.vip_id and the other fields keep the values a new MemberDetailsBean
     * has.
     */
    var bean = MemberDetailsBean()
    /**
     * This is taken from the launching intent and is 0 when the extra is missing. The requests and
     * the edit, coupon, refund and tag screens use it.
     */
    var vipid = 0
    /**
     * This is null until getInfo succeeds. It holds only the fields that the settle flow sends in
     * a SwitchEvent.
     */
    var membean: MemberListBean? = null
    /**
     * getTag clears this and then refills it from the init entries followed by the tags.
     */
    var listTags = ArrayList<String>()
    /**
     * This stays false until getConfig gets a response with config_security_enable equal to 1. del
     * reads it to choose between the password popup and the plain confirm dialog.
     */
    var configSecurityEnable = false
    override fun initData(bundle: Bundle?) {
        vipid = intent.getIntExtra("vip_id", 0)
    }

    override fun setImmersionBar() {
        ImmersionBar.with(this).titleBar(mBinding.toolbar).init()
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mActivity = this
        // Registering here lets onDelEvent receive the password chosen in PwdPop. onDestroy undoes
        // it.
        EventBus.getDefault().register(mActivity)
        // Taps on these views reach onDebouncingClick. The debouncing presumably filters out rapid
        // repeat taps.
        applyDebouncingClickListener(
            mBinding.llBack,
            mBinding.llActionCall,
            mBinding.llActionMore,
            mBinding.cardNum,
            mBinding.pointNum,
            mBinding.billInfo,
            mBinding.rechargeInfo,
            mBinding.duihuanInfo,
            mBinding.refundInfo,
            mBinding.settle,
            mBinding.recharge,
            mBinding.openCard,
            mBinding.cardNum,
            mBinding.couNum,
            mBinding.tvAddTag
        )
    }

    public override fun doBusiness() {
        // The config is fetched once, while member info and tags are refreshed on each resume.
        getConfig()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here shows changes made on the edit, points and tag screens after returning
        // from them.
        getInfo()
        getTag()
    }

    fun getTag() {
        // The list is cleared before the request goes out, so the flow layout's adapter can
        // briefly hold an empty list if it is redrawn during the request.
        listTags.clear()
        OkGo.get<CommonResponse<VipTagData?>>(Constants.VIP_TAG)
            .params(HttpParamsBean.params())
            .params("vip_id", vipid)
            .execute(object : JsonCallback<CommonResponse<VipTagData?>?>(this) {
                override fun onSuccess(response: Response<CommonResponse<VipTagData?>?>) {
                    // The init entries come first and then the tag titles. For example, init [a]
                    // and tags [b, c] give [a, b, c]. The cast assumes data is non-null.
                    for (initTag in (response.body().data as VipTagData).init) {
                        listTags.add(initTag.content)
                    }
                    for (vip in (response.body().data as VipTagData).tags) {
                        listTags.add(vip.title)
                    }

                    // A new adapter is set on every response, so the flow layout is rebuilt from
                    // the current listTags.
                    mBinding.tflTag.setAdapter(object : TagAdapter<String?>(listTags!!) {
                        override fun getView(
                            parent: FlowLayout?,
                            position: Int,
                            t: String?
                        ): View {
                            // Passing the flow layout as the parent while not attaching gives the
                            // item its layout params. The adapter returns the view, and the layout
                            // adds it.
                            val inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_tag, mBinding.tflTag,false)
                            (inflate as TextView).text = t
                            return inflate
                        }

                    })
                }
            })
    }

    public override fun onDebouncingClick(view: View) {
        // The if/else chain is checked top to bottom, and the first view that matches decides the
        // action.
        if (view === mBinding.tvAddTag){
            // The web tag editor gets the member through a vip_id query parameter.
            WebActivity.run(this,Constants.TAG_H5 + "?vip_id=" + vipid,"会员标签")
        }else if (view === mBinding.cardNum) {
            intentCard()
        } else if (view === mBinding.couNum) {
            intentCoupon()
        } else if (view === mBinding.pointNum) {
            intentPoint()
        } else if (view === mBinding.llBack) {
            finish()
        } else if (view === mBinding.llActionCall) {
            callphone()
        } else if (view === mBinding.llActionMore) {
            showPop(view)
        } else if (view === mBinding.cardNum) {
            intentCard()
        } else if (view === mBinding.billInfo) {
            intentBill()
        } else if (view === mBinding.rechargeInfo) {
            intentRecharge()
        } else if (view === mBinding.duihuanInfo) {
            intentDuihuan()
        } else if (view === mBinding.refundInfo) {
            intentRefundList()
        } else if (view === mBinding.settle) {
            // Settle and recharge both pass through checkCards, and only its scene string tells
            // them apart.
            checkCards("settle")
        } else if (view === mBinding.openCard) {
            // The card-opening screen gets its id, name and mobile from the loaded bean, not from
            // vipid.
            startActivity(
                Intent(this, CardOpenActivity::class.java).putExtra("vip_id", bean.vip_id)
                    .putExtra("vip_name", bean.vip_name)
                    .putExtra("vip_mobile", bean.vip_mobile)
            )
        } else if (view === mBinding.recharge) {
            checkCards("recharge")
        }
    }

    /**
     * Like the other intent helpers below, this passes bean.vip_id, the id from the getInfo
     * response, rather than vipid from the launching intent.
     */
    private fun intentRefundList() {
        val intent = Intent(mActivity, BackMoneyActivity::class.java)
        intent.putExtra("vip_id", bean.vip_id)
        startActivity(intent)
    }

    private fun intentDuihuan() {
        val intent = Intent(mActivity, DuihuanActivity::class.java)
        intent.putExtra("vip_id", bean.vip_id)
        startActivity(intent)
    }

    private fun intentRecharge() {
        val intent = Intent(mActivity, VipRechargeListActivity::class.java)
        intent.putExtra("vip_id", bean.vip_id)
        startActivity(intent)
    }

    private fun intentBill() {
        val intent = Intent(mActivity, BillListActivity::class.java)
        intent.putExtra("vip_id", bean.vip_id)
        startActivity(intent)
    }

    private fun intentPoint() {
        val intent = Intent(mActivity, PointActivity::class.java)
        intent.putExtra("vip_id", bean.vip_id)
        startActivity(intent)
    }

    private fun intentCoupon() {
        val intent = Intent(mActivity, MemberCouponActivity::class.java)
        intent.putExtra("vip_id", bean.vip_id)
        startActivity(intent)
    }

    private fun intentCard() {
        val intent = Intent(mActivity, VipCardsActivity::class.java)
        intent.putExtra("vip_id", bean.vip_id)
        startActivity(intent)
    }

    private fun showPop(view: View) {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_memberright, null, false)
        // -2 is WRAP_CONTENT for both width and height. The true makes the popup focusable, so it
        // takes touches and the back key.
        popupWindow = PopupWindow(inflate, -2, -2, true)
        // A transparent background, together with outside touchable, lets a tap outside the popup
        // dismiss it.
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow?.setOutsideTouchable(true)
        popupWindow?.setTouchable(true)
        // Each menu item dismisses the popup before it acts, so the menu does not stay open behind
        // the new screen or dialog.
        inflate.findViewById<TextView>(R.id.tv_updinfo).setOnClickListener {
            popupWindow?.dismiss()
            val intent = Intent(mActivity, EditMemberActivity::class.java)
            intent.putExtra("vip_id", vipid)
            startActivity(intent)
        }
        inflate.findViewById<TextView>(R.id.tv_updpoint).setOnClickListener {
            popupWindow?.dismiss()
            // The current point balance from bean goes into the page URL next to vip_id.
            WebActivity.run(
                this,
                Constants.EDIT_VIP_POINTS + "?vip_id=" + vipid + "&vip_points=" + bean.vip_points,
                "修改会员积分"
            )
        }
        inflate.findViewById<TextView>(R.id.tv_coupon).setOnClickListener {
            popupWindow?.dismiss()
            val intent = Intent(mActivity, GetCouponActivity::class.java)
            intent.putExtra("vip_id", vipid)
            startActivity(intent)
        }
        inflate.findViewById<TextView>(R.id.tv_refund).setOnClickListener {
            popupWindow?.dismiss()
            val intent = Intent(this, RefundActivity::class.java)
            // The refund screen reads different extra keys ("vipid", "vipname", "vipmobile") from
            // the other screens, so these keys must match what that screen expects.
            intent.putExtra("vipid", vipid)
            intent.putExtra("vipname", bean.vip_name)
            intent.putExtra("vipmobile", bean.vip_mobile)
            startActivity(intent)
        }
        inflate.findViewById<TextView>(R.id.tv_delmember)
            .setOnClickListener {
                popupWindow?.dismiss()
                // del decides whether a password is needed before delMember runs.
                del()
            }
        popupWindow?.showAsDropDown(view)
    }

    /**
     * Without a security password, pwd defaults to "". DialogCallback is given the activity,
     * presumably to show a dialog during the request. On success the server's msg is toasted and
     * the screen closes.
     */
    private fun delMember(pwd: String? = "") {
        OkGo.post<CommonResponse<Void?>?>(Constants.DELMEMBER)
            .params("vip_id", vipid)
            .params("security_pwd", pwd)
            .execute(object : DialogCallback<CommonResponse<Void?>?>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<Void?>?>) {
                    super.onSuccess(response)
                    Toasty.success(mActivity, response.body().msg).show()
                    finish()
                }
            })
    }

    private fun callphone() {
        //需要弹出对话框，获取打电话权限
        val rxPermissions = RxPermissions(mActivity)
        // The subscriber receives true only if CALL_PHONE is granted, and the system prompt
        // appears if it has not been decided yet.
        rxPermissions
            .request(Manifest.permission.CALL_PHONE)
            .subscribe { granted ->
                if (granted) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_CALL
                    // ACTION_CALL places the call directly instead of opening the dialer. It is
                    // only sent when there is a number, and otherwise a toast is shown.
                    if (!bean.vip_mobile.isNullOrEmpty()) {
                        intent.data = Uri.parse("tel:" + bean.vip_mobile)
                        startActivity(intent)
                    } else {
                        Toasty.normal(this, "该会员没有联系方式").show()
                    }
                } else {
                    Toasty.warning(this, "请打开拨打电话权限").show()
                }
            }
    }

    private fun getInfo() {
        OkGo.get<CommonResponse<MemberDetailsBean?>>(Constants.MEMBERDETAILS)
            .params("vip_id", vipid)
            .execute(object :
                JsonCallback<CommonResponse<MemberDetailsBean?>?>(this) {
                override fun onSuccess(response: Response<CommonResponse<MemberDetailsBean?>?>) {
                    // The cast assumes data is non-null. membean is then rebuilt from bean, so the
                    // settle flow always uses the latest loaded values.
                    bean = response.body().data as MemberDetailsBean
                    membean = MemberListBean()
                    membean!!.vip_rank_cn = bean.vip_rank_cn
                    membean!!.vip_id = bean.vip_id
                    membean!!.vip_name = bean.vip_name
                    membean!!.vip_mobile = bean.vip_mobile
                    membean!!.vip_funds = bean.vip_funds
                    // An empty or null plate shows "-" after the label.
                    mBinding.tvVipCarNum.text =
                        if (TextUtils.isEmpty(bean.vip_car_num)) "会员车牌: -" else "会员车牌: " + bean.vip_car_num
                    // vip_cards is assumed non-null. The card list section is shown only when it
                    // has at least one card.
                    if (bean.vip_cards!!.size > 0) {
                        mBinding.tlll.visibility = View.VISIBLE
                        mBinding.vipCardRv.layoutManager = LinearLayoutManager(mActivity)
                        mBinding.vipCardRv.adapter = VipCardAdapter(
                            mActivity,
                            bean.vip_cards,
                            bean.vip_id!!
                        )
                    } else mBinding.tlll.visibility = View.GONE
                    // Gender 1 and 2 each set an icon and a label. Any other value, such as 0,
                    // hides the icon and shows the fallback text.
                    when (bean.vip_gender) {
                        1 -> {
                            mBinding.vipSex.visibility = View.VISIBLE
                            mBinding.vipSex.setImageResource(R.mipmap.smallboy)
                            mBinding.tvAllmoney.text = "男"
                        }
                        2 -> {
                            mBinding.vipSex.visibility = View.VISIBLE
                            mBinding.vipSex.setImageResource(R.mipmap.smallgirl)
                            mBinding.tvAllmoney.text = "女"
                        }
                        else -> {
                            mBinding.vipSex.visibility = View.GONE
                            mBinding.tvAllmoney.text = "未知"
                        }
                    }
                    mBinding.tvName.text = bean.vip_name
                    mBinding.tvMobile.text = bean.vip_mobile
                    mBinding.tvNote.text = "备注：" + bean.vip_note
                    // The card count shown is the size of the vip_cards list, not a separate
                    // server field.
                    mBinding.vipCardNum.text = bean.vip_cards!!.size.toString() // 卡券总个数
                    mBinding.vipPointNum.text = bean.vip_points.toString()
                    mBinding.vipCouponNum.text = bean.vip_coupon.toString()
                    mBinding.tvBirthday.text = bean.vip_birthday
                    mBinding.tvStaff.text = bean.vip_last_consumption_time_cn
                    mBinding.tvAddtime.text = bean.vip_addtime
                    mBinding.tvAddstaff.text = bean.vip_add_staff_name
                    mBinding.tvLastpay.text = bean.vip_last_pay_time
                }
            })
    }

    fun getConfig() {
        OkGo.get<CommonResponse<ServicerBean?>?>(Constants.GROUP_CONFIG)
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<ServicerBean?>?>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<ServicerBean?>?>) {
                    val body = response.body().data as ServicerBean
                    // Only the value 1 turns password protection on. For example, 0 or 2 both
                    // leave it false.
                    configSecurityEnable = body.config_security_enable == 1
                }
            })
    }

    fun del() {
        // With security on, PwdPop is given id 4, and the password it collects comes back through
        // a DelEvent. Without security, ConfirmDialog calls delMember with the default empty
        // password.
        if (configSecurityEnable){
            XPopup.Builder(mActivity!!).asCustom(
                PwdPop(
                    mActivity!!,
                    "请查看该会员的账户余额、次卡等是否消耗完。删除会员不会核减营收而且不可恢复，" +
                            "您确定要删除吗？", 4
                )
            ).show()

        }else{
            ConfirmDialog(mActivity) {
                delMember()
            }.apply {
                setTitle("提示")
                setContent("请查看该会员的账户余额、次卡等是否消耗完。删除会员不会核减营收而且不可恢复，您确定要删除吗？")
                setPositiveButton("确定")
                setNegativeButton("取消")
            }.show()

        }

    }

    /**
     * Because this is sticky, a DelEvent posted before registration is still delivered when
     * register is called. POSTING runs the handler on the thread that posted the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onDelEvent(delEvent: DelEvent) {
        val pwd = delEvent.pwd
        // Only events with id 4, the id given to PwdPop in del, start the delete request.
        if (delEvent.id == 4) delMember(pwd)
    }


    /**
     * The scene and member id are sent to the server, and the next step runs only from onSuccess.
     */
    fun checkCards(scene: String) {
        OkGo.get<CommonResponse<Void?>?>(Constants.CHECK_CARDS)
            .params("scene", scene)
            .params("vip_id", bean.vip_id)
            .execute(object : JsonCallback<CommonResponse<Void?>?>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<Void?>?>) {
                    super.onSuccess(response)
                    if (scene == "settle") {
                        // The pay tab title, membean and 0 are posted in a SwitchEvent, and then
                        // this screen closes. membean is null if getInfo has not succeeded yet.
                        EventBus.getDefault()
                            .post(SwitchEvent(getString(R.string.tab_pay), membean, 0))
                        finish()
                    } else {
                        // Recharge opens VipRechargeActivity with the member's id, name, mobile
                        // and rank from bean.
                        val intent = Intent(mActivity, VipRechargeActivity::class.java)
                        intent.putExtra("vip_id", bean.vip_id)
                        intent.putExtra("vip_name", bean.vip_name)
                        intent.putExtra("vip_mobile", bean.vip_mobile)
                        intent.putExtra("vip_rank_cn", bean.vip_rank_cn)
                        startActivity(intent)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the subscriber registered in initView, so DelEvents no longer reach
        // onDelEvent once the activity is destroyed.
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Collects a new member's name, phone, birthday, gender, car number, note, avatar and coupons,
 * then posts them to the add-member endpoint. Clicks reach onDebouncingClick, which opens the
 * birthday picker, the gender or coupon popups, or the avatar screen. Their callbacks write
 * results into the views or into selCouponList, and the chosen avatar comes back as an EventBus
 * event handled by setIcon. submit reads birthday and gender from the displayed text only when
 * saving. After a successful save, a popup offers opening a card, recharging, or closing, and
 * openCard hands the returned member to CardOpenActivity.
 */
package shop.randian.activity.member

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import shop.randian.R
import shop.randian.activity.CardOpenActivity
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.VipInfoBean
import shop.randian.bean.member.CouponBean
import shop.randian.bean.member.CouponListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityAddMemberBinding
import shop.randian.datepicker.CustomDatePicker
import shop.randian.datepicker.DateFormatUtils
import shop.randian.event.AvatarEventBean
import shop.randian.utils.Constants
import shop.randian.utils.StringUtil
import shop.randian.utils.TimeUtil
import shop.randian.view.ConfirmDialog
import shop.randian.view.CouponPop
import shop.randian.view.DepositPop
import shop.randian.view.Sexpop

class AddMemberActivity : BaseActivity<ActivityAddMemberBinding>() {

    /**
     * Built once in initData, so a birthday click before initData has no effect because of the
     * safe call.
     */
    var mTimerPicker: CustomDatePicker? = null
    /**
     * Coupons picked so far, in pick order; addView draws them and submit sends their ids.
     */
    val selCouponList = arrayListOf<CouponListBean>()
    /**
     * Set by setIcon and passed back to MemberAvatarActivity so that screen can show the current
     * choice.
     */
    private var selectIcon = ""
    private var mode = ""
    var birthday = ""
    var sex = 1
    /**
     * Avatar name sent with the form; it stays empty unless setIcon has accepted an event.
     */
    var vip_avatar = ""

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Registration is needed for setIcon to receive avatar events; it is undone in onDestroy.
        EventBus.getDefault().register(this)
        mBinding!!.toolbar.tvTitle.text = "新开会员"
        mBinding!!.toolbar.llBack.visibility = View.VISIBLE
        mBinding!!.toolbar.tvAction.text = "批量导入"
        mBinding!!.toolbar.tvAction.setTextColor(Color.parseColor("#6666FF"))
        mBinding!!.toolbar.tvAction.visibility = View.VISIBLE
        mBinding!!.apply {
            // Only these views are routed to onDebouncingClick; a view left out of this call gets
            // no click handling.
            applyDebouncingClickListener(
                toolbar.llBack, rlBirthday, rlSex,
                toolbar.tvAction, tvCoupon, tvSave, setIconRl
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTimerPicker()
    }

    private fun getcoupon() {
        // Requests only coupons in the "valid" scene, and opens the picker only when at least one
        // comes back.
        OkGo.post<CommonResponse<CouponBean>>(Constants.COUPONLIST)
            .params(HttpParamsBean.params())
            .params("scene", "valid")
            .execute(object : JsonCallback<CommonResponse<CouponBean>>(this@AddMemberActivity) {
                override fun onSuccess(response: Response<CommonResponse<CouponBean>>) {
                    super.onSuccess(response)
                    val data = response.body().data
                    if (data.list.size > 0) {
                        selectCouponPop(data.list as ArrayList<CouponListBean>)
                    } else {
                        Toasty.normal(mActivity, "请先添加优惠券").show()
                    }
                }
            })
    }

    override fun onDebouncingClick(view: View?) {
        if (view == mBinding!!.toolbar.llBack) {
            finish()
        } else if (view == mBinding!!.toolbar.tvAction) {
            showAllInPop()
        } else if (view == mBinding!!.rlBirthday) {
            // The current label is passed as the preselected value; before any pick it is still
            // the placeholder text.
            mTimerPicker?.show(mBinding!!.tvBirthday.text.toString())
        } else if (view == mBinding!!.rlSex) {
            selectSexpop()
        } else if (view == mBinding!!.tvCoupon) {
            getcoupon()
        } else if (view == mBinding!!.tvSave) {
            //提交新开会员
            submit()
        } else if (view == mBinding!!.setIconRl) {
            val intent = Intent(mActivity, MemberAvatarActivity::class.java)
            intent.putExtra("select", selectIcon)
            intent.putExtra("mode", mode)
            startActivity(intent)
        }
    }

    internal fun selectCouponPop(coupons: ArrayList<CouponListBean>) {
        XPopup.Builder(this)
            .asCustom(CouponPop(this, coupons).setSelectCoupon(object : CouponPop.setCouponListener {
                override fun select(bean: CouponListBean) {
                    // No duplicate check is made, so picking the same coupon twice lists it and
                    // sends its id twice.
                    selCouponList.add(bean)
                    addView()
                }
            })).show()
    }

    private fun initTimerPicker() {
        //日期时间选择器
        val beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        // The range starts on January 1 of the year 100 years before the current one and ends now,
        // so future birthdays cannot be chosen.
        val start =
            "${TimeUtil.getTimeInt("yyyy") - 100}-01-01 00:00"
        // The picked time is shown without time of day; submit later reads this text back as the
        // birthday.
        mTimerPicker = CustomDatePicker(this, { time ->
            mBinding!!.tvBirthday.text = DateFormatUtils.long2Str(time, false)
        }, start, beginTime)
        mTimerPicker!!.setCancelable(true)
        mTimerPicker!!.setCanShowPreciseTime(false)
        mTimerPicker!!.setScrollLoop(true)
        mTimerPicker!!.setCanShowAnim(true)
    }

    private fun selectSexpop() {
        XPopup.Builder(this)
            .asCustom(Sexpop(this).setSexSelListener(object : Sexpop.SexSelListener {
                override fun sexSel(code: Int) {
                    // Only the label changes here; submit turns "男" into 1 and anything else into
                    // 2.
                    if (code == 1) {
                        mBinding!!.tvSex.text = "男"
                    } else {
                        mBinding!!.tvSex.text = "女"
                    }
                }

            }))
            .show()
    }

    fun showAllInPop() {
        // The listener is empty and the negative button is hidden, so the dialog only informs
        // about bulk import.
        ConfirmDialog(this, null).setDissMissDialog(object : ConfirmDialog.dissMissDialog {
            override fun onClick() {

            }

        })
            .setTitle("提示")
            .setContent("因每家门店的会员数据格式不统一，批量导入需联系客服为你手动导入，此项服务是免费的，请在“我的”页面联系客服操作！")
            .setPositiveButton("我知道了")
            .setHideNegative().show()
    }

    fun checkForm(): Boolean {
        // The name is checked only for emptiness, and the phone format is checked by StringUtil;
        // the first failure shows a toast and stops submit.
        if (mBinding!!.etName.text.toString().length == 0) {
            Toast.makeText(this, "请填写会员姓名", Toast.LENGTH_LONG).show()
            return false
        }
        if (!StringUtil.isMobilephone(mBinding!!.etPhone.text.toString())) {
            Toast.makeText(this, "请正确输入手机号", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    fun addView() {
        // The list is rebuilt from scratch each time, so rows always match selCouponList after an
        // add or a delete.
        mBinding!!.llCoupon.removeAllViews()
        for (i in selCouponList.indices) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_coupon, null, false)
            val mtv_money = view.findViewById<TextView>(R.id.tv_money)
            val tv_name = view.findViewById<TextView>(R.id.tv_name)
            val tv_use = view.findViewById<TextView>(R.id.tv_use)
            val iv_del = view.findViewById<ImageView>(R.id.iv_del)

            // Category "1" shows a money amount, "2" a discount, and any other value a redemption
            // label; for example, category "2" with value "8.5" shows "8.5折".
            if (selCouponList.get(i).coupon_category == "1") {
                mtv_money.text = "￥" + selCouponList.get(i).coupon_val
            } else if (selCouponList[i].coupon_category == "2") {
                mtv_money.text = selCouponList.get(i).coupon_val + "折"
            } else {
                mtv_money.text = "兑换"
            }
            // Category "3" coupons show the goods name instead of the minimum-spend text.
            if (selCouponList[i].coupon_category == "3") {
                tv_use.text = selCouponList[i].goods_name
            } else {
                tv_use.text = selCouponList[i].coupon_minimum_cn
            }
            tv_name.text = selCouponList[i].coupon_name
            iv_del.setOnClickListener {
                // Removing by captured index stays correct because addView rebuilds every row with
                // fresh indices after each removal.
                selCouponList.removeAt(i)
                addView()
            }
            mBinding?.llCoupon!!.addView(view)
        }
    }

    fun submit() {
        if (checkForm()) {
            // Coupon ids are collected in selection order and include duplicates if a coupon was
            // picked twice.
            var list = arrayListOf<String>()
            for (i in selCouponList.indices) {
                list.add(selCouponList[i].coupon_id.toString())
            }
            // The placeholder "选填" means no birthday was picked, so an empty string is sent
            // instead.
            birthday =
                if (mBinding!!.tvBirthday.text.toString() == "选填") "" else mBinding!!.tvBirthday.text.toString()
            // The sex field's initial value is overwritten here, so only the label decides the
            // gender sent.
            sex = if (mBinding!!.tvSex.text.toString() == "男") 1 else 2
            OkGo.post<CommonResponse<VipInfoBean>>(Constants.ADDVIP)
                .params(HttpParamsBean.params())
                .params("vip_avatar", vip_avatar)
                .params("vip_name", mBinding!!.etName.text.toString())
                .params("vip_mobile", mBinding!!.etPhone.text.toString())
                .params("vip_birthday", birthday)
                .params("vip_gender", sex)
                .params("vip_car_num", mBinding!!.etCarNumber.text.toString())
                .addUrlParams("vip_coupon_ids[]", list)
                .params("vip_note", mBinding!!.etRemark.text.toString())
                .execute(object : JsonCallback<CommonResponse<VipInfoBean>>(this@AddMemberActivity) {
                    override fun onSuccess(response: Response<CommonResponse<VipInfoBean>>) {
                        super.onSuccess(response)
                        val data = response.body().data
                        // Tapping outside cannot dismiss this popup, so the user must choose card,
                        // recharge or close, and each choice leaves this screen.
                        XPopup.Builder(mActivity).dismissOnTouchOutside(false)
                            .asCustom(DepositPop(mActivity)
                                .setSelectMemberOpenCardListener {
                                    //保存并开卡
                                    openCard(data, "card")
                                }.setSelectMemberRechargeListener {
                                    //保存并充值
                                    openCard(data, "rcard")
                                }.setcloseListener {
                                    finish()
                                })
                            .show()
                    }
                })
        }
    }

    fun openCard(vipInfo: VipInfoBean, type: String) {
        val intent = Intent(mActivity, CardOpenActivity::class.java)
        intent.putExtra("vip_name", vipInfo.vip_name)
        // The member id from the response is converted to Int with toInt, which throws if the
        // value is not numeric.
        intent.putExtra("vip_id", vipInfo.vip_id.toInt())
        intent.putExtra("vip_mobile", vipInfo.vip_mobile)
        intent.putExtra("type", type)
        startActivity(intent)
        // This screen is closed so that going back from card opening does not return to a form
        // that is already saved.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(mActivity)
    }

    /**
     * POSTING delivers the event on the thread that posted it, so Glide and view updates run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun setIcon(refreshEvent: AvatarEventBean) {
        // Events whose title is not "man" are ignored, leaving the avatar, mode and vip_avatar
        // unchanged.
        if (refreshEvent.title.equals("man")) {
            Glide.with(this).load(refreshEvent.url)
                .into(mBinding!!.memberIcon)
            mode = refreshEvent.title
            selectIcon = refreshEvent.url
            vip_avatar = refreshEvent.avatar_name
        }
    }
}

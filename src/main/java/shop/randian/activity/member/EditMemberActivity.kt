/*
 * Loads one member's details by the vip_id extra, fills an edit form with them, and posts the
 * edited fields back to Constants.EDITMEMBER. getVipInfo, started from doBusiness, stores the
 * response in vipInfo and seeds vip_gender and vip_staff_id. The sex popup, the staff popup and
 * the date picker then overwrite those fields or the birthday text. save first runs checkField,
 * which also requires vipInfo to be loaded, so the vipInfo!! in the request holds. On success,
 * save shows the server message and closes the screen.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.view.View
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import es.dmoral.toasty.Toasty
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.MemberDetailsBean
import shop.randian.bean.member.MemberGSStaffBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityEditmemberBinding
import shop.randian.datepicker.CustomDatePicker
import shop.randian.datepicker.DateFormatUtils
import shop.randian.utils.Constants
import shop.randian.utils.StringUtil
import shop.randian.utils.TimeUtil
import shop.randian.view.SelectStaffPop
import shop.randian.view.Sexpop

class EditMemberActivity : BaseActivity<ActivityEditmemberBinding>() {


    /**
     * Sent as vip_gender: 1 or 2 once chosen in the popup, otherwise whatever value the loaded
     * record held.
     */
    private var vip_gender = 0
    private var vip_staff_id = 0

    /**
     * Created in initData by initTimerPicker; the birthday row click dereferences it with !!.
     */
    private var mTimerPicker: CustomDatePicker? = null

    var vipInfo: MemberDetailsBean? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initTimerPicker()
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)

        mBinding.toolbar.tvTitle.text = "修改会员"
        mBinding.toolbar.llBack.visibility = View.VISIBLE

        applyDebouncingClickListener(mBinding.toolbar.llBack, mBinding.rlSex, mBinding.rlBirthday, mBinding.rlStaff, mBinding.tvSave)
    }

    override fun doBusiness() {
        super.doBusiness()
        getVipInfo()
    }

    override fun onDebouncingClick(view: View) {
        super.onDebouncingClick(view)
        when {
            view === mBinding.toolbar.llBack -> this@EditMemberActivity.finish()
            view === mBinding.rlStaff -> selectStaff()
            // Opens the picker at the date currently shown in tvBirthday.
            view === mBinding.rlBirthday -> mTimerPicker!!.show(mBinding.tvBirthday.text.toString())
            view === mBinding.tvSave -> save()
            view === mBinding.rlSex -> XPopup.Builder(mActivity)
                    .asCustom(Sexpop(mActivity).setSexSelListener({ id ->
                        if (id == 1) {
                            mBinding.tvSex.text = "男"
                            vip_gender = 1
                        } else {
                            mBinding.tvSex.text = "女"
                            vip_gender = 2
                        }
                    }))
                    .show()
        }
    }

    /**
     * Checks run in order and stop at the first failure. An empty name, or a phone rejected by
     * StringUtil.isMobilephone, shows a toast. A missing vipInfo returns false with no message, so
     * save does nothing until the details have loaded.
     */
    private fun checkField(): Boolean {
        if (mBinding.etName.text.toString().isEmpty()) {
            Toasty.info(mActivity, "请填写会员姓名").show()
            return false
        }
        if (!StringUtil.isMobilephone(mBinding.etPhone.text.toString())) {
            Toasty.info(mActivity, "请正确输入手机号").show()
            return false
        }
        return vipInfo != null
    }

    /**
     * @description: 初始化选择时间选择器
     */
    private fun initTimerPicker() {
        val endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        // Allows birthdays from January 1 a hundred years before the current year up to now; for a
        // year value Y the start string is (Y-100)-01-01 00:00.
        val beginTime = (TimeUtil.getTimeInt("yyyy") - 100).toString() + "-01-01 00:00"
        // The chosen timestamp is written to tvBirthday with long2Str(timestamp, false), while
        // endTime uses the same call with true.
        mTimerPicker = CustomDatePicker(this, { timestamp ->
            mBinding.tvBirthday.text = DateFormatUtils.long2Str(timestamp, false)
        }, beginTime, endTime)

        mTimerPicker!!.setCancelable(true)
        mTimerPicker!!.setCanShowPreciseTime(false)
        mTimerPicker!!.setScrollLoop(true)
        mTimerPicker!!.setCanShowAnim(true)
    }

    private fun getVipInfo() {
        OkGo.post<CommonResponse<MemberDetailsBean>>(Constants.MEMBERDETAILS)
                .params("vip_id", intent.getIntExtra("vip_id", 0))
                .execute(object : JsonCallback<CommonResponse<MemberDetailsBean>>(this@EditMemberActivity) {

                    override fun onSuccess(response: Response<CommonResponse<MemberDetailsBean>>) {
                        super.onSuccess(response)
                        vipInfo = response.body().data

                        // A null data body leaves the form empty and vipInfo null, which keeps
                        // checkField returning false.
                        if (vipInfo != null) {

                            mBinding.etName.setText(vipInfo!!.vip_name)
                            mBinding.etPhone.setText(vipInfo!!.vip_mobile)
                            mBinding.etCarNumber.setText(vipInfo!!.vip_car_num)

                            vip_gender = vipInfo!!.vip_gender
                            // Values other than 1 and 2 show the third label, but vip_gender keeps
                            // that raw value and is sent unchanged on save unless the user picks a
                            // sex.
                            mBinding.tvSex.text = if (vipInfo!!.vip_gender == 1) "男" else if (vipInfo!!.vip_gender == 2) "女" else "未知"


                            mBinding.tvBirthday.text = vipInfo!!.vip_birthday

                            // Kept so that save resends the existing staff when the user never
                            // opens the staff popup.
                            vip_staff_id = vipInfo!!.vip_staff_id
                            mBinding.tvStaff.text = vipInfo!!.vip_staff_name

                            mBinding.etRemark.setText(vipInfo!!.vip_note)

                        }
                    }
                })
    }

    private fun save() {
        if (!checkField()) return
        // Every field is read from the current form state, so untouched fields are posted with
        // their loaded values.
        OkGo.post<CommonResponse<Void>>(Constants.EDITMEMBER)
                .params(HttpParamsBean.params())
                .params("vip_id", vipInfo!!.vip_id)
                .params("vip_name", mBinding.etName.text.toString())
                .params("vip_mobile", mBinding.etPhone.text.toString())
                .params("vip_car_num", mBinding.etCarNumber.text.toString())
                .params("vip_gender", vip_gender)
                .params("vip_birthday", mBinding.tvBirthday.text.toString())
                .params("vip_staff_id", vip_staff_id)
                .params("vip_note", mBinding.etRemark.text.toString())
                .execute(object : JsonCallback<CommonResponse<Void>>(this@EditMemberActivity) {
                    override fun onSuccess(response: Response<CommonResponse<Void>>) {
                        Toasty.success(mActivity, response.body().msg).show()
                        finish()
                    }
                })
    }

    private fun selectStaff() {
        XPopup.Builder(this)
                .asCustom(SelectStaffPop(this, object : SelectStaffPop.TabClickListener {
                    // Updates both the shown name and the id that save sends.
                    override fun onTagClick(staff: MemberGSStaffBean) {
                        mBinding.tvStaff.text = staff.staff_name
                        vip_staff_id = staff.staff_id
                    }
                }))
                .show()
    }

}

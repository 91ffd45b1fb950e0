/*
 * Lets the user pick coupons from the list of valid coupons and hand them out to the member whose
 * vip_id comes in the launching intent. doBusiness calls coupon(). When that succeeds, it appends
 * the server list to couponListBeans and builds one row per entry with couponview(). Tapping a row
 * toggles that coupon's id in selid. The save button calls getcoupon(), which sends the joined ids
 * and shows the server's reply in a dialog that closes the screen when confirmed.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import shop.randian.R
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.CouponBean
import shop.randian.bean.member.CouponListBean
import shop.randian.databinding.ActivityGetcouponBinding
import shop.randian.utils.Constants
import shop.randian.view.ConfirmDialog
import shop.randian.callback.JsonCallback

class GetCouponActivity : BaseActivity<ActivityGetcouponBinding>() {

    /**
     * Filled only by the coupon list response. couponview reads it by index, so each row's click
     * handler refers back to the entry at its own position.
     */
    internal val couponListBeans :MutableList<CouponListBean> = ArrayList()
    //选中优惠券的id
    private val selid :MutableList<String> = ArrayList()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)
        mBinding.toolbar.tvTitle.text = "派发优惠券"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        // The back arrow and the save text both go through onDebouncingClick, which tells them
        // apart by view identity.
        applyDebouncingClickListener(mBinding.toolbar.llBack,mBinding.tvSave)
    }


    override fun doBusiness() {
        super.doBusiness()
        coupon()
    }

    override fun onDebouncingClick(view: View?) {
        super.onDebouncingClick(view)
        if (view==mBinding.toolbar.llBack){
            finish()
        }else if (view==mBinding.tvSave){
            getcoupon()
        }

    }

    /**
     * Inflates one item_coupontwo row per entry of couponListBeans and appends it to llData.
     * Nothing here removes rows, so rows from any earlier call stay in place.
     */
    internal fun couponview(){
        for (i in couponListBeans.indices) {
            val couponView = LayoutInflater.from(this).inflate(R.layout.item_coupontwo, null, false)
            val tvMoney: TextView = couponView.findViewById(R.id.tv_money)
            val tvName:TextView = couponView.findViewById(R.id.tv_name)
            val tvUse:TextView = couponView.findViewById(R.id.tv_use)
            val tvClass:TextView = couponView.findViewById(R.id.tv_class)
            val tvNum:TextView = couponView.findViewById(R.id.tv_num)
            val cbChecked:CheckBox = couponView.findViewById(R.id.cb_checked)
            // The checkbox is made inert so that taps reach the whole row's listener, which sets
            // the checked state and the icon by hand.
            cbChecked.isEnabled = false //可点状态
            cbChecked.isFocusable = false //可聚焦状态
            cbChecked.isClickable = false //可点击状态

            // Category "2" shows the value as a discount, so coupon_val "8" gives "8折". Category
            // "1" gets a currency sign, so "20" gives "￥20". Any other category shows the fixed
            // label "兑换".
            if (couponListBeans[i].coupon_category == "2") {
                tvMoney.text = couponListBeans[i].coupon_val + "折"
            } else {
                if (couponListBeans[i].coupon_category == "1") {
                    tvMoney.text = "￥" + couponListBeans[i].coupon_val
                } else {
                    tvMoney.text = "兑换"
                }

            }
            tvName.text = couponListBeans[i].coupon_name
            tvUse.text = couponListBeans[i].coupon_minimum_cn
            // Category "3" labels the row with goods_name, and every other category uses
            // coupon_type_cn. Both branches leave the label visible.
            if (couponListBeans[i].coupon_category=="3") {
                tvClass.visibility = View.VISIBLE
                tvClass.text = couponListBeans[i].goods_name
            }else{
                tvClass.visibility = View.VISIBLE
                tvClass.text = couponListBeans[i].coupon_type_cn
            }
            tvNum.text = "剩 ${couponListBeans[i].coupon_surplus} 张"
            // Toggles by the checkbox state: a checked row removes its id from selid and an
            // unchecked one adds it. This keeps selid matching the ticked rows, in the order they
            // were ticked.
            couponView.setOnClickListener {
                if (cbChecked.isChecked){
                    selid.remove("${couponListBeans[i].coupon_id}")
                    cbChecked.isChecked = false
                    cbChecked.setBackgroundResource(R.mipmap.ic_uncheck)
                }else{
                    selid.add("${couponListBeans[i].coupon_id}")
                    cbChecked.isChecked = true
                    cbChecked.setBackgroundResource(R.mipmap.ic_checked)
                }
            }
            mBinding.llData.addView(couponView)
        }


    }


    private fun coupon() {
        OkGo.post<CommonResponse<CouponBean>>(Constants.COUPONLIST)
                .params(HttpParamsBean.params())
                .params("scene","valid")
                .execute(object : JsonCallback<CommonResponse<CouponBean>>(this) {
                    override fun onSuccess(response: Response<CommonResponse<CouponBean>>) {
                        super.onSuccess(response)
                        // Appends rather than replaces, then builds rows for the whole list.
                        couponListBeans.addAll(response.body().data.list)
                        couponview()



                    }

                    override fun onError(response: Response<CommonResponse<CouponBean>>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * Joins selid with commas and no trailing separator, so ["3", "7"] becomes "3,7" and an empty
     * selection gives an empty string. That string and the vip_id extra, which is 0 when absent,
     * are sent to GETCOUPON.
     */
    private fun getcoupon(){
        var stringid:String=""
        for (i in selid.indices) {
            // Only the last element, where i+1 equals the size, skips the comma.
            if (i+1 == selid.size){
                stringid+=selid[i]
            }else{
                stringid+=selid[i] + ","
            }
        }
        Log.d("devuser", stringid)

        OkGo.get<CommonResponse<Void>>(Constants.GETCOUPON)
                .params(HttpParamsBean.params())
                .params("vip_id",intent.getIntExtra("vip_id",0))
                .params("vip_coupon_ids",stringid)
                .execute(object : JsonCallback<CommonResponse<Void>>(this) {
                    override fun onSuccess(response: Response<CommonResponse<Void>>) {
                        super.onSuccess(response)

                            // The dialog shows the server's message with only a confirm button,
                            // and confirming closes this screen.
                            val listener = ConfirmDialog.OnClickListener { finish() }
                            var tip = ConfirmDialog(this@GetCouponActivity, listener)
                            tip.setTitle("提示")
                            tip.setContent(response.body().msg)
                            tip.setHideNegative()
                            tip.setPositiveButton("确定")
                            tip.show()


                    }

                    override fun onError(response: Response<CommonResponse<Void>>) {
                        super.onError(response)

                    }
                })

    }



}

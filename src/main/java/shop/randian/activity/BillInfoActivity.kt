/*
 * Shows the details of a finished bill from a BillDetailsBean passed in the launching intent, and
 * offers a follow popup with a QR code. initData stores the bean, and initView chooses which rows,
 * labels and values to show from its bill_type. doBusiness starts a POST whose successful result
 * is kept in qrbean. The tvFollow click needs both that result and the ProtocolString made in
 * showVipNotices.
 */
package shop.randian.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.settele.BillDetailsBean
import shop.randian.bean.settele.QRCodeBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityBillInfoBinding
import shop.randian.utils.Constants
import shop.randian.utils.ProtocolString

class BillInfoActivity : BaseActivity<ActivityBillInfoBinding>() {

    private var bean: BillDetailsBean? = null
    var qrbean:QRCodeBean? = null
    private var protocolString: ProtocolString? = null
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The launching intent must carry a BillDetailsBean under the key "bean". initView reads
        // this field to fill the screen.
        bean = intent.getSerializableExtra("bean") as BillDetailsBean
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        super.initView(savedInstanceState, view)
        mBinding.toolbar.tvTitle.text = "结账详情"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        // Back, OK and follow taps all go through onDebouncingClick below.
        applyDebouncingClickListener(mBinding.toolbar.llBack, mBinding.btnOk,mBinding.tvFollow)
        bean?.let {
            // An empty tip string hides the SMS row, so no blank line is left on screen.
            if(it.group_sms_balance_tips.isNotEmpty()){
                mBinding.tvSms.visibility = View.VISIBLE
                mBinding.tvSms.text = it.group_sms_balance_tips
            }else{
                mBinding.tvSms.visibility = View.GONE
            }
            // Bill type 1 shows only bill_amount_real and hides the member rows and coupon.
            // showVipNotices is not called here, so protocolString stays null and tapping tvFollow shows
            // the error toast.
            if (it.bill_type != null && it.bill_type == 1) {//储值消费只取实际消费余额
                mBinding.llVipbox.visibility = View.GONE
                mBinding.llVipboxtwo.visibility = View.GONE
                mBinding.tvMoney.text = it.bill_amount_real
                mBinding.couponName.visibility = View.GONE
            } else {
                if(it.coupon_name.isNotEmpty()){
                    mBinding.couponName.visibility = View.VISIBLE
                    mBinding.couponName.text = it.coupon_name
                }else{
                    mBinding.couponName.visibility = View.GONE
                }
                mBinding.tvVipname.text = it.bill_vip_name
                mBinding.tvTwo.text = "账单类型"
                mBinding.tvPoint.text = it.bill_type_cn
                mBinding.llVipbox.visibility = View.VISIBLE
                mBinding.llVipboxtwo.visibility = View.VISIBLE
                // The rows are reused with different labels. For type 6, tvMoney shows the usage
                // count and tvUsagemoney shows the remaining count, so 3 becomes "3次". Pay mode
                // and cash-back are hidden for this type.
                if(it.bill_type == 6 ){
                    mBinding.cashBackRl.visibility = View.GONE
                    mBinding.tvTisp.text = "次卡扣除(次)"
                    mBinding.tvMoney.text = it.bill_vip_cards_usage_times.toString()
                    mBinding.tvOne.text = "剩余次数"
                    mBinding.tvUsagemoney.text = it.bill_vip_cards_remaining_times + "次"
                    mBinding.payModel.visibility = View.GONE
                }else if (it.bill_type == 11){
                    mBinding.cashBackRl.visibility = View.VISIBLE
                    mBinding.tvMoney.text = it.bill_amount_real
                    mBinding.tvOne.text = "余额"
                    mBinding.tvUsagemoney.text = it.bill_funds + "元"
                    mBinding.tvPaymode.text = it.bill_payment_cn
                    mBinding.payModel.visibility = View.VISIBLE
                    mBinding.tvCashMoney.text = it.bill_give_amount + "元"
                }else{
                    mBinding.cashBackRl.visibility = View.GONE
                    mBinding.tvMoney.text = it.bill_amount_real
                    mBinding.tvOne.text = "余额"
                    mBinding.tvUsagemoney.text = it.bill_funds + "元"
                    mBinding.tvPaymode.text = it.bill_payment_cn
                    mBinding.payModel.visibility = View.VISIBLE
                }
                // This branch is the only place showVipNotices is called.
                showVipNotices()
            }
        } ?: run {
            Toasty.error(mActivity, "账单获取失败").show()
            finish()
        }


    }

    override fun doBusiness() {
        super.doBusiness()
        // The QR code data is fetched here so that the follow popup has an image and a shop name
        // to show.
        getinfo()
    }

    /**
     * Each call replaces protocolString with a new instance. When bill_vip_mobile is null, a fixed
     * placeholder number is passed to showSmsNotice instead.
     */
    fun showVipNotices(){
        protocolString = ProtocolString()
        protocolString?.showSmsNotice(mBinding.tvPhonetisp,bean?.bill_vip_mobile?: "13800000000")
        protocolString?.showFollowInvite(mBinding.tvFollow)
    }

    private fun getinfo(){
        OkGo.post<CommonResponse<QRCodeBean>>(Constants.WEIXININFO)
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<QRCodeBean>>(this) {
                override fun onSuccess(response: Response<CommonResponse<QRCodeBean>>) {
                    super.onSuccess(response)
                    // This is the only place qrbean is set. The tvFollow handler reads it.
                    qrbean = response.body().data
                }

                override fun onError(response: Response<CommonResponse<QRCodeBean>>) {
                    // On failure qrbean keeps its previous value, which is null unless an earlier
                    // request succeeded.
                    super.onError(response)
                }
            })
    }

    override fun onDebouncingClick(view: View?) {
        super.onDebouncingClick(view)
        // The OK button and the toolbar back both just close the screen.
        if (view == mBinding.btnOk || view == mBinding.toolbar.llBack) {
            finish()
        }else if(view == mBinding.tvFollow){
            // The popup needs both protocolString (set only by showVipNotices) and qrbean (set only by a
            // successful getinfo). If either is still null, the same error toast appears,
            // including when the tap comes before the request returns or after it fails.
            protocolString?.let {s ->
                qrbean?.let {q ->
                    s.follow(mActivity,q.wx_img,q.shop_name)
                    // The popup is centred in the window that holds the tapped view, with no
                    // offset.
                    s.popupwindow.showAtLocation(view,Gravity.CENTER,0,0)
                } ?: Toasty.error(mActivity,"获取二维码失败").show()
            }?: Toasty.error(mActivity,"获取二维码失败").show()
        }
    }
}

/*
 * Shows the settlement details of one bill and then fetches shop info for a follow popup. initData
 * reads the bill from the intent, initView sets up the toolbar and debounced clicks, and
 * doBusiness calls getdata. getdata fills the views in one of four layouts picked by the bill's
 * type text, then calls getinfo. The follow link works only once showVipNotices has created
 * protocolString and getinfo has stored qrbean; confirm and back both post a FoodSwitchEvent(0)
 * and close the screen.
 */
package shop.randian.activity.settleaccounts

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus

import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.settele.BillDetailsBean
import shop.randian.bean.settele.QRCodeBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivitySeldetailsBinding
import shop.randian.event.FoodSwitchEvent
import shop.randian.utils.Constants
import shop.randian.utils.ProtocolString

class SelDetailsActivity: BaseActivity<ActivitySeldetailsBinding>() {
    private var protocolString: ProtocolString?=null
    /**
     * Filled asynchronously in getinfo's onSuccess, so it stays null until a successful response
     * arrives.
     */
    internal var qrbean: QRCodeBean?=null
    private var bean: BillDetailsBean ?= null
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The caller must put a BillDetailsBean under "bean"; if that extra is missing, this
        // non-null cast throws.
        bean = intent.getSerializableExtra("bean") as BillDetailsBean
    }
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)
        mBinding.toolbar.rlRight.visibility=View.GONE
        mBinding.toolbar.tvMenuname.text="结账详情"

        //点击事件
        applyDebouncingClickListener(mBinding.toolbar.llBack,mBinding.btnOk,mBinding.tvFollow)
    }

    override fun doBusiness() {
        super.doBusiness()
        getdata()
    }
    override fun onDebouncingClick(view: View) {
        super.onDebouncingClick(view)
        if (view==mBinding.btnOk || view==mBinding.toolbar.llBack){
            // Confirm and back behave the same: subscribers get FoodSwitchEvent(0) before the
            // activity finishes.
            EventBus.getDefault().post(FoodSwitchEvent(0))
            finish()
        }else if (view==mBinding.tvFollow){
            // This needs showVipNotices to have created protocolString and getinfo to have stored
            // qrbean. The walk-in branch never calls showVipNotices.
            if (protocolString==null || qrbean==null) return
            protocolString!!.follow(this,qrbean!!.wx_img,qrbean!!.shop_name)
            protocolString!!.popupwindow.showAtLocation(view, Gravity.CENTER,0,0)

        }
    }

    private fun getdata() {
        //短信余额提示
        if (bean?.group_sms_balance!! <=0){
            mBinding.tvSms.visibility=View.VISIBLE
            mBinding.tvSms.text=bean!!.group_sms_balance_tips
        }else{
            mBinding.tvSms.visibility=View.GONE
        }

        // The branches are tried in order and the first match wins. A bill containing "散客" takes
        // this branch only with a vip id of exactly 0; with vip id 3 it falls through to the later
        // checks.
        if (bean!!.bill_type_cn.contains("散客") && bean!!.bill_vip_id!=null && bean!!.bill_vip_id==0){
            mBinding.tvTisp.text="实收金额(元)"
            mBinding.tvMoney.text="${bean!!.bill_amount_real}"
             mBinding.llVipbox.visibility=View.GONE
             mBinding.llVipboxtwo.visibility=View.GONE

        }else if (bean!!.bill_type_cn.contains("次卡")){
            mBinding.tvTisp.text="次卡扣除(次)"
            mBinding.tvMoney.text="${bean!!.bill_vip_cards_usage_times}"

            mBinding.llVipbox.visibility=View.VISIBLE
            mBinding.tvVipname.text=bean!!.bill_vip_name
            mBinding.tvPaymode.text=bean!!.bill_pay_type_cn

            mBinding.tvOne.text="次卡名称"
            mBinding.tvUsagemoney.text=bean!!.bill_vip_cards_name

            mBinding.tvTwo.text="剩余次数"
            mBinding.tvPoint.text=bean!!.bill_vip_cards_remaining_times

            mBinding.llVipboxtwo.visibility=View.VISIBLE
            showVipNotices()
        }else if (bean!!.bill_type_cn.contains("储值卡结账")){
            mBinding.tvTisp.text="实收金额(元)"
            mBinding.tvMoney.text="${bean!!.bill_amount_real}"

            mBinding.tvPaymode.text="卡项名称"
             mBinding.llVipbox.visibility=View.VISIBLE
             mBinding.tvVipname.text=bean!!.bill_vip_name
            mBinding.tvPaymode.text=bean!!.bill_vip_cards_name

            mBinding.tvOne.text="储值卡余额"
             mBinding.tvUsagemoney.text="${bean!!.bill_funds}元"

            mBinding.tvTwo.text="获得积分"
             mBinding.tvPoint.text="+"+bean!!.bill_points+"积分"

            mBinding.llVipboxtwo.visibility=View.VISIBLE
            showVipNotices()
        }else{
            mBinding.tvTisp.text="实收金额(元)"
            mBinding.tvMoney.text="${bean!!.bill_amount_real}"

            mBinding.tvPaymode.text="账单类型"
            mBinding.llVipbox.visibility=View.VISIBLE
            mBinding.tvVipname.text=bean!!.bill_vip_name
            mBinding.tvPaymode.text=bean!!.bill_type_cn

            mBinding.tvOne.text="余额"
            mBinding.tvUsagemoney.text="${bean!!.bill_funds}元"

            mBinding.tvTwo.text="获得积分"
            mBinding.tvPoint.text="+"+bean!!.bill_points+"积分"

            mBinding.llVipboxtwo.visibility=View.VISIBLE
            showVipNotices()
        }
        // Runs after every branch, so qrbean is requested even when no follow link was set up.
        getinfo()
    }

    /**
     * Each call builds a new ProtocolString and replaces any earlier one held in protocolString.
     */
    fun showVipNotices(){
        protocolString= ProtocolString()
        protocolString!!.showSmsNotice(mBinding.tvPhonetisp,bean!!.bill_vip_mobile)
        protocolString!!.showFollowInvite(mBinding.tvFollow)

    }

    private fun getinfo() {
        // Sends the shared request parameters to the WEIXININFO endpoint; the callback is built
        // with this activity.
        OkGo.post<CommonResponse<QRCodeBean>>(Constants.WEIXININFO)
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<QRCodeBean>>(this) {
                override fun onSuccess(response: Response<CommonResponse<QRCodeBean>>) {
                    super.onSuccess(response)
                    // tvFollow clicks later pass wx_img and shop_name from this data to the follow
                    // popup.
                    qrbean=response.body().data
                }
                override fun onError(response: Response<CommonResponse<QRCodeBean>>) {
                    // Only the base handling runs, so qrbean stays null and follow clicks return
                    // early.
                    super.onError(response)
                }
            })
    }
}

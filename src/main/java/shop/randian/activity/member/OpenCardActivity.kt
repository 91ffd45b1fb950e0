/*
 * Runs the screen that opens a punch card (次卡) or stored-value card (储值卡) for a member whose id,
 * name and mobile arrive as intent extras. On start it loads the payment methods and the store
 * config, which decides whether the commission and sales-attribution rows are shown. The user
 * picks a card type in a popup, then a card in SelCardActivity or SelChuzhiActivity, whose result
 * fills the card and amount fields. Commission and attribution are chosen in a web page and come
 * back as JSON through an EventBus RefreshEvent. Saving validates the form, locks the button
 * behind a loading dialog and posts the bill to one of two endpoints by card kind, then posts a
 * refresh event and closes.
 */
package shop.randian.activity.member

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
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
import android.widget.Toast
import java.net.URLEncoder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import shop.randian.R
import shop.randian.activity.WebActivity
import shop.randian.adapter.member.PlayAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.PerformanceData
import shop.randian.bean.ServicerBean
import shop.randian.bean.member.ChuZhiBean
import shop.randian.bean.member.PlayModeBean
import shop.randian.bean.member.PlayModeListBean
import shop.randian.bean.member.SelCardListBean
import shop.randian.bean.settele.BonusData
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityOpencardBinding
import shop.randian.event.RefreshEvent
import shop.randian.utils.Constants
import shop.randian.utils.SupportMultipleScreensUtil
import shop.randian.view.LoadingDialog
import shop.randian.view.SelectCardTypePop

class OpenCardActivity :BaseActivity<ActivityOpencardBinding>(){
    /**
     * Selected punch card, set from SelCardActivity's result and cleared on every card-type
     * change; tvSave treats this and chuzhi both being null as no card picked.
     */
    private var cardbean: SelCardListBean? =null
    /**
     * Selected stored-value card, set from SelChuzhiActivity's result and cleared together with
     * cardbean whenever the card type changes.
     */
    private var chuzhi: ChuZhiBean.Chuzhi? =null
    /**
     * Id of the card picked last, of either kind, sent as bill_cards_id; it stays 0 until a picker
     * result arrives.
     */
    private var id: Int = 0
    /**
     * getLoadingDialog caches its dialog here and the save path stores the same instance in
     * loadingDialog2, so both dismiss calls in onDestroy reach one dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    private var loadingDialog2 : LoadingDialog? = null
    /**
     * Id of the chosen payment method, sent as bill_pay_type; 0 means none chosen yet and blocks
     * saving.
     */
    private var playmode: Int = 0
    /**
     * Rebuilt by playdiv on every tap of the payment row.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Filled by getplay's asynchronous response, which appends, so the list can still be empty
     * when the payment popup is first opened.
     */
    val playModeListBean: MutableList<PlayModeListBean> = mutableListOf()
    /**
     * Set in opencard from etCustomize when rlCustomize is visible, with empty text becoming "0".
     */
    private var bouns=0.toString()
    /**
     * True after a punch-card result and false after a stored-value result; opencard branches on
     * this rather than on type to choose the endpoint.
     */
    private var flag=true
    /**
     * Card kind picked in the type popup, 1 for punch card and 2 for stored-value card; it decides
     * which picker rlSelcardName opens.
     */
    private var type=1
    /**
     * Raw JSON arrays last received through getBonus; sent as bill_staff_bonus and
     * bill_staff_sales, and passed back URL-encoded when a picker page is reopened. Both stay
     * empty until an event arrives.
     */
    private var bouns_json=""
    private var sales_json=""
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)
        // Paired with the unregister in onDestroy, so getBonus receives RefreshEvent only while
        // this screen exists.
        EventBus.getDefault().register(this)
        // Starts the save button enabled with its normal label.
        clickable()
        mBinding.toolbar.tvMenuname.text="开卡"
        mBinding.toolbar.rlRight.visibility= View.GONE
        // The amount rows stay hidden until onActivityResult applies a picked card.
        mBinding.rlCardmoney.visibility=View.GONE
        mBinding.tvName.text=intent.getStringExtra("vip_name")
        mBinding.tvMobile.text=intent.getStringExtra("vip_mobile")
        // Each of these views is matched by identity in onDebouncingClick.
        applyDebouncingClickListener(mBinding.rlSelcardName,mBinding.rlSelcard,mBinding.rlPlay,
        mBinding.toolbar.llBack,mBinding.rlAttribution,mBinding.rlCommission,mBinding.tvSave
        )
    }

    override fun doBusiness() {
        super.doBusiness()
        // Both requests are asynchronous and independent; neither waits for the other.
        getplay()
        getconfig()
    }

    fun  getconfig(){
        OkGo.get<CommonResponse<ServicerBean>>(Constants.GROUP_CONFIG)
            .params(HttpParamsBean.params())
            .execute(object :JsonCallback<CommonResponse<ServicerBean>>(this){
                override fun onSuccess(response: Response<CommonResponse<ServicerBean>>) {
                    super.onSuccess(response)
                    // A flag of 0 hides the row and any other value shows it; the sales flag below
                    // works the same way for attribution.
                    if( response.body().data.config_bonus_enable==0){
                        mBinding.rlCommission.visibility=View.GONE
                    }else{
                        mBinding.rlCommission.visibility=View.VISIBLE
                    }
                    if(response.body().data.config_sales_enable==0){
                        mBinding.rlAttribution.visibility=View.GONE
                    }else{
                        mBinding.rlAttribution.visibility=View.VISIBLE
                    }
                }

                override fun onError(response: Response<CommonResponse<ServicerBean>>) {
                    super.onError(response)
                }
            })
    }

    override fun onDebouncingClick(view: View) {
        super.onDebouncingClick(view)
        when(view){
            mBinding.toolbar.llBack->{
                finish()
            }
            mBinding.rlSelcard->{//选择卡项
                // Both branches drop the previous card and clear the amount, so a card of the old
                // kind cannot be saved under the new type; 1 selects punch card and any other
                // value stored-value card.
                XPopup.Builder(mActivity)
                    .asCustom(SelectCardTypePop(mActivity)
                        .setSelectType{ int ->
                            if(int == 1){
                                type=1
                                cardbean=null
                                chuzhi=null
                                mBinding.rlSelcardName.visibility=View.VISIBLE
                                mBinding.tvSelectcardType.text="选择次卡"
                                mBinding.tvSelcard.text="次卡"
                                mBinding.tvCardmoneyName.text="次卡金额"
                                mBinding.tvSelectcardName.text="请选择"
                                mBinding.etCardmoney.setText("")
                            }else{
                                type=2
                                cardbean=null
                                chuzhi=null
                                mBinding.rlSelcardName.visibility=View.VISIBLE
                                mBinding.tvSelectcardType.text="选择储值卡"
                                mBinding.tvSelcard.text="储值卡"
                                mBinding.tvCardmoneyName.text="储值卡金额"
                                mBinding.tvSelectcardName.text="请选择"
                                mBinding.etCardmoney.setText("")
                            }
                        })
                    .show()
            }
            mBinding.rlPlay->{//收款方式
                // A fresh popup is built on each tap, listing whatever playModeListBean holds at
                // that moment.
                playdiv()
                popupWindow!!.showAtLocation(view,Gravity.BOTTOM,0,0)
            }
            mBinding.rlAttribution->{//选择业绩归属
                // The current sales_json is URL-encoded into the sales query parameter; before any
                // selection it is an empty string.
                WebActivity.run(this, Constants.SELPERS+"?sales="+URLEncoder.encode(sales_json, "UTF-8"), "")
            }
            mBinding.rlCommission->{//提成归属
                WebActivity.run(this, Constants.SELBONUS+"?bonus="+URLEncoder.encode(bouns_json, "UTF-8"), "")
            }
            mBinding.tvSave->{//开卡
                // Checks run in order, card, then payment method, then a non-empty paid amount,
                // and only the first failure is reported; the amount is checked for emptiness
                // only, not for format.
                if(cardbean==null&&chuzhi==null){
                    showToast("请选择要开的卡项")
                }else if(playmode==0){
                    showTip("请选择收款方式")
                }else if(mBinding.etCardmoneyRemain.text.toString().isNullOrEmpty()){
                    showTip("请输入实付金额")
                }else{
                    // getLoadingDialog returns the cached dialog, so repeated saves reuse one
                    // instance.
                    loadingDialog2=
                        getLoadingDialog(mActivity)
                    loadingDialog2!!.text("加载中")
                    loadingDialog2!!.setCanceledOnTouchOutside(false)
                    loadingDialog2!!.show()
                    // The button is disabled before the request goes out, and the onFinish
                    // callbacks in opencard enable it again.
                    unClickable()
                    opencard()
                }
            }
            mBinding.rlSelcardName->{//选择卡项名称
                if(type == 1){
                    // Request codes 1 and 2 match the branches in onActivityResult.
                    startActivityForResult(Intent(mActivity, SelCardActivity::class.java),1)
                }else{
                    startActivityForResult(Intent(mActivity, SelChuzhiActivity::class.java),2)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is applied only when the result code equals the request code, 1 with 1 or 2
        // with 2; any other code leaves the form unchanged.
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    1 -> {
                        // flag, not type, later selects the endpoint, so it is set here from the
                        // kind of card actually returned.
                        flag=true
                        mBinding.rlCardmoney.visibility=View.VISIBLE
                        mBinding.rlCardmoneyRemain.visibility=View.VISIBLE
                        var bean =
                            JSON.parseObject(data!!.getStringExtra("bean"), SelCardListBean::class.java)
                        cardbean=bean
                        id=bean.id
                        // For example, a card named X with num 10 is shown as X(10次).
                        mBinding.tvSelectcardName.text = bean.cardsname+"("+bean.num+"次)"
                        mBinding.etCardmoney.setText(bean.price)
                        mBinding.etCardmoneyRemain.setText(bean.price)
                    }
                }
            }
            2->{
                when (resultCode) {
                    2 -> {
                        flag=false
                        mBinding.rlCardmoney.visibility=View.VISIBLE
                        mBinding.rlCardmoneyRemain.visibility=View.VISIBLE
                        var chuzhi =
                            JSON.parseObject(data!!.getStringExtra("bean"), ChuZhiBean.Chuzhi::class.java)
                        this.chuzhi=chuzhi
                        id=chuzhi.id
                        mBinding.tvSelectcardName.text = chuzhi.cardname
                        mBinding.etCardmoney.setText(chuzhi.price)
                        mBinding.etCardmoneyRemain.setText(chuzhi.price)
                    }
                }
            }
        }
    }
    /**
     * Builds the payment-method popup from dialog_play as a full-screen window whose dimmed
     * backdrop and close icon both dismiss it, with playModeListBean laid out in a three-column
     * grid. Picking an item stores its id in playmode, shows its name in tvPlay and closes the
     * window.
     */
    fun playdiv(){
        var popview= LayoutInflater.from(this).inflate(R.layout.dialog_play,null,false)
        SupportMultipleScreensUtil.scale(popview)
        popupWindow = PopupWindow(
            popview,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,true)
        // A background drawable is set so that outside touches can dismiss the window.
        popupWindow!!.setBackgroundDrawable(ColorDrawable(0));
        //必须设置，才可以点击外面区域消失
        popupWindow!!.isOutsideTouchable =
            true
        popupWindow!!.isTouchable = true

        val view = popview.findViewById<View>(R.id.view)
        // An alpha of 80 out of 255 leaves the backdrop mostly transparent.
        view.background.alpha = 80
        view.setOnClickListener{
            popupWindow!!.dismiss()
        }
        var title = popview.findViewById<TextView>(R.id.tv_menuname)
        var close = popview.findViewById<ImageView>(R.id.iv_close)
        title.setText("选择收款方式")
        close.setOnClickListener {
            popupWindow!!.dismiss()
        }
        var dataList=popview.findViewById<RecyclerView>(R.id.rlv_data)
        var  mlayoutManager=GridLayoutManager(mActivity,3)
        mlayoutManager.orientation= RecyclerView.VERTICAL
        dataList.layoutManager=mlayoutManager
        val adapter= PlayAdapter(mActivity,playModeListBean)
        dataList.adapter=adapter
        adapter.setOnItemClickListener{ view,obj->
            playmode=obj.id
            mBinding.tvPlay.setText(obj.name)
            popupWindow!!.dismiss()
        }
    }

    /**
     * 获取收款方式
     */
    private fun getplay(){
        // The returned list is appended rather than replacing the old entries; on error the list
        // is left as it was.
        OkGo.post<CommonResponse<PlayModeBean>>(Constants.PLAYMODE)
            .params(HttpParamsBean.params())
            .execute(object :JsonCallback<CommonResponse<PlayModeBean>>(this){
                override fun onSuccess(response: Response<CommonResponse<PlayModeBean>>) {
                    super.onSuccess(response)
                    val body = response.body().data
                    playModeListBean.addAll(body.list)
                }

                override fun onError(response: Response<CommonResponse<PlayModeBean>>) {
                    super.onError(response)
                }
            })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Both fields can hold the same cached dialog, and dismissing it twice is harmless here.
        if(loadingDialog!=null){
            loadingDialog!!.dismiss()
        }
        if(loadingDialog2!=null){
            loadingDialog2!!.dismiss()
        }
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Restores the save button after a request finishes; unClickable below is its counterpart
     * while a request is running.
     */
    fun clickable(){
        mBinding.tvSave.setClickable(true)
        mBinding.tvSave.setText("开卡")
    }
    private fun unClickable(){
        mBinding.tvSave.setClickable(false)
        mBinding.tvSave.setText("开卡中...")
    }
    /**
     * 开卡
     */
    private fun opencard(){
        // Both JSON strings are logged under the same tag.
        Log.e("bonusjson",bouns_json)
        Log.e("bonusjson",sales_json)

        // A 次卡 goes to OPENCARD with bill_type "card", a 储值卡 to OPENRECRGECARD with bill_type
        // "rcard". Both send the paid amount, etCardmoneyRemain.
        if(flag){
            // When the custom field is visible, its text, or "0" if empty, is stored in bouns.
            if(mBinding.rlCustomize.visibility==View.VISIBLE){
                bouns=if(mBinding.etCustomize.text.toString().isNotEmpty()) mBinding.etCustomize.text.toString(
                ) else "0"
            }
            // Both endpoints take the same parameters apart from the URL and bill_type; vip_id
            // falls back to 0 if the extra is missing.
            OkGo.post<CommonResponse<Void>>(Constants.OPENCARD)
                .params(HttpParamsBean.params())
                .params("bill_vip_id", intent.getIntExtra("vip_id",0))
                .params("bill_cards_id", id)
                .params("bill_amount_real", mBinding.etCardmoneyRemain.text.toString())
                .params("bill_staff_bonus", bouns_json)
                .params("bill_staff_sales", sales_json)
                .params("bill_note", mBinding.etRemark.text.toString())
                .params("bill_pay_type", playmode)
                .params("bill_type", "card")
                .execute(object :JsonCallback<CommonResponse<Void>>(this){
                    override fun onSuccess(response: Response<CommonResponse<Void>>) {
                        super.onSuccess(response)
                        // On success the server's message is shown, a RefreshEvent titled
                        // addMember is posted to other subscribers, and the screen closes.
                        showToast(response.body().msg)
                        EventBus.getDefault().post(RefreshEvent("addMember", ""))
                        finish()
                    }

                    override fun onError(response: Response<CommonResponse<Void>>) {
                        super.onError(response)
                    }

                    // onFinish runs after either success or error, so the dialog is dismissed and
                    // the button re-enabled in both cases.
                    override fun onFinish() {
                        super.onFinish()
                        loadingDialog2?.dismiss()
                        clickable()
                    }
                })
        }else{
            // Same custom-value handling as the punch-card branch.
            if(mBinding.rlCustomize.visibility==View.VISIBLE){
                bouns=if(mBinding.etCustomize.text.toString().isNotEmpty()) mBinding.etCustomize.text.toString(
                ) else "0"
            }
            OkGo.post<CommonResponse<Void>>(Constants.OPENRECRGECARD)
                .params(HttpParamsBean.params())
                .params("bill_vip_id", intent.getIntExtra("vip_id",0))
                .params("bill_cards_id", id)
                .params("bill_amount_real", mBinding.etCardmoneyRemain.text.toString())
                .params("bill_staff_bonus", bouns_json)
                .params("bill_staff_sales", sales_json)
                .params("bill_note", mBinding.etRemark.text.toString())
                .params("bill_pay_type", playmode)
                .params("bill_type", "rcard")
                .execute(object :JsonCallback<CommonResponse<Void>>(this){
                    override fun onSuccess(response: Response<CommonResponse<Void>>) {
                        super.onSuccess(response)
                        showToast(response.body().msg)
                        EventBus.getDefault().post(RefreshEvent("addMember", ""))
                        finish()
                    }

                    override fun onError(response: Response<CommonResponse<Void>>) {
                        super.onError(response)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        loadingDialog2?.dismiss()
                        clickable()
                    }
                })
        }
    }
    /**
     * Creates the dialog on first use and returns that same instance afterwards.
     */
    private fun getLoadingDialog(context: Context): LoadingDialog {
        if(loadingDialog==null){
            loadingDialog=LoadingDialog(context)
        }
        return loadingDialog!!
    }
    /**
     * Runs on the thread that posts the event. The title picks the payload: commission JSON for
     * 提成金额 and sales JSON for 业绩金额. An empty payload is ignored, so the previous choice and label
     * are kept.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun getBonus(event: RefreshEvent) {
        when {
            event.title=="提成金额" -> {
                if (event.url.isNotEmpty()) {
                    bouns_json= event.url
                    // For [{staff_name:A,type:2,bonus:10},{staff_name:B,type:1,bonus:5}] the label
                    // becomes A(10%)B(5元): type 2 is shown as a percentage and every other type as
                    // a fixed amount, with entries joined without separators.
                    val datalist: MutableList<BonusData> = JSON.parseArray(event.url,BonusData::class.java)
                    var str=""
                    for(i in datalist.indices){
                        if(datalist[i].type==2){
                            str+=datalist[i].staff_name+"("+datalist[i].bonus+"%)"
                        }else{
                            str+=datalist[i].staff_name+"("+datalist[i].bonus+"元)"
                        }
                    }
                    // An empty array gives an empty label, which falls back to 请选择 while
                    // bouns_json still holds that empty array.
                    if (TextUtils.isEmpty(str)) {
                        mBinding.tvCommission.setText("请选择")
                    } else {
                        mBinding.tvCommission.setText(str)
                    }
                }
            }
            event.title=="业绩金额" -> {
                if (event.url.isNotEmpty()) {
                    // Same handling as the commission branch, reading sales instead of bonus; e.g.
                    // one entry with staff_name C, type 2 and sales 30 shows as C(30%).
                    sales_json= event.url
                    val datalist: MutableList<PerformanceData> = JSON.parseArray(event.url,
                        PerformanceData::class.java)
                    var str=""
                    for(i in datalist.indices){
                        if(datalist[i].type==2){
                            str+=datalist[i].staff_name+"("+datalist[i].sales+"%)"
                        }else{
                            str+=datalist[i].staff_name+"("+datalist[i].sales+"元)"
                        }
                    }
                    if (TextUtils.isEmpty(str)) {
                        mBinding.tvAttribution.setText("请选择")
                    } else {
                        mBinding.tvAttribution.setText(str)
                    }
                }
            }
        }
    }
    /**
     * Shows a short toast; used for the missing-card message and for the server message after
     * saving.
     */
    fun showToast(info: String) {
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show()
    }

    /**
     * Behaves the same as showToast; used for the payment-method and paid-amount checks.
     */
    fun showTip(info: String) {
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show()
    }
}

/*
 * Collects a stored-value card's name, price, valid days, service and goods discounts and a note,
 * validates the name and price, then posts them to the stored-value add endpoint. On a reply code
 * of 0 it shows a toast, posts a RefreshEvent carrying "chuzhi" and "add" on the default EventBus
 * for any subscribers, and closes. Any other code goes to ErrorCodeUtil with the body's code and
 * msg.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import org.greenrobot.eventbus.EventBus

import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityAddChuBinding
import shop.randian.event.RefreshEvent
import shop.randian.utils.Constants
import shop.randian.utils.ErrorCodeUtil

/**
 *
 * 添加储值卡
 * */
class AddChuActivity: BaseActivity<ActivityAddChuBinding>() {

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }


    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

        // initView sets up the toolbar directly without calling the base initView.
        mBinding.toolbar.tvTitle.text="添加储值卡"
        // On this layout the toolbar's right element is tvAction, and it is hidden.
        mBinding.toolbar.tvAction.visibility=View.GONE
        applyDebouncingClickListener(mBinding.toolbar.llBack,mBinding.tvSave)
    }

    override fun onDebouncingClick(view: View?) {

        when(view){
            mBinding.toolbar.llBack->{
                finish()
            }
            mBinding.tvSave ->{
               chekInfo()
            }

        }
    }

    override fun doBusiness() {
        super.doBusiness()
    }

    /**
     *
     * 检查输入信息
     * */
    fun chekInfo() {

        if(mBinding.etCardname.text.toString().isEmpty()){
            Toasty.normal(mActivity,"请输入储值卡名称").show()
            return
        }
        if(mBinding.etCardmoney.text.toString().isEmpty()){
            Toasty.normal(mActivity,"请输入储值卡价格").show()
            return
        }
        sub()
    }

    /**
     *
     * 网络请求
     * */
    fun sub() {
        // Optional numeric fields fall back to "0" when empty: an empty valid-days field sends
        // days=0, and each empty discount field sends 0. An empty note sends an empty string.
        OkGo.post<CommonResponse<Any>>(Constants.ADDCHUZHI)
            .params(HttpParamsBean.params())
            .params("cardname",mBinding.etCardname.text.toString())
            .params("price",mBinding.etCardmoney.text.toString())
            .params("days",if(mBinding.etTime.text.toString().isEmpty())"0" else mBinding.etTime.text.toString())
            .params("discount_service",if(mBinding.etService.text.toString().isEmpty())"0" else mBinding.etService.text.toString())
            .params("discount_commodity",if(mBinding.etShop.text.toString().isNotEmpty()) mBinding.etShop.text.toString() else "0")
            .params("note",if(mBinding.etRemark.text.toString().isEmpty())"" else mBinding.etRemark.text.toString())
            .execute(object : JsonCallback<CommonResponse<Any>>(this) {
                override fun onSuccess(response: Response<CommonResponse<Any>>) {
                    super.onSuccess(response)
                    if (response.body().code==0) {

                        Toast.makeText(this@AddChuActivity,"添加成功",Toast.LENGTH_SHORT).show()
                        EventBus.getDefault().post(RefreshEvent("chuzhi","add"))
                        finish()
                    }else{
                        // A non-zero code keeps the screen open with the entered values, so the
                        // user can submit again.
                        ErrorCodeUtil.handleErrorCode(this@AddChuActivity,response.body().code,response.body().msg)
                    }
                }


            })

    }
}

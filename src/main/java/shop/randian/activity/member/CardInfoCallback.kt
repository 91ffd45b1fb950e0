/*
 * Copies the loaded card into RechargeCardInfo.card and writes its fields into the detail views,
 * choosing the layout by whether cards_id is 0.
 */
package shop.randian.activity.member

import androidx.appcompat.app.AppCompatActivity

import com.lzy.okgo.model.Response

import android.view.View

import shop.randian.bean.CommonResponse
import shop.randian.bean.RcardInfo
import shop.randian.callback.JsonCallback

open class CardInfoCallback(private val recharge: RechargeCardInfo, activity: AppCompatActivity):
    JsonCallback<CommonResponse<RcardInfo>>(activity){
    override fun onSuccess(response: Response<CommonResponse<RcardInfo>>) {
        // Setting card initializes the lateinit field, which is what lets editCardNo, editCardNote
        // and showPop stop returning early.
        recharge.card = response.body().data
        // With cards_id 0, the price and adder row is hidden and the label shows the rank name.
        // Otherwise the row is shown and the label is fixed to the stored-value card text.
        if (recharge.cards_id == 0) {
            recharge.mBinding.llOne.visibility = View.GONE
            recharge.mBinding.rechargecard.vipTypeNameTv.text = recharge.card.viprank_name
        } else {
            recharge.mBinding.llOne.visibility = View.VISIBLE
            recharge.mBinding.rechargecard.vipTypeNameTv.text = "储值卡"
            recharge.mBinding.money.text = "售价: ${recharge.card.price}元"
            recharge.mBinding.addPerson.text = "添加人: ${recharge.card.bill_staff_name_add}"
        }
        recharge.mBinding.tvVipCardNo.text = "卡号: ${recharge.card.card_no}"
        recharge.mBinding.rechargecard.vipCardName.text = recharge.card.cardname
        recharge.mBinding.rechargecard.moneytv.text = "卡内余额: ${recharge.card.amount}元"
        recharge.mBinding.rechargecard.timetv.visibility = View.GONE
        // discountTxt turns null into the custom-price text and a zero into the no-discount text,
        // and turns for example "8.5" into "8.5 折".
        recharge.mBinding.service.text = "服务类:" + recharge.discountTxt(recharge.card.discount_service)
        recharge.mBinding.goods.text = "商品类:" + recharge.discountTxt(recharge.card.discount_commodity)
        recharge.mBinding.openTime.text = "开卡日期: ${recharge.card.addtime}"
        recharge.mBinding.nearRecharge.text = "最近充值: ${recharge.card.last_recharge_date}"
        recharge.mBinding.deadline.text = "有效期: ${recharge.card.deadline}"
        recharge.mBinding.nearBuy.text = "最近消费: ${recharge.card.last_bill_date}"
        recharge.mBinding.note.text = "备注: ${recharge.card.note}"
    }
}

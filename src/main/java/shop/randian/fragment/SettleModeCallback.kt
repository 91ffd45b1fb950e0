/*
 * Handles the member card-list response for SettleAccountsFragment. The body is read as a
 * CommonResponse whose data is a list of MemberDetailsBean.VipCards. When bill_id is 0 and cards
 * exist, the first card becomes the selected account card: its colour, name, balance and expiry
 * fill the fragment's card views, and bill_type, bill_settle_type and bill_card_id are set from
 * it. Otherwise only the member's vip_rank_cn is refreshed from the first card.
 */
package shop.randian.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lzy.okgo.model.Response

import shop.randian.R
import shop.randian.bean.CommonResponse
import shop.randian.bean.member.MemberDetailsBean
import shop.randian.callback.JsonCallback

internal class SettleModeCallback(private val fragment: SettleAccountsFragment, activity: AppCompatActivity) : JsonCallback<Any>(activity) {
    override fun onSuccess(response: Response<Any>) {
        // These are unchecked casts, so a body of any other shape fails here at runtime.
        val list = (response.body() as CommonResponse<*>).data as List<MemberDetailsBean.VipCards>
        if (fragment.bill_id == 0 && list.isNotEmpty()) {
            run {
                // The existing GradientDrawable is recoloured in place. getBgcolor must return a
                // string that parseColor accepts, such as "#FF8800".
                val background = fragment.view!!.findViewById<RelativeLayout>(R.id.rechargecard)
                    .background as GradientDrawable
                background.setColor(Color.parseColor(list[0].getBgcolor()))
                fragment.view!!.findViewById<RelativeLayout>(R.id.rechargecard).setBackgroundDrawable(background)
                fragment.bill_type = "account"
                fragment.bill_settle_type = 0
                fragment.bill_card_id = list[0].card_id
                fragment.view!!.findViewById<TextView>(R.id.vip_card_name).text = list[0].card_name
                fragment.view!!.findViewById<TextView>(R.id.vip_type_name_tv).text = fragment.bean!!.vip_rank_cn
                fragment.view!!.findViewById<TextView>(R.id.vip_type_name_tv).setBackgroundResource(R.drawable.card_type)
                fragment.view!!.findViewById<TextView>(R.id.moneytv).text = "卡内余额: " + list[0].amount + "元"
                fragment.view!!.findViewById<TextView>(R.id.timetv).text = "有效期: " + list[0].deadline
            }
        } else if (list.isNotEmpty()) {
            fragment.bean?.let { it.vip_rank_cn = list[0].getVip_rank() }
        }
        // This is stored in both branches. Both branches read list[0] only when the response holds
        // at least one card.
        fragment.list = list
    }

    override fun onError(response: Response<Any>) {
        super.onError(response)

    }

}

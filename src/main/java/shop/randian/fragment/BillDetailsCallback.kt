/*
 * Fills the settle-accounts screen of the owning fragment from a fetched bill, so an existing bill
 * can be shown again for checkout. On success it picks one of two customer layouts. A walk-in
 * layout is used when the bill has vip id 0 and the name "散客". Otherwise a member layout builds a
 * MemberListBean into fragment.bean, then branches on bill_type to show the account box or the
 * count-card box and set fragment.play to match. After either layout it reloads the fragment's
 * goods list, coupon, amount field, sales and bonus staff summaries and note. Every step writes
 * directly into the fragment's public fields and views through requireView(), which throws
 * IllegalStateException if the fragment has no view when the response arrives.
 */
package shop.randian.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.model.Response

import shop.randian.R
import shop.randian.bean.BillInfoData
import shop.randian.bean.CommonResponse
import shop.randian.bean.member.MemberListBean
import shop.randian.callback.JsonCallback

/**
 * Keeps the fragment it fills; the activity is only handed to the JsonCallback base class.
 */
internal class BillDetailsCallback(
    private val fragment: SettleAccountsFragment,
    mActivity: AppCompatActivity?
) : JsonCallback<CommonResponse<BillInfoData>>(
    mActivity
) {
    override fun onSuccess(response: Response<CommonResponse<BillInfoData>>) {
        val result = response.body().data
        // Both conditions must hold, so a bill with vip id 0 but any other name falls into the
        // member branch below.
        if (result.bill_vip_id == 0 && result.bill_vip_name == "散客") {
            fragment.requireView().findViewById<TextView>(R.id.tv_name).text =
                "散客"
            //手机号
            fragment.requireView().findViewById<TextView>(R.id.tv_mobile).text = ""
            //状态
            fragment.requireView().findViewById<TextView>(R.id.tv_state).text =
                "选择会员"
            //结算方式
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_settlemode).visibility =
                View.GONE
            //支付方式
            fragment.getplay(0)
            // Reads fragment.play.name only after getplay(0) has run, so the label shows whatever
            // play holds after that call.
            fragment.requireView().findViewById<TextView>(R.id.tv_paymode).text =
                fragment.play.name

            // The walk-in layout shows the payment row and account box, and hides the card box,
            // the second card row and ll_tjboxtwo.
            fragment.requireView().findViewById<RelativeLayout>(R.id.rl_play).visibility =
                View.VISIBLE
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_accbox).visibility =
                View.VISIBLE
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_cardbox).visibility =
                View.GONE
            fragment.requireView().findViewById<RelativeLayout>(R.id.ll_cardtwo).visibility =
                View.GONE
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_tjboxtwo).visibility =
                View.GONE
        } else {
            // Rebuilds a member from bill fields so the rest of the fragment sees the bill's
            // customer as the selected member; vip_funds takes bill_funds and vip_rank_cn takes
            // the card's vip_rank.
            val memberListBean = MemberListBean()
            memberListBean.vip_id = result.bill_vip_id
            memberListBean.vip_name = result.bill_vip_name
            memberListBean.vip_mobile = result.bill_vip_mobile
            memberListBean.vip_funds = result.bill_funds
            memberListBean.bill_real_funds = result.bill_real_funds
            memberListBean.vip_rank_cn = result.bill_card.vip_rank
            // bean is assigned before getsettmode("") runs, and the name and mobile below read it
            // back through bean!!.
            fragment.bean = memberListBean
            fragment.getsettmode("")

            fragment.requireView().findViewById<TextView>(R.id.tv_name).text =
                fragment.bean!!.vip_name
            //手机号
            fragment.requireView().findViewById<TextView>(R.id.tv_mobile).text =
                fragment.bean!!.vip_mobile
            //状态
            fragment.requireView().findViewById<TextView>(R.id.tv_state).text =
                "设为散客"
            //结算方式
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_settlemode).visibility =
                View.VISIBLE
            // Stores the card's type string and the bill's card id on the fragment.
            fragment.bill_type = result.bill_card.type
            fragment.bill_card_id = result.bill_vip_cards_id
            fragment.requireView().findViewById<TextView>(R.id.vip_card_name).setText(result.bill_vip_cards_name)
            // The rechargecard background must be a GradientDrawable or the cast throws
            // ClassCastException; Color.parseColor throws IllegalArgumentException for a bgcolor
            // it cannot parse.
            val bgnew = fragment.requireView()
                .findViewById<View>(R.id.rechargecard).background as GradientDrawable
            bgnew.setColor(Color.parseColor(result.bill_card.bgcolor))
            // Sets the recoloured drawable back on the view.
            fragment.requireView().findViewById<View>(R.id.rechargecard)
                .setBackgroundDrawable(bgnew)
            // bill_type 2 and 8 take the same steps: show the account box, hide the card box, and
            // set play to alias "acc", id 8 and an empty name. They also hide the payment row,
            // card picker and card count. Any other bill_type is treated as a count card.
            if (result.bill_type == 2) {

                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.ll_accbox)
                    .visibility = View.VISIBLE
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.ll_cardbox)
                    .visibility = View.GONE
                //支付方式
                fragment.play.alias = "acc"
                fragment.play.id = 8
                fragment.play.name = ""
                fragment.requireView()
                    .findViewById<RelativeLayout>(R.id.rl_play)
                    .visibility = View.GONE
                fragment.requireView()
                    .findViewById<RelativeLayout>(R.id.select_card)
                    .visibility = View.GONE
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.card_num)
                    .visibility = View.GONE
                fragment.requireView()
                    .findViewById<TextView>(R.id.vip_card_name)
                    .setText(result.bill_card.card_name)
                // A card of type "account" is labelled with its member rank; any other type is
                // labelled "储值卡".
                if (result.bill_card.type == "account") {
                    fragment.requireView()
                        .findViewById<TextView>(R.id.vip_type_name_tv)
                        .setText(result.bill_card.vip_rank)
                } else {
                    fragment.requireView()
                        .findViewById<TextView>(R.id.vip_type_name_tv)
                        .setText("储值卡")
                }
                fragment.requireView()
                    .findViewById<TextView>(R.id.vip_type_name_tv)
                    .setBackgroundResource(R.drawable.card_type)
                // Amount and deadline are joined as they come; an amount of 100.00 gives "卡内余额:
                // 100.00元".
                fragment.requireView()
                    .findViewById<TextView>(R.id.moneytv)
                    .setText("卡内余额: " + result.bill_card.amount + "元")
                fragment.requireView()
                    .findViewById<TextView>(R.id.timetv)
                    .setText("有效期: " + result.bill_card.deadline)
            } else if (result.bill_type == 8) {
                // Same steps as the bill_type 2 branch, so a change to one branch needs the same
                // change here.
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.ll_accbox)
                    .visibility = View.VISIBLE
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.ll_cardbox)
                    .visibility = View.GONE
                //支付方式
                fragment.play.alias = "acc"
                fragment.play.id = 8
                fragment.play.name = ""
                fragment.requireView()
                    .findViewById<RelativeLayout>(R.id.rl_play)
                    .visibility = View.GONE
                fragment.requireView()
                    .findViewById<RelativeLayout>(R.id.select_card)
                    .visibility = View.GONE
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.card_num)
                    .visibility = View.GONE
                fragment.requireView()
                    .findViewById<TextView>(R.id.vip_card_name)
                    .setText(result.bill_card.card_name)
                if (result.bill_card.type == "account") {
                    fragment.requireView()
                        .findViewById<TextView>(R.id.vip_type_name_tv)
                        .setText(result.bill_card.vip_rank)
                } else {
                    fragment.requireView()
                        .findViewById<TextView>(R.id.vip_type_name_tv)
                        .setText("储值卡")
                }
                fragment.requireView()
                    .findViewById<TextView>(R.id.vip_type_name_tv)
                    .setBackgroundResource(R.drawable.card_type)
                fragment.requireView()
                    .findViewById<TextView>(R.id.moneytv)
                    .setText("卡内余额: " + result.bill_card.amount + "元")
                fragment.requireView()
                    .findViewById<TextView>(R.id.timetv)
                    .setText("有效期: " + result.bill_card.deadline)
            } else {
                // Count-card layout: hides the payment row and account box and shows the card box.
                // It sets play to alias "card", id 7, name "次卡扣除", which tv_paymode shows once the
                // branches end.
                fragment.requireView()
                    .findViewById<RelativeLayout>(R.id.rl_play)
                    .visibility = View.GONE
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.ll_accbox)
                    .visibility = View.GONE
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.ll_cardbox)
                    .visibility = View.VISIBLE
                //次卡
                fragment.play.alias = "card"
                fragment.play.id = 7
                fragment.play.name = "次卡扣除"
                // num takes the times used on this bill and remainnum the card's remaining times.
                fragment.num = result.bill_vip_cards_usage_times
                fragment.remainnum = result.bill_vip_cards_remaining_times

                fragment.requireView()
                    .findViewById<TextView>(R.id.tv_cardnum).text =
                    fragment.num.toString() + "次"
                fragment.requireView()
                    .findViewById<TextView>(R.id.tv_usagenum).text =
                    fragment.num.toString() + ""
                // Shows remaining minus used; remaining 10 and usage 2 give "8次", while moneytv
                // below shows the unreduced "10次".
                fragment.requireView()
                    .findViewById<TextView>(R.id.tv_surplusnum).text =
                    (result.bill_vip_cards_remaining_times
                            - fragment.num).toString() + "次"
                fragment.requireView()
                    .findViewById<TextView>(R.id.vip_type_name_tv)
                    .setBackgroundResource(R.drawable.card_type)
                fragment.requireView()
                    .findViewById<TextView>(R.id.vip_type_name_tv)
                    .setText("次卡")
                fragment.requireView()
                    .findViewById<TextView>(R.id.moneytv)
                    .setText("卡内剩余: " + result.bill_vip_cards_remaining_times + "次")
                fragment.requireView()
                    .findViewById<TextView>(R.id.timetv)
                    .setText("有效期: " + result.bill_card.deadline)
                // After the sets from here to the end of the branch, ll_accbox is GONE and
                // select_card, card_num and ll_tjboxtwo are VISIBLE.
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.ll_accbox)
                    .visibility = View.GONE
                fragment.requireView()
                    .findViewById<RelativeLayout>(R.id.select_card)
                    .visibility = View.VISIBLE
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.card_num)
                    .visibility = View.VISIBLE
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.ll_tjboxtwo)
                    .visibility = View.VISIBLE
                fragment.requireView()
                    .findViewById<RelativeLayout>(R.id.select_card)
                    .visibility = View.VISIBLE
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.ll_tjboxtwo)
                    .visibility = View.VISIBLE
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.card_num)
                    .visibility = View.VISIBLE
            }
            // Runs after every member branch, so the label is empty for bill_type 2 and 8 and
            // "次卡扣除" for count cards.
            fragment.requireView().findViewById<TextView>(R.id.tv_paymode).text =
                fragment.play.name
        }
        // Cleared first so items from an earlier bill do not remain; services are added before
        // goods, and a null list is skipped.
        fragment.goods.clear()
        if (result.bill_service != null) fragment.goods.addAll(result.bill_service)
        if (result.bill_goods != null) fragment.goods.addAll(result.bill_goods)
        // The coupon and its label are reset before the bill's own coupon, if any, is restored;
        // DiscountCallback builds the coupon label from fragment.coupon.
        fragment.coupon = null
        fragment.requireView().findViewById<TextView>(R.id.tv_coupon).text =
            "选择优惠券>"

        if (result.bill_coupon != null) {
            fragment.coupon = result.bill_coupon
        }
        // With at least one item, showproject(1) handles the items. With none, the amount field
        // gets bill_amount_real only when it is above 0, so "0.00" clears the field.
        if (fragment.goods.size > 0) {
            fragment.showproject(1)
        } else {
            if (result.bill_amount_real.toFloat() > 0) {
                fragment.requireView().findViewById<EditText>(R.id.et_money).setText(
                    result.bill_amount_real
                )
            } else {
                fragment.requireView().findViewById<EditText>(R.id.et_money).setText("")
            }
        }

        //业绩
        fragment.requireView().findViewById<TextView>(R.id.tv_performance).text = ""

        // "无" means no sales staff, which shows "请选择". Otherwise bill_staff_sales is parsed as a
        // JSON array, kept re-serialised in sales_json, and each entry is appended as
        // name(sales%).
        if (result.bill_staff_name_sales != "无") {
            val array = JSONArray.parseArray(result.bill_staff_sales)
            fragment.sales_json = JSON.toJSONString(array)
            for (j in array.indices) {
                val obj = JSONObject.parseObject(array[j].toString())
                // Only the last entry gets no trailing comma, so two entries read "A(30%),B(70%)".
                if (j == array.size - 1) {
                    (fragment.requireView().findViewById<TextView>(R.id.tv_performance)).text = fragment.requireView()
                        .findViewById<TextView>(R.id.tv_performance).text.toString() + obj.getString(
                        "staff_name"
                    ) + "(" + obj.getString("sales") + "%)"
                } else {
                    (fragment.requireView().findViewById<TextView>(R.id.tv_performance)).text =
                        fragment.requireView().findViewById<TextView>(R.id.tv_performance).text.toString() + obj.getString(
                            "staff_name"
                        ) + "(" + obj.getString("sales") + "%)" + ","
                }
            }
        } else {
            fragment.requireView().findViewById<TextView>(R.id.tv_performance).text =
                "请选择"
        }
        //提成
        fragment.requireView().findViewById<TextView>(R.id.tv_bouns).text = ""

        // Logs the raw bonus JSON at error level before parsing it.
        Log.e("result.bill_staff_bonus", result.bill_staff_bonus)
        // Same pattern as sales. bonus_json keeps the re-serialised array, and each entry is
        // appended as name(bonus plus unit), comma-separated except after the last.
        if (result.bill_staff_name_bonus != "无") {
            val array = JSONArray.parseArray(result.bill_staff_bonus)
            fragment.bonus_json = JSON.toJSONString(array)
            for (i in array.indices) {
                val obj = JSONObject.parseObject(array[i].toString())
                var type = ""
                // getInteger returns null when "type" is absent, hence the null checks. Type 1 or
                // 3 means "元" and any other or missing type means "%", so {staff_name: A, bonus:
                // 5, type: 1} shows "A(5元)".
                val typeX = obj.getInteger("type")
                if (typeX != null && typeX == 1) {
                    type = "元"
                } else {
                    val typeY = obj.getInteger("type")
                    if (typeY != null && typeY == 3) {
                        type = "元"
                    } else {
                        type = "%"
                    }
                }
                if (i == array.size - 1) {
                    (fragment.requireView().findViewById<TextView>(R.id.tv_bouns)).text = fragment.requireView()
                        .findViewById<TextView>(R.id.tv_bouns).text.toString() + obj.getString(
                        "staff_name"
                    ) + "(" + obj.getString("bonus") + type + ")"
                } else {
                    (fragment.requireView().findViewById<TextView>(R.id.tv_bouns)).text =
                        fragment.requireView().findViewById<TextView>(R.id.tv_bouns).text.toString() + obj.getString(
                            "staff_name"
                        ) + "(" + obj.getString("bonus") + type + ")" + ","
                }
            }
        } else {
            fragment.requireView().findViewById<TextView>(R.id.tv_bouns).text =
                "请选择"
        }
        //服务备注
        fragment.requireView().findViewById<EditText>(R.id.et_note).setText(
            result.bill_note
        )
    }
}

/*
 * Shows the computed totals for the current bill. On success it stores the data in fragment.count
 * and writes the item count, original amount and payable amount. It then fills or clears the
 * amount field and writes the coupon label from fragment.coupon. A coupon with coupon_val 10 and
 * minimum 100 reads "-10元 已使用一张优惠卷(满100可用)".
 */
package shop.randian.fragment

import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.lzy.okgo.model.Response

import shop.randian.R
import shop.randian.bean.CommonResponse
import shop.randian.bean.settele.SelCountBean
import shop.randian.callback.JsonCallback

internal class DiscountCallback(
    private val fragment: SettleAccountsFragment,
    activity: FragmentActivity?
) : JsonCallback<CommonResponse<SelCountBean>>(
    activity
) {
    override fun onSuccess(response: Response<CommonResponse<SelCountBean>>) {
        fragment.count = response.body().data
        (fragment.requireView().findViewById<TextView>(R.id.tv_projectnum)).text =
            fragment.count!!.bill_total_sum.toString() + "项"
        (fragment.requireView().findViewById<TextView>(R.id.tv_allmoney)).text =
            fragment.count!!.bill_amount_original.toString() + "元"
        (fragment.requireView().findViewById<TextView>(R.id.tv_discount)).text =
            fragment.count!!.bill_amount_should.toString() + "元"

        // The receivable amount fills the field only when it is above 0; zero or less leaves the
        // field empty.
        if (fragment.count!!.bill_amount_receivable.toFloat() > 0) {
            fragment.requireView().findViewById<EditText>(R.id.et_money).setText(
                fragment.count!!.bill_amount_receivable.toString()
            )
        } else {
            fragment.requireView().findViewById<EditText>(R.id.et_money).setText("")
        }

        /**
         * 优惠券
         */
        if (fragment.coupon != null) {
            (fragment.requireView().findViewById<TextView>(R.id.tv_coupon)).text =
                "-" + fragment.coupon!!.coupon_val.toString() + "元 " + "已使用一张优惠卷(满" + fragment.coupon!!.coupon_minimum + "可用)"
        } else {
            // Without a coupon the label returns to "选择优惠券>".
            fragment.coupon = null
            (fragment.requireView().findViewById<TextView>(R.id.tv_coupon)).text = "选择优惠券>"
        }
    }

    /**
     * Errors are left entirely to the base callback.
     */
    override fun onError(response: Response<CommonResponse<SelCountBean>>) {
        super.onError(response)
    }
}

/*
 * Handles the coupon response for SettleAccountsFragment. On success it replaces the fragment's
 * couponListBeans with the returned list, calls coupondiv, then shows the fragment's popupwindow
 * at the bottom of its view.
 */
package shop.randian.fragment

import android.view.Gravity

import androidx.fragment.app.FragmentActivity

import com.lzy.okgo.model.Response

import shop.randian.bean.CommonResponse
import shop.randian.bean.member.CouponBean
import shop.randian.callback.JsonCallback

internal class CouponCallback(
    private val fragment: SettleAccountsFragment,
    activity: FragmentActivity
) : JsonCallback<CommonResponse<CouponBean>>(activity) {
    override fun onSuccess(response: Response<CommonResponse<CouponBean>>) {
        super.onSuccess(response)
        // Clearing first means each response replaces the previous coupons instead of adding to
        // them.
        fragment.couponListBeans.clear()
        val bean: CouponBean = response.body().data
        fragment.couponListBeans.addAll(bean.list)
        fragment.coupondiv()
        fragment.popupwindow!!.showAtLocation(fragment.view, Gravity.BOTTOM, 0, 0)

    }

    override fun onError(response: Response<CommonResponse<CouponBean>>) {
        super.onError(response)

    }

}

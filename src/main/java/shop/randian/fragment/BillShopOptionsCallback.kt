/*
 * Shows the shop filter and refills the fragment's shopList from the server's options when enable
 * is 1; otherwise it hides the filter.
 */
package shop.randian.fragment

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lzy.okgo.model.Response

import shop.randian.bean.CommonResponse
import shop.randian.bean.ShopOptionData
import shop.randian.bean.member.DateBean
import shop.randian.callback.JsonCallback

class BillShopOptionsCallback(
    private val fragment: BillFragment,
    activity: AppCompatActivity
) : JsonCallback<CommonResponse<ShopOptionData>>(activity) {

    override fun onSuccess(response: Response<CommonResponse<ShopOptionData>>) {
        val shopOptionData = response.body().data
        if (shopOptionData.enable == 1) {
            fragment.mBinding.llShop.visibility = View.VISIBLE
            // The list is cleared first so a repeated response replaces it instead of adding
            // duplicates; each option's id and label become a DateBean.
            fragment.shopList.clear()
            shopOptionData.options.forEach {
                fragment.shopList.add(DateBean(it.id, it.label))
            }
        } else {
            fragment.mBinding.llShop.visibility = View.GONE
        }
    }
}

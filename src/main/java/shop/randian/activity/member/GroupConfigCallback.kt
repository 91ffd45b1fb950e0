/*
 * Reads the shop's automatic-upgrade setting and shows the manual rank button only when it is
 * "-1". In that case it also stores the value so the menu offers the rank item.
 */
package shop.randian.activity.member

import androidx.appcompat.app.AppCompatActivity

import com.lzy.okgo.model.Response

import android.view.View

import shop.randian.bean.CommonResponse
import shop.randian.bean.ServicerBean
import shop.randian.callback.JsonCallback

open class GroupConfigCallback(private val recharge: RechargeCardInfo, activity: AppCompatActivity):
    JsonCallback<CommonResponse<ServicerBean>>(activity){
    override fun onSuccess(response: Response<CommonResponse<ServicerBean>>) {
        var data = response.body().data
        if ("-1" == data.config_vip_automatic_upgrade) {
            recharge.mBinding.rechargecard.updateRank.visibility = View.VISIBLE
            // Only "-1" is copied, so any other value leaves the field at its default "0".
            recharge.config_vip_automatic_upgrade = data.config_vip_automatic_upgrade
        } else {
            recharge.mBinding.rechargecard.updateRank.visibility = View.GONE
        }
    }
}

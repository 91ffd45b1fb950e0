/*
 * Loads the member's cards into the fragment and opens the card picker: cardsList is replaced with
 * the returned list, carddiv() builds the picker, and popupwindow is shown at the bottom of the
 * fragment's view.
 */
package shop.randian.fragment

import android.view.Gravity

import androidx.appcompat.app.AppCompatActivity

import com.lzy.okgo.model.Response

import shop.randian.bean.CommonResponse
import shop.randian.bean.settele.SelCardBean
import shop.randian.callback.JsonCallback

internal class CardCallback(
    private val fragment: SettleAccountsFragment,
    activity: AppCompatActivity?
) : JsonCallback<CommonResponse<SelCardBean>>(
    activity
) {
    override fun onSuccess(response: Response<CommonResponse<SelCardBean>>) {
        super.onSuccess(response)
        // Cleared before addAll so repeated requests do not stack entries; popupwindow!! throws if
        // the popup was not created yet.
        fragment.cardsList.clear()
        fragment.cardsList.addAll(response.body().data.data)
        fragment.carddiv()
        fragment.popupwindow!!.showAtLocation(fragment.requireView(), Gravity.BOTTOM, 0, 0)
    }

    override fun onError(response: Response<CommonResponse<SelCardBean>>) {
        super.onError(response)
    }
}

/*
 * Row click handler that asks the fragment to refund the bill at the clicked model position.
 */
package shop.randian.fragment

import com.drake.brv.BindingAdapter

class BillItemRefundClick(private val fragment: BillFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        fragment.refund(holder.modelPosition)
    }
}

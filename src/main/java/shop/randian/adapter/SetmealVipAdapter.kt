/*
 * Lists set meals as selectable rows and tracks one chosen row by its index, mCheckedPos, which
 * the getters read to report the chosen meal.
 */
package shop.randian.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import shop.randian.R
import shop.randian.bean.SetmealBean

class SetmealVipAdapter(data: MutableList<SetmealBean>?) :
    BaseQuickAdapter<SetmealBean, BaseViewHolder>(
        R.layout.item_list_vip_setmeal, data
    ) {
    private val TAG = javaClass.simpleName

    /**
     * Index into data, starting at the first meal. Rows only restyle when they are rebound after
     * this changes.
     */
    var mCheckedPos = 0

    override fun convert(baseViewHolder: BaseViewHolder, model: SetmealBean) {
        // The row whose adapter position equals mCheckedPos gets the selected state on its
        // container.
        val selected = baseViewHolder.adapterPosition == mCheckedPos

        baseViewHolder.getView<ConstraintLayout>(R.id.cl_setmeal).isSelected = selected

        baseViewHolder.setText(R.id.tv_setmeal_name, model.name)
            .setText(R.id.tv_setmeal_price, "${model.price}元")
            .setText(R.id.tv_setmeal_remark, model.note)
    }

    /**
     * Requires data to hold an element at mCheckedPos; with an empty list this indexing throws.
     */
    fun getCheckedSetmealId(): Int {
        return data[mCheckedPos].id
    }

    fun getCheckedSetmealName(): String {
        return data[mCheckedPos].name
    }
}

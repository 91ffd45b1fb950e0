/*
 * Binds each goods item of a category to its name and to its price, which is prefixed with the
 * yuan sign.
 */
package shop.randian.adapter.settle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import shop.randian.R
import shop.randian.bean.settele.CategoryGoodsBean

class CategoryGoodsAdapter(data: List<CategoryGoodsBean>?) :
    BaseQuickAdapter<CategoryGoodsBean, BaseViewHolder>(
        R.layout.item_category_goods, data
    ) {
    private val TAG = javaClass.simpleName
    override fun convert(baseViewHolder: BaseViewHolder, model: CategoryGoodsBean) {
        baseViewHolder.setText(R.id.tv_name,model.goods_name)
            .setText(R.id.tv_money,"￥${model.goods_price}")
    }
}

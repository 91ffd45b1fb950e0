/*
 * Shows one row per category with its name and a nested two-column grid of that category's goods.
 * A tap on any goods item is forwarded to the single registered listener, together with the tapped
 * view, the category and the goods.
 */
package shop.randian.adapter.settle

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import shop.randian.R
import shop.randian.bean.settele.CategoryGoodsBean
import shop.randian.bean.settele.SelectGoodsBean

class SelectGoodsAdapter(data: List<SelectGoodsBean>?) :
    BaseQuickAdapter<SelectGoodsBean, BaseViewHolder>(
        R.layout.item_category, data
    ) {
    private val TAG = javaClass.simpleName
    private var mListener: ItemChildClickListener?=null
    /**
     * Each bind creates a new grid layout manager and a new CategoryGoodsAdapter for the row's
     * goods.
     */
    override fun convert(baseViewHolder: BaseViewHolder, model: SelectGoodsBean) {
        baseViewHolder.setText(R.id.tv_name,model.category_name)
        val mRecyclerView = baseViewHolder.getView<RecyclerView>(R.id.rlv_data)

        val gridLayoutManager = GridLayoutManager(mContext, 2)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        mRecyclerView.layoutManager = gridLayoutManager
        val adapter = CategoryGoodsAdapter(model.goods_list)
        // If no listener has been set, taps on goods are ignored.
        adapter.setOnItemClickListener { adapter, view, position ->
            mListener?.onItemChildClick(view,model,adapter.getItem(position) as CategoryGoodsBean)
        }
        mRecyclerView.adapter = adapter


    }

    fun setItemChildClickListener(listener:ItemChildClickListener){
        mListener = listener
    }

    public interface ItemChildClickListener{
        fun onItemChildClick(child: View, category: SelectGoodsBean, goods: CategoryGoodsBean)

    }
}

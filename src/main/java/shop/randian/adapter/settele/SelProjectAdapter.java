/*
 * Renders one row per category: its name plus a nested two-column grid of that category's goods,
 * built by SelProjectGoodAdapter. A tap on a goods item is forwarded up with four arguments: the
 * category row view, the goods view, the category bean and the goods bean. SelProjectActivity uses
 * that callback to return the chosen goods item.
 */
package shop.randian.adapter.settele;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.settele.SelProjectGoodsBean;
import shop.randian.bean.settele.SelProjectListBean;
import shop.randian.utils.SupportMultipleScreensUtil;

public class SelProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SelProjectListBean> mList;

    public SelProjectAdapter(Context mContext, List<SelProjectListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selproject, parent, false);
        // Scaling is applied once per inflated row, at creation rather than on each bind.
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Holder ho = (Holder) holder;


        ho.tv_name.setText(mList.get(position).getCategory_name());

        // A new layout manager and child adapter are created on every bind, so a recycled row
        // always shows the goods of the category now in that position.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        ho.rlv_data.setLayoutManager(manager);
        SelProjectGoodAdapter adapter = new SelProjectGoodAdapter(mContext, mList.get(position).getGoods_list());
        ho.rlv_data.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelProjectGoodAdapter.MyItemClickListener() {
            @Override
            public void onGoodClick(View view, SelProjectGoodsBean bean) {
                // mListener is read at tap time rather than bind time, so a listener set after
                // rows are bound still receives taps.
                if (mListener != null){
                    // The captured position picks the category bean. The goods bean comes from the
                    // child adapter's callback.
                    mListener.onItemClick(ho.itemView,view,mList.get(position),bean);
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        RecyclerView rlv_data;

        public Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            rlv_data = itemView.findViewById(R.id.rlv_data);
        }
    }

    /**点击回调*/
    private MyItemClickListener mListener;
    /**点击回调接口*/
    public interface MyItemClickListener {
        public void onItemClick(View categoryView,View goodView,SelProjectListBean listBean,SelProjectGoodsBean goodsBean);
    }
    /**点击回调方法*/
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

}

/*
 * Binds goods items inside one category's grid, showing each name in a color supplied with the
 * item and the price after the U+FFE5 currency sign, and reports taps on an item to a listener.
 * SelProjectAdapter creates one instance per category row and forwards its callback upward.
 */
package shop.randian.adapter.settele;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.settele.SelProjectGoodsBean;
import shop.randian.utils.SupportMultipleScreensUtil;

public class SelProjectGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SelProjectGoodsBean> mList;

    public SelProjectGoodAdapter(Context mContext, List<SelProjectGoodsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selprojectgood, parent, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Holder ho = (Holder) holder;
        // The click handler is attached only if a listener is already set at bind time.
        // SelProjectAdapter sets it right after setAdapter, before any item is bound.
        if (mListener != null) {
            ho.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, and the goods bean is read from the
                    // list when the tap happens.
                    mListener.onGoodClick(ho.itemView,mList.get(position));
                }
            });
        }
        SelProjectGoodsBean bean = mList.get(position);
        ho.tv_name.setText(bean.getGoods_name());
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". A string it cannot
        // parse throws IllegalArgumentException during binding.
        ho.tv_name.setTextColor(Color.parseColor(bean.getGoods_title_color()));
        // For example, a price of 38 is shown as "￥38".
        ho.tv_money.setText("\uffe5"+bean.getGoods_price());

    }

    @Override
    public int getItemCount() {
        // A null goods list yields zero items, so a category without goods shows an empty grid.
        return mList != null ? mList.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_money;

        public Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }

    /**点击回调*/
    private MyItemClickListener mListener;
    /**点击回调接口*/
    public interface MyItemClickListener {
        public void onGoodClick(View view,SelProjectGoodsBean bean);
    }
    /**点击回调方法*/
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

}

/*
 * Shows a list of payment types, one row per type with a name and an icon chosen from the item's
 * alias string. The caller supplies the list and may set a click listener. onBindViewHolder reads
 * that listener when each row is bound, so it must be set before rows bind (or the data refreshed)
 * for taps to work. A tap returns the row's view and its PayTypeBean.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.PayTypeBean;

public class PayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PayTypeBean> list;

    public PayTypeAdapter(Context context,List<PayTypeBean> list) {
        mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_paytype, parent, false);
        return new Holder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder1, final int position) {
        Holder holder = (Holder) holder1;
        // A click handler is attached only if a listener was already set when the row was bound.
        // Rows bound with no listener get no handler.
        if(mListener!=null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is read from list at click time, at the position captured when the
                    // row was bound.
                    mListener.onItemClick(holder.itemView,list.get(position));
                }
            });
        }
        holder.tv_item.setText(list.get(position).getName());
        // Each alias is matched with exact, case-sensitive equals, so "wxpay" gets pay2 and "acc"
        // gets pay1. An alias that matches none of these leaves the image background as it was.
        if(list.get(position).getAlias().equals("wxpay")){
            holder.iv_item.setBackgroundResource(R.mipmap.pay2);
        }
        if(list.get(position).getAlias().equals("alipay")){
            holder.iv_item.setBackgroundResource(R.mipmap.pay3);
        }
        if(list.get(position).getAlias().equals("cash")){
            holder.iv_item.setBackgroundResource(R.mipmap.pay4);
        }
        if(list.get(position).getAlias().equals("bank")){
            holder.iv_item.setBackgroundResource(R.mipmap.pay5);
        }
        if(list.get(position).getAlias().equals("other")){
            holder.iv_item.setBackgroundResource(R.mipmap.pay6);
        }
        if(list.get(position).getAlias().equals("acc")){
            holder.iv_item.setBackgroundResource(R.mipmap.pay1);
        }
        if(list.get(position).getAlias().equals("card")){
            holder.iv_item.setBackgroundResource(R.mipmap.pay7);
        }
        if(list.get(position).getAlias().equals("douyin")){
            holder.iv_item.setBackgroundResource(R.mipmap.douyin);
        }
        if(list.get(position).getAlias().equals("meituan")){
            holder.iv_item.setBackgroundResource(R.mipmap.meituan);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of being dereferenced.
        return list!=null?list.size():0;
    }


    public class Holder extends RecyclerView.ViewHolder{
        TextView tv_item;
        ImageView iv_item;
        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_item=(TextView) itemView.findViewById(R.id.tv_item);
            iv_item=(ImageView) itemView.findViewById(R.id.iv_item);
        }
    }

    /**
     * Callback for row taps. It receives the tapped item view and that row's bean.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, PayTypeBean bean);
    }

    private MyItemClickListener mListener;


    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }
}

/*
 * Shows one text row per BounsListBean, choosing the label from the bean's bonus_id and
 * bonus_type, and reports taps to a MyItemClickListener. The click handler is attached during
 * binding only when a listener is already set, so setOnItemClickListener must be called before
 * rows are bound for taps to reach the listener.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.BounsListBean;
import shop.randian.utils.SupportMultipleScreensUtil;

public class BounsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument; a null argument is tolerated by
     * getItemCount, which then reports no rows.
     */
    private List<BounsListBean> list = new ArrayList<>();
    private BounsAdapter.MyItemClickListener mListener;

    public BounsAdapter(Context mContext, List<BounsListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ownertwo, parent, false);
        // Rescales the inflated row through SupportMultipleScreensUtil before it is wrapped in a
        // holder.
        SupportMultipleScreensUtil.scale(view);
        Holder holder = new Holder(view);
        return holder;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_item;

        public Holder(View view) {
            super(view);
            tv_item = (TextView) view.findViewById(R.id.tv_item);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        Holder holder = (Holder) holder1;
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position is the value captured at bind time, so the bean passed is the one
                    // this row was bound with.
                    mListener.onItemClick(holder.itemView, list.get(position));
                }
            });
        }
        // A bonus_id of 0 gets the fixed custom-commission label whatever its amount or type.
        if(list.get(position).getBonus_id() ==0){
            holder.tv_item.setText("自定义提成");
        }
        else
        {
            // bonus_type 1 shows the amount as yuan, e.g. amount 20 gives "20元"; any other type
            // shows it as a percentage, "20%".
            if(list.get(position).getBonus_type() == 1){
                holder.tv_item.setText(list.get(position).getBonus_amount()+"元");
            }else{
                holder.tv_item.setText(list.get(position).getBonus_amount()+"%");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(BounsAdapter.MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, BounsListBean bean);
    }
}

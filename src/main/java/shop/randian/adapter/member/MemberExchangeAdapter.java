/*
 * Shows points-mall redemption records in a RecyclerView, one item_memberexchange row per
 * MemberExchangeListBean from the list given to the constructor. onCreateViewHolder inflates the
 * row and Holder caches its three text views. onBindViewHolder fills them from the bean at that
 * position and, if a listener was already set, makes the row report taps with that bean.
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
import shop.randian.bean.member.MemberExchangeListBean;

public class MemberExchangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The constructor replaces this initial list with its argument, so a null argument leaves the
     * field null.
     */
    private List<MemberExchangeListBean> list =new ArrayList<>();
    private MyItemClickListener mListener;
    private Context mContext;

    public MemberExchangeAdapter(Context context, List<MemberExchangeListBean> list){
        mContext=context;
        this.list=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext). inflate(R.layout.item_memberexchange,
                viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder,  final int position) {
        final Holder holder = (Holder) ViewHolder;
        // Only rows bound after setOnItemClickListener get a tap handler.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(holder.itemView,list.get(position));
                }
            });
        }

        holder.tv_name.setText(list.get(position).getExchange_goods_name());
        holder.tv_state.setText(list.get(position).getCoupon_isuse_cn());
        // Builds one sentence from the add time, the quoted goods name, a fixed quantity of 1 and
        // the deducted points, e.g. time T, goods G and 200 points give 'T 在积分商城兑换“G”，数量1，扣除 200
        // 点积分'.
        holder.tv_centent.setText(list.get(position).getExchange_addtime()+" 在积分商城兑换“"+list.get(position).getExchange_goods_name()+"”，数量1，扣除 "+list.get(position).getExchange_points()+" 点积分");


    }

    public class Holder extends RecyclerView.ViewHolder{
        TextView tv_name,tv_state,tv_centent;
        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_state=itemView.findViewById(R.id.tv_state);
            tv_centent=itemView.findViewById(R.id.tv_centent);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

   public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, MemberExchangeListBean data);
    }
}

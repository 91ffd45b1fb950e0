/*
 * Binds member-card entries to rows, showing name, remaining count, price, deadline and at most
 * one status badge, and reports row taps to a listener. The list is kept by reference from the
 * constructor, so the owner refreshes it by changing that list and calling a notify method.
 */
package shop.randian.adapter.settele;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.MemberCardsListBean;

public class SelCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**点击回调*/
    private MyItemClickListener mListener;
    private List<MemberCardsListBean> list = new ArrayList<>();

    public SelCardsAdapter(Context mContext, List<MemberCardsListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selcards, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Holder ho = (Holder) holder;
        // The click handler is attached only if a listener is set before binding. A listener set
        // later reaches only rows bound after that.
        if (mListener != null) {
            ho.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, and the bean is read from the list
                    // when the tap happens.
                    mListener.onItemClick(ho.itemView,list.get(position));
                }
            });
        }
        ho.tv_name.setText(list.get(position).getCardsname());
        // Units are appended to the raw values. For example, a remaining count of 3 shows as "3次"
        // and a price of 99 shows as "99元".
        ho.tv_num.setText(list.get(position).getRemaining_times()+"次");
        ho.tv_money.setText(list.get(position).getPrice()+"元");
        ho.tv_funds.setText(list.get(position).getDeadline());
        // Status is null-checked before it is compared as a number. Status 1 shows only iv_tk,
        // status 2 shows only iv_gq, and any other value or null hides both. Every branch sets
        // both badges, so a recycled holder never keeps the previous row's badge.
        if (list.get(position).getStatus()!=null){
            if (list.get(position).getStatus()==1){
                ho.iv_gq.setVisibility(View.GONE);
                ho.iv_tk.setVisibility(View.VISIBLE);
            }else if (list.get(position).getStatus()==2){
                ho.iv_tk.setVisibility(View.GONE);
                ho.iv_gq.setVisibility(View.VISIBLE);
            }else {
                ho.iv_tk.setVisibility(View.GONE);
                ho.iv_gq.setVisibility(View.GONE);
            }
        }else {
            ho.iv_tk.setVisibility(View.GONE);
            ho.iv_gq.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return list != null ? list.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_num;
        TextView tv_money;
        TextView tv_funds;
        ImageView iv_tk;
        ImageView iv_gq;

        public Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_funds = itemView.findViewById(R.id.tv_funds);
            iv_tk = itemView.findViewById(R.id.iv_tk);
            iv_gq = itemView.findViewById(R.id.iv_gq);
        }
    }

    public interface MyItemClickListener {
        public void onItemClick(View view, MemberCardsListBean bean);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }
}

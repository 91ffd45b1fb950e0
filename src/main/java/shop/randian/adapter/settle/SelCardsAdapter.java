/*
 * Shows a member's MemberCardsListBean cards as item_selcards rows with name, remaining uses,
 * price, deadline and two status badges. A click on a row passes the row view and its bean to the
 * listener given to setOnItemClickListener. That listener has to be set before binding, because
 * the handler is only attached when a listener exists. Badge visibility is reset on every bind,
 * and a null status hides both badges just as an unrecognised one does.
 */
package shop.randian.adapter.settle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.MemberCardsListBean;

public class SelCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Overwritten by the constructor, which may store null; getItemCount covers that case.
     */
    private List<MemberCardsListBean> list = new ArrayList<>();


    private MyItemClickListener mListener;

    public interface MyItemClickListener {
        public void onItemClick(View itemView, MemberCardsListBean bean);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    public SelCardsAdapter(Context mContext, List<MemberCardsListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selcards, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, final int position) {
        Holder holder = (Holder) baseHolder;
        // Binding without a listener leaves the row with no new click handler, so the listener
        // must be registered before the list is shown.
        if (null != mListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean comes from the position captured when this row was bound.
                    mListener.onItemClick(holder.itemView,list.get(position));
                }
            });
        }

        //名称
        holder.tv_name.setText(list.get(position).getCardsname());
        //剩余次数
        holder.tv_num.setText(list.get(position).getRemaining_times() + "次");
        //金额
        holder.tv_money.setText(list.get(position).getPrice() + "元");
        //到期时间
        holder.tv_funds.setText(list.get(position).getDeadline());
        // Status is checked for null first because the comparisons below unbox it; comparing a
        // null Integer with 1 would throw NullPointerException.
        if (list.get(position).getStatus() != null) {
            //是否推卡 是否过期
            if (list.get(position).getStatus() == 1) {
                //推卡
                holder.iv_gq.setVisibility(View.GONE);
                // Both badges are set in each branch so a recycled row does not keep the previous
                // card's badge.
                holder.iv_tk.setVisibility(View.VISIBLE);
            } else if (list.get(position).getStatus() == 2) {
                //过期
                holder.iv_tk.setVisibility(View.GONE);
                holder.iv_gq.setVisibility(View.VISIBLE);
            } else {
                // Any status other than 1 or 2, such as 0, hides both badges.
                holder.iv_tk.setVisibility(View.GONE);
                holder.iv_gq.setVisibility(View.GONE);
            }
        } else {
            holder.iv_tk.setVisibility(View.GONE);
            holder.iv_gq.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows.
        return list != null ? list.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_num, tv_money, tv_funds;
        ImageView iv_tk, iv_gq;


        public Holder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_num = view.findViewById(R.id.tv_num);
            tv_money = view.findViewById(R.id.tv_money);
            tv_funds = view.findViewById(R.id.tv_funds);

            iv_tk = view.findViewById(R.id.iv_tk);
            iv_gq = view.findViewById(R.id.iv_gq);
        }
    }
}

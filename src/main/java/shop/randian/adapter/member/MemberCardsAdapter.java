/*
 * Lists a member's cards from CardInfoBean.CardBean.bean items, showing name, remaining and total
 * counts, price, deadline and add time, plus a status badge. Tapping a row opens WebActivity on
 * the card-details address with the card id appended as a cards_id query parameter. The badge is
 * chosen from the status string first and falls back to remaining_times when the status is absent
 * or is neither "1" nor "2".
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.activity.WebActivity;
import shop.randian.bean.member.CardInfoBean;
import shop.randian.utils.Constants;
import shop.randian.utils.SupportMultipleScreensUtil;

public class MemberCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Replaced by the constructor argument; getItemCount treats a null list as empty.
     */
    private List<CardInfoBean.CardBean.bean> list = new ArrayList<>();
    private MemberCardsAdapter.MyItemClickListener mListener;

    public MemberCardsAdapter(Context mContext, List<CardInfoBean.CardBean.bean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_membercards, parent, false);
        SupportMultipleScreensUtil.scale(view);
        Holder holder = new Holder(view);
        return holder;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_num;
        TextView tv_money;
        TextView tv_funds;
        ImageView iv_tk;
        TextView time;
        TextView tv_total;
        LinearLayout total;

        public Holder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_funds = (TextView) view.findViewById(R.id.tv_funds);
            iv_tk = (ImageView) view.findViewById(R.id.iv_tk);
            time = (TextView) view.findViewById(R.id.time);
            total = (LinearLayout) view.findViewById(R.id.total);
            tv_total = (TextView) view.findViewById(R.id.tv_total);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        Holder holder = (Holder) holder1;
        // The click handler is set on every bind, whether or not mListener is set, replacing any
        // handler left from the card this recycled holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is the details base plus "?cards_id=" plus the id, e.g. id 12 yields
                // the details address followed by ?cards_id=12.
                WebActivity.run(mContext, Constants.INSTANCE.getCARDDETAILS()+"?cards_id="+list.get(position).getId(),"");
            }
        });
        holder.tv_name.setText(list.get(position).getCardsname());
        holder.tv_num.setText(list.get(position).getRemaining_times()+"次");
        holder.tv_money.setText(list.get(position).getPrice()+"元");
        holder.tv_funds.setText(list.get(position).getDeadline());
        // Badge and total row are made visible on every bind because a recycled holder may still
        // have the badge GONE from an earlier card; the branches below hide it again when no badge
        // applies.
        holder.iv_tk.setVisibility(View.VISIBLE);
        holder.total.setVisibility(View.VISIBLE);
        holder.tv_total.setText(list.get(position).getTotal_times()+"次");
        holder.time.setText(list.get(position).getAddtime());
        // The null check keeps equals from being called on a missing status; a null status goes
        // straight to the remaining-times check.
        if(list.get(position).getStatus()!= null )
        {
            // Status "1" shows icon_tktwo and "2" shows icon_gq; these win even when no uses
            // remain.
            if (list.get(position).getStatus().equals("1")) {
                holder.iv_tk.setImageResource(R.mipmap.icon_tktwo);
            } else if(list.get(position).getStatus().equals("2")){
                holder.iv_tk.setImageResource(R.mipmap.icon_gq);
            } else {
                // For any other status, a remaining_times of exactly "0" shows icon_sx and
                // anything else hides the badge; the comparison is on the string, so "00" would
                // not match.
                if (list.get(position).getRemaining_times().equals("0")) {
                    holder.iv_tk.setImageResource(R.mipmap.icon_sx);
                } else {
                    holder.iv_tk.setVisibility(View.GONE);
                }
            }
        }else {
            // Same remaining-times rule as the non-null branch, applied when no status is present.
            if (list.get(position).getRemaining_times().equals("0")) {
                holder.iv_tk.setImageResource(R.mipmap.icon_sx);
            } else {
                holder.iv_tk.setVisibility(View.GONE);
            }
        }




    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(MemberCardsAdapter.MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, CardInfoBean.CardBean.bean bean);
    }
}

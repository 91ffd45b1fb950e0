/*
 * Shows MemberListBean members as item_selvip rows so that one can be picked, with name, mobile,
 * balance, last consumption time and a rank label tinted in the rank's own color.
 * onCreateViewHolder inflates and scales each row, and onBindViewHolder fills it in. A click
 * reports the row view and member to the listener given to setOnItemClickListener, provided it was
 * set before the row was bound.
 */
package shop.randian.adapter.settle;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.MemberListBean;
import shop.randian.utils.SupportMultipleScreensUtil;

public class SelVipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<MemberListBean> list;

    private MyItemClickListener mListener;

    public interface MyItemClickListener {
        public void onItemClick(View itemView, MemberListBean bean);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    public SelVipAdapter(Context mContext, List<MemberListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selvip, parent, false);
        // The inflated row is passed through SupportMultipleScreensUtil.scale before it is wrapped
        // in a Holder.
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, final int position) {
        Holder holder = (Holder) baseHolder;
        // Without a listener at bind time the row gets no click handler.
        if (null != mListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(holder.itemView, list.get(position));
                }
            });
        }

        holder.tv_name.setText(list.get(position).getVip_name());
        holder.tv_mobile.setText(list.get(position).getVip_mobile());
        // The balance is wrapped as 余额…元, so funds of 120.5 read "余额120.5元".
        holder.tv_money.setText("余额"+list.get(position).getVip_funds() + "元");
        holder.tv_state.setText(list.get(position).getVip_last_consumption_time());
        holder.tv_viptype.setText(list.get(position).getVip_rank_cn());
        // The rank color string must be one Color.parseColor accepts, such as "#RRGGBB",
        // "#AARRGGBB" or a named color; anything else makes it throw IllegalArgumentException and
        // the bind fails.
        holder.tv_viptype.setTextColor(Color.parseColor(list.get(position).getVip_rank_color()));

    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of throwing.
        return list != null ? list.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_mobile, tv_money, tv_state, tv_viptype;

        public Holder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_mobile = view.findViewById(R.id.tv_mobile);
            tv_money = view.findViewById(R.id.tv_money);
            tv_state = view.findViewById(R.id.tv_state);
            tv_viptype = view.findViewById(R.id.tv_viptype);
        }
    }
}

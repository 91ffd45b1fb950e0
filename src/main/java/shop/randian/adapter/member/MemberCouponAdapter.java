/*
 * Lists a member's coupons in a RecyclerView using a single row layout. onCreateViewHolder
 * inflates the row, passes it through SupportMultipleScreensUtil.scale and wraps it in Holder,
 * whose constructor caches the child views. onBindViewHolder then fills those views from the
 * coupon at that position. An optional listener receives the clicked row and its coupon.
 */
package shop.randian.adapter.member;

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
import shop.randian.bean.member.MemberCouponBean;
import shop.randian.utils.SupportMultipleScreensUtil;

public class MemberCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<MemberCouponBean> list;
    /**
     * Checked during binding, so it must be set before rows are bound for them to react to clicks.
     */
    private MyItemClickListener mListener;

    public MemberCouponAdapter(Context mContext, List<MemberCouponBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, MemberCouponBean coupon);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_membercoupon, viewGroup, false);
        // Runs once per created row, before Holder looks up its children, so it is not repeated on
        // each rebind.
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        Holder holder = (Holder) viewHolder;
        // The click handler captures the position passed to this bind and looks the coupon up in
        // the list only when the row is clicked.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(holder.itemView, list.get(position));
                }
            });
        }
        holder.tv_money.setText(list.get(position).getCoupon_val_cn());
        holder.tv_state.setText(list.get(position).getCoupon_isuse_cn());
        // A coupon_isuse of 0 gets the #ff6501 text color and any other value gets #999999; both
        // branches set a color because recycled rows keep the previous one.
        if (list.get(position).getCoupon_isuse() != 0) {
            holder.tv_state.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.tv_state.setTextColor(Color.parseColor("#ff6501"));
        }
        holder.tv_source.setText(list.get(position).getCoupon_obtainway_cn());

        // An empty coupon_goods_cn hides tv_coupon_type; the visibility is set in both branches so
        // a recycled row does not keep an earlier coupon's state.
        if (list.get(position).getCoupon_goods_cn().equals("")) {
            holder.tv_coupon_type.setVisibility(View.GONE);
        } else {
            holder.tv_coupon_type.setVisibility(View.VISIBLE);
            holder.tv_coupon_type.setText(list.get(position).getCoupon_goods_cn());
        }
        holder.tv_receivetime.setText(list.get(position).getCoupon_obtaintime());
        holder.tv_endtime.setText(list.get(position).getCoupon_deadline());
        holder.tv_usetime.setText(list.get(position).getCoupon_use_time());
        holder.tv_scope.setText(list.get(position).getCoupon_type_cn());
        holder.tv_name.setText(list.get(position).getCoupon_name());
        holder.tv_door.setText(list.get(position).getCoupon_minimum_cn());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return list != null ? list.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_money;
        TextView tv_state;
        TextView tv_receivetime;
        TextView tv_endtime;
        TextView tv_usetime;
        TextView tv_scope;
        TextView tv_name;
        TextView tv_door;
        TextView tv_source;
        TextView tv_coupon_type;

        public Holder(View itemView) {
            super(itemView);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_receivetime = itemView.findViewById(R.id.tv_receivetime);
            tv_endtime = itemView.findViewById(R.id.tv_endtime);
            tv_usetime = itemView.findViewById(R.id.tv_usetime);
            tv_scope = itemView.findViewById(R.id.tv_scope);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_door = itemView.findViewById(R.id.tv_door);
            tv_source = itemView.findViewById(R.id.tv_source);
            tv_coupon_type = itemView.findViewById(R.id.tv_coupon_type);
        }
    }
}

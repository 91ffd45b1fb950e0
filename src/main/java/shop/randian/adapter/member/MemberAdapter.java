/*
 * A RecyclerView adapter that turns each MemberListBean into one member row: gender icon, name,
 * mobile, a rank label in its own color, a balance or card count, points, adding staff, coupons,
 * date and note. Taps on the row and on its three action buttons go to an optional
 * MyItemClickListener. That listener is read only in onBindViewHolder, so set it before rows are
 * bound. The list is kept by reference, and every lookup goes through the current position index.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.MemberListBean;

public class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as the caller's reference, so changes the caller makes to the list show up here. A null
     * list gives zero items.
     */
    private List<MemberListBean> list;
    private Context mContext;
    /**
     * Read at bind time. Rows bound while this is null get no click handlers.
     */
    private MyItemClickListener mListener;

    public MemberAdapter(Context context, List<MemberListBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_member, viewGroup, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        final Holder holder = (Holder) viewHolder;
        // Each handler captures the bind-time position i and calls list.get(i) when clicked. A tap
        // therefore reports whatever bean is at that index at click time.
        if (mListener != null) {
            holder.tv_settle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onBillClick(holder.itemView, list.get(i));
                }
            });
            holder.tv_recharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onRechargeClick(holder.itemView, list.get(i));
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(holder.itemView, list.get(i));
                }
            });
            holder.tv_addcard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onAddCardClick(holder.itemView, list.get(i));
                }
            });
        }
        // Gender code 1 shows the boy icon and 2 shows the girl icon. Any other value hides the
        // icon, so a recycled row never keeps a previous member's icon.
        if (list.get(i).getVip_gender() == 1) {
            holder.sex.setVisibility(View.VISIBLE);
            holder.sex.setImageResource(R.mipmap.smallboy);
        } else if (list.get(i).getVip_gender() == 2) {
            holder.sex.setVisibility(View.VISIBLE);
            holder.sex.setImageResource(R.mipmap.smallgirl);
        } else {
            holder.sex.setVisibility(View.GONE);
        }

        holder.tv_name.setText(list.get(i).getVip_name());
        holder.tv_mobile.setText(list.get(i).getVip_mobile());
        holder.tv_vipname.setText(list.get(i).getVip_rank_cn());
        // Color.parseColor throws IllegalArgumentException when the rank color string is not in a
        // form such as "#RRGGBB".
        holder.tv_vipname.setTextColor(Color.parseColor(list.get(i).getVip_rank_color()));
        // A display flag of 1 means account mode: the balance is shown, settle and recharge are
        // visible, and add card is hidden. Any other value means card mode, driven by the card
        // count. For example, a count of 3 shows "卡项: 3张" with settle and recharge visible, while
        // a count of 0 shows "无" with only add card visible.
        if (list.get(i).getVip_card_display() == 1) { // 账户
            holder.tv_addcard.setVisibility(View.GONE);
            holder.tv_settle.setVisibility(View.VISIBLE);
            holder.tv_recharge.setVisibility(View.VISIBLE);
            SpanUtils.with(holder.tv_balance).append("余额: ").append(list.get(i).getVip_funds() + "元")
                    .setForegroundColor(Color.parseColor("#5F8DC9")).create();
        } else { // 卡项
            int count = list.get(i).getCards_count();
            SpanUtils.with(holder.tv_balance).append("卡项: ").append(count > 0 ? count + "张" : "无")
                    .setForegroundColor(Color.parseColor("#5F8DC9")).create();
            holder.tv_addcard.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
            holder.tv_settle.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            holder.tv_recharge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
        SpanUtils.with(holder.tv_card).append("积分: ").append(list.get(i).getVip_points() + "分")
                .setForegroundColor(Color.parseColor("#5F8DC9")).create();
        SpanUtils.with(holder.tv_allrecharge).append("添加人: ").append(list.get(i).getVip_add_staff_name())
                .setForegroundColor(Color.parseColor("#5F8DC9")).create();
        SpanUtils.with(holder.tv_integral).append("优惠券: ").append(list.get(i).getVip_coupon() + "张")
                .setForegroundColor(Color.parseColor("#5F8DC9")).create();
        SpanUtils.with(holder.tv_date).append("添加日期: ").append(list.get(i).getVip_addtime())
                .setForegroundColor(Color.parseColor("#5F8DC9")).create();
        // The coupon view is hidden on every row. The coupon count is shown in tv_integral
        // instead.
        holder.tv_coupon.setVisibility(View.GONE);
        holder.tv_remark.setText("备注：" + list.get(i).getVip_note());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so RecyclerView never calls onBindViewHolder against it.
        return list != null ? list.size() : 0;
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_mobile, tv_vipname, tv_balance, tv_card, tv_allrecharge, tv_integral,
                tv_date, tv_coupon, tv_remark, tv_settle, tv_recharge, tv_addcard;
        ImageView sex;

        public Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_mobile = itemView.findViewById(R.id.tv_mobile);
            tv_vipname = itemView.findViewById(R.id.tv_vipname);
            tv_balance = itemView.findViewById(R.id.tv_balance);
            tv_card = itemView.findViewById(R.id.tv_card);
            tv_allrecharge = itemView.findViewById(R.id.tv_allrecharge);
            tv_integral = itemView.findViewById(R.id.tv_integral);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_coupon = itemView.findViewById(R.id.tv_coupon);
            tv_remark = itemView.findViewById(R.id.tv_remark);
            tv_settle = itemView.findViewById(R.id.tv_settle);
            tv_recharge = itemView.findViewById(R.id.tv_recharge);
            tv_addcard = itemView.findViewById(R.id.tv_addcard);
            sex = itemView.findViewById(R.id.sex);
        }
    }

    /**
     * Rows that are already bound keep the handlers from their last bind until they are rebound,
     * for example by notifyDataSetChanged.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Each callback receives the whole row view, not the tapped button, together with the bean at
     * the row's bound index.
     */
    public interface MyItemClickListener {
        void onItemClick(View v, MemberListBean memberListBean);

        void onBillClick(View v, MemberListBean memberListBean);

        void onRechargeClick(View v, MemberListBean memberListBean);

        void onAddCardClick(View v, MemberListBean memberListBean);
    }
}

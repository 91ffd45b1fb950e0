package shop.randian.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.bean.member.CouponListBean;
import shop.randian.databinding.ItemCoupontwoBinding;

/**
 * The member's coupons offered when settling a bill (item_coupontwo).
 * Categories "1" and "2" show ￥value (for a discount coupon the list gives the money it takes off this
 * bill), any other 兑换; category "3" is labelled with the goods name, others with coupon_type_cn.
 */
public class CouponTwoAdapter extends RecyclerView.Adapter<CouponTwoAdapter.Holder> {
    private Context mContext;
    private List<CouponListBean> list;
    private MyItemClickListener mListener;

    public CouponTwoAdapter(Context mContext, List<CouponListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemCoupontwoBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CouponListBean bean = list.get(position);
        if ("1".equals(bean.getCoupon_category()) || "2".equals(bean.getCoupon_category())) {
            holder.binding.tvMoney.setText("￥" + bean.getCoupon_val());
        } else {
            holder.binding.tvMoney.setText("兑换");
        }
        holder.binding.tvName.setText(bean.getCoupon_name());
        holder.binding.tvUse.setText(bean.getCoupon_minimum_cn());
        holder.binding.tvClass.setText("3".equals(bean.getCoupon_category()) ? bean.getGoods_name() : bean.getCoupon_type_cn());
        // These are the member's own coupons: no stock count, and a tap picks one.
        holder.binding.tvNum.setVisibility(View.GONE);
        holder.binding.cbCheck.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(v, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, CouponListBean bean);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ItemCoupontwoBinding binding;

        Holder(ItemCoupontwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

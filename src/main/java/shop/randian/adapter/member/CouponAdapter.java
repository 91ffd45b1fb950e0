/*
 * Each bind picks the value label and the condition line from the coupon category, hides the
 * delete icon, and wires a tap that passes the bound coupon to the registered listener.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.bean.member.CouponListBean;
import shop.randian.databinding.ItemCouponBinding;

/**
 * Coupons offered in the coupon picker popup (item_coupon, delete icon hidden). Category "1" shows
 * ￥value, "2" shows value折, any other 兑换; category "3" shows the goods name as its condition.
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.Holder> {
    private Context mContext;
    private List<CouponListBean> list;
    private MyItemClickListener mListener;

    public CouponAdapter(Context mContext, List<CouponListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemCouponBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CouponListBean bean = list.get(position);
        // The constant is the receiver of equals, so a null category matches neither test and
        // falls through to 兑换. For example, category "1" with value 20 reads ￥20, and category "2"
        // with value 8.5 reads 8.5折.
        if ("1".equals(bean.getCoupon_category())) {
            holder.binding.tvMoney.setText("￥" + bean.getCoupon_val());
        } else if ("2".equals(bean.getCoupon_category())) {
            holder.binding.tvMoney.setText(bean.getCoupon_val() + "折");
        } else {
            holder.binding.tvMoney.setText("兑换");
        }
        holder.binding.tvName.setText(bean.getCoupon_name());
        // Category "3" puts goods_name in the condition line; every other category, null included,
        // shows coupon_minimum_cn.
        holder.binding.tvUse.setText("3".equals(bean.getCoupon_category()) ? bean.getGoods_name() : bean.getCoupon_minimum_cn());
        // Hidden on every bind, so no row in this list shows the icon, whatever state a recycled
        // view had.
        holder.binding.ivDel.setVisibility(View.GONE);
        // The listener is looked up at tap time, so a tap before setOnItemClickListener does
        // nothing.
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
        final ItemCouponBinding binding;

        Holder(ItemCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

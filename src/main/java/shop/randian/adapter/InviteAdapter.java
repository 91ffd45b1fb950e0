/*
 * Binds each InviteData to a recycled item_recommend_list row through view binding. The holder
 * keeps the inflated binding, and each bind writes every field again from the list element at that
 * position. The constructor keeps the caller's list itself, so changes the owner makes to it show
 * only after a notify call.
 */
package shop.randian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.InviteData;
import shop.randian.databinding.ItemRecommendListBinding;

/**
 * Shops this staff member invited, in the recommend-list row layout: name, mobile, VIP or trial,
 * whether the reward was given, and the months granted.
 */
public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.Holder> {
    private Context context;
    private List<InviteData> list;

    public InviteAdapter(Context context, List<InviteData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemRecommendListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        InviteData data = list.get(position);
        holder.binding.tvName.setText(data.getGroup_name());
        holder.binding.tvMobile.setText(data.getGroup_mobile());
        holder.binding.tvVip.setText(data.is_vip() ? "VIP用户" : "试用用户");
        // Both branches set the colour and the text, because a recycled row keeps whatever the
        // previous item left. A status-false item bound after a true one would otherwise keep the
        // given colour.
        if (data.getStatus()) {
            holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.poputitle));
            holder.binding.tvStatus.setText("已赠送");
        } else {
            holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGray9));
            holder.binding.tvStatus.setText("待处理");
        }
        // The duration is appended as it is, so 6 reads 赠送时长: 6个月.
        holder.binding.tvRemark.setText("赠送时长: " + data.getDuration() + "个月");
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ItemRecommendListBinding binding;

        Holder(ItemRecommendListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Each bind sets the rank name and installs a click handler. The handler passes the bound
 * VipInfoData to whatever listener is registered when the tap happens, so the listener can be set
 * before or after the list is shown.
 */
package shop.randian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.bean.VipInfoData;
import shop.randian.databinding.ItemOwnertwoBinding;

/**
 * Member ranks as name cells (item_ownertwo) in the rank picker popup; a tap reports the rank.
 */
public class VipRankAdapter extends RecyclerView.Adapter<VipRankAdapter.Holder> {
    private Context mContext;
    private List<VipInfoData> list;
    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private MyItemClickListener mListener;

    public VipRankAdapter(Context mContext, List<VipInfoData> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemOwnertwoBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VipInfoData data = list.get(position);
        holder.binding.tvItem.setText(data.getViprank_name());
        // Set again on each bind, so a recycled cell reports the rank it shows now, not the one it
        // showed before.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(v, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Implemented by the owner of the popup, which receives the tapped rank together with the cell
     * view.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, VipInfoData bean);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ItemOwnertwoBinding binding;

        Holder(ItemOwnertwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

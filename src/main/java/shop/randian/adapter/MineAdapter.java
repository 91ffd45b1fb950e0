/*
 * Each group row holds its own inner RecyclerView. Binding sets the group title, then gives the
 * inner list a new four-column grid manager and a new SmallMenuAdapter over that group's entries.
 */
package shop.randian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.bean.MenuData;
import shop.randian.databinding.ItemMenuBinding;

/**
 * Menu groups of the "mine" page (item_menu): a title over a four-column grid of its entries.
 */
public class MineAdapter extends RecyclerView.Adapter<MineAdapter.Holder> {
    private Context context;
    private List<MenuData> list;

    public MineAdapter(Context context, List<MenuData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemMenuBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MenuData data = list.get(position);
        holder.binding.menuTitle.setText(data.getTitle());
        // Both are replaced on every bind, so a recycled row never keeps the previous group's
        // adapter. With 6 entries, the grid lays out a row of 4 and a row of 2.
        holder.binding.rvMenuSmall.setLayoutManager(new GridLayoutManager(context, 4));
        holder.binding.rvMenuSmall.setAdapter(new SmallMenuAdapter(data.getList(), context));
    }

    @Override
    public int getItemCount() {
        // A null list shows no groups instead of failing.
        return list != null ? list.size() : 0;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ItemMenuBinding binding;

        Holder(ItemMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

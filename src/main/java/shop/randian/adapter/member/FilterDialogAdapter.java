/*
 * Subclasses supply only idOf and nameOf. onBindViewHolder uses them to label each row, compare
 * its id with selId, and report a tap together with that row's element. selId and list are
 * protected, so a subclass can swap them and then notify the adapter to redraw.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.databinding.ItemDialogBinding;

/**
 * Rows of a filter dropdown (item_dialog). Each row shows a name; the row whose id equals selId is
 * drawn in the highlight colour with its tick shown. Subclasses say how to read id and name.
 */
public abstract class FilterDialogAdapter<T> extends RecyclerView.Adapter<FilterDialogAdapter.Holder> {
    private Context mContext;
    protected List<T> list = new ArrayList<>();
    protected int selId;
    private MyItemClickListener<T> mListener;

    protected FilterDialogAdapter(Context mContext, List<T> list, int selId) {
        this.mContext = mContext;
        this.list = list;
        this.selId = selId;
    }

    /**
     * May return null, and such a row is drawn as not selected.
     */
    protected abstract Integer idOf(T bean);

    protected abstract String nameOf(T bean);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemDialogBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T bean = list.get(position);
        Integer id = idOf(bean);
        // The null test must come first, because comparing an Integer with an int unboxes it,
        // which throws on null. For example, id 5 with selId 5 is selected, and a null id with
        // selId 0 is not.
        boolean selected = id != null && id == selId;
        holder.binding.tvItem.setText(nameOf(bean));
        // The colour and the tick are set for both states on every bind, so a recycled row does
        // not keep the previous row's highlight.
        holder.binding.tvItem.setTextColor(Color.parseColor(selected ? "#6666FF" : "#333333"));
        holder.binding.ivItem.setVisibility(selected ? View.VISIBLE : View.GONE);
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

    public void setOnItemClickListener(MyItemClickListener<T> mListener) {
        this.mListener = mListener;
    }

    public interface MyItemClickListener<T> {
        void onItemClick(View view, T bean);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ItemDialogBinding binding;

        Holder(ItemDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

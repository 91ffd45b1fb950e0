/*
 * Renders one staff member per cell by staff_name and forwards taps with the cell view and its
 * StaffListItemBean. StaffAdapter creates one instance per job row and sets its listener right
 * after attaching it, before its cells are bound.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.StaffListItemBean;
import shop.randian.utils.SupportMultipleScreensUtil;

public class StaffTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Replaced by the list passed in; a null list gives zero cells through getItemCount.
     */
    private List<StaffListItemBean> list = new ArrayList<>();
    private StaffTwoAdapter.MyItemClickListener mListener;

    public StaffTwoAdapter(Context mContext, List<StaffListItemBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ownertwo, parent, false);
        // Uses the same item_ownertwo layout and scaling step as BounsAdapter.
        SupportMultipleScreensUtil.scale(view);
        Holder holder = new Holder(view);
        return holder;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_item;

        public Holder(View view) {
            super(view);
            tv_item = (TextView) view.findViewById(R.id.tv_item);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        Holder holder = (Holder) holder1;
        // Without a listener set before binding, a cell gets no click handler at all.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The bean comes from the position this cell was bound at.
                    mListener.onItemClick(holder.itemView, list.get(position));
                }
            });
        }
        holder.tv_item.setText(list.get(position).getStaff_name());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(StaffTwoAdapter.MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, StaffListItemBean bean);
    }
}

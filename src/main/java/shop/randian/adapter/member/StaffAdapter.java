/*
 * Groups staff by job: each outer row shows a job name and a nested four-column grid of that job's
 * staff, drawn by StaffTwoAdapter. A tap on a staff cell is forwarded upward with both the outer
 * row view and the tapped cell, so a single listener on this adapter receives every staff tap.
 * Because mListener is checked when the tap happens, setOnItemClickListener may be called before
 * or after binding.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.StaffListBean;
import shop.randian.bean.member.StaffListItemBean;
import shop.randian.utils.SupportMultipleScreensUtil;

public class StaffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<StaffListBean> list = new ArrayList<>();
    private MyItemClickListener mListener;

    public StaffAdapter(Context mContext, List<StaffListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_owner, parent, false);
        SupportMultipleScreensUtil.scale(view);
        Holder holder = new Holder(view);
        return holder;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_item;
        RecyclerView rlv_item;

        public Holder(View view) {
            super(view);
            tv_item = (TextView) view.findViewById(R.id.tv_item);
            rlv_item = (RecyclerView) view.findViewById(R.id.rlv_item);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        Holder holder = (Holder) holder1;
        holder.tv_item.setText(list.get(position).getJob_name());

        // A fresh GridLayoutManager and StaffTwoAdapter are created on each bind, so a recycled
        // row drops the previous job's grid and shows only this group's staff list.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        holder.rlv_item.setLayoutManager(manager);

        StaffTwoAdapter adapter = new StaffTwoAdapter(mContext, list.get(position).getStaff_list());
        holder.rlv_item.setAdapter(adapter);
        // The inner listener is set right after setAdapter, before the inner grid lays out and
        // binds its cells, so StaffTwoAdapter attaches its click handlers to every cell.
        adapter.setOnItemClickListener(new StaffTwoAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, StaffListItemBean bean) {
                if (mListener != null) {
                    // Passes the outer row's itemView first, then the staff cell view the inner
                    // adapter reported.
                    mListener.onItemClick(holder.itemView,view, bean);
                }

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
        void onItemClick(View itemView,View view, StaffListItemBean bean);
    }
}

/*
 * Lists a member's points history, turning each MemberPointListBean into one item_memberpoint row
 * with the signed change, the balance left and a note. Each row is inflated and passed to
 * SupportMultipleScreensUtil.scale before Holder looks up its views. Binding then colours the
 * change by its direction and, when a listener is registered, forwards row taps with the bean.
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
import shop.randian.bean.member.MemberPointListBean;
import shop.randian.utils.SupportMultipleScreensUtil;

public class MemberPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MemberPointListBean> list;
    private MyItemClickListener mListener;
    private Context mContext;

    public MemberPointAdapter(Context context, List<MemberPointListBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_memberpoint,
                viewGroup, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, final int position) {
        final Holder holder = (Holder) ViewHolder;
        // Rows bound before setOnItemClickListener is called get no tap handler until they are
        // bound again.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(holder.itemView, list.get(position));
                }
            });
        }
        // A log_mark of 1 is an addition, shown with '+' in #009999. Any other value is shown as a
        // deduction with '-' in #ff6600, e.g. mark 0 and 30 points give '-30 积分'.
        if(list.get(position).getLog_mark()==1){
            holder.tv_addpoint.setText("+"+list.get(position).getLog_points()+" 积分");
            holder.tv_addpoint.setTextColor(Color.parseColor("#009999"));
        }else {
            holder.tv_addpoint.setText("-"+list.get(position).getLog_points()+" 积分");
            holder.tv_addpoint.setTextColor(Color.parseColor("#ff6600"));
        }
        // Balance left after this entry, e.g. 120 gives '剩余：120积分'.
        holder.tv_point.setText("剩余："+list.get(position).getLog_remainder_points()+"积分");
        holder.tv_content.setText(list.get(position).getLog_note());

    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_addpoint, tv_point, tv_content;

        public Holder(@NonNull View itemView) {
            super(itemView);

            tv_addpoint = itemView.findViewById(R.id.tv_addpoint);
            tv_point = itemView.findViewById(R.id.tv_point);
            tv_content = itemView.findViewById(R.id.tv_content);

        }
    }

    @Override
    public int getItemCount() {
        // Both arms yield list.size(), so the list must be non-null, and an empty list gives 0.
        return list.size() == 0 ? 0 : list.size();
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, MemberPointListBean data);
    }
}

/*
 * Draws a row of titles from plain strings and highlights the one whose index equals titleid,
 * which is fixed at construction. Taps report the tapped row's current position to a
 * MyItemClickListener, which is attached during binding only if it was set beforehand.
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

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.utils.SupportMultipleScreensUtil;

public class TitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> list = new ArrayList<>();
    private TitleAdapter.MyItemClickListener mListener;
    /**
     * Index of the highlighted title; a value outside 0 to size minus 1 highlights nothing.
     */
    private int titleid;
    public TitleAdapter(Context mContext, List<String> list,int titleid) {
        this.mContext = mContext;
        this.list = list;
        this.titleid = titleid;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_title, parent, false);
        SupportMultipleScreensUtil.scale(view);
        Holder holder = new Holder(view);
        return holder;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_item;
        View v_view;

        public Holder(View view) {
            super(view);
            tv_item = (TextView) view.findViewById(R.id.tv_item);
            v_view = view.findViewById(R.id.v_view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        Holder holder = (Holder) holder1;
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of the bind-time parameter, so the
                    // index reported matches the holder's current place in the layout; the local
                    // name shadows the outer parameter inside this handler.
                    int position = holder.getLayoutPosition();
                    mListener.onItemClick(holder.itemView, position);
                }
            });
        }

        holder.tv_item.setText(list.get(position));
        // Example: with titles A, B, C and titleid 1, B gets the darker #333333 text and a visible
        // v_view, while A and C get #666666 and a hidden v_view.
        if(titleid == position)
        {
            holder.tv_item.setTextColor(Color.parseColor("#333333"));
            holder.v_view.setVisibility(View.VISIBLE);
        }else
        {
            holder.tv_item.setTextColor(Color.parseColor("#666666"));
            // INVISIBLE rather than GONE keeps the indicator's space, so rows keep the same layout
            // whether selected or not.
            holder.v_view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(TitleAdapter.MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }
}

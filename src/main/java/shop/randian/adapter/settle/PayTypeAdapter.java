/*
 * Lists PlayModeListBean payment modes as item_playtwo rows, each with a name and an icon chosen
 * from the mode's alias. Register the listener through setOnItemClickListener before rows are
 * bound, because onBindViewHolder only attaches a click handler when a listener is already
 * present. A click then hands the row view and its bean to that listener. A null list is tolerated
 * and shows no rows.
 */
package shop.randian.adapter.settle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.PlayModeListBean;

public class PayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * This empty list is replaced by whatever the constructor receives, including null.
     */
    private List<PlayModeListBean> list = new ArrayList<>();


    private MyItemClickListener mListener;

    public interface MyItemClickListener {
        public void onItemClick(View itemView, PlayModeListBean bean);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    public PayTypeAdapter(Context mContext, List<PlayModeListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_playtwo, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, final int position) {
        Holder holder = (Holder) baseHolder;
        // Rows bound while mListener is null get no click handler; a row bound earlier with a
        // handler keeps it until it is bound again.
        if (null != mListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(holder.itemView, list.get(position));
                }
            });
        }
        holder.tv_item.setText(list.get(position).getName());

        // Each alias is tested separately and at most one can match, so the order of these checks
        // does not matter; for example "alipay" sets pay3. An alias matching none of them leaves
        // the view's background as it was.
        if (list.get(position).getAlias().equals("weixin")) {
            holder.iv_item.setBackgroundResource(R.mipmap.pay2);
        }
        if (list.get(position).getAlias().equals("alipay")) {
            holder.iv_item.setBackgroundResource(R.mipmap.pay3);
        }
        if (list.get(position).getAlias().equals("cash")) {
            holder.iv_item.setBackgroundResource(R.mipmap.pay4);
        }
        if (list.get(position).getAlias().equals("bankCard")) {
            holder.iv_item.setBackgroundResource(R.mipmap.pay5);
        }
        if (list.get(position).getAlias().equals("other")) {
            holder.iv_item.setBackgroundResource(R.mipmap.pay6);
        }
        if (list.get(position).getAlias().equals("acc")) {
            holder.iv_item.setBackgroundResource(R.mipmap.pay1);
        }
        if (list.get(position).getAlias().equals("card")) {
            holder.iv_item.setBackgroundResource(R.mipmap.pay7);
        }

        if (list.get(position).getAlias().equals("douyin")) {
            holder.iv_item.setBackgroundResource(R.mipmap.douyin);
        }
        if (list.get(position).getAlias().equals("meituan")) {
            holder.iv_item.setBackgroundResource(R.mipmap.meituan);
        }


    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of throwing.
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the name text and icon image found once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_item;
        ImageView iv_item;

        public Holder(View view) {
            super(view);
            tv_item = view.findViewById(R.id.tv_item);
            iv_item = view.findViewById(R.id.iv_item);

        }
    }
}

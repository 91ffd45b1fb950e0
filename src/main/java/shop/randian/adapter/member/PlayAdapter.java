/*
 * Lists payment methods from PlayModeListBean, showing each method's name and an icon picked by
 * its alias, and reports taps to a MyItemClickListener. The click handler is only attached during
 * binding when a listener is already set, so setOnItemClickListener must come before the rows are
 * bound.
 */
package shop.randian.adapter.member;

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
import shop.randian.utils.SupportMultipleScreensUtil;

public class PlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Replaced by the constructor argument; getItemCount treats a null list as empty.
     */
    private List<PlayModeListBean> list = new ArrayList<>();
    private PlayAdapter.MyItemClickListener mListener;

    public PlayAdapter(Context mContext, List<PlayModeListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_play, parent, false);
        SupportMultipleScreensUtil.scale(view);
        Holder holder = new Holder(view);
        return holder;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_item;
        ImageView iv_item;
        public Holder(View view) {
            super(view);
            tv_item = (TextView) view.findViewById(R.id.tv_item);
            iv_item = (ImageView) view.findViewById(R.id.iv_item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        Holder holder = (Holder) holder1;
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bean at the position captured when this row was bound.
                    mListener.onItemClick(holder.itemView, list.get(position));
                }
            });
        }
        holder.tv_item.setText(list.get(position).getName());

        // Each alias is compared against fixed keys in turn: wxpay, alipay, cash, bank, other,
        // acc, card, douyin and meituan map to pay2, pay3, pay4, pay5, pay6, pay1, pay7, douyin
        // and meituan. The checks are separate ifs, but one string equals at most one key, so only
        // one background is set. An alias outside this set leaves the background untouched by this
        // method.
        if(list.get(position).getAlias().equals("wxpay"))
        {
            // The icon is applied as the view's background, not as its image source.
            holder.iv_item.setBackgroundResource(R.mipmap.pay2);
        }
        if(list.get(position).getAlias().equals("alipay"))
        {
            holder.iv_item.setBackgroundResource(R.mipmap.pay3);
        }
        if(list.get(position).getAlias().equals("cash"))
        {
            holder.iv_item.setBackgroundResource(R.mipmap.pay4);
        }
        if(list.get(position).getAlias().equals("bank"))
        {
            holder.iv_item.setBackgroundResource(R.mipmap.pay5);
        }
        if(list.get(position).getAlias().equals("other"))
        {
            holder.iv_item.setBackgroundResource(R.mipmap.pay6);
        }
        if(list.get(position).getAlias().equals("acc"))
        {
            holder.iv_item.setBackgroundResource(R.mipmap.pay1);
        }
        if(list.get(position).getAlias().equals("card"))
        {
            holder.iv_item.setBackgroundResource(R.mipmap.pay7);
        }

        // The douyin and meituan keys use drawables of the same name instead of the numbered pay
        // icons.
        if(list.get(position).getAlias().equals("douyin"))
        {
            holder.iv_item.setBackgroundResource(R.mipmap.douyin);
        }
        if(list.get(position).getAlias().equals("meituan"))
        {
            holder.iv_item.setBackgroundResource(R.mipmap.meituan);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(PlayAdapter.MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, PlayModeListBean bean);
    }
}

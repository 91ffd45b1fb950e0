/*
 * Binds payment-mode entries to rows, showing each entry's name and an icon picked by its alias,
 * and reports row taps to a listener. The list given to the constructor is kept by reference, so
 * changes the owner makes appear after a notify call.
 */
package shop.randian.adapter.settele;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.PlayModeListBean;

public class PlayTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**点击回调*/
    private MyItemClickListener mListener;
    /**
     * The empty default is replaced by the constructor argument. getItemCount also tolerates a
     * null list.
     */
    private List<PlayModeListBean> list = new ArrayList<>();

    public PlayTwoAdapter(Context mContext, List<PlayModeListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_playtwo, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Holder ho = (Holder) holder;
        // The listener is read at bind time. It must be set before rows bind, or rows already
        // bound get no click handler until they are bound again.
        if (mListener != null) {
            ho.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time and the bean is looked up when the tap
                    // happens.
                    mListener.onItemClick(ho.itemView,list.get(position));
                }
            });
        }
        ho.tv_item.setText(list.get(position).getName());
        // Seven independent alias checks set the background: weixin pay2, alipay pay3, cash pay4,
        // bankCard pay5, other pay6, acc pay1, card pay7. An alias matching none of them leaves
        // the background as it was.
        if (list.get(position).getAlias().equals("weixin")){
            ho.iv_item.setBackgroundResource(R.mipmap.pay2);
        }
        if (list.get(position).getAlias().equals("alipay")){
            ho.iv_item.setBackgroundResource(R.mipmap.pay3);
        }
        if (list.get(position).getAlias().equals("cash")){
            ho.iv_item.setBackgroundResource(R.mipmap.pay4);
        }
        if (list.get(position).getAlias().equals("bankCard")){
            ho.iv_item.setBackgroundResource(R.mipmap.pay5);
        }
        if (list.get(position).getAlias().equals("other")){
            ho.iv_item.setBackgroundResource(R.mipmap.pay6);
        }

        if (list.get(position).getAlias().equals("acc")){
            ho.iv_item.setBackgroundResource(R.mipmap.pay1);
        }
        if (list.get(position).getAlias().equals("card")){
            ho.iv_item.setBackgroundResource(R.mipmap.pay7);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return list != null ? list.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_item;
        ImageView iv_item;

        public Holder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
            iv_item = itemView.findViewById(R.id.iv_item);
        }
    }

    public interface MyItemClickListener {
        public void onItemClick(View view,PlayModeListBean bean);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }
}

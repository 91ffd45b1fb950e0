/*
 * Binds member entries to rows and reports row taps to a listener. Each row shows name, mobile
 * number, balance, last consumption time, and a rank label in a color supplied with the member.
 * The list is kept by reference from the constructor, so the owner refreshes rows by changing that
 * list and calling a notify method.
 */
package shop.randian.adapter.settele;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.MemberListBean;
import shop.randian.utils.SupportMultipleScreensUtil;

public class SelVipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**点击回调*/
    private MyItemClickListener mListener;
    /**
     * The empty default is replaced by the constructor argument. getItemCount also tolerates a
     * null list.
     */
    private List<MemberListBean> list = new ArrayList<>();

    public SelVipAdapter(Context mContext, List<MemberListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selvip, parent, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Holder ho = (Holder) holder;
        // The listener is read at bind time. Rows bound before it is set get no click handler
        // until they are bound again.
        if (mListener != null) {
            ho.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, and the member bean is read from the
                    // list when the tap happens.
                    mListener.onItemClick(ho.itemView,list.get(position));
                }
            });
        }
        ho.tv_name.setText(list.get(position).getVip_name());
        ho.tv_mobile.setText(list.get(position).getVip_mobile());
        // The balance is wrapped in fixed text. For example, funds of 120.5 show as "余额120.5元".
        ho.tv_money.setText("余额"+list.get(position).getVip_funds()+"元");
        ho.tv_state.setText(list.get(position).getVip_last_consumption_time());
        ho.tv_viptype.setText(list.get(position).getVip_rank_cn());
        // The rank color string goes through Color.parseColor, which throws
        // IllegalArgumentException if the string is not a recognized color format.
        ho.tv_viptype.setTextColor(Color.parseColor(list.get(position).getVip_rank_color()));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_mobile;
        TextView tv_money;
        TextView tv_state;
        TextView tv_viptype;

        public Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_mobile = itemView.findViewById(R.id.tv_mobile);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_viptype = itemView.findViewById(R.id.tv_viptype);
        }
    }

    public interface MyItemClickListener {
        public void onItemClick(View view, MemberListBean bean);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }
}

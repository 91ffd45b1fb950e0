/*
 * Lists selectable cards from SelCardListBean with name, use count, price and validity period, and
 * reports taps to a MyItemClickListener. The badge images and discount area in the row layout are
 * hidden on every bind, so only the plain card details show.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.SelCardListBean;

public class SelCardTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Replaced by the constructor argument; getItemCount treats a null list as empty.
     */
    private List<SelCardListBean> list = new ArrayList<>();
    private SelCardTwoAdapter.MyItemClickListener mListener;

    public SelCardTwoAdapter(Context mContext, List<SelCardListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the other adapters in this package, the row is used at its inflated size with no
        // SupportMultipleScreensUtil scaling step.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selcards, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_num;
        TextView tv_money;
        TextView tv_funds;
        ImageView iv_tk;
        ImageView iv_gq;
        LinearLayout discount;

        public Holder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_funds = (TextView) view.findViewById(R.id.tv_funds);
            iv_tk = (ImageView) view.findViewById(R.id.iv_tk);
            iv_gq = (ImageView) view.findViewById(R.id.iv_gq);
            discount = (LinearLayout) view.findViewById(R.id.discount);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        Holder holder = (Holder) holder1;
        // The handler is attached only when a listener was set before binding; the bean passed is
        // the one at the bind-time position.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(holder.itemView, list.get(position));
                }
            });
        }
        holder.tv_name.setText(list.get(position).getCardsname());

        // Count and price get count and yuan suffixes, e.g. num 10 and price 99 give "10次" and
        // "99元".
        holder.tv_num.setText(list.get(position).getNum()+"次");
        holder.tv_money.setText(list.get(position).getPrice()+"元");

        // A days value of 0 means no expiry and shows the unlimited-term label; any other value
        // shows as days, e.g. 30 gives "30天".
        if(list.get(position).getDays() ==0)
        {
            holder.tv_funds.setText("不限期");
        }else
        {
            holder.tv_funds.setText(list.get(position).getDays()+"天");
        }
        // These three views are hidden on every bind, so this list never shows the badges or the
        // discount area even though the layout contains them.
        holder.iv_tk.setVisibility(View.GONE);
        holder.iv_gq.setVisibility(View.GONE);
        holder.discount.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(SelCardTwoAdapter.MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, SelCardListBean bean);
    }
}

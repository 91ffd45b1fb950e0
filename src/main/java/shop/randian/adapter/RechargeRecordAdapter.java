/*
 * Renders RechargeRecordListBean entries as item_rechargerecord rows, each scaled when created.
 * Each row shows the trade time, a type label chosen from order_type, the set-meal price, the
 * member count, the years and the payment method. A listener set before binding receives the
 * layout position of a clicked row.
 */
package shop.randian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.bean.RechargeRecordListBean;
import shop.randian.utils.SupportMultipleScreensUtil;

/**
 * 充值记录
 */
public class RechargeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MyItemClickListener mListener;
    private Context mContext;
    private List<RechargeRecordListBean> list = new ArrayList<>();

    public RechargeRecordAdapter(Context context, List<RechargeRecordListBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rechargerecord, viewGroup, false);
        SupportMultipleScreensUtil.scale(itemView);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        Holder holder = (Holder) viewHolder;
        //设置点击事件
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows any moves made after
                    // binding.
                    int pos = holder.getLayoutPosition();
                    mListener.onItemClick(holder.itemView, pos);
                }
            });
        }

        holder.tv_time.setText(list.get(position).getTrade_create());
        // Order types 1, 2 and 3 each set their own label and background drawable. Any other value
        // leaves tv_type unchanged in this bind.
        if(list.get(position).getOrder_type()==1){
            holder.tv_type.setText("充值");
            holder.tv_type.setBackgroundResource(R.drawable.text_boxthree);
        }else if(list.get(position).getOrder_type()==2){
            holder.tv_type.setText("扩容");
            holder.tv_type.setBackgroundResource(R.drawable.text_box);
        }else if(list.get(position).getOrder_type()==3){
            holder.tv_type.setText("延期");
            holder.tv_type.setBackgroundResource(R.drawable.text_boxtwo);
        }
        holder.tv_money.setText(list.get(position).getSetmeal_price()+"元");
        holder.tv_vipnum.setText(list.get(position).getSetmeal_number() +"个");
        // A null year shows ~. For example, "2" shows 2年.
        holder.tv_deadline.setText(list.get(position).getSetmeal_year()!=null?list.get(position).getSetmeal_year()+"年":"~");
        // A pay_type of "1" shows 微信 (WeChat), and any other value shows 支付宝 (Alipay). pay_type
        // must be non-null because equals is called on it.
        holder.tv_playmoth.setText(list.get(position).getPay_type().equals("1")?"微信":"支付宝");

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list != null ? list.size() : 0;
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_money, tv_vipnum,tv_deadline,tv_playmoth,tv_type;

        public Holder(View itemView) {
            super(itemView);
            tv_time =  itemView.findViewById(R.id.tv_time);
            tv_type =  itemView.findViewById(R.id.tv_type);
            tv_money =  itemView.findViewById(R.id.tv_money);
            tv_vipnum =  itemView.findViewById(R.id.tv_vipnum);
            tv_deadline = itemView.findViewById(R.id.tv_deadline);
            tv_playmoth = itemView.findViewById(R.id.tv_playmoth);
        }
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;

    }

    public interface MyItemClickListener {
        /**
         * postion is the holder's layout position when the row is clicked.
         */
        public void onItemClick(View view, int postion);
    }
}

/*
 * Lists SMS recharge packages and highlights the one whose id equals selId. Each bind colours the
 * row by comparing the bean's id with selId and formats the price and the message count. When a
 * listener is registered, each bind also reports clicks with the row view and its bean.
 * setSelected only stores the id, so the caller must notify the adapter for the highlight to move.
 */
package shop.randian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.SmsSetmealBean;

public class SetmealSmsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds a package id, not a list position. The constructor's defaultId sets the first
     * highlight.
     */
    private int selId;
    private Context mContext;
    private List<SmsSetmealBean> list;

    public void setSelected(int param) {
        selId = param;
    }

    public SetmealSmsAdapter(Context mContext, List<SmsSetmealBean> list, int defaultId) {
        this.mContext = mContext;
        this.list = list;
        this.selId = defaultId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_smsrecharge, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, final int i) {
        final Holder holder = (Holder) ViewHolder;
        // A row gets a click listener only if setOnItemClickListener was called before that row
        // was bound.
        if (mListener != null) {
            //列表项被点击时，把该项的view和对应的bean交给外部监听器处理
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Passes the bean at the position captured during this bind.
                    mListener.onItemClick(holder.itemView, list.get(i));

                }
            });

        }

        // Both branches set the background and all three text colours, so a recycled row drops the
        // highlight once it is no longer selected.
        if (list.get(i).getId() == selId) {
            holder.ll_view.setBackgroundResource(R.drawable.item_box);
            holder.tv_money.setTextColor(Color.parseColor("#6863FE"));
            holder.tv_smsnum.setTextColor(Color.parseColor("#6863FE"));
            holder.tv_note.setTextColor(Color.parseColor("#6863FE"));

        } else {
            holder.ll_view.setBackgroundResource(R.drawable.item_boxtwo);
            holder.tv_money.setTextColor(Color.parseColor("#333333"));
            holder.tv_smsnum.setTextColor(Color.parseColor("#666666"));
            holder.tv_note.setTextColor(Color.parseColor("#999999"));

        }
        // The price string is parsed as a float, and non-numeric text throws
        // NumberFormatException. "0" shows "免费" and "9.9" shows "9.9元". "10" shows "10.0元" because
        // concatenating a Float keeps the decimal.
        Float aFloat = Float.parseFloat(list.get(i).getPrice());
        holder.tv_money.setText(aFloat > 0 ? aFloat + "元" : "免费");
        holder.tv_smsnum.setText(list.get(i).getNumber() + "条短信");
        holder.tv_note.setText(list.get(i).getNote());
        // Only the package whose id is 7 shows the tv_new label; every other row hides it.
        if (list.get(i).getId() == 7) {
            holder.tv_new.setVisibility(View.VISIBLE);
        } else {
            holder.tv_new.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so nothing is drawn.
        return list != null ? list.size() : 0;
    }

    //供外部注册列表项点击监听
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    //列表项点击监听接口，参数为被点击的列表项view和对应的bean对象
    public interface MyItemClickListener {
        void onItemClick(View view, SmsSetmealBean bean);
    }

    //外部传入的点击监听器
    private MyItemClickListener mListener;

    public class Holder extends RecyclerView.ViewHolder {
        LinearLayout ll_view;
        TextView tv_money;
        TextView tv_smsnum;
        TextView tv_note;
        TextView tv_new;

        public Holder(View itemView) {
            super(itemView);
            ll_view = itemView.findViewById(R.id.ll_view);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_smsnum = itemView.findViewById(R.id.tv_smsnum);
            tv_note = itemView.findViewById(R.id.tv_note);
            tv_new = itemView.findViewById(R.id.tv_new);

        }
    }
}

/*
 * Shows ChuZhiBean.Chuzhi entries as item_chuzhi rows, each scaled once when created. Binding
 * fills in the price in yuan, the card name, a duration and two discounts, and it hides tv_num for
 * every row. A day count of 0 shows 不限期, and any other count is followed by 天. A discount string
 * equal to "0.0" shows 无折扣, and anything else is followed by 折. Clicks pass the whole item rather
 * than its position, but only when a listener was set before the row was bound.
 */
package shop.randian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import shop.randian.R;
import shop.randian.bean.member.ChuZhiBean;
import shop.randian.utils.SupportMultipleScreensUtil;

public class MemberChuzhiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MyItemClickListener mListener;
    private Context context;
    private ArrayList<ChuZhiBean.Chuzhi> list;

    public MemberChuzhiAdapter(Context context,ArrayList<ChuZhiBean.Chuzhi> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_chuzhi,parent,false);
        SupportMultipleScreensUtil.scale(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder chuzhiHolder = (ViewHolder) holder;
        chuzhiHolder.tv_money.setText(list.get(position).getPrice()+"元");
        chuzhiHolder.tv_name.setText(list.get(position).getCardname());
        chuzhiHolder.tv_num.setVisibility(View.GONE);

        // Example: days 30 shows 30天, and days 0 shows 不限期.
        if(list.get(position).getDays()==0){
            chuzhiHolder.tv_funds.setText("不限期");
        }else {
            chuzhiHolder.tv_funds.setText(list.get(position).getDays()+"天");
        }

        // This is an exact string comparison: only "0.0" means no discount. For example, "8.5" is
        // shown as 8.5折.
        if("0.0".equals(list.get(position).getDiscount_service())){
            chuzhiHolder.discount_service.setText("无折扣");
        }else {
            chuzhiHolder.discount_service.setText(list.get(position).getDiscount_service()+"折");
        }

        // The commodity discount follows the same rule as the service discount above.
        if("0.0".equals(list.get(position).getDiscount_commodity())){
            chuzhiHolder.discount_commodity.setText("无折扣");
        }else {
            chuzhiHolder.discount_commodity.setText(list.get(position).getDiscount_commodity()+"折");
        }

        if(mListener!=null){
            chuzhiHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the item with the position captured at bind time, at the moment of
                    // the click.
                    mListener.onItemClick(holder.itemView,list.get(position));
                }
            });

        }

    }


    @Override
    public int getItemCount() {
        // Both branches return list.size(), so the list must be non-null, and an empty list gives
        // 0 rows.
        return list.size()==0?0:list.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder{
     TextView tv_name,tv_money,tv_funds,discount_service,discount_commodity,tv_num;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_funds = itemView.findViewById(R.id.tv_funds);
            discount_service = itemView.findViewById(R.id.discount_service);
            discount_commodity = itemView.findViewById(R.id.discount_commodity);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }


    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }


    public interface MyItemClickListener {
        /**
         * Receives the clicked entry itself rather than an index.
         */
        public void onItemClick(View view, ChuZhiBean.Chuzhi chuzhi);
    }
}

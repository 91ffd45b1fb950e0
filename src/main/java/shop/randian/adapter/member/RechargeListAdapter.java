/*
 * Lists recharge and card bills. Each row fills nine text views from one RechargeListBean, with
 * Chinese labels. One line switches between remaining uses and money balance depending on the bill
 * type. Rows have no click handling.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.RechargeListBean;

public class RechargeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RechargeListBean> list;

    public RechargeListAdapter(Context context, List<RechargeListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_list, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder holder1 = (Holder) holder;
        holder1.tv_name.setText(list.get(position).getBill_vip_name());
        holder1.tv_mobile.setText(list.get(position).getBill_vip_mobile());
        // The view ids come from item_recharge_list and do not name their content. tv_vipname
        // shows the real amount paid after a yuan sign, tv_balance the card name, tv_integral the
        // settlement date and tv_date the payment type.
        holder1.tv_vipname.setText("￥ "+list.get(position).getBill_amount_real());
        holder1.tv_balance.setText("卡名: "+list.get(position).getBill_vip_cards_name());
        // Bills whose type text is exactly "开次卡" (opening a count card) or "次卡充值" (count card
        // top-up) show remaining uses, e.g. "次数: 5次". Every other type shows the funds balance,
        // e.g. "余额: 200元".
        if(list.get(position).getBill_type_cn().equals("开次卡")||list.get(position).getBill_type_cn().equals("次卡充值")) {
            holder1.tv_card.setText("次数: "+list.get(position).getBill_vip_cards_remaining_times()+"次");
        }else {
            holder1.tv_card.setText("余额: "+list.get(position).getBill_funds()+"元");
        }
        holder1.tv_allrecharge.setText("类型: "+list.get(position).getBill_type_cn());
        holder1.tv_integral.setText("日期: "+list.get(position).getBill_settlementtime());
        holder1.tv_date.setText("支付: "+list.get(position).getBill_pay_type_cn());
        holder1.tv_addname.setText("操作人: "+list.get(position).getBill_staff_name_add());
    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list gives 0 rows.
        return list.size()==0?0:list.size();
    }

    /**
     * Holds the nine text views, looked up once per inflated row and reused on every rebind.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_mobile;
        TextView tv_vipname;
        TextView tv_balance;
        TextView tv_card;
        TextView tv_allrecharge;
        TextView tv_integral;
        TextView tv_date;
        TextView tv_addname;
        public Holder(View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_mobile=itemView.findViewById(R.id.tv_mobile);
            tv_vipname=itemView.findViewById(R.id.tv_vipname);
            tv_balance=itemView.findViewById(R.id.tv_balance);
            tv_card=itemView.findViewById(R.id.tv_card);
            tv_allrecharge=itemView.findViewById(R.id.tv_allrecharge);
            tv_integral=itemView.findViewById(R.id.tv_integral);
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_addname=itemView.findViewById(R.id.tv_addname);

        }
    }
}

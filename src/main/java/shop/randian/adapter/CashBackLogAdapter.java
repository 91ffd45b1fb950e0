/*
 * Lists cash-back log entries, one CashBackUseData per row, with settlement time, deducted amount,
 * cash-back amount, remaining balance, operator and an optional note. onCreateViewHolder inflates
 * cash_log_item, and the inner ViewHolder caches its six TextViews. onBindViewHolder copies the
 * fields of the record at that position into them, adding the 元 unit to money values.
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
import shop.randian.bean.CashBackUseData;

//返现日志
public class CashBackLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<CashBackUseData> list;

    public CashBackLogAdapter(ArrayList<CashBackUseData> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cash_log_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.time.setText(list.get(position).getBill_settlementtime());
        // The deduction has a leading minus, so a deduction of 10 renders "- 10元". The person view
        // holds the cash-back amount, and the operator goes to add_person below.
        holder1.money.setText("- " + list.get(position).getBill_deduction_amount()+"元");
        holder1.person.setText("返现金额: " + list.get(position).getBill_give_amount()+"元");
        holder1.amount_real_tv.setText("余额: " + list.get(position).getBill_funds()+"元");
        // Both branches set visibility, so a recycled holder that hid its note shows it again. A
        // null note would throw on isEmpty.
        if (list.get(position).getBill_note().isEmpty()) {
            holder1.note.setVisibility(View.GONE);
        } else {
            holder1.note.setVisibility(View.VISIBLE);
            holder1.note.setText("备注: " + list.get(position).getBill_note());
        }
        holder1.add_person.setText("操作人: " + list.get(position).getBill_staff_name_add());
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView money;
        TextView person;
        TextView amount_real_tv;
        TextView note;
        TextView add_person;


        public ViewHolder(View inflate) {
            super(inflate);
            time = inflate.findViewById(R.id.time);
            money = inflate.findViewById(R.id.money);
            person = inflate.findViewById(R.id.person);
            amount_real_tv = inflate.findViewById(R.id.amount_real_tv);
            note = inflate.findViewById(R.id.note);
            add_person = inflate.findViewById(R.id.add_person);
        }
    }
}

/*
 * Renders a list of card bill records as rows showing settlement time, a signed amount, the
 * operator, an optional note and the remaining balance. Each row is filled straight from the
 * RCardInfoData at its position. Whether the amount gets a minus or a plus sign, and which amount
 * field is shown, depends on the record's type text.
 */
package shop.randian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.RCardInfoData;

public class UseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position on every bind; the adapter never copies or changes it.
     */
    private List<RCardInfoData> list;
    private Context context;

    public UseAdapter(List<RCardInfoData> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.use_item, parent
        , false);
        return new ViewHoder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHoder hoder = (ViewHoder) holder;
        hoder.time.setText(list.get(position).getBill_settlementtime());
        // For a record of type "消费" with deduction amount 20, the row shows "- 20元"; any other
        // type with real amount 50 shows "+ 50元".
        if (list.get(position).getBill_type_cn().equals("消费")){
            hoder.money.setText("- "+list.get(position).getBill_deduction_amount()+"元");
        }else {
            hoder.money.setText("+ "+list.get(position).getBill_amount_real()+"元");
        }
        hoder.person.setText("操作人: "+list.get(position).getBill_staff_name_add());
        // Visibility is set in both branches because holders are reused, so a row without a note
        // must not keep the note of a row bound earlier.
        if (list.get(position).getBill_note().isEmpty()){
            hoder.note.setVisibility(View.GONE);
        }else {
            hoder.note.setVisibility(View.VISIBLE);
            hoder.note.setText("备注: "+list.get(position).getBill_note());
        }
        // Shows the balance field after this bill, e.g. funds 80 gives "余额: 80元".
        hoder.amount_real_tv.setText("余额: "+list.get(position).getBill_funds()+"元");
    }

    /**
     * Caches the five text views once per inflated row.
     */
    private class ViewHoder extends RecyclerView.ViewHolder {

        TextView time;
        TextView money;
        TextView person;
        TextView note;
        TextView amount_real_tv;

        public ViewHoder(@NonNull View inflate) {
            super(inflate);
            time = inflate.findViewById(R.id.time);
            money = inflate.findViewById(R.id.money);
            person = inflate.findViewById(R.id.person);
            amount_real_tv = inflate.findViewById(R.id.amount_real_tv);
            note = inflate.findViewById(R.id.note);
        }
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }
}

/*
 * Shows a membership card's usage history, one CardUseData record per row, with its time, change
 * in uses, operator, optional note and uses left. onCreateViewHolder inflates use_item, and the
 * private holder caches its five TextViews. onBindViewHolder copies the record at that position
 * into them. The list passed to the constructor is kept as a reference, so later changes appear
 * only after the caller notifies the adapter.
 */
package shop.randian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.CardUseData;

public class CardUseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CardUseData> list;

    public CardUseAdapter(List<CardUseData> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.use_item, parent, false);
        return new ViewHoder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHoder hoder = (ViewHoder) holder;
        hoder.time.setText(list.get(position).getBill_settlementtime());
        // Bill type "消费" shows usage times with a minus sign, and any other type shows recharge
        // times with a plus. For example, a usage of 2 renders "- 2次".
        if (list.get(position).getBill_type_cn().equals("消费")) {
            hoder.money.setText("- " + list.get(position).getBill_vip_cards_usage_times() + "次");
        } else {
            hoder.money.setText("+ " + list.get(position).getBill_vip_cards_recharge_times() + "次");
        }
        hoder.person.setText("操作人: " + list.get(position).getBill_staff_name_add());
        // An empty note hides the note row. Both branches set visibility, so a recycled holder
        // that hid its note shows it again. getBill_note must not be null, or isEmpty throws.
        if (list.get(position).getBill_note().isEmpty()) {
            hoder.note.setVisibility(View.GONE);
        } else {
            hoder.note.setVisibility(View.VISIBLE);
            hoder.note.setText("备注: " + list.get(position).getBill_note());
        }
        // Remaining uses come straight from the record and are not computed from the change shown
        // above.
        hoder.amount_real_tv.setText("剩余次数: " + list.get(position).getBill_vip_cards_remaining_times() + "次");


    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }

    private class ViewHoder extends RecyclerView.ViewHolder {
        TextView time;
        TextView money;
        TextView person;
        TextView amount_real_tv;
        TextView note;

        public ViewHoder(View inflate) {
            super(inflate);
            time = inflate.findViewById(R.id.time);
            money = inflate.findViewById(R.id.money);
            person = inflate.findViewById(R.id.person);
            note = inflate.findViewById(R.id.note);
            amount_real_tv = inflate.findViewById(R.id.amount_real_tv);

        }
    }
}

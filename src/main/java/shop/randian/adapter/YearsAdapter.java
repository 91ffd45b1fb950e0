/*
 * Lists Setmeal plans as selectable rows showing the plan name and its note. The note turns grey
 * when it reads "无赠送" and red otherwise. The row whose position equals select gets the highlighted
 * background. A tap only passes that row's position to the SelectPosition callback. The adapter
 * never changes select itself, so the highlight moves only after setSelect is called and rows are
 * bound again.
 */
package shop.randian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.Setmeal;

public class YearsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Setmeal> list;
    /**
     * An int field starts at 0, so the first plan is highlighted until setSelect gives another
     * position.
     */
    private int select;
    /**
     * Receives taps; it must be set through setSelectPositon before any row is tapped.
     */
    private SelectPosition selectPosition;

    public YearsAdapter(Context context, List<Setmeal> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setSelectPositon(SelectPosition selectPosition) {
        this.selectPosition = selectPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_vip_year, parent, false);
        return new ViewHoder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHoder hoder = (ViewHoder) holder;
        hoder.years.setText(list.get(position).getName());
        hoder.year_note.setText(list.get(position).getNote());

        // For example, a note of "无赠送" is coloured #a8a8a8, and any other note is coloured
        // #FD483A.
        if (list.get(position).getNote().equals("无赠送")){
            hoder.year_note.setTextColor(Color.parseColor("#a8a8a8"));
        }else {
            hoder.year_note.setTextColor(Color.parseColor("#FD483A"));
        }

        // Both branches set a background because holders are reused and would otherwise keep a
        // stale highlight.
        if (select == position) {
            hoder.years_bg.setBackgroundResource(R.drawable.bg_select_round_rectangle);
        } else {
            hoder.years_bg.setBackgroundResource(R.drawable.bg_years);
        }


        hoder.years_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position this row was bound with, and the callback decides what the
                // selection means.
                selectPosition.selectYear(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Implemented by the caller to react to the position of a tapped plan.
     */
    public interface SelectPosition {
        void selectYear(int position);
    }

    class ViewHoder extends RecyclerView.ViewHolder {

        TextView years;
        TextView year_note;
        LinearLayout years_bg;

        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            years = itemView.findViewById(R.id.years);
            year_note = itemView.findViewById(R.id.year_note);
            years_bg = itemView.findViewById(R.id.years_bg);
        }
    }
}

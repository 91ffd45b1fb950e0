/*
 * Lists MemberPriceData goods in price_item rows, each showing the original price, the name and
 * the discounted price of the first viprank entry. setDiscont can recompute every item's
 * discounted price as goods_price × discont ÷ 10, and setPositionDis overwrites one item's price.
 * Both write into the beans of the shared list and redraw all rows. Each row's edit icon calls the
 * UpdateListener with its position and name. UpdatePriceList then gathers the goods id, viprank id
 * and current discounted price of each item.
 */
package shop.randian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import shop.randian.R;
import shop.randian.bean.EditPriceData;
import shop.randian.bean.MemberPriceData;

public class MemberPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MemberPriceData> list;
    private UpdateListener listener;

    private boolean isDiscont = false;
    private float discont = 0;

    public MemberPriceAdapter(Context context, List<MemberPriceData> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The flag and factor are stored either way, but prices are rewritten only when isDiscont is
     * true. Example: goods_price "100" with discont 8.5 gives 100×8.5/10 = 85, stored as "85.00".
     */
    public void setDiscont(float discont, boolean isDiscont) {
        this.discont = discont;
        this.isDiscont = isDiscont;
        for (int i = 0; i < list.size(); i++) {
            if (isDiscont) {
                // goods_price must parse as a float, otherwise a NumberFormatException stops the
                // loop partway through. Locale.US keeps the decimal separator as a dot.
                float price = Float.parseFloat(list.get(i).getGoods_price()) * discont / 10;
                list.get(i).getViprank().get(0).setDiscount_price(String.format(Locale.US, "%.2f", price));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The price string is stored exactly as given, without reformatting, in the first viprank
     * entry of that item.
     */
    public void setPositionDis(int position, String price) {
        list.get(position).getViprank().get(0).setDiscount_price(price);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the other adapters, these rows are not passed through
        // SupportMultipleScreensUtil.scale.
        View view = LayoutInflater.from(context).inflate(R.layout.price_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewholder = (ViewHolder) holder;
        viewholder.old_price.setText("原价: ￥" + list.get(position).getGoods_price());
        viewholder.name.setText(list.get(position).getGoods_name());
        // Every item needs at least one viprank entry, because only index 0 is shown, edited and
        // collected.
        viewholder.new_price.setText("￥" + list.get(position).getViprank().get(0).getDiscount_price());
        viewholder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is called without a null check, so setListener must run before any edit
                // icon is tapped.
                listener.edit(position, list.get(position).getGoods_name());
            }
        });
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView old_price;
        TextView new_price;
        ImageView btn_edit;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            old_price = itemView.findViewById(R.id.old_price);
            new_price = itemView.findViewById(R.id.new_price);
            btn_edit = itemView.findViewById(R.id.btn_edit);
        }
    }

    /**
     * Builds a new list in item order, reflecting any edits made through setDiscont and
     * setPositionDis.
     */
    public List<EditPriceData> UpdatePriceList(){
        List<EditPriceData> editlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
           editlist.add(new EditPriceData(list.get(i).getGoods_id(),
                   list.get(i).getViprank().get(0).getViprank_id(),
                   list.get(i).getViprank().get(0).getDiscount_price())) ;
        }
        return editlist;
    }



    public interface UpdateListener {
        /**
         * position is the index the row was bound with.
         */
        void edit(int position, String name);
    }
}

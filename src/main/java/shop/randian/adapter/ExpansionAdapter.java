/*
 * Binds a list of ShopComboListBean entries into item_expansion rows, scaling each row through
 * SupportMultipleScreensUtil when it is created. Row 0 is drawn highlighted with the item_box
 * background and purple text. Every other row gets the defaults that its Holder saved at creation.
 * The type given to the constructor decides the text: 1 shows the price in yuan and the member
 * count, while any other value hides the count and shows the name. A listener set through
 * setOnItemClickListener before binding receives the layout position of the clicked row.
 */
package shop.randian.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.bean.ShopComboListBean;
import shop.randian.utils.SupportMultipleScreensUtil;

/**
 * 扩容
 */
public class ExpansionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MyItemClickListener mListener;
    private Context mContext;
    private List<ShopComboListBean> list = new ArrayList<>();
    /**
     * Fixed at construction: 1 selects the price-and-count text in onBindViewHolder, and any other
     * value selects the name-only text.
     */
    private int type;

    public ExpansionAdapter(Context context, List<ShopComboListBean> list,int type) {
        mContext = context;
        // The caller's list replaces the empty default and is kept by reference. A null list
        // yields zero rows in getItemCount.
        this.list = list;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_expansion, viewGroup, false);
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
                    // Reads the position when the click happens rather than using the bound one,
                    // so it follows moves made since binding.
                    int pos = holder.getLayoutPosition();
                    mListener.onItemClick(holder.itemView, pos);
                }
            });
        }

        // Holders are recycled, so rows other than 0 restore the saved defaults instead of keeping
        // a highlight from an earlier bind.
        if(position==0){
            holder.ll_view.setBackgroundResource(R.drawable.item_box);
            holder.tv_money.setTextColor(Color.parseColor("#6863FE"));
            holder.tv_vipnum.setTextColor(Color.parseColor("#6863FE"));
        }else {
            holder.ll_view.setBackground(holder.defaultBackground);
            holder.tv_money.setTextColor(holder.defaultMoneyColors);
            holder.tv_vipnum.setTextColor(holder.defaultVipnumColors);
        }
        if(type==1){
            holder.tv_money.setText(list.get(position).getPrice()+"元");
            holder.tv_vipnum.setText(list.get(position).getNumber()+"个会员");
        }else {
            // For any type other than 1 the count view is hidden and the name goes into the money
            // field. Because type never changes, no branch needs to show the count again.
            holder.tv_vipnum.setVisibility(View.GONE);
            holder.tv_money.setText(list.get(position).getName());
        }
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public class Holder extends RecyclerView.ViewHolder {
        LinearLayout ll_view;
        TextView tv_money, tv_vipnum;
        Drawable defaultBackground;
        ColorStateList defaultMoneyColors, defaultVipnumColors;

        public Holder(View itemView) {
            super(itemView);
            ll_view = itemView.findViewById(R.id.ll_view);
            tv_money =  itemView.findViewById(R.id.tv_money);
            tv_vipnum =  itemView.findViewById(R.id.tv_vipnum);
            // These values are captured before any bind changes them, so onBindViewHolder can undo
            // the row-0 highlight.
            defaultBackground = ll_view.getBackground();
            defaultMoneyColors = tv_money.getTextColors();
            defaultVipnumColors = tv_vipnum.getTextColors();
        }
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;

    }

    public interface MyItemClickListener {
        /**
         * postion is the holder's layout position at the time of the click.
         */
        public void onItemClick(View view, int postion);
    }
}

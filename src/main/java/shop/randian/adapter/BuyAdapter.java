/*
 * Lists purchasable membership plans as cards, each with a nested feature grid and the price for
 * the chosen term. Each row binds its MealListData through data binding, then reads
 * getSetmeal().get(yearsSelect) to fill the price, sale and term views, while select decides which
 * card is highlighted. Clicks on a card, or on its feature grid, go out through SelectPosition.
 * The caller picks the new selection and calls setSelect or setYearsSelect, and must refresh the
 * adapter itself because these setters do not notify it.
 */
package shop.randian.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.MealListData;
import shop.randian.databinding.ItemBuyVipSetmealBinding;

public class BuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MealListData> list;
    /**
     * Adapter position of the highlighted card. It starts at 0, so the first card is highlighted
     * until setSelect changes it.
     */
    private int select;
    /**
     * Index into every plan's setmeal list, shared by all rows. Each plan needs at least
     * yearsSelect + 1 entries, or get throws IndexOutOfBoundsException.
     */
    private int yearsSelect;
    /**
     * Must be set through setSelectPositon before a card is clicked, because the click handler
     * calls it without a null check.
     */
    private SelectPosition selectPosition;

    public void setYearsSelect(int yearsSelect) {
        this.yearsSelect = yearsSelect;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setSelectPositon(SelectPosition selectPosition) {
        this.selectPosition = selectPosition;
    }

    public BuyAdapter(Context context, List<MealListData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_vip_setmeal, parent, false);
        return new ViewHoder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHoder hoder = (ViewHoder) holder;

        hoder.bind(list.get(position));
        //功能
        if (hoder.rv_gongneng.getAdapter() == null) {
            hoder.rv_gongneng.setLayoutManager(new GridLayoutManager(context, 3));
            GongnengAdapter adapter = new GongnengAdapter(list.get(position).getOptions(), context);
            hoder.rv_gongneng.setAdapter(adapter);
        }
        // Forwards touches on the nested grid to the card's onTouchEvent, so tapping a feature
        // still reaches the card's click listener.
        hoder.rv_gongneng.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return hoder.recharge_card_bg.onTouchEvent(motionEvent);
            }
        });
        //价格
        hoder.price.setText(list.get(position).getSetmeal().get(yearsSelect).getPrice_per());

        // With select 2, only position 2 gets the selected background and every other card gets
        // the plain one. This is set on every bind because holders are recycled.
        if (position == select) {
            hoder.recharge_card_bg.setBackgroundResource(R.drawable.bg_select_round_rectangle);
        } else {
            hoder.recharge_card_bg.setBackgroundResource(R.drawable.bg_round_rectangle);
        }

        hoder.recharge_card_bg.setOnClickListener((v) -> {
            selectPosition.select(position);
        });

        // A sale of 0 hides the discount badge and the original price. Otherwise the yearly price
        // from getPrice is shown, with the strike-through flag OR'ed into the paint's existing
        // flags.
        if (list.get(position).getSetmeal().get(yearsSelect).getSale() == 0) {
            hoder.xsyh.setVisibility(View.GONE);
            hoder.price_real.setVisibility(View.GONE);
        } else {
            hoder.xsyh.setVisibility(View.VISIBLE);
            hoder.price_real.setVisibility(View.VISIBLE);
            hoder.price_real.setText("原价: " + list.get(position).getPrice() + "元/年");
            hoder.price_real.getPaint().setFlags(hoder.price_real.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        }
        // A year value of 99 makes the price block INVISIBLE, so it keeps its space in the layout,
        // unlike the GONE used above.
        if (list.get(position).getSetmeal().get(yearsSelect).getYear() == 99) {
            hoder.llprice.setVisibility(View.INVISIBLE);
        } else {
            hoder.llprice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }

    class ViewHoder extends RecyclerView.ViewHolder {
        ItemBuyVipSetmealBinding bind;
        TextView price;
        TextView price_real;
        RecyclerView rv_gongneng;
        LinearLayout recharge_card_bg;
        TextView xsyh;
        LinearLayout llprice;

        public ViewHoder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
            price = (TextView) itemView.findViewById(R.id.price);
            price_real = (TextView) itemView.findViewById(R.id.price_real);
            recharge_card_bg = (LinearLayout) itemView.findViewById(R.id.recharge_card_bg);
            rv_gongneng = (RecyclerView) itemView.findViewById(R.id.rv_gongneng);
            xsyh = (TextView) itemView.findViewById(R.id.xsyh);
            llprice = (LinearLayout) itemView.findViewById(R.id.llprice);
        }

        public void bind(MealListData listData) {
            bind.setM(listData);
        }
    }

    /**
     * Receives the adapter position of the card that was clicked.
     */
    public interface SelectPosition {
        void select(int position);
    }
}

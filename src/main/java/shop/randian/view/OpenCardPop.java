/*
 * Shows a bottom popup for choosing a member card from a list the caller supplies. The list is
 * split across three tabs, "rcard", "card" and "cashback". The type field holds the current tab.
 * switchTab restyles the tab labels, refills cardList from the full list, refreshes the adapter
 * and toggles an empty-state view. The adapter shares cardList by reference. Tapping a card posts
 * its OpenCardData on the default EventBus and closes the popup, so the chosen card reaches the
 * caller as an event rather than a return value.
 */
package shop.randian.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import shop.randian.R;
import shop.randian.bean.OpenCardData;

public class OpenCardPop extends BottomPopupView {

    private Context context;
    /**
     * Holds the filtered subset for the current tab. The same instance is handed to the adapter,
     * so it is cleared and refilled in place and never reassigned.
     */
    private List<OpenCardData> cardList = new ArrayList<>();
    /**
     * The full, unfiltered source list. Every tab switch re-filters from it.
     */
    private List<OpenCardData> list;
    private TextView rcard_type;
    private TextView card_type;
    private TextView cashback_type;
    /**
     * Must be non-null, because switchTab calls type.equals. A value other than rcard or card
     * highlights the cashback tab, yet the filter still matches that exact value, so the cashback
     * tab can appear over an empty list.
     */
    private String type; //rcard 储值卡，card 次卡，cashback 返现卡
    private RecyclerView recyclerView;

    public OpenCardPop(@NonNull Context context, List<OpenCardData> list, String type) {
        super(context);
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @Override
    protected int getMaxHeight() {
        // A popupInfo.maxHeight of 0 falls back to half the screen height; for example, a 2000 px
        // screen caps the popup at 1000 px. A nonzero value is used as-is.
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getScreenHeight(context) * 0.5) : popupInfo.maxHeight;
    }


    @Override
    protected void onCreate() {
        TextView title = findViewById(R.id.title);
        title.setText("选择会员卡");
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rcard_type = findViewById(R.id.rcard_type);
        card_type = findViewById(R.id.card_type);
        cashback_type = findViewById(R.id.cashback_type);
        recyclerView = findViewById(R.id.rlv_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is attached before the first switchTab, because switchTab calls
        // getAdapter().notifyDataSetChanged().
        recyclerView.setAdapter(new AllCardsAdapter(context, cardList));
        rcard_type.setOnClickListener(v -> {
            type = "rcard";
            switchTab();
        });
        card_type.setOnClickListener(v -> {
            type = "card";
            switchTab();
        });
        cashback_type.setOnClickListener(v -> {
            type = "cashback";
            switchTab();
        });
        // Applies the type given to the constructor as the initial tab.
        switchTab();
    }

    private void switchTab() {
        setTabStyle();
        // Clearing first keeps repeated taps on the same tab from duplicating entries.
        cardList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (type.equals(list.get(i).getCard_type())) {
                cardList.add(list.get(i));
            }
        }
        // A full refresh is used because a tab switch can replace every row.
        recyclerView.getAdapter().notifyDataSetChanged();
        showEmpty();
    }

    /**
     * Resets all three labels to normal weight and the unselected color, then bolds and recolors
     * only the selected one, so exactly one tab looks active.
     */
    private void setTabStyle() {
        rcard_type.setTextColor(Color.parseColor("#666666"));
        card_type.setTextColor(Color.parseColor("#666666"));
        cashback_type.setTextColor(Color.parseColor("#666666"));
        rcard_type.setTypeface(null, Typeface.NORMAL);
        card_type.setTypeface(null, Typeface.NORMAL);
        cashback_type.setTypeface(null, Typeface.NORMAL);
        TextView textView;
        if ("rcard".equals(type)) {
            textView = rcard_type;
        } else if ("card".equals(type)) {
            textView = card_type;
        } else {
            textView = cashback_type;
        }
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextColor(Color.parseColor("#6666FF"));

    }

    /**
     * When the filtered list has at least one card, the list is shown and the empty view hidden.
     * Otherwise the list is hidden and the empty view is shown with its text.
     */
    private void showEmpty() {
        LinearLayout ll_no_data = findViewById(R.id.ll_no_data);
        if (cardList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        TextView no_data = findViewById(R.id.no_data);
        no_data.setText("暂无会员卡");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.open_card_pop;
    }

    private class AllCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private List<OpenCardData> list;

        public AllCardsAdapter(Context context, List<OpenCardData> list) {
            this.context = context;

            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.open_card_item, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            OpenCardData data = list.get(position);
            // mutate() gives this row's background drawable its own state, so recoloring it does
            // not tint other rows that share the same drawable resource. getBgcolor must return a
            // string Color.parseColor accepts, such as "#FF8800".
            final GradientDrawable card = (GradientDrawable) viewHolder.cardbg.getBackground().mutate();
            card.setColor(Color.parseColor(data.getBgcolor()));
            viewHolder.cardbg.setBackground(card);
            viewHolder.vip_card_name.setText(data.getCardname());
            // A days value of 0 is shown as permanent validity. Any other value is shown as a day
            // count; for example, 30 becomes "有效期: 30天".
            if (data.getDays() == 0) {
                viewHolder.moneytv.setText("有效期: 永久有效");
            } else {
                viewHolder.moneytv.setText("有效期: " + data.getDays() + "天");
            }
            // ViewHolders are reused across card types, so each branch sets the visibility of
            // every view it affects. Otherwise a row could keep fields left visible by a different
            // card type.
            if ("rcard".equals(data.getCard_type())) {
                viewHolder.vip_type_name_tv.setBackgroundResource(R.drawable.card_type);
                viewHolder.vip_type_name_tv.setText("储值卡");
                viewHolder.vip_card_money.setVisibility(View.GONE);
                // For an rcard whose id is 0, both discount lines are hidden whatever its mode.
                if (data.getId() == 0) {
                    viewHolder.discount_service_tv.setVisibility(View.GONE);
                    viewHolder.discount_goods_tv.setVisibility(View.GONE);
                } else {
                    viewHolder.discount_service_tv.setVisibility(View.GONE);
                    viewHolder.discount_goods_tv.setVisibility(View.VISIBLE);
                    // getMode must be non-null, because intValue is called on it. Each discount
                    // string is parsed only to test whether it is above zero, and the original
                    // string is what gets displayed. For example, service "8.5" with a null
                    // commodity gives "会员价模式：统一折扣(服务:8.5折,商品:无折扣)".
                    if (data.getMode().intValue() == 1) {
                        String text = "会员价模式：统一折扣";
                        if (data.getDiscount_service() != null && Float.parseFloat(data.getDiscount_service()) > 0) {
                            text += "(服务:" + data.getDiscount_service() + "折,";
                        } else {
                            text += "(" + "服务:无折扣,";
                        }
                        if (data.getDiscount_commodity() != null && Float.parseFloat(data.getDiscount_commodity()) > 0) {
                            text += "商品:" + data.getDiscount_commodity() + "折)";
                        } else {
                            text += "商品:无折扣)";
                        }
                        viewHolder.discount_goods_tv.setText(text);
                    } else if (data.getMode().intValue() == 2) {
                        String text = "会员价模式：" + "自定义价格";
                        viewHolder.discount_goods_tv.setText(text);
                    } else {
                        viewHolder.discount_goods_tv.setVisibility(View.GONE);
                    }
                }

            } else if ("cashback".equals(data.getCard_type())) {
                viewHolder.vip_type_name_tv.setBackgroundResource(R.drawable.card_type);
                viewHolder.vip_type_name_tv.setText("返现卡");
                viewHolder.discount_service_tv.setVisibility(View.GONE);
                viewHolder.vip_card_money.setVisibility(View.GONE);
                viewHolder.discount_goods_tv.setVisibility(View.VISIBLE);
                viewHolder.discount_goods_tv.setText("规则:" + data.getRule_desc());
            } else {
                viewHolder.vip_type_name_tv.setBackgroundResource(R.drawable.card_type);
                viewHolder.vip_type_name_tv.setText("次卡");
                viewHolder.vip_card_money.setVisibility(View.VISIBLE);
                viewHolder.discount_service_tv.setVisibility(View.VISIBLE);
                viewHolder.discount_goods_tv.setVisibility(View.VISIBLE);
                viewHolder.vip_card_money.setText("￥" + data.getPrice());
                viewHolder.discount_service_tv.setText("共" + data.getNum() + "次");
                viewHolder.discount_goods_tv.setText("项目: " + data.getCard_item_str());
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bound OpenCardData is posted as the event, so subscribers receive the
                    // selected card itself. The dismiss here closes the enclosing popup.
                    EventBus.getDefault().post(data);
                    dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            // Both branches return the list size, so the result is simply the number of filtered
            // cards.
            if (this.list.size() == 0) {
                return 0;
            } else {
                return this.list.size();
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            RelativeLayout cardbg;
            TextView vip_card_name, vip_type_name_tv;
            TextView moneytv;
            TextView vip_card_money, discount_service_tv, discount_goods_tv;


            public ViewHolder(View itemView) {
                super(itemView);

                cardbg = itemView.findViewById(R.id.rechargecard);
                vip_card_name = itemView.findViewById(R.id.vip_card_name);
                vip_type_name_tv = itemView.findViewById(R.id.vip_type_name_tv);
                moneytv = itemView.findViewById(R.id.moneytv);
                discount_service_tv = itemView.findViewById(R.id.discount_service_tv);
                discount_goods_tv = itemView.findViewById(R.id.discount_goods_tv);
                vip_card_money = itemView.findViewById(R.id.vip_card_money);
            }
        }
    }

}

/*
 * Bottom sheet that shows an account's balance and lists its cards so one can be chosen for a
 * top-up. onCreate fills the header from the SelectAccountModelBean given to the constructor and
 * installs an inner adapter over that bean's card list. Choices leave through the default
 * EventBus: tapping the account row posts an EventBusData with code 100 and the whole bean, while
 * tapping a card row posts an AddMoneyEvent with id 1 and that card. In both cases the popup then
 * dismisses itself.
 */
package shop.randian.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import shop.randian.R;
import shop.randian.bean.SelectAccountModelBean;
import shop.randian.event.AddMoneyEvent;
import shop.randian.event.EventBusData;

public class AddMoneyPop extends BottomPopupView {
    private Context context;
    private SelectAccountModelBean selectAccountModelBean;

    public AddMoneyPop(@NonNull Context context, SelectAccountModelBean selectAccountModelBean) {
        super(context);
        this.context = context;
        this.selectAccountModelBean = selectAccountModelBean;
    }

    /**
     * Height is capped at 40% of the screen unless popupInfo carries a nonzero maxHeight; on a
     * 2000-pixel-high screen, 2000 * .4 gives 800 pixels.
     */
    @Override
    protected int getMaxHeight() {
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getScreenHeight(context) * .4) : popupInfo.maxHeight;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvKHJL = findViewById(R.id.tv_msg);
        TextView tvBalance = findViewById(R.id.tv_money);
        View ivClose = findViewById(R.id.close);

        tvKHJL.setText("选择充值账户");

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.rl_acc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventBusData<>(100, selectAccountModelBean));
                dismiss();
            }
        });

        // The balance is shown as the bean's funds followed by 元.
        tvBalance.setText(selectAccountModelBean.getFunds() + "元");

        RecyclerView rlvData = findViewById(R.id.rlv_data);
        rlvData.setLayoutManager(new LinearLayoutManager(context));
        rlvData.setAdapter(new SelectAccountModelAdapter(context,selectAccountModelBean.getCards()));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ownerthree;
    }


    /**
     * Adapter over the account's cards; getItemCount returns 0 for a null list, so a bean without
     * cards shows an empty list.
     */
    private class SelectAccountModelAdapter extends RecyclerView.Adapter {

        private Context context;
        private List<SelectAccountModelBean.Cards> cards;

        public SelectAccountModelAdapter(Context context, List<SelectAccountModelBean.Cards> cards) {
            this.context = context;
            this.cards = cards;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selcards, parent, false);
            return new ViewHolderModel(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            ViewHolderModel viewHolder = (ViewHolderModel) holder;
            viewHolder.tv_name.setText(cards.get(position).getCardsname());
            // A card_type of 2 shows the discount block and the stored amount, and every other
            // type shows the price block with remaining uses, price and deadline.
            if (cards.get(position).getCard_type() == 2){
                viewHolder.gone_price.setVisibility(View.GONE);
                viewHolder.discount.setVisibility(View.VISIBLE);
                // The discount is compared as the exact string "0.0": "0.0" shows 无折扣, while "8.5"
                // shows 8.5折.
                if (cards.get(position).getDiscount_service().equals("0.0")){
                    viewHolder.discount_service.setText("无折扣");
                }else {
                    viewHolder.discount_service.setText(cards.get(position).getDiscount_service()+"折");
                }
                if (cards.get(position).getDiscount_commodity().equals("0.0")){
                    viewHolder.discount_commodity.setText("无折扣");
                }else {
                    viewHolder.discount_commodity.setText(cards.get(position).getDiscount_commodity()+"折");
                }
                viewHolder.tv_num.setText(cards.get(position).getAmount() + "元");
            }else {
                // Both branches set the visibility of gone_price and discount, so a recycled row
                // never keeps the other card type's layout.
                viewHolder.gone_price.setVisibility(View.VISIBLE);
                viewHolder.discount.setVisibility(View.GONE);
                viewHolder.tv_num.setVisibility(View.VISIBLE);
                viewHolder.tv_num.setText(cards.get(position).getRemaining_times() + "次");
                viewHolder.price.setText("价格:");
                viewHolder.tv_money.setText(cards.get(position).getPrice() + "元");
                viewHolder.tv_funds.setText(cards.get(position).getDeadline());
            }
            // The expired and refund icons are hidden on every row of this list.
            viewHolder.iv_gq.setVisibility(View.GONE);
            viewHolder.iv_tk.setVisibility(View.GONE);


            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the card at the position captured when this row was bound, then closes
                    // the sheet.
                    EventBus.getDefault().post(new AddMoneyEvent(1, cards.get(position)));
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return cards != null ? cards.size() : 0;
        }


        /**
         * Caches each row's child lookups once at inflation, so onBindViewHolder only sets values.
         */
        public class ViewHolderModel extends RecyclerView.ViewHolder {
            TextView tv_name, tv_num, tv_money, tv_funds,discount_service,discount_commodity,price;
            ImageView iv_tk, iv_gq;
            LinearLayout discount,gone_price;

            public ViewHolderModel(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_num = itemView.findViewById(R.id.tv_num);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_funds = itemView.findViewById(R.id.tv_funds);
                iv_tk = itemView.findViewById(R.id.iv_tk);
                iv_gq = itemView.findViewById(R.id.iv_gq);
                discount = itemView.findViewById(R.id.discount);
                discount_service = itemView.findViewById(R.id.discount_service);
                discount_commodity = itemView.findViewById(R.id.discount_commodity);
                price = itemView.findViewById(R.id.price);
                gone_price = itemView.findViewById(R.id.gone_price);
            }
        }
    }
}

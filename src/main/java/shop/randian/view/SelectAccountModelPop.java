/*
 * Shows a bottom sheet for choosing how to settle a bill: from the account's funds or with one of
 * its cards. Both choices come from one SelectAccountModelBean given to the constructor. Picking
 * the account row posts an EventBusData with code 0 and the bean. Picking a card row posts a
 * SelectActModelEvent carrying the row position and the same bean. Either choice then dismisses
 * the sheet. Subscribers therefore tell the two choices apart by event class and resolve the card
 * from the bean by position.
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
import shop.randian.event.EventBusData;
import shop.randian.event.SelectActModelEvent;

public class SelectAccountModelPop extends BottomPopupView {
    private Context context;

    private onSelectActListener onSelectActListener;
    private SelectAccountModelBean selectAccountModelBean;


    /**
     * Returns this so the call can be chained after the constructor.
     */
    public SelectAccountModelPop setOnSelectActListener(SelectAccountModelPop.onSelectActListener onSelectActListener) {
        this.onSelectActListener = onSelectActListener;
        return this;
    }

    public SelectAccountModelPop( Context context, SelectAccountModelBean selectAccountModelBean) {
        super(context);
        this.context = context;
        this.selectAccountModelBean = selectAccountModelBean;
    }

    @Override
    protected int getMaxHeight() {
        // An unset maxHeight of 0 caps the sheet at 40% of screen height. For example, a 1600 px
        // screen gives 640 px. A configured value is used unchanged.
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getScreenHeight(context) * 0.4) : popupInfo.maxHeight;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.title);
        title.setText("选择结账方式");
        TextView funds = findViewById(R.id.tv_money);
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The account row carries no card index. It posts code 0 together with the whole bean, and
        // the subscriber reads the funds from that bean.
        findViewById(R.id.rl_acc).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventBusData<>(0,selectAccountModelBean));
                dismiss();
            }
        });
        // The funds value is concatenated as is, so 12.5 becomes "12.5元".
        funds.setText(selectAccountModelBean.getFunds() + "元");

        RecyclerView rlv_data = findViewById(R.id.rlv_data);
        rlv_data.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reads getCards() once here. A null card list yields zero rows through
        // getItemCount's null check.
        rlv_data.setAdapter(new SelectAccountModelAdapter(context,selectAccountModelBean.getCards()));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ownerthree;
    }

    private interface onSelectActListener{
        void selectAct();
    }

    private class SelectAccountModelAdapter extends RecyclerView.Adapter{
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
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ViewHolderModel holderModel = (ViewHolderModel) holder;
            holderModel.tv_name.setText(cards.get(position).getCardsname());
            // Card type 2 is shown as a discount card with service and commodity discounts and an
            // amount. Every other type value falls to the price, remaining-times and deadline
            // layout.
            if (cards.get(position).getCard_type() == 2) {
                holderModel.gone_price.setVisibility(View.GONE);
                holderModel.discount.setVisibility(View.VISIBLE);
                // Only the exact string "0.0" counts as no discount. For example, "8.5" renders as
                // "8.5折", while "0" or "0.00" would also get the 折 suffix. A null discount string
                // makes equals throw.
                if (cards.get(position).getDiscount_service().equals("0.0")) {
                    holderModel.discount_service.setText("无折扣");
                } else {
                    holderModel.discount_service.setText(cards.get(position).getDiscount_service() + "折");
                }
                if (cards.get(position).getDiscount_commodity().equals("0.0")) {
                    holderModel.discount_commodity.setText("无折扣");
                } else {
                    holderModel.discount_commodity.setText(cards.get(position).getDiscount_commodity() + "折");
                }
                holderModel.tv_num.setText(cards.get(position).getAmount() + "元");
            } else {
                // These rows hide the discount block and show the price block, forcing tv_num
                // visible and filling it with the remaining count plus 次.
                holderModel.price.setText("价格:");
                holderModel.tv_money.setText(cards.get(position).getPrice() + "元");
                holderModel.gone_price.setVisibility(View.VISIBLE);
                holderModel.discount.setVisibility(View.GONE);
                holderModel.tv_num.setVisibility(View.VISIBLE);
                holderModel.tv_num.setText(cards.get(position).getRemaining_times() + "次");
                holderModel.tv_funds.setText(cards.get(position).getDeadline());
            }

            // Both status icons are hidden for every row, whatever the card's type.
            holderModel.iv_gq.setVisibility(View.GONE);

            holderModel.iv_tk.setVisibility(View.GONE);

            holderModel.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured when the row is bound. The subscriber must index
                    // the bean's cards list with it to find the chosen card, which relies on that
                    // list not changing while the sheet is open.
                    EventBus.getDefault().post(new SelectActModelEvent(position,selectAccountModelBean));
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null card list is treated as empty instead of throwing.
            return cards !=null ? cards.size() : 0;
        }

        public class ViewHolderModel extends RecyclerView.ViewHolder{

            TextView tv_name,tv_num, tv_money,tv_funds,price;
            ImageView iv_gq, iv_tk;

            LinearLayout discount,gone_price;
            TextView discount_service,discount_commodity;

            public ViewHolderModel(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_num = itemView.findViewById(R.id.tv_num);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_funds = itemView.findViewById(R.id.tv_funds);
                iv_tk = itemView.findViewById(R.id.iv_tk);
                iv_gq = itemView.findViewById(R.id.iv_gq);
                price = itemView.findViewById(R.id.price);
                discount = itemView.findViewById(R.id.discount);
                discount_service = itemView.findViewById(R.id.discount_service);
                discount_commodity = itemView.findViewById(R.id.discount_commodity);
                gone_price = itemView.findViewById(R.id.gone_price);
            }
        }
    }
}

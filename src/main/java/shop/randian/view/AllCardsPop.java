/*
 * Bottom popup for switching between a member's cards. onCreate sets the title and installs an
 * inner adapter over the VipCards list passed to the constructor. Each row is tinted with its
 * card's background color and labelled by card type. Tapping a row copies selected fields into a
 * new VipCards, posts it on the default EventBus, and dismisses the popup.
 */
package shop.randian.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import shop.randian.R;
import shop.randian.bean.member.MemberDetailsBean.VipCards;

public class AllCardsPop extends BottomPopupView {
    List<VipCards> list;
    private Context context;
    private String type;

    public AllCardsPop(@NonNull Context context, List<VipCards> list,String type) {
        super(context);
        this.list = list;
        this.type = type;
        this.context = context;
    }

    /**
     * Height is capped at 40% of the screen unless popupInfo has a nonzero maxHeight; an
     * 1800-pixel screen gives 720 pixels.
     */
    @Override
    protected int getMaxHeight() {
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getScreenHeight(context) * .4) : popupInfo.maxHeight;
    }

    @Override
    protected void onCreate() {
        TextView tvKHJL = findViewById(R.id.tv_msg);
        View ivClose = findViewById(R.id.close);

        tvKHJL.setText("切换卡");

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



        RecyclerView rlvData = findViewById(R.id.rlv_data);
        rlvData.setLayoutManager(new LinearLayoutManager(context));
        rlvData.setAdapter(new AllCardsAdapter(context, list));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_all_card;
    }

    private class AllCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<VipCards> list;
        private Context context;

        public AllCardsAdapter(Context context, List<VipCards> list) {
            this.context = context;
            this.list = list;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.vip_card_item, parent, false);
            return new AllCardsAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // mutate gives this row's background its own state, so recoloring it does not change
            // the shared drawable used by other rows; the background must be a GradientDrawable
            // for the cast.
            GradientDrawable myGrad = (GradientDrawable) viewHolder.cardbg.getBackground().mutate();
            // Color.parseColor needs a form such as "#FF8800" and throws IllegalArgumentException
            // on an unrecognised string.
            myGrad.setColor(Color.parseColor(list.get(position).getBgcolor()));
            viewHolder.cardbg.setBackgroundDrawable(myGrad);
            viewHolder.vip_card_name.setText(list.get(position).getCard_name());
            // The type string picks the label: "account" shows the VIP rank as the tag, "rcard"
            // and "cashback" show fixed names, and any other value is treated as a count card
            // showing remaining uses instead of a balance.
            if (list.get(position).getType().equals("account")) {
                viewHolder.vip_type_name_tv.setText(list.get(position).getVip_rank());
                viewHolder.vip_type_name_tv.setBackgroundResource(R.drawable.card_type);
                viewHolder.moneytv.setText("卡内余额: " + list.get(position).getAmount() + "元");
                viewHolder.timetv.setText("有效期: " + list.get(position).getDeadline());
            } else if (list.get(position).getType().equals("rcard")) {
                viewHolder.vip_type_name_tv.setBackgroundResource(R.drawable.card_type);
                viewHolder.vip_type_name_tv.setText("储值卡");
                viewHolder.timetv.setText("有效期: " + list.get(position).getDeadline());
                viewHolder.moneytv.setText("卡内余额: " + list.get(position).getAmount() + "元");
            } else if (list.get(position).getType().equals("cashback")) {
                viewHolder.vip_type_name_tv.setBackgroundResource(R.drawable.card_type);
                viewHolder.vip_type_name_tv.setText("返现卡");
                viewHolder.timetv.setText("有效期: " + list.get(position).getDeadline());
                viewHolder.moneytv.setText("卡内余额: " + list.get(position).getAmount() + "元");
            } else {
                viewHolder.vip_type_name_tv.setText("次卡");
                viewHolder.moneytv.setText("卡内剩余: " + list.get(position).getRemain() + "次");
                viewHolder.timetv.setText("有效期: " + list.get(position).getDeadline());
                viewHolder.vip_type_name_tv.setBackgroundResource(R.drawable.card_type);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh object is posted rather than the list element, so subscribers get a
                    // copy of these fields only.
                    VipCards vipCards = new VipCards();
                    vipCards.setAmount(list.get(position).getAmount());
                    vipCards.setBgcolor(list.get(position).getBgcolor());
                    vipCards.setDeadline(list.get(position).getDeadline());
                    vipCards.setRemain(list.get(position).getRemain());
                    vipCards.setType(list.get(position).getType());
                    vipCards.setCard_id(list.get(position).getCard_id());
                    vipCards.setCard_name(list.get(position).getCard_name());
                    // vip_rank is copied only when it is non-null and non-empty; otherwise the
                    // copy keeps its default.
                    if (list.get(position).getVip_rank() != null && !list.get(position).getVip_rank().equals("")){
                        vipCards.setVip_rank(list.get(position).getVip_rank());
                    }
                    // Posted as a plain VipCards, so only subscribers that take that type receive
                    // it.
                    EventBus.getDefault().post(vipCards);
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size() == 0 ? 0 : list.size();
        }

        /**
         * Holds the row's looked-up children so binding does not search the view tree again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout cardbg;
            TextView vip_card_name;
            TextView vip_type_name_tv;
            TextView moneytv;
            TextView timetv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                cardbg = itemView.findViewById(R.id.cardbg);
                vip_card_name = itemView.findViewById(R.id.vip_card_name);
                vip_type_name_tv = itemView.findViewById(R.id.vip_type_name_tv);
                moneytv = itemView.findViewById(R.id.moneytv);
                timetv = itemView.findViewById(R.id.timetv);
            }
        }
    }
}

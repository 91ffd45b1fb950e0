/*
 * Shows a member's cards as coloured tiles and opens a detail screen when a card is tapped. Each
 * VipCard's type string decides four things: the badge text, the amount line, whether an expiry
 * line shows, and which activity a tap launches. "account" and "rcard" are balance cards,
 * "cashback" is a cashback card, and any other type is treated as a count card. The member id
 * passed to the constructor goes only to the balance-card screen.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.activity.member.CardInfoActivity;
import shop.randian.activity.member.CashBackInfoActivity;
import shop.randian.activity.member.RechargeCardInfo;
import shop.randian.bean.VipCard;

public class VipCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VipCard> list;
    /**
     * Member id, sent as the "vip_id" extra when a balance card is opened.
     */
    private int id;
    public VipCardAdapter(Context context, List<VipCard> list,int id) {
        this.context = context;
        this.list = list;
        this.id=id;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vip_card_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
       ViewHolder holder1 = (ViewHolder) holder;
        // mutate() gives this row its own drawable state. Without it, setting the colour would
        // also change the shared background of other rows inflated from the same layout. The cast
        // requires the rechargecard view's background to be a GradientDrawable.
        GradientDrawable myGrad = (GradientDrawable)holder1.cardbg.getBackground().mutate();
        // getBgcolor must be in a format Color.parseColor accepts, such as "#FF8800"; otherwise
        // parseColor throws IllegalArgumentException.
        myGrad.setColor(Color.parseColor(list.get(position).getBgcolor()));
        holder1. cardbg.setBackground(myGrad);
        holder1.vip_card_name.setText(list.get(position).getCard_name());
        holder1.vip_type_name_tv.setBackgroundResource(R.drawable.card_type);
        // An "account" card shows the member rank as its badge, and an "rcard" card shows the
        // fixed label 储值卡. Both show total, recharged and bonus amounts, e.g. "卡内余额: 150元 (充值100元
        // + 赠送50元)".
        if(list.get(position).getType().equals("account")||list.get(position).getType().equals("rcard")){
            if(list.get(position).getType().equals("account")){
                holder1.vip_type_name_tv.setText(list.get(position).getVip_rank());
            }else {
                holder1.vip_type_name_tv.setText("储值卡");
            }

            holder1.moneytv.setText("卡内余额: "+list.get(position).getAmount()+"元 (充值"+list.get(position).getAmount_real()+"元 + 赠送"+list.get(position).getAmount_give()+"元)");
            // Visibility is set in every branch because rows are recycled. Otherwise a
            // balance-card row reusing a count-card view would keep the expiry line.
            holder1.timetv.setVisibility(View.GONE);
        }else {
            if(list.get(position).getType().equals("cashback")){
                holder1.vip_type_name_tv.setText("返现卡");
                holder1.moneytv.setText("卡内剩余: "+list.get(position).getAmount()+"元");
                holder1.timetv.setText("有效期: "+list.get(position).getDeadline());
                holder1.timetv.setVisibility(View.VISIBLE);
            }else {
                holder1.vip_type_name_tv.setText("次卡");
                // Count cards show remaining uses from getRemain instead of a money amount.
                holder1.moneytv.setText("卡内剩余: "+list.get(position).getRemain()+"次");
                holder1.timetv.setText("有效期: "+list.get(position).getDeadline());
                holder1.timetv.setVisibility(View.VISIBLE);
            }
        }
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the type test used for display, so the badge and the destination screen
                // always agree. Every branch passes the card id as "cards_id".
                if(list.get(position).getType().equals("account")||list.get(position).getType().equals("rcard")) {
                    Intent intent=new Intent(context, RechargeCardInfo.class);
                    intent.putExtra("vip_id",VipCardAdapter.this.id);
                    intent.putExtra("cards_id",list.get(position).getCard_id());
                    context.startActivity(intent);
                }else {
                    if(list.get(position).getType().equals("cashback")){
                        Intent intent=new Intent(context, CashBackInfoActivity.class);
                        intent.putExtra("cards_id", list.get(position).getCard_id());
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, CardInfoActivity.class);
                        intent.putExtra("cards_id", list.get(position).getCard_id());
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size()==0?0:list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout cardbg;
        TextView vip_card_name;
        TextView vip_type_name_tv;
        TextView moneytv;
        TextView timetv;
        public ViewHolder(View itemView) {
            super(itemView);
            cardbg=(RelativeLayout) itemView.findViewById(R.id.rechargecard);
            vip_card_name=(TextView) itemView.findViewById(R.id.vip_card_name);
            vip_type_name_tv=(TextView) itemView.findViewById(R.id.vip_type_name_tv);
            moneytv=(TextView) itemView.findViewById(R.id.moneytv);
            timetv=(TextView) itemView.findViewById(R.id.timetv);
        }
    }
}

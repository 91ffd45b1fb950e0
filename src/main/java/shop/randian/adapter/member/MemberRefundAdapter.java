/*
 * Lists a member's refund records, one item_memberrefund row per MemberRefundListBean. Each row is
 * passed to SupportMultipleScreensUtil.scale and its views are cached in Holder. Binding fills the
 * common refund fields, then branches on the operating-account code to label the card kind and
 * decide whether the account row shows. A listener set beforehand receives row taps with the bean.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.MemberRefundListBean;
import shop.randian.utils.SupportMultipleScreensUtil;

public class MemberRefundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The constructor replaces this with its argument, and getItemCount reports 0 if that argument
     * was null.
     */
    private List<MemberRefundListBean> list =new ArrayList<>();
    private MyItemClickListener mListener;
    private Context mContext;

    public MemberRefundAdapter(Context context, List<MemberRefundListBean> list){
        mContext=context;
        this.list=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext). inflate(R.layout.item_memberrefund,
                viewGroup,false);
        // Applied to the freshly inflated row, before Holder looks up its child views.
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder,  final int position) {
        final Holder holder = (Holder) ViewHolder;
        // Only rows bound after setOnItemClickListener react to taps.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(holder.itemView,list.get(position));
                }
            });
        }
        holder.tv_date.setText(list.get(position).getRefund_addtime());
        // Refund amount with the full-width yen sign, e.g. 30 gives '￥30'.
        holder.tv_paymoney.setText("￥"+list.get(position).getRefund_amount());
        holder.back_money_pay_type.setText(list.get(position).getRefund_pay_type_cn());
        holder.tv_bonus.setText(list.get(position).getRefund_bonus_detail());
        holder.tv_sales.setText(list.get(position).getRefund_sales_detail());
        holder.back_money_person.setText(list.get(position).getRefund_staff_name());
        holder.card_date.setText(list.get(position).getRefund_date());

        // Operating account 1 is a member card (会员卡). The ll_back_moey row with the refund account
        // is shown, and the card is named after the member, e.g. name N gives 'N的会员卡'.
        if(list.get(position).getRefund_operating_account()==1){
            holder.card_type.setText("会员卡");
            holder.ll_back_moey.setVisibility(View.VISIBLE);
            holder.back_money.setText(list.get(position).getRefund_vip_account());
            holder.card_name.setText(list.get(position).getRefund_vip_name()+"的会员卡");
        }else if(list.get(position).getRefund_operating_account()==2){
            holder.card_type.setText("次卡");
            holder.ll_back_moey.setVisibility(View.GONE);
            holder.card_name.setText(list.get(position).getCardsname());
        }else{
            holder.card_type.setText("储值卡");
            holder.ll_back_moey.setVisibility(View.GONE);
            holder.card_name.setText(list.get(position).getCardsname());
        }
    }

    public class Holder extends RecyclerView.ViewHolder{
        TextView tv_date, tv_time, tv_paymoney, card_name, back_money, card_type,
                back_money_pay_type, card_date, back_money_person,
                tv_bonus, tv_sales;
        /**
         * Wraps the account detail that only member-card refunds show.
         */
        LinearLayout ll_back_moey;
        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_paymoney=itemView.findViewById(R.id.tv_paymoney);
            card_name=itemView.findViewById(R.id.card_name);
            back_money=itemView.findViewById(R.id.back_money);
            card_type=itemView.findViewById(R.id.card_type);
            back_money_pay_type=itemView.findViewById(R.id.back_money_pay_type);
            card_date=itemView.findViewById(R.id.card_date);
            back_money_person=itemView.findViewById(R.id.back_money_person);
            tv_bonus=itemView.findViewById(R.id.tv_bonus);
            tv_sales=itemView.findViewById(R.id.tv_sales);

            ll_back_moey=itemView.findViewById(R.id.ll_back_moey);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

   public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the tapped row and its refund bean.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, MemberRefundListBean data);
    }
}

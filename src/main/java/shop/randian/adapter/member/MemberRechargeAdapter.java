/*
 * Renders a member's bill history, choosing one of three row layouts for each MemberBillListBean
 * by its bill type. getItemViewType maps the bill type to a view-type code, and onCreateViewHolder
 * turns that code into a layout and matching holder. onBindViewHolder then picks its fill logic by
 * the holder's class. All three paths share the same rules for the note, bonus-staff and
 * sales-staff rows and the divider between them, and the item_open_rcard path adds a gift-amount
 * row. When a listener is set, a tap reports the row's bean.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.MemberBillListBean;

public class MemberRechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MemberBillListBean> list;
    private MyItemClickListener mListener;
    private Context mContext;
    /**
     * View-type codes. The first four equal the bill_type values they stand for, and RE_ACCOUNT is
     * the catch-all for every other bill type.
     */
    private int OPEN_CARD = 5;
    private int OPEN_RCARD = 7;
    private int RE_RCARD = 9;
    private int RE_CARD = 10;
    private int RE_ACCOUNT = 4;

    public MemberRechargeAdapter(Context context, List<MemberBillListBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        if( list.get(position).getBill_type() == 5){
            return  OPEN_CARD;
        }else if(list.get(position).getBill_type() == 7){
            return  OPEN_RCARD;
        }else if(list.get(position).getBill_type() == 9){
            return  RE_RCARD;
        }else if(list.get(position).getBill_type() == 10){
            return RE_CARD;
        }else {
            return RE_ACCOUNT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each of the five codes getItemViewType can return has a branch below: 5 uses
        // item_open_card, while 7, 9 and 4 share item_open_rcard with OpenRCardHolder, and 10 uses
        // item_recharge_card.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if(viewType == OPEN_CARD){
            View view= inflater.inflate(R.layout.item_open_card, viewGroup,false);
            return  new OpenCardHolder(view);
        }else if(viewType == OPEN_RCARD||viewType == RE_RCARD||viewType == RE_ACCOUNT){
            View view= inflater.inflate(R.layout.item_open_rcard, viewGroup,false);
            return  new OpenRCardHolder(view);
        }else if(viewType == RE_CARD){
            View view= inflater.inflate(R.layout.item_recharge_card, viewGroup,false);
            return new RechargeCardHolder(view);
        }
        // Reached only for a view type outside the five codes above.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, final int position) {
        // The bean is read once and used both by the field setters and by the tap lambda below.
        final MemberBillListBean model = list.get(position);
        // Dispatch goes by holder class, which follows from the view type chosen in
        // onCreateViewHolder.
        if(ViewHolder instanceof OpenCardHolder){
            final  OpenCardHolder holder=(OpenCardHolder)ViewHolder;
            holder.tv_date.setText(model.getBill_settlementtime());
            holder.tv_type.setText(model.getBill_type_cn());
            // Real amount paid, prefixed with the full-width yen sign.
            holder.tv_paymoney.setText("￥"+model.getBill_amount_real());
            holder.tv_cardname.setText(model.getBill_vip_cards_name());
            // Remaining uses on the card with 次 appended, e.g. 8 gives '8次'.
            holder.tv_cardnum.setText(model.getBill_vip_cards_remaining_times()+"次");
            // Points are shown with a leading '+' whatever their value.
            holder.tv_points.setText("+"+model.getBill_points());
            holder.tv_operate.setText(model.getBill_staff_name_add());
            holder.tv_pay.setText(model.getBill_pay_type_cn());
            // TextUtils.isEmpty treats null and "" alike, so either value hides the note row.
            if(TextUtils.isEmpty(model.getBill_note())){
                holder.ll_note.setVisibility(View.GONE);
            }else {
                holder.ll_note.setVisibility(View.VISIBLE);
                holder.tv_note.setText(model.getBill_note());
            }

            // The literal 无 marks that no bonus staff was recorded and hides the row. The name
            // must be non-null, because equals is called on it.
            if(model.getBill_staff_name_bonus().equals("无")){
                holder.ll_bonus.setVisibility(View.GONE);
            }else {
                holder.ll_bonus.setVisibility(View.VISIBLE);
                holder.tv_bonus.setText(model.getBill_staff_name_bonus());
            }

            if(model.getBill_staff_name_sales().equals("无")){
                holder.ll_sales.setVisibility(View.GONE);
            }else{
                holder.ll_sales.setVisibility(View.VISIBLE);
                holder.tv_sales.setText(model.getBill_staff_name_sales());
            }

            // This must run after both staff rows are set. The divider hides only when bonus and
            // sales are both gone, e.g. bonus 无 with a sales name keeps it visible.
            if(holder.ll_sales.getVisibility()==View.GONE&&holder.ll_bonus.getVisibility()==View.GONE){
                holder.divider.setVisibility(View.GONE);
            }else{
                holder.divider.setVisibility(View.VISIBLE);
            }

        }else if(ViewHolder instanceof  RechargeCardHolder){
            RechargeCardHolder holder=(RechargeCardHolder) ViewHolder;
            holder.tv_date.setText(model.getBill_settlementtime());
            holder.tv_type.setText(model.getBill_type_cn());
            holder.tv_paymoney.setText("￥"+model.getBill_amount_real());
            holder.tv_cardname.setText(model.getBill_vip_cards_name());
            holder.tv_cardnum.setText(model.getBill_vip_cards_remaining_times()+"次");
            holder.tv_points.setText("+"+model.getBill_points());
            holder.tv_operate.setText(model.getBill_staff_name_add());
            // Uses added by this recharge, e.g. 10 gives '10次'. It is shown apart from the
            // remaining count above.
            holder.tv_rechargenum.setText(model.getBill_vip_cards_recharge_times()+"次");
            holder.tv_pay.setText(model.getBill_pay_type_cn());
            if(TextUtils.isEmpty(model.getBill_note())){
                holder.ll_note.setVisibility(View.GONE);
            }else {
                holder.ll_note.setVisibility(View.VISIBLE);
                holder.tv_note.setText(model.getBill_note());
            }
            if(model.getBill_staff_name_bonus().equals("无")){
                holder.ll_bonus.setVisibility(View.GONE);
            }else {
                holder.ll_bonus.setVisibility(View.VISIBLE);
                holder.tv_bonus.setText(model.getBill_staff_name_bonus());
            }
            if(model.getBill_staff_name_sales().equals("无")){
                holder.ll_sales.setVisibility(View.GONE);
            }else{
                holder.ll_sales.setVisibility(View.VISIBLE);
                holder.tv_sales.setText(model.getBill_staff_name_sales());
            }
            if(holder.ll_sales.getVisibility()==View.GONE&&holder.ll_bonus.getVisibility()==View.GONE){
                holder.divider.setVisibility(View.GONE);
            }else{
                holder.divider.setVisibility(View.VISIBLE);
            }
        }else {
            // Reached for view types 7, 9 and 4, all of which inflate item_open_rcard.
            OpenRCardHolder holder=(OpenRCardHolder) ViewHolder;
            holder.tv_date.setText(model.getBill_settlementtime());
            holder.tv_type.setText(model.getBill_type_cn());
            holder.tv_paymoney.setText("￥"+model.getBill_amount_real());
            holder.tv_cardname.setText(model.getBill_vip_cards_name());
            // In this layout bill_funds with 元 appended takes the place of the remaining-use
            // count.
            holder.tv_funds.setText(model.getBill_funds()+"元");
            holder.tv_points.setText("+"+model.getBill_points());
            holder.tv_operate.setText(model.getBill_staff_name_add());
            holder.tv_pay.setText(model.getBill_pay_type_cn());
            // The gift amount is parsed as a float, so it must be a numeric string. '0.00' hides
            // the gift row, while '50' shows '50元'.
            if(Float.parseFloat(model.getBill_give_amount())>0){
                holder.ll_give.setVisibility(View.VISIBLE);
                holder.tv_give.setText(model.getBill_give_amount()+"元");
            }else{
                holder.ll_give.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(model.getBill_note())){
                holder.ll_note.setVisibility(View.GONE);
            }else {
                holder.ll_note.setVisibility(View.VISIBLE);
                holder.tv_note.setText(model.getBill_note());
            }
            if(model.getBill_staff_name_bonus().equals("无")){
                holder.ll_bonus.setVisibility(View.GONE);
            }else {
                holder.ll_bonus.setVisibility(View.VISIBLE);
                holder.tv_bonus.setText(model.getBill_staff_name_bonus());
            }
            if(model.getBill_staff_name_sales().equals("无")){
                holder.ll_sales.setVisibility(View.GONE);
            }else{
                holder.ll_sales.setVisibility(View.VISIBLE);
                holder.tv_sales.setText(model.getBill_staff_name_sales());
            }

            if(holder.ll_sales.getVisibility()==View.GONE&&holder.ll_bonus.getVisibility()==View.GONE){
                holder.divider.setVisibility(View.GONE);
            }else{
                holder.divider.setVisibility(View.VISIBLE);
            }
        }

        // This is attached after the holder-specific binding. The lambda captures this position's
        // bean, so a tap reports the data shown at bind time.
        if (mListener != null) {
            ViewHolder.itemView.setOnClickListener(view -> {
                mListener.onItemClick(ViewHolder.itemView, model);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    /**
     * Takes effect for rows bound after the call.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    public interface MyItemClickListener {
        /**
         * Receives the tapped row view and its MemberBillListBean.
         */
        void onItemClick(View view, MemberBillListBean data);
    }

    /**
     * Holder for bill type 5 (item_open_card), with card name, remaining uses and points, plus
     * optional note, bonus and sales rows and the divider.
     */
    public class OpenCardHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_type, tv_paymoney, tv_cardname, tv_cardnum, tv_points, tv_operate, tv_pay,
                tv_note, tv_bonus, tv_sales;
        View divider;
        LinearLayout ll_note,ll_bonus,ll_sales;
        public OpenCardHolder(@NonNull View itemView) {
            super(itemView);
            ll_note=itemView.findViewById(R.id.ll_note);
            ll_bonus=itemView.findViewById(R.id.ll_bonus);
            ll_sales=itemView.findViewById(R.id.ll_sales);
            divider=itemView.findViewById(R.id.divider);

            tv_date=itemView.findViewById(R.id.tv_date);
            tv_type=itemView.findViewById(R.id.tv_type);
            tv_paymoney=itemView.findViewById(R.id.tv_paymoney);
            tv_cardname=itemView.findViewById(R.id.tv_cardname);
            tv_cardnum=itemView.findViewById(R.id.tv_cardnum);
            tv_points=itemView.findViewById(R.id.tv_points);
            tv_operate=itemView.findViewById(R.id.tv_operate);
            tv_pay=itemView.findViewById(R.id.tv_pay);
            tv_note=itemView.findViewById(R.id.tv_note);
            tv_bonus=itemView.findViewById(R.id.tv_bonus);
            tv_sales=itemView.findViewById(R.id.tv_sales);
        }
    }

    /**
     * Holder for bill type 10 (item_recharge_card). It is laid out like OpenCardHolder, plus
     * tv_rechargenum for the uses added.
     */
    public class RechargeCardHolder  extends RecyclerView.ViewHolder{
        TextView tv_date, tv_type, tv_paymoney, tv_cardname, tv_cardnum, tv_points, tv_operate,
                tv_rechargenum, tv_pay,tv_note,tv_bonus,tv_sales;
        View divider;
        LinearLayout ll_note,ll_bonus,ll_sales;
        public RechargeCardHolder(@NonNull View itemView) {
            super(itemView);
            ll_bonus=itemView.findViewById(R.id.ll_bonus);
            ll_sales=itemView.findViewById(R.id.ll_sales);
            ll_note=itemView.findViewById(R.id.ll_note);
            divider=itemView.findViewById(R.id.divider);

            tv_date=itemView.findViewById(R.id.tv_date);
            tv_type=itemView.findViewById(R.id.tv_type);
            tv_paymoney=itemView.findViewById(R.id.tv_paymoney);
            tv_cardname=itemView.findViewById(R.id.tv_cardname);
            tv_cardnum=itemView.findViewById(R.id.tv_cardnum);
            tv_points=itemView.findViewById(R.id.tv_points);
            tv_operate=itemView.findViewById(R.id.tv_operate);
            tv_rechargenum=itemView.findViewById(R.id.tv_rechargenum);
            tv_pay=itemView.findViewById(R.id.tv_pay);
            tv_note=itemView.findViewById(R.id.tv_note);

            tv_bonus=itemView.findViewById(R.id.tv_bonus);
            tv_sales=itemView.findViewById(R.id.tv_sales);
        }
    }

    /**
     * Holder for item_open_rcard, used by bill types 7, 9 and every unmatched type. It has
     * tv_funds instead of a remaining-use count, and an ll_give/tv_give gift row.
     */
    public class OpenRCardHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_type, tv_paymoney, tv_cardname, tv_funds, tv_points, tv_operate,
              tv_give, tv_pay, tv_note, tv_bonus,  tv_sales;
        View divider;
        LinearLayout ll_note,ll_bonus,ll_sales,ll_give;
        public OpenRCardHolder(@NonNull View itemView) {
            super(itemView);
            ll_give=itemView.findViewById(R.id.ll_give);
            ll_bonus=itemView.findViewById(R.id.ll_bonus);
            ll_sales=itemView.findViewById(R.id.ll_sales);
            ll_note=itemView.findViewById(R.id.ll_note);
            divider=itemView.findViewById(R.id.divider);


            tv_date=itemView.findViewById(R.id.tv_date);
            tv_type=itemView.findViewById(R.id.tv_type);
            tv_paymoney=itemView.findViewById(R.id.tv_paymoney);
            tv_cardname=itemView.findViewById(R.id.tv_cardname);
            tv_funds=itemView.findViewById(R.id.tv_funds);
            tv_points=itemView.findViewById(R.id.tv_points);
            tv_operate=itemView.findViewById(R.id.tv_operate);
            tv_give=itemView.findViewById(R.id.tv_give);
            tv_pay=itemView.findViewById(R.id.tv_pay);
            tv_note=itemView.findViewById(R.id.tv_note);

            tv_bonus=itemView.findViewById(R.id.tv_bonus);
            tv_sales=itemView.findViewById(R.id.tv_sales);
        }
    }
}

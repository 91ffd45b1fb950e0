/*
 * Shows a member's bill history in a RecyclerView, using one of three row layouts per bill, chosen
 * by its bill type. getItemViewType maps each bill to a view type. onCreateViewHolder inflates the
 * matching layout and wraps it in that type's holder class, and onBindViewHolder casts the holder
 * back by the same type and fills its views from the bill. The three bind branches share the same
 * visibility rules for the note, staff, goods and status sections. addview fills the goods area
 * with one inflated row per service entry and per goods entry. An optional click listener receives
 * the row view and its bill.
 */
package shop.randian.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.MemberBillGoodsBean;
import shop.randian.bean.member.MemberBillListBean;
import shop.randian.bean.member.MemberBillServiceBean;

public class MemberBillAdapter extends RecyclerView.Adapter{

    /**
     * Used only by addview to inflate the service and goods rows; onCreateViewHolder inflates from
     * the parent's context instead.
     */
    private Context mContext;
    /**
     * Holds the caller's list by reference, so changes to it reach the screen only after
     * RecyclerView is notified; a null list is tolerated by getItemCount, which then reports zero
     * rows.
     */
    private List<MemberBillListBean> list;
    /**
     * View-type ids from getItemViewType; they only need to differ from each other, since
     * RecyclerView hands them back to onCreateViewHolder and records them on each holder.
     */
    private final int RCARD = 1;//储值
    private final int TCARD = 2;//次卡
    private final int CASHBACK = 3;//返现
    /**
     * Read during binding, so a listener set after rows are bound reaches those rows only once
     * they are bound again.
     */
    private MyItemClickListener mListener;

    /**
     * Stores the context and list; nothing is inflated until RecyclerView asks for holders.
     */
    public MemberBillAdapter(Context mContext, List<MemberBillListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Callback given the clicked row's root view and the bill that row was bound to.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, MemberBillListBean bean);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Any bill_type other than 6 or 11 falls through to RCARD; for example 6 gives TCARD, 11 gives
     * CASHBACK and 3 gives RCARD.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getBill_type()==6){
            return TCARD;
        }else if (list.get(position).getBill_type()==11){
            return CASHBACK;
        }else {
            return RCARD;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // parameters while leaving the attaching to RecyclerView, which requires it.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each view type must produce its own holder class, because onBindViewHolder casts by the
        // same type id; returning a different holder here would make that cast throw
        // ClassCastException.
        if (viewType==TCARD){//次卡
            View view = inflater.inflate(R.layout.item_vipbill_tcard, parent, false);
            TcardHolder holder = new TcardHolder(view);
            return holder;
        }else if (viewType==CASHBACK){//返现
            View view = inflater.inflate(R.layout.item_vipbill_cashback, parent, false);
            CashbackHolder holder = new CashbackHolder(view);
            return holder;
        }else {//储值
            View view = inflater.inflate(R.layout.item_vipbill_rcard, parent, false);
            RcardHolder holder = new RcardHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemberBillListBean bean = list.get(position);
        // getItemViewType() on the holder is the type it was created with, so each branch's cast
        // matches the holder's class.
        if (holder.getItemViewType() == RCARD) {//储值
            RcardHolder rcardHolder = (RcardHolder) holder;
            rcardHolder.tv_cardname.setText(bean.getBill_vip_cards_name());
            // Stored-value rows show the settlement time, while the other two types show the add
            // time.
            rcardHolder.tv_date.setText(bean.getBill_settlementtime());
            // Points get a leading plus sign, the real amount a ￥ prefix and funds a 元 suffix; for
            // example 10 points, amount 99 and funds 50 read "+10", "￥99" and "50元".
            rcardHolder.tv_points.setText("+"+bean.getBill_points());
            rcardHolder.tv_operate.setText(bean.getBill_staff_name_add());
            rcardHolder.tv_paymoney.setText("￥"+bean.getBill_amount_real());
            rcardHolder.tv_funds.setText(bean.getBill_funds()+"元");
            rcardHolder.tv_pay.setText(list.get(position).getBill_pay_type_cn());
            // The coupon row appears only when the bill carries a coupon object, whose name fills
            // tv_coupon.
            if (list.get(position).getBill_coupon_list() != null) {
                rcardHolder.ll_coupon.setVisibility(View.VISIBLE);
                rcardHolder.tv_coupon.setText(list.get(position).getBill_coupon_list().getCoupon_name());
            }else{
                rcardHolder.ll_coupon.setVisibility(View.GONE);
            }
            // Each optional section is set to VISIBLE or GONE in both branches, because holders
            // are recycled and would otherwise keep the visibility left by an earlier bill.
            if (bean.getBill_note().isEmpty()){
                rcardHolder.ll_note.setVisibility(View.GONE);
            }else{
                rcardHolder.ll_note.setVisibility(View.VISIBLE);
                rcardHolder.tv_note.setText(bean.getBill_note());
            }
            // The string 无 marks an absent staff name. When both sales and bonus are 无, the whole
            // staff block including the divider is hidden; otherwise the divider shows and each
            // name row is decided on its own. For example, sales 无 with a bonus name shows the
            // divider and ll_bonus and hides ll_sales.
            if (bean.getBill_staff_name_bonus().equals("无") && "无".equals(bean.getBill_staff_name_sales())){
                rcardHolder.divider.setVisibility(View.GONE);
                rcardHolder.ll_sales.setVisibility(View.GONE);
                rcardHolder.ll_bonus.setVisibility(View.GONE);
            }else{
                rcardHolder.divider.setVisibility(View.VISIBLE);
                if (bean.getBill_staff_name_sales().equals("无")){
                    rcardHolder.ll_sales.setVisibility(View.GONE);
                }else {
                    rcardHolder.ll_sales.setVisibility(View.VISIBLE);
                    rcardHolder.tv_sales.setText(bean.getBill_staff_name_sales());
                }
                if (bean.getBill_staff_name_bonus().equals("无")){
                    rcardHolder.ll_bonus.setVisibility(View.GONE);
                }else {
                    rcardHolder.ll_bonus.setVisibility(View.VISIBLE);
                    rcardHolder.tv_bonus.setText(bean.getBill_staff_name_bonus());
                }
            }
            // The goods area shows when either the service list or the goods list has at least one
            // entry, and addview then rebuilds its rows.
            if (bean.getBill_service().size()>0 || bean.getBill_goods().size()>0){
                rcardHolder.ll_commodity.setVisibility(View.VISIBLE);
                addview(rcardHolder.ll_commodity,bean.getBill_service(),bean.getBill_goods());
            }else{
                rcardHolder.ll_commodity.setVisibility(View.GONE);
            }
            // Only bill_status 2 shows the iv_tk image; any other status hides it.
            if (bean.getBill_status() == 2) {
                rcardHolder.iv_tk.setVisibility(View.VISIBLE);
            } else {
                rcardHolder.iv_tk.setVisibility(View.GONE);
            }

        } else if (holder.getItemViewType() == TCARD) {//次卡
            // Times-card rows show the usage and remaining counts with a 次 suffix, so 3 and 7 read
            // "3次" and "7次". They bind no payment, funds or coupon fields.
            TcardHolder tcardHolder = (TcardHolder) holder;
            tcardHolder.tv_cardname.setText(bean.getBill_vip_cards_name());
            tcardHolder.tv_date.setText(bean.getBill_addtime());
            tcardHolder.tv_points.setText("+"+bean.getBill_points());
            tcardHolder.tv_operate.setText(bean.getBill_staff_name_add());
            tcardHolder.tv_paynum.setText(bean.getBill_vip_cards_usage_times()+"次");
            tcardHolder.tv_remain.setText(bean.getBill_vip_cards_remaining_times()+"次");
            if (bean.getBill_note().isEmpty()){
                tcardHolder.ll_note.setVisibility(View.GONE);
            }else{
                tcardHolder.ll_note.setVisibility(View.VISIBLE);
                tcardHolder.tv_note.setText(bean.getBill_note());
            }
            if (bean.getBill_staff_name_bonus().equals("无") && "无".equals(bean.getBill_staff_name_sales())){
                tcardHolder.divider.setVisibility(View.GONE);
                tcardHolder.ll_sales.setVisibility(View.GONE);
                tcardHolder.ll_bonus.setVisibility(View.GONE);
            }else{
                tcardHolder.divider.setVisibility(View.VISIBLE);
                if (bean.getBill_staff_name_sales().equals("无")){
                    tcardHolder.ll_sales.setVisibility(View.GONE);
                }else {
                    tcardHolder.ll_sales.setVisibility(View.VISIBLE);
                    tcardHolder.tv_sales.setText(bean.getBill_staff_name_sales());
                }
                if (bean.getBill_staff_name_bonus().equals("无")){
                    tcardHolder.ll_bonus.setVisibility(View.GONE);
                }else {
                    tcardHolder.ll_bonus.setVisibility(View.VISIBLE);
                    tcardHolder.tv_bonus.setText(bean.getBill_staff_name_bonus());
                }
            }
            if (bean.getBill_service().size()>0 || bean.getBill_goods().size()>0){
                tcardHolder.ll_commodity.setVisibility(View.VISIBLE);
                addview(tcardHolder.ll_commodity,bean.getBill_service(),bean.getBill_goods());
            }else{
                tcardHolder.ll_commodity.setVisibility(View.GONE);
            }
            if (bean.getBill_status() == 2){
                tcardHolder.iv_tk.setVisibility(View.VISIBLE);
            }else{
                tcardHolder.iv_tk.setVisibility(View.GONE);
            }

        }else if (holder.getItemViewType() == CASHBACK) {//返现
            // Cashback rows bind the same fields as stored-value rows, plus the given amount in
            // tv_give; for example 20 reads "20元".
            CashbackHolder cashbackHolder = (CashbackHolder) holder;
            cashbackHolder.tv_cardname.setText(bean.getBill_vip_cards_name());
            cashbackHolder.tv_date.setText(bean.getBill_addtime());
            cashbackHolder.tv_points.setText("+"+bean.getBill_points());
            cashbackHolder.tv_operate.setText(bean.getBill_staff_name_add());
            cashbackHolder.tv_paymoney.setText("￥"+bean.getBill_amount_real());
            cashbackHolder.tv_funds.setText(bean.getBill_funds()+"元");
            cashbackHolder.tv_give.setText(bean.getBill_give_amount()+"元");
            cashbackHolder.tv_pay.setText(list.get(position).getBill_pay_type_cn());
            if (list.get(position).getBill_coupon_list() != null) {
                cashbackHolder.ll_coupon.setVisibility(View.VISIBLE);
                cashbackHolder.tv_coupon.setText(list.get(position).getBill_coupon_list().getCoupon_name());
            }else{
                cashbackHolder.ll_coupon.setVisibility(View.GONE);
            }
            if (bean.getBill_note().isEmpty()){
                cashbackHolder.ll_note.setVisibility(View.GONE);
            }else{
                cashbackHolder.ll_note.setVisibility(View.VISIBLE);
                cashbackHolder.tv_note.setText(bean.getBill_note());
            }
            if (bean.getBill_staff_name_bonus().equals("无") && "无".equals(bean.getBill_staff_name_sales())){
                cashbackHolder.divider.setVisibility(View.GONE);
                cashbackHolder.ll_sales.setVisibility(View.GONE);
                cashbackHolder.ll_bonus.setVisibility(View.GONE);
            }else{
                cashbackHolder.divider.setVisibility(View.VISIBLE);
                if (bean.getBill_staff_name_sales().equals("无")){
                    cashbackHolder.ll_sales.setVisibility(View.GONE);
                }else {
                    cashbackHolder.ll_sales.setVisibility(View.VISIBLE);
                    cashbackHolder.tv_sales.setText(bean.getBill_staff_name_sales());
                }
                if (bean.getBill_staff_name_bonus().equals("无")){
                    cashbackHolder.ll_bonus.setVisibility(View.GONE);
                }else {
                    cashbackHolder.ll_bonus.setVisibility(View.VISIBLE);
                    cashbackHolder.tv_bonus.setText(bean.getBill_staff_name_bonus());
                }
            }
            if (bean.getBill_service().size()>0 || bean.getBill_goods().size()>0){
                cashbackHolder.ll_commodity.setVisibility(View.VISIBLE);
                addview(cashbackHolder.ll_commodity,bean.getBill_service(),bean.getBill_goods());
            }else{
                cashbackHolder.ll_commodity.setVisibility(View.GONE);
            }
            if (bean.getBill_status() == 2){
                cashbackHolder.iv_tk.setVisibility(View.VISIBLE);
            }else{
                cashbackHolder.iv_tk.setVisibility(View.GONE);
            }

        }
        // The lambda captures this bind's bean, so a click reports the bill shown when the row was
        // bound. With no listener set, no click handler is installed here.
        if (mListener != null) {
            holder.itemView.setOnClickListener(v ->
                    mListener.onItemClick(holder.itemView, bean)
            );
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return list != null ? list.size() : 0;
    }

    /**
     * Caches the child views of the RCARD layout once per created row, so binding does not search
     * the view tree again; ll_commodity is the container that addview fills.
     */
    public class RcardHolder extends RecyclerView.ViewHolder{
        ImageView iv_tk;
        TextView tv_date;
        TextView tv_billtype;
        TextView tv_paymoney;
        TextView tv_cardname;
        TextView tv_operate;
        TextView tv_funds;
        TextView tv_points;
        TextView tv_pay;
        TextView tv_coupon;
        TextView tv_sales;
        TextView tv_bonus;
        TextView tv_note;
        LinearLayout ll_coupon;
        LinearLayout ll_commodity;
        LinearLayout ll_sales;
        LinearLayout ll_bonus;
        LinearLayout ll_note;
        View divider;
        public RcardHolder(View itemView) {
            super(itemView);
            iv_tk = itemView.findViewById(R.id.iv_tk);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_billtype = itemView.findViewById(R.id.tv_billtype);
            tv_paymoney = itemView.findViewById(R.id.tv_paymoney);
            tv_cardname = itemView.findViewById(R.id.tv_cardname);
            tv_operate = itemView.findViewById(R.id.tv_operate);
            tv_funds = itemView.findViewById(R.id.tv_funds);
            tv_points = itemView.findViewById(R.id.tv_points);
            tv_pay = itemView.findViewById(R.id.tv_pay);
            tv_coupon = itemView.findViewById(R.id.tv_coupon);
            tv_sales = itemView.findViewById(R.id.tv_sales);
            tv_bonus = itemView.findViewById(R.id.tv_bonus);
            tv_note = itemView.findViewById(R.id.tv_note);
            ll_coupon = itemView.findViewById(R.id.ll_coupon);
            ll_commodity = itemView.findViewById(R.id.ll_commodity);
            ll_sales = itemView.findViewById(R.id.ll_sales);
            ll_bonus = itemView.findViewById(R.id.ll_bonus);
            ll_note = itemView.findViewById(R.id.ll_note);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    /**
     * Holder for the TCARD layout, with usage and remaining count views in place of the amount,
     * funds and payment views.
     */
    public class TcardHolder extends RecyclerView.ViewHolder{
        ImageView iv_tk;
        TextView tv_date;
        TextView tv_billtype;
        TextView tv_paynum;
        TextView tv_cardname;
        TextView tv_operate;
        TextView tv_remain;
        TextView tv_points;
        TextView tv_sales;
        TextView tv_bonus;
        TextView tv_note;
        LinearLayout ll_coupon;
        LinearLayout ll_commodity;
        LinearLayout ll_sales;
        LinearLayout ll_bonus;
        LinearLayout ll_note;
        View divider;
        public TcardHolder(View itemView) {
            super(itemView);
            iv_tk = itemView.findViewById(R.id.iv_tk);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_billtype = itemView.findViewById(R.id.tv_billtype);
            tv_paynum = itemView.findViewById(R.id.tv_paynum);
            tv_cardname = itemView.findViewById(R.id.tv_cardname);
            tv_operate = itemView.findViewById(R.id.tv_operate);
            tv_remain = itemView.findViewById(R.id.tv_remain);
            tv_points = itemView.findViewById(R.id.tv_points);
            tv_sales = itemView.findViewById(R.id.tv_sales);
            tv_bonus = itemView.findViewById(R.id.tv_bonus);
            tv_note = itemView.findViewById(R.id.tv_note);
            ll_coupon = itemView.findViewById(R.id.ll_coupon);
            ll_commodity = itemView.findViewById(R.id.ll_commodity);
            ll_sales = itemView.findViewById(R.id.ll_sales);
            ll_bonus = itemView.findViewById(R.id.ll_bonus);
            ll_note = itemView.findViewById(R.id.ll_note);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    /**
     * Holder for the CASHBACK layout: the same views as RcardHolder plus tv_give for the given
     * amount.
     */
    public class CashbackHolder extends RecyclerView.ViewHolder{
        ImageView iv_tk;
        TextView tv_date;
        TextView tv_billtype;
        TextView tv_paymoney;
        TextView tv_cardname;
        TextView tv_operate;
        TextView tv_funds;
        TextView tv_give;
        TextView tv_points;
        TextView tv_pay;
        TextView tv_coupon;
        TextView tv_sales;
        TextView tv_bonus;
        TextView tv_note;
        LinearLayout ll_coupon;
        LinearLayout ll_commodity;
        LinearLayout ll_sales;
        LinearLayout ll_bonus;
        LinearLayout ll_note;
        View divider;
        public CashbackHolder(View itemView) {
            super(itemView);
            iv_tk = itemView.findViewById(R.id.iv_tk);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_billtype = itemView.findViewById(R.id.tv_billtype);
            tv_paymoney = itemView.findViewById(R.id.tv_paymoney);
            tv_cardname = itemView.findViewById(R.id.tv_cardname);
            tv_operate = itemView.findViewById(R.id.tv_operate);
            tv_funds = itemView.findViewById(R.id.tv_funds);
            tv_give = itemView.findViewById(R.id.tv_give);
            tv_points = itemView.findViewById(R.id.tv_points);
            tv_pay = itemView.findViewById(R.id.tv_pay);
            tv_coupon = itemView.findViewById(R.id.tv_coupon);
            tv_sales = itemView.findViewById(R.id.tv_sales);
            tv_bonus = itemView.findViewById(R.id.tv_bonus);
            tv_note = itemView.findViewById(R.id.tv_note);
            ll_coupon = itemView.findViewById(R.id.ll_coupon);
            ll_commodity = itemView.findViewById(R.id.ll_commodity);
            ll_sales = itemView.findViewById(R.id.ll_sales);
            ll_bonus = itemView.findViewById(R.id.ll_bonus);
            ll_note = itemView.findViewById(R.id.ll_note);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    /**
     * Rebuilds one row's goods area. Service entries are added first, labelled 服务类, then goods
     * entries, labelled 商品类. Each becomes an inflated item_subject row with a name, an
     * "x"-prefixed count and a "￥"-prefixed amount; for example, a service with sum 2 and amount
     * 30 reads "x2" and "￥30".
     */
    private void addview(LinearLayout cashbackHolder,List<MemberBillServiceBean> servicelist, List<MemberBillGoodsBean> goodslist) {
        // Clearing first is required because the container belongs to a recycled holder; without
        // it, rows from the previously bound bill would stay and pile up.
        cashbackHolder.removeAllViews();
        for (int i = 0; i < servicelist.size(); i++) {
            // Inflated without a parent and attached through addView once its texts are set.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_subject, null, false);
            TextView tv_name = inflate.findViewById(R.id.tv_name);
            TextView tv_class = inflate.findViewById(R.id.tv_class);
            TextView tv_num = inflate.findViewById(R.id.tv_num);
            TextView tv_money = inflate.findViewById(R.id.tv_money);
            tv_name.setText(servicelist.get(i).getGoods_name());
            tv_class.setText("服务类");
            tv_num.setText("x"+servicelist.get(i).getGoods_sum());
            tv_money.setText("￥"+servicelist.get(i).getGoods_amount());
            cashbackHolder.addView(inflate);
        }
        for (int i = 0; i < goodslist.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_subject, null, false);
            TextView tv_name = inflate.findViewById(R.id.tv_name);
            TextView tv_class = inflate.findViewById(R.id.tv_class);
            TextView tv_num = inflate.findViewById(R.id.tv_num);
            TextView tv_money = inflate.findViewById(R.id.tv_money);
            tv_name.setText(goodslist.get(i).getGoods_name());
            tv_class.setText("商品类");
            tv_num.setText("x"+goodslist.get(i).getGoods_sum());
            tv_money.setText("￥"+goodslist.get(i).getGoods_amount());
            cashbackHolder.addView(inflate);
        }
    }

}

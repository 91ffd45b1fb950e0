/*
 * Shows member bill records as swipeable RecyclerView rows and passes row button taps back to a
 * caller-supplied listener. The adapter keeps its own list of bills, which setList replaces,
 * addList extends and the position methods change, each followed by one of the swipe library's
 * proxy notify calls. onBindViewHolder picks one of four layouts per row: walk-in customer,
 * times-card, stored-value card, or any other member bill. It also sets the row's swipe width from
 * the bill status and, for some layouts, rebuilds the service and goods lines through addview.
 * Taps on the row's bill, delete and refund controls reach the listener with the position captured
 * at bind time.
 */
package shop.randian.adapter.bill;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipeHelper;
import cn.we.swipe.helper.WeSwipeProxyAdapter;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.bean.member.MemberBillGoodsBean;
import shop.randian.bean.member.MemberBillListBean;
import shop.randian.bean.member.MemberBillServiceBean;

public class BillAdapter extends WeSwipeProxyAdapter<BillAdapter.RecViewHolder> {
    /**
     * Owned by the adapter and never reassigned; setList and addList copy entries in, while
     * getData hands out this live list, so changes made through it skip the notify calls.
     */
    private List<MemberBillListBean> data = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Stays null until setDeleteItemListener is called; the click handlers set in onBindViewHolder
     * call it directly.
     */
    private DeletedItemListener deleteItemListener;

    public BillAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setDeleteItemListener(DeletedItemListener deleteItemListener) {
        this.deleteItemListener = deleteItemListener;
    }

    /**
     * Clears before copying, so the caller's list object is never kept; an empty list leaves no
     * rows, and a full data-set refresh follows.
     */
    public void setList(List<MemberBillListBean> list) {
        data.clear();
        data.addAll(list);
        proxyNotifyDataSetChanged();
    }

    /**
     * Appends after the current rows, for example a next page, but still refreshes the whole data
     * set rather than only the inserted range.
     */
    public void addList(List<MemberBillListBean> list) {
        data.addAll(list);
        proxyNotifyDataSetChanged();
    }

    public List<MemberBillListBean> getData() {
        return data;
    }

    /**
     * 删除数据
     */
    public void removeDataByPosition(final int position) {
        // Positions outside the list are ignored; with three bills, position 3 or -1 changes
        // nothing and sends no notify.
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            proxyNotifyDataSetChanged();
        }
    }

    /**
     * Changes the status in place and rebinds only that row, so onBindViewHolder runs again and
     * recomputes the button strip, icons and swipe width for the new status.
     */
    public void updDataByPosition(final int position, int status) {
        if (position >= 0 && position < data.size()) {
            data.get(position).setBill_status(status);
            proxyNotifyItemChanged(position);
        }
    }


    /**
     * Each callback gets the adapter position the row had when it was last bound.
     */
    public interface DeletedItemListener {
        //删除
        void deleted(int position);

        //账单
        void bill(int position);

        //退款
        void refund(int position);
    }

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        View view = layoutInflater.inflate(R.layout.item_bill, parent, false);
        return new RecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecViewHolder holder, final int position) {
        // The flag is a nullable Boolean; null counts as false, so ll_end shows only when it is
        // explicitly true.
        if (data.get(position).getFla() != null && data.get(position).getFla()) {
            holder.ll_end.setVisibility(View.VISIBLE);
        } else {
            holder.ll_end.setVisibility(View.GONE);
        }
        // The two status checks fix the swipe width in dp: status 0 gives 0 and shows iv_gua, the
        // divider and the button strip; status 2 first gets 120, then 60 from the next check; any
        // other status gets 120.
        if (data.get(position).getBill_status() == 0) {
            holder.iv_gua.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
            holder.ll_btndiv.setVisibility(View.VISIBLE);
            holder.size = 0;
        } else {
            holder.size = 120;
            holder.iv_gua.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
            holder.ll_btndiv.setVisibility(View.GONE);
        }
        // Only status 2 swaps the refund icon for iv_tk, so rows with that status keep no refund
        // tap target.
        if (data.get(position).getBill_status() == 2) {
            holder.size = 60;
            holder.iv_tk.setVisibility(View.VISIBLE);
            holder.iv_refund.setVisibility(View.GONE);
        } else {
            holder.iv_tk.setVisibility(View.GONE);
            holder.iv_refund.setVisibility(View.VISIBLE);
        }

        holder.tv_name.setText(data.get(position).getBill_vip_name());
        //散客
        holder.tv_paymoney.setTextColor(Color.parseColor("#666666"));
        // A walk-in bill needs both member id 0 and the exact walk-in name; any other bill takes
        // the member branch below.
        if (data.get(position).getBill_vip_id() == 0 && data.get(position).getBill_vip_name().equals("散客")) {
            holder.tv_paymoney.setText("￥" + data.get(position).getBill_amount_real());
            holder.tv_paymoney.setTextColor(Color.parseColor("#F2711C"));
            holder.tv_billtype.setVisibility(View.GONE);
            holder.ll_one.setVisibility(View.GONE);
            holder.ll_two.setVisibility(View.VISIBLE);
            holder.tv_one.setText("支付：");
            holder.tv_two.setVisibility(View.VISIBLE);
            holder.tv_cardname.setText(data.get(position).getBill_pay_type_cn());
            holder.tv_two.setText("操作：");
            holder.tv_surplus.setVisibility(View.VISIBLE);
            holder.tv_surplus.setText(data.get(position).getBill_staff_name_add());
            holder.ll_five.setVisibility(View.GONE);
            holder.ll_three.setVisibility(View.GONE);
            // The goods area is shown and rebuilt only when the bill has at least one service or
            // goods entry; otherwise it is hidden so stale children from a recycled row are not
            // seen.
            if (data.get(position).getBill_service().size() > 0 || data.get(position).getBill_goods().size() > 0) {
                holder.ll_commodity.setVisibility(View.VISIBLE);
                addview(holder.ll_commodity, data.get(position).getBill_service(), data.get(position).getBill_goods());
            } else {
                holder.ll_commodity.setVisibility(View.GONE);
            }
        } else {    //会员
            // The type label is shown for every member bill; its background below marks which of
            // the three member layouts was chosen.
            holder.tv_billtype.setVisibility(View.VISIBLE);
            holder.tv_billtype.setText(data.get(position).getBill_type_cn());
            holder.ll_five.setVisibility(View.VISIBLE);
            // Only the times-card and stored-value type names reach the inner test; of these, the
            // times-card name takes the first inner branch and the stored-value name takes the
            // else branch.
            if (data.get(position).getBill_type_cn().equals("次卡结账") || data.get(position).getBill_type_cn().equals("储值卡结账")) {
                if (data.get(position).getBill_type_cn().equals("次卡结账") || data.get(position).getBill_type_cn().equals("账户结账")) {
                    //次卡
                    holder.tv_surplus.setVisibility(View.VISIBLE);
                    holder.tv_two.setVisibility(View.VISIBLE);
                    // The same views carry different fields per layout: here tv_two and tv_surplus
                    // show remaining times, tv_three and tv_money show points, and tv_four and
                    // tv_points show the operator, so each branch must set every label it shows.
                    holder.tv_paymoney.setText(data.get(position).getBill_vip_cards_usage_times() + "次");
                    holder.tv_billtype.setBackgroundResource(R.drawable.member_billone);
                    holder.ll_one.setVisibility(View.VISIBLE);
                    holder.tv_phone.setText(data.get(position).getBill_vip_mobile());
                    holder.ll_two.setVisibility(View.VISIBLE);
                    holder.tv_one.setText("次卡：");
                    holder.tv_cardname.setText(data.get(position).getBill_vip_cards_name());
                    holder.tv_two.setText("剩余：");
                    holder.tv_surplus.setText(data.get(position).getBill_vip_cards_remaining_times() + "次");
                    holder.tv_three.setText("积分：");
                    holder.tv_money.setText("+" + data.get(position).getBill_points());

                    holder.tv_four.setText("操作：");
                    holder.tv_points.setText(data.get(position).getBill_staff_name_add());
                    // Times-card rows never show ll_three or the goods area, whatever services or
                    // goods the bill holds.
                    holder.ll_three.setVisibility(View.GONE);
                    holder.ll_commodity.setVisibility(View.GONE);
                } else {
                    //储值卡
                    holder.tv_paymoney.setText("￥" + data.get(position).getBill_amount_real());
                    holder.tv_billtype.setBackgroundResource(R.drawable.member_billthree);
                    holder.ll_one.setVisibility(View.VISIBLE);
                    holder.tv_phone.setText(data.get(position).getBill_vip_mobile());
                    holder.ll_two.setVisibility(View.VISIBLE);
                    holder.tv_one.setText("卡名称：");
                    holder.tv_surplus.setVisibility(View.VISIBLE);
                    holder.tv_two.setVisibility(View.VISIBLE);
                    holder.tv_cardname.setText(data.get(position).getBill_vip_cards_name());
                    holder.tv_two.setText("积分：");
                    holder.tv_surplus.setText("+" + data.get(position).getBill_points());
                    holder.tv_three.setText("余额：");
                    holder.tv_money.setText(data.get(position).getBill_funds() + "元");

                    holder.tv_four.setText("操作：");
                    holder.tv_points.setText(data.get(position).getBill_staff_name_add());
                    holder.ll_three.setVisibility(View.GONE);
                    holder.ll_commodity.setVisibility(View.GONE);
                    // Reverses the hide just above when the bill has service or goods entries, so
                    // the area ends up in the right state either way.
                    if (data.get(position).getBill_service().size() > 0 || data.get(position).getBill_goods().size() > 0) {
                        holder.ll_commodity.setVisibility(View.VISIBLE);
                        addview(holder.ll_commodity, data.get(position).getBill_service(), data.get(position).getBill_goods());
                    } else {
                        holder.ll_commodity.setVisibility(View.GONE);
                    }
                }
            } else {
                //余额结账
                holder.tv_paymoney.setText("￥" + data.get(position).getBill_amount_real());
                holder.tv_billtype.setBackgroundResource(R.drawable.member_billtwo);
                holder.ll_one.setVisibility(View.VISIBLE);
                holder.tv_phone.setText(data.get(position).getBill_vip_mobile());
                holder.ll_two.setVisibility(View.VISIBLE);
                holder.tv_one.setText("卡名称:  ");
                holder.tv_cardname.setText(data.get(position).getBill_vip_cards_name());
                // With tv_two and tv_surplus hidden, the operator moves to ll_three's tv_operate,
                // because the tv_four slot now holds points.
                holder.tv_surplus.setVisibility(View.GONE);
                holder.tv_two.setVisibility(View.GONE);
                holder.tv_three.setText("余额：");
                holder.tv_money.setText(data.get(position).getBill_funds() + "元");
                holder.tv_four.setText("积分：");
                holder.tv_points.setText("+" + data.get(position).getBill_points());
                holder.ll_three.setVisibility(View.VISIBLE);
                holder.tv_operate.setText(data.get(position).getBill_staff_name_add());
                if (data.get(position).getBill_service().size() > 0 || data.get(position).getBill_goods().size() > 0) {
                    holder.ll_commodity.setVisibility(View.VISIBLE);
                    addview(holder.ll_commodity, data.get(position).getBill_service(), data.get(position).getBill_goods());
                } else {
                    holder.ll_commodity.setVisibility(View.GONE);
                }
            }
        }
        //备注
        if (data.get(position).getBill_note().isEmpty()) {
            holder.ll_note.setVisibility(View.GONE);
        } else {
            holder.ll_note.setVisibility(View.VISIBLE);
            holder.tv_note.setText(data.get(position).getBill_note().isEmpty() ? "无" : data.get(position).getBill_note());
        }

        // The coupon row appears whenever a coupon object is present, showing its value with a
        // minus sign and its name tagged as a coupon.
        if (data.get(position).getBill_coupon_list() != null) {
            holder.rl_coupon.setVisibility(View.VISIBLE);
            holder.tv_couponval.setText("-￥" + data.get(position).getBill_coupon_list().getCoupon_val());
            holder.tv_couponname.setText(data.get(position).getBill_coupon_list().getCoupon_name() + "(优惠券)");
        } else {
            holder.rl_coupon.setVisibility(View.GONE);
        }
        holder.tv_date.setText(data.get(position).getBill_addtime());
        // The bonus-staff row is hidden when the bonus staff id is null or empty, but both staff
        // names are written either way so the texts always match the current bill.
        if (data.get(position).getBill_staff_id_bonus() == null || data.get(position).getBill_staff_id_bonus().isEmpty()) {
            holder.ll_four.setVisibility(View.GONE);
        } else {
            holder.ll_four.setVisibility(View.VISIBLE);
        }
        holder.tv_commission.setText(data.get(position).getBill_staff_name_bonus());
        holder.tv_achievement.setText(data.get(position).getBill_staff_name_sales());
        // New listeners are set on every bind, capturing this position; a removal rebinds every
        // row so captured positions stay current, and a status update changes no positions.
        holder.tv_Bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItemListener.bill(position);
            }
        });
        // The text button and the image button both report a delete, so the listener sees the same
        // callback from either.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItemListener.deleted(position);
            }
        });
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItemListener.deleted(position);
            }
        });
        // Set whatever the status, but for status 2 the icon is hidden, so it takes no taps.
        holder.iv_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItemListener.refund(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // data is set at its declaration and never reassigned, so the count is its size.
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }


    /**
     * Besides holding view references, the holder answers the swipe helper's callbacks: how far
     * the row may open, which view to move and which view is on screen.
     */
    public class RecViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        ImageView iv_gua, iv_tk;
        TextView tv_name, tv_billtype, tv_paymoney, tv_phone, tv_one, tv_cardname, tv_two, tv_surplus, tv_three, tv_money, tv_four, tv_points
                , tv_note, tv_couponval, tv_couponname, tv_date, tv_achievement, tv_commission, tv_operate;
        LinearLayout ll_one, ll_two, ll_three, ll_commodity, ll_four, ll_five, ll_btndiv, ll_end, ll_note;
        RelativeLayout rl_coupon;
        View view;
        ImageView iv_delete, iv_refund;
        /**
         * Written on every bind before the row can be swiped; it holds dp, not pixels, and is
         * converted in getSwipeWidth.
         */
        Integer size;
        TextView tv_Bill, tv_delete;
        public LinearLayout slide;
        public RelativeLayout slideItem;
        public RelativeLayout ll_box;

        /**
         * Each view is looked up once per holder so that binds, which run far more often, skip the
         * tree search.
         */
        public RecViewHolder(View itemView) {
            super(itemView);
            iv_tk = (ImageView) itemView.findViewById(R.id.iv_tk);
            ll_box = (RelativeLayout) itemView.findViewById(R.id.ll_box);
            slide = itemView.findViewById(R.id.slide);
            slideItem = itemView.findViewById(R.id.slide_itemView);
            iv_gua = (ImageView) itemView.findViewById(R.id.iv_gua);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_billtype = (TextView) itemView.findViewById(R.id.tv_billtype);
            tv_paymoney = (TextView) itemView.findViewById(R.id.tv_paymoney);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_one = (TextView) itemView.findViewById(R.id.tv_one);
            tv_cardname = (TextView) itemView.findViewById(R.id.tv_cardname);
            tv_two = (TextView) itemView.findViewById(R.id.tv_two);
            tv_surplus = (TextView) itemView.findViewById(R.id.tv_surplus);
            tv_three = (TextView) itemView.findViewById(R.id.tv_three);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_four = (TextView) itemView.findViewById(R.id.tv_four);
            tv_points = (TextView) itemView.findViewById(R.id.tv_points);
            tv_note = (TextView) itemView.findViewById(R.id.tv_note);
            tv_couponval = (TextView) itemView.findViewById(R.id.tv_couponval);
            tv_couponname = (TextView) itemView.findViewById(R.id.tv_couponname);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_achievement = (TextView) itemView.findViewById(R.id.tv_achievement);
            tv_commission = (TextView) itemView.findViewById(R.id.tv_commission);
            tv_operate = (TextView) itemView.findViewById(R.id.tv_operate);
            ll_one = (LinearLayout) itemView.findViewById(R.id.ll_one);
            ll_two = (LinearLayout) itemView.findViewById(R.id.ll_two);
            ll_three = (LinearLayout) itemView.findViewById(R.id.ll_three);
            ll_commodity = (LinearLayout) itemView.findViewById(R.id.ll_commodity);
            ll_four = (LinearLayout) itemView.findViewById(R.id.ll_four);
            ll_five = (LinearLayout) itemView.findViewById(R.id.ll_five);
            rl_coupon = (RelativeLayout) itemView.findViewById(R.id.rl_coupon);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            iv_refund = (ImageView) itemView.findViewById(R.id.iv_refund);
            view = itemView.findViewById(R.id.view);
            ll_btndiv = (LinearLayout) itemView.findViewById(R.id.ll_btndiv);
            tv_Bill = (TextView) itemView.findViewById(R.id.tv_Bill);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            ll_end = (LinearLayout) itemView.findViewById(R.id.ll_end);
            ll_note = (LinearLayout) itemView.findViewById(R.id.ll_note);
        }

        @Override
        public float getSwipeWidth() {
            // Converts the status-based dp width to pixels for the current screen; for example 120
            // dp at density 2.0 gives 240 px, and status 0 gives 0 px.
            return dip2px(context, size);
        }

        @Override
        public View needSwipeLayout() {
            // The slide_itemView layout is the one handed to the swipe helper as the view to
            // swipe.
            return slideItem;
        }

        @Override
        public View onScreenView() {
            // ll_box is returned as the row's on-screen view.
            return ll_box;
        }
    }

    /**
     * Adding 0.5 before the int cast rounds non-negative results to the nearest pixel; 60 dp at
     * density 1.75 gives 105.0 + 0.5, cast to 105, and 45 dp at 1.5 gives 67.5 + 0.5, cast to 68.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Clears the container first because a recycled row still holds the previous bill's lines,
     * then adds one line per service followed by one per goods entry, so services always come
     * first.
     */
    private void addview(LinearLayout ll, List<MemberBillServiceBean> servicelist, List<MemberBillGoodsBean> goodslist) {
        ll.removeAllViews();
        for (int i = 0; i < servicelist.size(); i++) {
            // Inflated with a null parent, so the root's layout_* attributes are dropped and
            // addView gives the line default layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_subject, null, false);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_class = (TextView) view.findViewById(R.id.tv_class);
            TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
            TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_name.setText(servicelist.get(i).getGoods_name());
            // The fixed category label is the only thing that tells a service line from a goods
            // line, since both use the same layout.
            tv_class.setText("服务类");
            // The count is written with an X prefix and the amount with a yuan sign; for example a
            // sum of 2 and an amount of 30 show as X2 and ￥30.
            tv_num.setText("X" + servicelist.get(i).getGoods_sum());
            tv_money.setText("￥" + servicelist.get(i).getGoods_amount());
            ll.addView(view);
        }

        // Goods lines go through the same steps as services and are appended after them, in list
        // order.
        for (int i = 0; i < goodslist.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_subject, null, false);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_class = (TextView) view.findViewById(R.id.tv_class);
            TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
            TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_name.setText(goodslist.get(i).getGoods_name());
            tv_class.setText("商品类");
            tv_num.setText("X" + goodslist.get(i).getGoods_sum());
            tv_money.setText("￥" + goodslist.get(i).getGoods_amount());
            ll.addView(view);
        }
    }
}

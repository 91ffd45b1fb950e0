/*
 * Renders one row of a member bill list by filling a view binding from a MemberBillListBean. The
 * holder's item view type is a layout resource id, and it picks one of seven layouts: walk-in,
 * stored-value card opening, recharge, count-card opening, count-card consumption, cashback, and a
 * catch-all for every other type. Each branch binds its ViewBinding once per holder and caches it
 * on the holder. It then writes the shared header fields, toggles the optional rows, and styles
 * the amount, badges, buttons and swipe menu from bill_status. Building the goods and service rows
 * is left to the owning BillFragment through addBillGoodsView.
 */
package shop.randian.fragment

import android.graphics.Color
import android.view.View

import com.drake.brv.BindingAdapter

import shop.randian.R
import shop.randian.bean.member.MemberBillListBean
import shop.randian.databinding.AccountBillItemBinding
import shop.randian.databinding.CardBillItemBinding
import shop.randian.databinding.CardOpenBillBinding
import shop.randian.databinding.CashbackBillItemBinding
import shop.randian.databinding.GuestBillItemBinding
import shop.randian.databinding.RcardOpenBillBinding
import shop.randian.databinding.RcardRechargeBillBinding

/**
 * 账单item
 */
class BillItemBinder(private val billFragment: BillFragment) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    /**
     * Called once per bind with the holder whose position already carries its model. It writes
     * every field the chosen layout shows, and sets both states of each optional row explicitly. A
     * recycled holder keeps the visibility, text and color from the bill it showed before, so a
     * branch that only handled one case would leak the old state into the new row.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The model is read as MemberBillListBean for every view type, so every item in the list
        // must be that bean or the cast fails at bind time.
        val model = holder.getModel<MemberBillListBean>()
        // The cases are matched against R.layout ids, so the adapter's view type must be the
        // layout id itself. Any id not listed here falls through to the final else branch and is
        // bound as AccountBillItemBinding.
        when (holder.itemViewType) {
            R.layout.guest_bill_item -> {
                //散客
                if (holder.viewBinding == null) {
                    // The binding is created only the first time this holder is bound and reused
                    // afterwards. RecyclerView recycles holders per view type, so a holder that
                    // first reached this branch always comes back with a GuestBillItemBinding, and
                    // the cast below holds.
                    holder.viewBinding = GuestBillItemBinding.bind(holder.itemView)
                }
                (holder.viewBinding as GuestBillItemBinding).apply {
                    tvBilltype.setText(model.bill_type_cn)
                    tvDate.setText("日期: " + model.bill_settlementtime)
                    tvStaffAdd.setText("操作人: " + model.bill_staff_name_add)
                    // A walk-in bill has no member, so the name is a fixed label, and this layout
                    // has no mobile, card or balance rows to fill.
                    tvName.setText("散客")
                    tvPaymoney.setText("￥" + model.bill_amount_real)
                    // Only an exactly empty note hides the note row; any other value, including
                    // whitespace, shows it. Both branches set the visibility so that a recycled
                    // row that showed a note hides it again.
                    if (model.bill_note == "") {
                        llNote.setVisibility(View.GONE)
                    } else {
                        llNote.setVisibility(View.VISIBLE)
                        tvNote.setText(model.bill_note)
                    }
                    // The staff fields use the literal "无" as their empty value rather than an
                    // empty string. Only that exact text hides the bonus row; for example, an
                    // empty string would show an empty bonus row.
                    if (model.bill_staff_name_bonus == "无")
                        llBonus.setVisibility(View.GONE)
                    else {
                        llBonus.setVisibility(View.VISIBLE)
                        tvBonus.setText(model.bill_staff_name_bonus)
                    }
                    if (model.bill_staff_name_sales == "无")
                        llSales.setVisibility(View.GONE)
                    else {
                        llSales.setVisibility(View.VISIBLE)
                        tvSales.setText(model.bill_staff_name_sales)
                    }
                    // The fragment receives the service list, the goods list and the llProject
                    // container, and fills that container with the itemised rows; this binder adds
                    // no goods views itself.
                    billFragment.addBillGoodsView(
                        model.bill_service,
                        model.bill_goods,
                        llProject
                    )
                    // Three cases are handled: 0 (unpaid), 2 (refunded), and everything else,
                    // which includes 1 and any unexpected code. All three set the amount color,
                    // the two status badges, llBtndiv, view, the pay text and the swipe switch, so
                    // a recycled row is fully reset.
                    when (model.bill_status) {
                        //未支付
                        0 -> {
                            // Only the unpaid case shows view and llBtndiv. It turns swiping off
                            // instead of hiding slide.ivDelete and slide.ivRefund, so the menu
                            // icons keep whatever state the previous bill set. They cannot be
                            // reached while swiping is off.
                            view.setVisibility(View.VISIBLE)
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.VISIBLE)
                            ivTk.setVisibility(View.GONE)
                            llBtndiv.setVisibility(View.VISIBLE)
                            tvPay.setText(
                                "支付: 未支付"
                            )
                            slideMenu.setSwipeEnable(false)
                        }
                        // A refunded bill shares the unpaid amount color and shows ivTk instead of
                        // ivGua. In the swipe menu it offers only ivDelete, because ivRefund is
                        // hidden.
                        2 -> {
                            //退单
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.VISIBLE)
                            llBtndiv.setVisibility(View.GONE)
                            view.setVisibility(View.GONE)
                            tvPay.setText("支付: " + model.bill_pay_type_cn)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.GONE)
                            slideMenu.setSwipeEnable(true)
                        }
                        else -> {
                            // Any other status gets the distinct amount color and no badge, and
                            // both swipe actions are shown. For example, a status of 1 lands here
                            // and shows "支付: " followed by bill_pay_type_cn.
                            tvPaymoney.setTextColor(Color.parseColor("#F2711C"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.GONE)
                            llBtndiv.setVisibility(View.GONE)
                            view.setVisibility(View.GONE)
                            tvPay.setText("支付: " + model.bill_pay_type_cn)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.VISIBLE)
                            slideMenu.setSwipeEnable(true)
                        }
                    }
                }
            }
            // Unlike the walk-in branch, this layout is not given goods rows, and its status
            // handling never touches view, llBtndiv or slideMenu, so swiping is never switched off
            // here.
            R.layout.rcard_open_bill -> {
                //开卡
                if (holder.viewBinding == null) {
                    holder.viewBinding = RcardOpenBillBinding.bind(holder.itemView)
                }
                (holder.viewBinding as RcardOpenBillBinding).apply {
                    tvBilltype.setText(model.bill_type_cn)
                    tvDate.setText("日期: " + model.bill_settlementtime)
                    tvStaffAdd.setText("操作人: " + model.bill_staff_name_add)
                    tvName.setText(model.bill_vip_name)
                    tvPaymoney.setText("￥" + model.bill_amount_real)
                    tvMobile.setText("手机号: " + model.bill_vip_mobile)
                    tvCardName.setText("卡名称: " + model.bill_vip_cards_name)
                    // The balance is concatenated as the model holds it, with no formatting or
                    // rounding; a bill_funds of 120.5 shows as "余额: 120.5元".
                    tvRemainPrice.setText("余额: " + model.bill_funds + "元")
                    // The gift row appears only when the amount converted with toFloat is above
                    // zero. For example, 50 shows "赠送金额: 50元", while 0 or any negative value hides
                    // it.
                    if (model.bill_give_amount.toFloat() > 0) {
                        tvGiveMoney.setVisibility(View.VISIBLE)
                        tvGiveMoney.setText(
                            "赠送金额: " + model.bill_give_amount + "元"
                        )
                    } else tvGiveMoney.setVisibility(View.GONE)
                    if (model.bill_staff_name_sales == "无") {
                        llSales.setVisibility(View.GONE)
                    } else {
                        llSales.setVisibility(View.VISIBLE)
                        tvSales.setText(model.bill_staff_name_sales)
                    }
                    if (model.bill_staff_name_bonus == "无") {
                        llBonus.setVisibility(View.GONE)
                    } else {
                        llBonus.setVisibility(View.VISIBLE)
                        tvBonus.setText(model.bill_staff_name_bonus)
                    }
                    //备注
                    if (model.bill_note == "") llNote.setVisibility(View.GONE) else {
                        llNote.setVisibility(View.VISIBLE)
                        tvNote.setText(model.bill_note)
                    }
                    // The status mapping matches the walk-in one for the colors, badges and pay
                    // text. Here, though, ivDelete is visible in all three cases and ivRefund only
                    // for statuses other than 0 and 2, because swipe enabling is not controlled in
                    // this layout.
                    when (model.bill_status) {
                        //未支付
                        0 -> {
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.VISIBLE)
                            ivTk.setVisibility(View.GONE)
                            tvPay.setText(
                                "支付: 未支付"
                            )
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.GONE)
                        }
                        2 -> {
                            //退单
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.VISIBLE)
                            tvPay.setText("支付: " + model.bill_pay_type_cn)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.GONE)
                        }
                        else -> {
                            tvPaymoney.setTextColor(Color.parseColor("#F2711C"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.GONE)
                            tvPay.setText("支付: " + model.bill_pay_type_cn)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.VISIBLE)
                        }
                    }
                }
            }
            // A recharge bill fills the same fields as a card opening, including balance, gift
            // amount and staff rows. It likewise has no goods rows and no swipe toggle, so its
            // layout is expected to carry the same view ids as the opening layout.
            R.layout.rcard_recharge_bill -> {
                //充值
                if (holder.viewBinding == null) {
                    holder.viewBinding = RcardRechargeBillBinding.bind(holder.itemView)
                }
                (holder.viewBinding as RcardRechargeBillBinding).apply {
                    tvBilltype.setText(model.bill_type_cn)
                    tvDate.setText("日期: " + model.bill_settlementtime)
                    tvStaffAdd.setText("操作人: " + model.bill_staff_name_add)
                    tvName.setText(model.bill_vip_name)
                    tvPaymoney.setText("￥" + model.bill_amount_real)
                    tvMobile.setText("手机号: " + model.bill_vip_mobile)
                    tvCardName.setText("卡名称: " + model.bill_vip_cards_name)
                    tvRemainPrice.setText("余额: " + model.bill_funds + "元")
                    // The same toFloat check as in the opening branch: only a gift above zero is
                    // shown, so a recharge with 0 gift leaves the row hidden.
                    if (model.bill_give_amount.toFloat() > 0) {
                        tvGiveMoney.setVisibility(View.VISIBLE)
                        tvGiveMoney.setText(
                            "赠送金额: " + model.bill_give_amount + "元"
                        )
                    } else tvGiveMoney.setVisibility(View.GONE)
                    if (model.bill_staff_name_sales == "无") {
                        llSales.setVisibility(View.GONE)
                    } else {
                        llSales.setVisibility(View.VISIBLE)
                        tvSales.setText(model.bill_staff_name_sales)
                    }
                    if (model.bill_staff_name_bonus == "无") {
                        llBonus.setVisibility(View.GONE)
                    } else {
                        llBonus.setVisibility(View.VISIBLE)
                        tvBonus.setText(model.bill_staff_name_bonus)
                    }
                    //备注
                    if (model.bill_note == "") {
                        llNote.setVisibility(View.GONE)
                    } else {
                        llNote.setVisibility(View.VISIBLE)
                        tvNote.setText(model.bill_note)
                    }
                    // The status styling is the same as for card openings: the delete action is
                    // always offered, and refund is offered only when the bill is neither unpaid
                    // nor refunded.
                    when (model.bill_status) {
                        //未支付
                        0 -> {
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.VISIBLE)
                            ivTk.setVisibility(View.GONE)
                            tvPay.setText(
                                "支付: 未支付"
                            )
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.GONE)
                        }
                        2 -> {
                            //退单
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.VISIBLE)
                            tvPay.setText("支付: " + model.bill_pay_type_cn)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.GONE)
                        }
                        else -> {
                            tvPaymoney.setTextColor(Color.parseColor("#F2711C"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.GONE)
                            tvPay.setText("支付: " + model.bill_pay_type_cn)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.VISIBLE)
                        }
                    }
                }
            }
            // A count-card opening shows a number of uses instead of a money balance, so there is
            // no gift amount row and no goods list. Its status block has the same shape as the
            // stored-value branches, with delete always visible and no swipe toggle.
            R.layout.card_open_bill -> {
                //次卡开卡
                if (holder.viewBinding == null) holder.viewBinding =
                    CardOpenBillBinding.bind(holder.itemView)
                (holder.viewBinding as CardOpenBillBinding).apply {
                    tvBilltype.setText(model.bill_type_cn)
                    tvDate.setText("日期: " + model.bill_settlementtime)
                    tvStaffAdd.setText("操作人: " + model.bill_staff_name_add)
                    tvName.setText(model.bill_vip_name)
                    tvPaymoney.setText("￥" + model.bill_amount_real)
                    tvMobile.setText("手机号: " + model.bill_vip_mobile)
                    tvCardName.setText("卡名称: " + model.bill_vip_cards_name)
                    // The recharged count comes from bill_vip_cards_recharge_times; a value of 10
                    // renders as "次数: 10次".
                    tvRemainNum.setText("次数: " + model.bill_vip_cards_recharge_times + "次")
                    if (model.bill_staff_name_sales == "无") {
                        llSales.setVisibility(View.GONE)
                    } else {
                        llSales.setVisibility(View.VISIBLE)
                        tvSales.setText(model.bill_staff_name_sales)
                    }
                    if (model.bill_staff_name_bonus == "无") {
                        llBonus.setVisibility(View.GONE)
                    } else {
                        llBonus.setVisibility(View.VISIBLE)
                        tvBonus.setText(model.bill_staff_name_bonus)
                    }
                    //备注
                    if (model.bill_note == "") llNote.setVisibility(View.GONE) else {
                        llNote.setVisibility(View.VISIBLE)
                        tvNote.setText(model.bill_note)
                    }
                    // Here, too, status 0 keeps ivDelete visible while hiding ivRefund, and status
                    // 2 shows ivTk with delete only.
                    when (model.bill_status) {
                        //未支付
                        0 -> {
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.VISIBLE)
                            ivTk.setVisibility(View.GONE)
                            tvPay.setText("支付: 未支付")
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.GONE)
                        }
                        2 -> {
                            //退单
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.VISIBLE)
                            tvPay.setText("支付: " + model.bill_pay_type_cn)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.GONE)
                        }
                        else -> {
                            tvPaymoney.setTextColor(Color.parseColor("#F2711C"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.GONE)
                            tvPay.setText("支付: " + model.bill_pay_type_cn)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.VISIBLE)
                        }
                    }
                }
            }
            // A count-card consumption shows the uses spent in the amount slot, plus the remaining
            // uses, points, goods rows and staff rows. Like the walk-in layout, it disables
            // swiping for unpaid bills.
            R.layout.card_bill_item -> {
                //次卡消费
                if (holder.viewBinding == null) holder.viewBinding =
                    CardBillItemBinding.bind(holder.itemView)
                (holder.viewBinding as CardBillItemBinding).apply {
                    tvBilltype.setText(model.bill_type_cn)
                    tvDate.setText("日期: " + model.bill_settlementtime)
                    tvStaffAdd.setText("操作人: " + model.bill_staff_name_add)
                    tvName.setText(model.bill_vip_name)
                    // The amount view holds a count of uses rather than money, with no currency
                    // sign. For example, a usage of 3 shows "3次", and the status color below is
                    // applied to that text.
                    tvPaymoney.setText(model.bill_vip_cards_usage_times.toString() + "次")
                    tvMobile.setText("手机号: " + model.bill_vip_mobile)
                    // The remaining count is shown as stored; bill_vip_cards_remaining_times of 7
                    // gives "剩余次数: 7次".
                    tvRemainNum.setText("剩余次数: " + model.bill_vip_cards_remaining_times + "次")
                    tvCardName.setText("卡名称: " + model.bill_vip_cards_name)
                    // Points are shown only when strictly positive; 12 gives "积分: +12", while 0 or
                    // a negative value hides the row, so a deduction is never displayed.
                    if (model.bill_points > 0) {
                        tvPoint.setVisibility(View.VISIBLE)
                        tvPoint.setText("积分: +" + model.bill_points)
                    } else tvPoint.setVisibility(View.GONE)
                    //备注
                    if (model.bill_note == "") llNote.setVisibility(View.GONE) else {
                        llNote.setVisibility(View.VISIBLE)
                        tvNote.setText(model.bill_note)
                    }
                    //服务及商品
                    billFragment.addBillGoodsView(
                        model.bill_service,
                        model.bill_goods,
                        llProject
                    )
                    if (model.bill_staff_name_bonus == "无")
                        llBonus.setVisibility(View.GONE)
                    else {
                        llBonus.setVisibility(View.VISIBLE)
                        tvBonus.setText(model.bill_staff_name_bonus)
                    }
                    if (model.bill_staff_name_sales == "无")
                        llSales.setVisibility(View.GONE)
                    else {
                        llSales.setVisibility(View.VISIBLE)
                        tvSales.setText(model.bill_staff_name_sales)
                    }
                    // This status block never sets a pay text, since the layout binding here has
                    // no tvPay. Only colors, badges, llBtndiv, view and the swipe actions change.
                    when (model.bill_status) {
                        //未支付
                        0 -> {
                            // For an unpaid consumption, the action area is shown and the swipe
                            // menu is disabled; ivDelete and ivRefund are left as the last bound
                            // bill set them.
                            view.setVisibility(View.VISIBLE)
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.VISIBLE)
                            ivTk.setVisibility(View.GONE)
                            llBtndiv.setVisibility(View.VISIBLE)
                            slideMenu.setSwipeEnable(false)
                        }
                        2 -> {
                            //退单
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.VISIBLE)
                            llBtndiv.setVisibility(View.GONE)
                            view.setVisibility(View.GONE)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.GONE)
                            slideMenu.setSwipeEnable(true)
                        }
                        else -> {
                            tvPaymoney.setTextColor(Color.parseColor("#F2711C"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.GONE)
                            llBtndiv.setVisibility(View.GONE)
                            view.setVisibility(View.GONE)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.VISIBLE)
                            slideMenu.setSwipeEnable(true)
                        }
                    }
                }
            }
            // A cashback bill shows member, card and balance fields, the cashback amount, goods
            // rows, an optional coupon and staff rows. Its status handling follows the walk-in
            // pattern, including the swipe switch.
            R.layout.cashback_bill_item -> {
                //返现
                if (holder.viewBinding == null) holder.viewBinding =
                    CashbackBillItemBinding.bind(holder.itemView)
                (holder.viewBinding as CashbackBillItemBinding).apply {
                    tvBilltype.setText(model.bill_type_cn)
                    tvDate.setText("日期: " + model.bill_settlementtime)
                    tvStaffAdd.setText("操作人: " + model.bill_staff_name_add)
                    tvName.setText(model.bill_vip_name)
                    tvPaymoney.setText("￥" + model.bill_amount_real)
                    tvMobile.setText("手机号: " + model.bill_vip_mobile)
                    tvCardName.setText("卡名称: " + model.bill_vip_cards_name)
                    tvRemainPrice.setText("余额: " + model.bill_funds + "元")
                    // The cashback amount is written into tvPoint and always shown. No visibility
                    // call is made here, so the row relies on the layout's own default visibility;
                    // a bill_give_amount of 20 shows "返现金额: 20元".
                    tvPoint.setText(
                        "返现金额: " + model.bill_give_amount + "元"
                    )
                    //服务及商品
                    billFragment.addBillGoodsView(
                        model.bill_service,
                        model.bill_goods,
                        llProject
                    )
                    // bill_coupon_list is used as a single object carrying coupon_name, not as a
                    // collection. When it is null, the coupon row is hidden.
                    val couponBean =
                        model.bill_coupon_list
                    if (couponBean == null) rlCoupon.setVisibility(View.GONE) else {
                        rlCoupon.setVisibility(View.VISIBLE)
                        // The coupon name gets a fixed suffix, so a name of "满100减10" is shown as
                        // "满100减10(优惠券)".
                        tvCouponname.setText(couponBean.coupon_name + "(优惠券)")
                    }
                    //备注
                    if (model.bill_note == "") llNote.setVisibility(View.GONE) else {
                        llNote.setVisibility(View.VISIBLE)
                        tvNote.setText(model.bill_note)
                    }
                    if (model.bill_staff_name_sales == "无") {
                        llSales.setVisibility(View.GONE)
                    } else {
                        llSales.setVisibility(View.VISIBLE)
                        tvSales.setText(model.bill_staff_name_sales)
                    }
                    if (model.bill_staff_name_bonus == "无") {
                        llBonus.setVisibility(View.GONE)
                    } else {
                        llBonus.setVisibility(View.VISIBLE)
                        tvBonus.setText(model.bill_staff_name_bonus)
                    }
                    // Unpaid cashback bills show the action area and lock swiping. Refunded ones
                    // allow only delete, and any other status allows both delete and refund.
                    when (model.bill_status) {
                        //未支付
                        0 -> {
                            view.setVisibility(View.VISIBLE)
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.VISIBLE)
                            ivTk.setVisibility(View.GONE)
                            llBtndiv.setVisibility(View.VISIBLE)
                            tvPay.setText("支付: 未支付")
                            slideMenu.setSwipeEnable(false)
                        }
                        2 -> {
                            //退单
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.VISIBLE)
                            llBtndiv.setVisibility(View.GONE)
                            view.setVisibility(View.GONE)
                            tvPay.setText("支付: " + model.bill_pay_type_cn)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.GONE)
                            slideMenu.setSwipeEnable(true)
                        }
                        else -> {
                            tvPaymoney.setTextColor(Color.parseColor("#F2711C"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.GONE)
                            llBtndiv.setVisibility(View.GONE)
                            view.setVisibility(View.GONE)
                            tvPay.setText("支付: " + model.bill_pay_type_cn)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.VISIBLE)
                            slideMenu.setSwipeEnable(true)
                        }
                    }
                }
            }
            else -> {
                //其余账单类型
                if (holder.viewBinding == null) {
                    // Every view type not matched above reaches this branch. Its layout must
                    // contain all the views AccountBillItemBinding requires, because generated
                    // bind() throws when a required view id is missing from the item view.
                    holder.viewBinding = AccountBillItemBinding.bind(holder.itemView)
                }
                (holder.viewBinding as AccountBillItemBinding).apply {
                    tvBilltype.setText(model.bill_type_cn)
                    tvDate.setText("日期: " + model.bill_settlementtime)
                    tvStaffAdd.setText("操作人: " + model.bill_staff_name_add)
                    tvName.setText(model.bill_vip_name)
                    tvPaymoney.setText("￥" + model.bill_amount_real)
                    tvMobile.setText("手机号: " + model.bill_vip_mobile)
                    tvCardName.setText("卡名称: " + model.bill_vip_cards_name)
                    // Balance, points, coupon, note, goods and staff rows are all filled here, so
                    // this layout is the fullest one and serves as the default for bill types
                    // without their own layout.
                    tvRemainPrice.setText("余额: " + model.bill_funds + "元")
                    // Points use the same strictly positive rule as the consumption branch; a bill
                    // with 0 points hides tvPoint, and one with 5 shows "积分: +5".
                    if (model.bill_points > 0) {
                        tvPoint.setVisibility(View.VISIBLE)
                        tvPoint.setText("积分: +" + model.bill_points)
                    } else tvPoint.setVisibility(View.GONE)
                    //优惠劵
                    val couponBean =
                        model.bill_coupon_list
                    // A null coupon hides rlCoupon; otherwise the name is shown with the "(优惠券)"
                    // suffix, as in the cashback branch.
                    if (couponBean == null) rlCoupon.setVisibility(View.GONE) else {
                        rlCoupon.setVisibility(View.VISIBLE)
                        tvCouponname.setText(couponBean.coupon_name + "(优惠券)")
                    }
                    //备注
                    if (model.bill_note == "") llNote.setVisibility(View.GONE) else {
                        llNote.setVisibility(View.VISIBLE)
                        tvNote.setText(model.bill_note)
                    }
                    //服务及商品
                    billFragment.addBillGoodsView(
                        model.bill_service,
                        model.bill_goods,
                        llProject
                    )
                    if (model.bill_staff_name_sales == "无") {
                        llSales.setVisibility(View.GONE)
                    } else {
                        llSales.setVisibility(View.VISIBLE)
                        tvSales.setText(model.bill_staff_name_sales)
                    }
                    if (model.bill_staff_name_bonus == "无") {
                        llBonus.setVisibility(View.GONE)
                    } else {
                        llBonus.setVisibility(View.VISIBLE)
                        tvBonus.setText(model.bill_staff_name_bonus)
                    }
                    // The same three-way split applies: status 0 is unpaid with the action area
                    // and no swipe, status 2 is refunded with delete only, and all other values
                    // are paid with both swipe actions.
                    when (model.bill_status) {
                        //未支付
                        0 -> {
                            view.setVisibility(View.VISIBLE)
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.VISIBLE)
                            ivTk.setVisibility(View.GONE)
                            llBtndiv.setVisibility(View.VISIBLE)
                            // This pay label for unpaid bills is written with a different colon
                            // character from the other branches, so it renders slightly
                            // differently from the same state in other layouts.
                            tvPay.setText(
                                "支付：未支付"
                            )
                            slideMenu.setSwipeEnable(false)
                        }
                        2 -> {
                            //退单
                            tvPaymoney.setTextColor(Color.parseColor("#666666"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.VISIBLE)
                            llBtndiv.setVisibility(View.GONE)
                            view.setVisibility(View.GONE)
                            tvPay.setText("支付: " + model.bill_pay_type_cn)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.GONE)
                            slideMenu.setSwipeEnable(true)
                        }
                        else -> {
                            // Statuses other than 0 and 2 restore the distinct amount color, hide
                            // both badges and the action area, and re-enable swiping. This undoes
                            // the unpaid styling when a holder is reused for a paid bill.
                            tvPaymoney.setTextColor(Color.parseColor("#F2711C"))
                            ivGua.setVisibility(View.GONE)
                            ivTk.setVisibility(View.GONE)
                            llBtndiv.setVisibility(View.GONE)
                            view.setVisibility(View.GONE)
                            tvPay.setText("支付: " + model.bill_pay_type_cn)
                            slide.ivDelete.setVisibility(View.VISIBLE)
                            slide.ivRefund.setVisibility(View.VISIBLE)
                            slideMenu.setSwipeEnable(true)
                        }
                    }
                }
            }
        }
    }
}

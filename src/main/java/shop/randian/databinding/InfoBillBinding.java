/*
 * Gives typed access to the views of the info_bill layout so callers avoid repeated lookups.
 * Either inflate overload inflates that layout and hands its root to bind. bind finds twenty-one
 * views by resource id and, only when every one exists, passes them with the root to the private
 * constructor. A single absent view stops construction with a NullPointerException that names the
 * field. Every field is final and set once, so an instance is a fixed snapshot of one inflated
 * view tree, and getRoot exposes the outer LinearLayout for the caller to display.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class InfoBillBinding implements ViewBinding {
  /**
   * The same object that bind received, narrowed to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read these public fields directly; each holds a non-null view because bind refuses to
   * construct an instance while any lookup returns null.
   */
  @NonNull
  public final TextView cardName;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final LinearLayout llCommodity;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvBilltype;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCouponname;

  @NonNull
  public final TextView tvCouponval;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaymoney;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so code that needs a subclass's methods must cast it itself.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind after all lookups succeed, and it stores references without further
   * checks; the argument order in bind's call must follow this parameter list, since most
   * parameters share a type and a swap would still compile.
   */
  private InfoBillBinding(@NonNull LinearLayout rootView, @NonNull TextView cardName,
      @NonNull LinearLayout llBonus, @NonNull LinearLayout llCommodity,
      @NonNull LinearLayout llNote, @NonNull LinearLayout llPay, @NonNull LinearLayout llSales,
      @NonNull RelativeLayout rlCoupon, @NonNull TextView tvAchievement,
      @NonNull TextView tvBilltype, @NonNull TextView tvCommission, @NonNull TextView tvCouponname,
      @NonNull TextView tvCouponval, @NonNull TextView tvDate, @NonNull TextView tvMoney,
      @NonNull TextView tvNote, @NonNull TextView tvOperate, @NonNull TextView tvPay,
      @NonNull TextView tvPaymoney, @NonNull TextView tvPoints, @NonNull TextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.llBonus = llBonus;
    this.llCommodity = llCommodity;
    this.llNote = llNote;
    this.llPay = llPay;
    this.llSales = llSales;
    this.rlCoupon = rlCoupon;
    this.tvAchievement = tvAchievement;
    this.tvBilltype = tvBilltype;
    this.tvCommission = tvCommission;
    this.tvCouponname = tvCouponname;
    this.tvCouponval = tvCouponval;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvNote = tvNote;
    this.tvOperate = tvOperate;
    this.tvPay = tvPay;
    this.tvPaymoney = tvPaymoney;
    this.tvPoints = tvPoints;
    this.tvTime = tvTime;
    this.view = view;
  }

  /**
   * Fulfils the ViewBinding contract by returning the outer layout, which can be passed to
   * setContentView or added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML get no LayoutParams, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static InfoBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams for the
    // root, while attaching is done separately below so that the layout's own root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.info_bill, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any absent view in the inflated layout makes bind throw here, after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static InfoBillBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its field name.
    int id;
    String missingId;
    // Each failed check breaks out of this labeled block, skipping the constructor and falling
    // through to the throw; missingId is reassigned before every lookup so it names the one that
    // failed.
    missingId: {
      id = R.id.card_name;
      missingId = "cardName";
      // findViewById is generic, so the returned view is cast to TextView at this assignment; a
      // view of another class under card_name would throw ClassCastException here rather than
      // later.
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.ll_bonus;
      missingId = "llBonus";
      LinearLayout llBonus = rootView.findViewById(id);
      if (llBonus == null) {
        break missingId;
      }

      id = R.id.ll_commodity;
      missingId = "llCommodity";
      LinearLayout llCommodity = rootView.findViewById(id);
      if (llCommodity == null) {
        break missingId;
      }

      id = R.id.ll_note;
      missingId = "llNote";
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      missingId = "llPay";
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      missingId = "llSales";
      LinearLayout llSales = rootView.findViewById(id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      missingId = "rlCoupon";
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      missingId = "tvAchievement";
      TextView tvAchievement = rootView.findViewById(id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_billtype;
      missingId = "tvBilltype";
      TextView tvBilltype = rootView.findViewById(id);
      if (tvBilltype == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      missingId = "tvCommission";
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_couponname;
      missingId = "tvCouponname";
      TextView tvCouponname = rootView.findViewById(id);
      if (tvCouponname == null) {
        break missingId;
      }

      id = R.id.tv_couponval;
      missingId = "tvCouponval";
      TextView tvCouponval = rootView.findViewById(id);
      if (tvCouponval == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_note;
      missingId = "tvNote";
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      missingId = "tvOperate";
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      missingId = "tvPay";
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_paymoney;
      missingId = "tvPaymoney";
      TextView tvPaymoney = rootView.findViewById(id);
      if (tvPaymoney == null) {
        break missingId;
      }

      id = R.id.tv_points;
      missingId = "tvPoints";
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; binding any other view type throws
      // ClassCastException even though every child lookup succeeded.
      return new InfoBillBinding((LinearLayout) rootView, cardName, llBonus, llCommodity, llNote,
          llPay, llSales, rlCoupon, tvAchievement, tvBilltype, tvCommission, tvCouponname,
          tvCouponval, tvDate, tvMoney, tvNote, tvOperate, tvPay, tvPaymoney, tvPoints, tvTime,
          view);
    }
    // Reached only through a break. For example, if card_name through tv_commission are found but
    // tv_couponname is not, the message reads "Missing required view with ID: tvCouponname" and
    // the later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

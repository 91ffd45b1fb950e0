/*
 * Gives typed, final access to the views of the row in R.layout.item_memberrecharge: a
 * LinearLayout root, four inner LinearLayout containers and seventeen TextViews. Callers either
 * use one of the two inflate methods, which both end in bind, or call bind on a view they already
 * hold. bind looks up all twenty-one ids in a fixed order and builds the object only when every
 * one is found, so the private constructor only ever receives non-null views. Each inflated row
 * needs its own instance, since the fields point at one row's views.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ItemMemberrechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardName;

  /**
   * Declared as LinearLayout, so the view with id ll_commodity must be a LinearLayout, or bind
   * fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout llCommodity;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView rechargeName;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGivemone;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPaymode;

  @NonNull
  public final TextView tvPaymoney;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to build an instance. Most parameters share the type
   * TextView, so swapping two arguments in the call inside bind would still compile but would
   * point a field at the wrong view.
   */
  private ItemMemberrechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView cardName,
      @NonNull LinearLayout llCommodity, @NonNull LinearLayout llNote, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llRecharge, @NonNull TextView num, @NonNull TextView rechargeName,
      @NonNull TextView tvAchievement, @NonNull TextView tvDate, @NonNull TextView tvGivemone,
      @NonNull TextView tvIntegral, @NonNull TextView tvMoney, @NonNull TextView tvNote,
      @NonNull TextView tvOne, @NonNull TextView tvOperation, @NonNull TextView tvPaymode,
      @NonNull TextView tvPaymoney, @NonNull TextView tvThree, @NonNull TextView tvTime,
      @NonNull TextView tvTwo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.llCommodity = llCommodity;
    this.llNote = llNote;
    this.llOne = llOne;
    this.llRecharge = llRecharge;
    this.num = num;
    this.rechargeName = rechargeName;
    this.tvAchievement = tvAchievement;
    this.tvDate = tvDate;
    this.tvGivemone = tvGivemone;
    this.tvIntegral = tvIntegral;
    this.tvMoney = tvMoney;
    this.tvNote = tvNote;
    this.tvOne = tvOne;
    this.tvOperation = tvOperation;
    this.tvPaymode = tvPaymode;
    this.tvPaymoney = tvPaymoney;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
    this.tvType = tvType;
  }

  /**
   * Narrows the return type from ViewBinding's View to LinearLayout, so callers need no cast to
   * reach LinearLayout methods on the row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberrechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is built detached and without LayoutParams
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberrechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach, so the returned view is the row root and not the parent.
    // Attaching, when asked for, happens on the next line through addView, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_memberrecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberrechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed. That
    // skips the constructor and lands on the exception code below, so only a full pass through all
    // twenty-one lookups returns.
    missingId: {
      id = R.id.card_name;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.ll_commodity;
      LinearLayout llCommodity = rootView.findViewById(id);
      if (llCommodity == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.recharge_name;
      TextView rechargeName = rootView.findViewById(id);
      if (rechargeName == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = rootView.findViewById(id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_givemone;
      TextView tvGivemone = rootView.findViewById(id);
      if (tvGivemone == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_paymode;
      TextView tvPaymode = rootView.findViewById(id);
      if (tvPaymode == null) {
        break missingId;
      }

      id = R.id.tv_paymoney;
      TextView tvPaymoney = rootView.findViewById(id);
      if (tvPaymoney == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes that the view given to bind is a LinearLayout. Any other root type throws
      // a ClassCastException here, even after every child id was found.
      return new ItemMemberrechargeBinding((LinearLayout) rootView, cardName, llCommodity, llNote,
          llOne, llRecharge, num, rechargeName, tvAchievement, tvDate, tvGivemone, tvIntegral,
          tvMoney, tvNote, tvOne, tvOperation, tvPaymode, tvPaymoney, tvThree, tvTime, tvTwo,
          tvType);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view instead of a raw number. Because the lookups stop at the first gap, only the
    // earliest missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

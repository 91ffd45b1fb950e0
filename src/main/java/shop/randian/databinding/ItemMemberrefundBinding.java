/*
 * Exposes the views of the row in R.layout.item_memberrefund through final fields: a LinearLayout
 * root, one inner LinearLayout, eleven TextViews and one plain View. The inflate overloads create
 * the row and delegate to bind, which can also be used on a view inflated elsewhere. bind checks
 * all thirteen ids in order and only then calls the private constructor, so the fields are never
 * null once an instance exists.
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

public final class ItemMemberrefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backMoney;

  @NonNull
  public final TextView backMoneyPayType;

  @NonNull
  public final TextView backMoneyPerson;

  @NonNull
  public final TextView cardDate;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardType;

  /**
   * Must be a LinearLayout in the layout, since bind assigns the lookup for ll_back_moey to this
   * type and any other class throws a ClassCastException there.
   */
  @NonNull
  public final LinearLayout llBackMoey;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymoney;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared only as View, so any widget class may carry the id view in the layout without
   * breaking bind.
   */
  @NonNull
  public final View view;

  private ItemMemberrefundBinding(@NonNull LinearLayout rootView, @NonNull TextView backMoney,
      @NonNull TextView backMoneyPayType, @NonNull TextView backMoneyPerson,
      @NonNull TextView cardDate, @NonNull TextView cardName, @NonNull TextView cardType,
      @NonNull LinearLayout llBackMoey, @NonNull TextView tvBonus, @NonNull TextView tvDate,
      @NonNull TextView tvPaymoney, @NonNull TextView tvSales, @NonNull TextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.backMoney = backMoney;
    this.backMoneyPayType = backMoneyPayType;
    this.backMoneyPerson = backMoneyPerson;
    this.cardDate = cardDate;
    this.cardName = cardName;
    this.cardType = cardType;
    this.llBackMoey = llBackMoey;
    this.tvBonus = tvBonus;
    this.tvDate = tvDate;
    this.tvPaymoney = tvPaymoney;
    this.tvSales = tvSales;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberrefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with a null parent, so no parent-derived LayoutParams are applied
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the root's layout_ attributes become LayoutParams,
    // while inflate still returns the row root that bind needs. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_memberrefund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberrefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left at the failing view's id, which the code
    // after the block turns into the exception message.
    missingId: {
      id = R.id.back_money;
      TextView backMoney = rootView.findViewById(id);
      if (backMoney == null) {
        break missingId;
      }

      id = R.id.back_money_pay_type;
      TextView backMoneyPayType = rootView.findViewById(id);
      if (backMoneyPayType == null) {
        break missingId;
      }

      id = R.id.back_money_person;
      TextView backMoneyPerson = rootView.findViewById(id);
      if (backMoneyPerson == null) {
        break missingId;
      }

      id = R.id.card_date;
      TextView cardDate = rootView.findViewById(id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.ll_back_moey;
      LinearLayout llBackMoey = rootView.findViewById(id);
      if (llBackMoey == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_paymoney;
      TextView tvPaymoney = rootView.findViewById(id);
      if (tvPaymoney == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      // Assigned to View, so this lookup can only fail because the id is absent, never because of
      // the element's class.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. A different root class fails with a
      // ClassCastException here, after all thirteen child lookups have succeeded.
      return new ItemMemberrefundBinding((LinearLayout) rootView, backMoney, backMoneyPayType,
          backMoneyPerson, cardDate, cardName, cardType, llBackMoey, tvBonus, tvDate, tvPaymoney,
          tvSales, tvTime, view);
    }
    // The first missing id in lookup order, back_money first, is the only one named.
    // getResourceName gives the full resource name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

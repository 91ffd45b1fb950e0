/*
 * Holds direct references to the views of the item_account_recharge layout, so callers reach them
 * without repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * passes its root to bind. bind finds eighteen child views by id, checks that each is present, and
 * hands them to the private constructor. A caller that already has an inflated view can call bind
 * directly. Any absent view aborts binding with a NullPointerException naming the first missing
 * field, so a partly filled instance is never returned.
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

public final class ItemAccountRechargeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is the top of the tree the other fields were
   * found in and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardGiveMoey;

  @NonNull
  public final TextView cardMoney;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardPerson;

  @NonNull
  public final TextView cardPoint;

  @NonNull
  public final LinearLayout llBackMoey;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaymoney;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so any widget class with this id satisfies bind, unlike the TextView and
   * LinearLayout fields, where a mismatched class fails the cast.
   */
  @NonNull
  public final View view;

  private ItemAccountRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView cardGiveMoey,
      @NonNull TextView cardMoney, @NonNull TextView cardName, @NonNull TextView cardPerson,
      @NonNull TextView cardPoint, @NonNull LinearLayout llBackMoey,
      @NonNull LinearLayout llBonus, @NonNull LinearLayout llSales, @NonNull TextView payType,
      @NonNull TextView tvBonus, @NonNull TextView tvDate, @NonNull TextView tvNote,
      @NonNull TextView tvPay, @NonNull TextView tvPaymoney, @NonNull TextView tvSales,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.cardGiveMoey = cardGiveMoey;
    this.cardMoney = cardMoney;
    this.cardName = cardName;
    this.cardPerson = cardPerson;
    this.cardPoint = cardPoint;
    this.llBackMoey = llBackMoey;
    this.llBonus = llBonus;
    this.llSales = llSales;
    this.payType = payType;
    this.tvBonus = tvBonus;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.tvPay = tvPay;
    this.tvPaymoney = tvPaymoney;
    this.tvSales = tvSales;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.view = view;
  }

  /**
   * Returns the same LinearLayout on every call; unless inflate attached it, the caller must add
   * this view to a container to show it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent-based LayoutParams are built for the
   * root and the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ItemAccountRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root that suit that
    // parent; attachToRoot stays false and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_account_recharge, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so the returned object is the same in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ItemAccountRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    // Holds the name of the field being looked up at the moment; it is read only after a break, so
    // it always names the lookup that failed.
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw below, while full success returns
    // from inside, so the throw is reached only on failure.
    missingId: {
      // Lookups run in field order and the first absent id stops the scan; if both card_money and
      // tv_date were missing, the message would name cardMoney.
      id = R.id.card_give_moey;
      missingId = "cardGiveMoey";
      // findViewById searches rootView and its descendants; assigning the result to TextView
      // throws ClassCastException if the view with this id is some other class.
      TextView cardGiveMoey = rootView.findViewById(id);
      if (cardGiveMoey == null) {
        break missingId;
      }

      id = R.id.card_money;
      missingId = "cardMoney";
      TextView cardMoney = rootView.findViewById(id);
      if (cardMoney == null) {
        break missingId;
      }

      id = R.id.card_name;
      missingId = "cardName";
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_person;
      missingId = "cardPerson";
      TextView cardPerson = rootView.findViewById(id);
      if (cardPerson == null) {
        break missingId;
      }

      id = R.id.card_point;
      missingId = "cardPoint";
      TextView cardPoint = rootView.findViewById(id);
      if (cardPoint == null) {
        break missingId;
      }

      id = R.id.ll_back_moey;
      missingId = "llBackMoey";
      // A LinearLayout is expected here; a view of another class with this id fails the cast
      // rather than the null check.
      LinearLayout llBackMoey = rootView.findViewById(id);
      if (llBackMoey == null) {
        break missingId;
      }

      id = R.id.ll_bonus;
      missingId = "llBonus";
      LinearLayout llBonus = rootView.findViewById(id);
      if (llBonus == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      missingId = "llSales";
      LinearLayout llSales = rootView.findViewById(id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.pay_type;
      missingId = "payType";
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      missingId = "tvBonus";
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_note;
      missingId = "tvNote";
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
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

      id = R.id.tv_sales;
      missingId = "tvSales";
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      // Presence is the only check on this view, since View is the widest type it can be.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be a LinearLayout; any other root class
      // throws ClassCastException, even after all lookups succeed.
      return new ItemAccountRechargeBinding((LinearLayout) rootView, cardGiveMoey, cardMoney,
          cardName, cardPerson, cardPoint, llBackMoey, llBonus, llSales, payType, tvBonus, tvDate,
          tvNote, tvPay, tvPaymoney, tvSales, tvTime, tvType, view);
    }
    // Joins the fixed prefix with the field name rather than the resource id, e.g. "Missing
    // required view with ID: tvNote" when tv_note is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

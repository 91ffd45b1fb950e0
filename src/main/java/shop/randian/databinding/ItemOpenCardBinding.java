/*
 * Gives final, typed access to the views of R.layout.item_open_card, whose root is a
 * RelativeLayout, so getRoot and the cast in bind use that type. The views are one divider View,
 * three LinearLayout containers and eleven TextViews. The inflate overloads build the row and pass
 * it to bind, and bind can also be called on a view inflated elsewhere. bind resolves all fifteen
 * ids in a fixed order and constructs the object only after every lookup succeeds, so a partially
 * bound instance cannot exist.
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

public final class ItemOpenCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as plain View, so the layout may use any widget class for the divider id without bind
   * failing on the element type.
   */
  @NonNull
  public final View divider;

  /**
   * The three LinearLayout fields must be LinearLayouts in the layout. A view of another class
   * under ll_bonus, ll_note or ll_sales throws a ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCardname;

  @NonNull
  public final TextView tvCardnum;

  @NonNull
  public final TextView tvDate;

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
  public final TextView tvSales;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only route to an instance. Eleven parameters are TextViews, so
   * reordering arguments in the call inside bind would compile but would bind fields to the wrong
   * views.
   */
  private ItemOpenCardBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llBonus, @NonNull LinearLayout llNote, @NonNull LinearLayout llSales,
      @NonNull TextView tvBonus, @NonNull TextView tvCardname, @NonNull TextView tvCardnum,
      @NonNull TextView tvDate, @NonNull TextView tvNote, @NonNull TextView tvOperate,
      @NonNull TextView tvPay, @NonNull TextView tvPaymoney, @NonNull TextView tvPoints,
      @NonNull TextView tvSales, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.divider = divider;
    this.llBonus = llBonus;
    this.llNote = llNote;
    this.llSales = llSales;
    this.tvBonus = tvBonus;
    this.tvCardname = tvCardname;
    this.tvCardnum = tvCardnum;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.tvOperate = tvOperate;
    this.tvPay = tvPay;
    this.tvPaymoney = tvPaymoney;
    this.tvPoints = tvPoints;
    this.tvSales = tvSales;
    this.tvType = tvType;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use RelativeLayout methods on the row
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row comes back detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row and not the parent. The parent is
    // still used to build LayoutParams from the root's layout_ attributes, and attaching, if
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_open_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id holding the id that failed,
    // which skips the return and reaches the exception code below.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_bonus;
      LinearLayout llBonus = rootView.findViewById(id);
      if (llBonus == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      LinearLayout llSales = rootView.findViewById(id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_cardname;
      TextView tvCardname = rootView.findViewById(id);
      if (tvCardname == null) {
        break missingId;
      }

      id = R.id.tv_cardnum;
      TextView tvCardnum = rootView.findViewById(id);
      if (tvCardnum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_paymoney;
      TextView tvPaymoney = rootView.findViewById(id);
      if (tvPaymoney == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout. Any other class fails here with a
      // ClassCastException, after all fifteen child lookups have already passed.
      return new ItemOpenCardBinding((RelativeLayout) rootView, divider, llBonus, llNote, llSales,
          tvBonus, tvCardname, tvCardnum, tvDate, tvNote, tvOperate, tvPay, tvPaymoney, tvPoints,
          tvSales, tvType);
    }
    // Only the first missing id in lookup order is named, starting from divider, and
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

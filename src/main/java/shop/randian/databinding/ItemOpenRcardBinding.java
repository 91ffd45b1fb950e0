/*
 * Holds typed references to the views of the item_open_rcard layout so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind, which
 * finds seventeen required child views by id and passes them, with the root, to the private
 * constructor. A caller that inflated the layout some other way can call bind directly on that
 * root. Every field is final and set once, so a binding always points at the view tree it was
 * built from and never follows a later swap of views.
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

public final class ItemOpenRcardBinding implements ViewBinding {
  /**
   * The layout's outermost view, handed back by getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout must keep that root type or binding throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View because bind looks it up without a narrower cast, so any widget class can
   * carry the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final LinearLayout llGive;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCardname;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFunds;

  @NonNull
  public final TextView tvGive;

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
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found and is non-null.
   */
  private ItemOpenRcardBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llBonus, @NonNull LinearLayout llGive, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llSales, @NonNull TextView tvBonus, @NonNull TextView tvCardname,
      @NonNull TextView tvDate, @NonNull TextView tvFunds, @NonNull TextView tvGive,
      @NonNull TextView tvNote, @NonNull TextView tvOperate, @NonNull TextView tvPay,
      @NonNull TextView tvPaymoney, @NonNull TextView tvPoints, @NonNull TextView tvSales,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.divider = divider;
    this.llBonus = llBonus;
    this.llGive = llGive;
    this.llNote = llNote;
    this.llSales = llSales;
    this.tvBonus = tvBonus;
    this.tvCardname = tvCardname;
    this.tvDate = tvDate;
    this.tvFunds = tvFunds;
    this.tvGive = tvGive;
    this.tvNote = tvNote;
    this.tvOperate = tvOperate;
    this.tvPay = tvPay;
    this.tvPaymoney = tvPaymoney;
    this.tvPoints = tvPoints;
    this.tvSales = tvSales;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenRcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenRcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is still used to build layout
    // params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_open_rcard, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenRcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still set to the lookup that failed, skipping the
    // return and falling through to the throw.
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

      id = R.id.ll_give;
      LinearLayout llGive = rootView.findViewById(id);
      if (llGive == null) {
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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_funds;
      TextView tvFunds = rootView.findViewById(id);
      if (tvFunds == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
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

      // Reached only when all seventeen lookups found a view; the cast requires rootView to be a
      // RelativeLayout.
      return new ItemOpenRcardBinding((RelativeLayout) rootView, divider, llBonus, llGive, llNote,
          llSales, tvBonus, tvCardname, tvDate, tvFunds, tvGive, tvNote, tvOperate, tvPay,
          tvPaymoney, tvPoints, tvSales, tvType);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

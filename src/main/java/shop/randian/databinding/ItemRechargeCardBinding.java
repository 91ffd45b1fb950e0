/*
 * Keeps typed references to the sixteen required child views of the item_recharge_card layout plus
 * its RelativeLayout root. Control runs from either inflate overload, through bind, to the private
 * constructor; bind can also be called on any view already inflated from this layout. A lookup
 * that fails stops bind at once and throws a NullPointerException naming that id, so a binding
 * exists only if every view was found. The fields are final and never reassigned after
 * construction.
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

public final class ItemRechargeCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as View, so the lookup accepts whatever widget class carries the divider id.
   */
  @NonNull
  public final View divider;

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
  public final TextView tvRechargenum;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvType;

  /**
   * Reachable only through bind, after every argument has been checked for null.
   */
  private ItemRechargeCardBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llBonus, @NonNull LinearLayout llNote, @NonNull LinearLayout llSales,
      @NonNull TextView tvBonus, @NonNull TextView tvCardname, @NonNull TextView tvCardnum,
      @NonNull TextView tvDate, @NonNull TextView tvNote, @NonNull TextView tvOperate,
      @NonNull TextView tvPay, @NonNull TextView tvPaymoney, @NonNull TextView tvPoints,
      @NonNull TextView tvRechargenum, @NonNull TextView tvSales, @NonNull TextView tvType) {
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
    this.tvRechargenum = tvRechargenum;
    this.tvSales = tvSales;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater; a non-null parent still shapes the root's layout
    // params, and attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.item_recharge_card, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break exits here with id identifying the view that was not found, bypassing the return.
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

      id = R.id.tv_rechargenum;
      TextView tvRechargenum = rootView.findViewById(id);
      if (tvRechargenum == null) {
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

      // Runs only after all sixteen lookups succeed; a root that is not a RelativeLayout fails
      // this cast.
      return new ItemRechargeCardBinding((RelativeLayout) rootView, divider, llBonus, llNote,
          llSales, tvBonus, tvCardname, tvCardnum, tvDate, tvNote, tvOperate, tvPay, tvPaymoney,
          tvPoints, tvRechargenum, tvSales, tvType);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

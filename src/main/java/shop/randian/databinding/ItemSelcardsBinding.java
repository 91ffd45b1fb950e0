/*
 * Binds the item_selcards layout: a RelativeLayout root holding eleven required child views, two
 * of them linear layouts and two image views, the rest text views. Either inflate overload creates
 * the layout and calls bind, which resolves each id in a fixed order and passes the results to the
 * private constructor. A missing view stops bind at that id and raises a NullPointerException
 * carrying its resource name, so no partly filled binding is ever returned. All fields are final
 * and assigned once.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ItemSelcardsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so the layout must keep
   * that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout discount;

  @NonNull
  public final TextView discountCommodity;

  @NonNull
  public final TextView discountService;

  @NonNull
  public final LinearLayout gonePrice;

  @NonNull
  public final ImageView ivGq;

  @NonNull
  public final ImageView ivTk;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvFunds;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so the only path to an instance is bind and its null checks.
   */
  private ItemSelcardsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout discount,
      @NonNull TextView discountCommodity, @NonNull TextView discountService,
      @NonNull LinearLayout gonePrice, @NonNull ImageView ivGq, @NonNull ImageView ivTk,
      @NonNull TextView price, @NonNull TextView tvFunds, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.discount = discount;
    this.discountCommodity = discountCommodity;
    this.discountService = discountService;
    this.gonePrice = gonePrice;
    this.ivGq = ivGq;
    this.ivTk = ivTk;
    this.price = price;
    this.tvFunds = tvFunds;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelcardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a supplied parent only shapes the root's layout params,
    // and attaching follows explicitly.
    View root = inflater.inflate(R.layout.item_selcards, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelcardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break exits with id still holding the failed lookup, so control skips the return and
    // reaches the throw.
    missingId: {
      id = R.id.discount;
      LinearLayout discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_commodity;
      TextView discountCommodity = rootView.findViewById(id);
      if (discountCommodity == null) {
        break missingId;
      }

      id = R.id.discount_service;
      TextView discountService = rootView.findViewById(id);
      if (discountService == null) {
        break missingId;
      }

      id = R.id.gone_price;
      LinearLayout gonePrice = rootView.findViewById(id);
      if (gonePrice == null) {
        break missingId;
      }

      id = R.id.iv_gq;
      ImageView ivGq = rootView.findViewById(id);
      if (ivGq == null) {
        break missingId;
      }

      id = R.id.iv_tk;
      ImageView ivTk = rootView.findViewById(id);
      if (ivTk == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_funds;
      TextView tvFunds = rootView.findViewById(id);
      if (tvFunds == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast fails if the root is not a
      // RelativeLayout.
      return new ItemSelcardsBinding((RelativeLayout) rootView, discount, discountCommodity,
          discountService, gonePrice, ivGq, ivTk, price, tvFunds, tvMoney, tvName, tvNum);
    }
    // Maps the numeric id of the missing view to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the eight child views of the item_chuzhi layout, whose root is a RelativeLayout, into
 * one object of final fields. inflate builds the view tree from the layout resource and forwards
 * its root to bind. bind looks up each child by id and stops at the first missing one with a
 * NullPointerException naming that field; otherwise it passes all of them to the private
 * constructor. Callers read the views from the public fields and the root from getRoot.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ItemChuzhiBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so bind's cast fails with ClassCastException if the bound root is
   * of another class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discountCommodity;

  @NonNull
  public final TextView discountService;

  @NonNull
  public final ImageView ivGq;

  @NonNull
  public final ImageView ivTk;

  @NonNull
  public final TextView tvFunds;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Reached only from bind after all eight lookups succeeded, so no field is ever null.
   */
  private ItemChuzhiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discountCommodity, @NonNull TextView discountService,
      @NonNull ImageView ivGq, @NonNull ImageView ivTk, @NonNull TextView tvFunds,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.discountCommodity = discountCommodity;
    this.discountService = discountService;
    this.ivGq = ivGq;
    this.ivTk = ivTk;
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
  public static ItemChuzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChuzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams that match the parent
    // while leaving attachment to addView; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_chuzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChuzhiBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingId;
    // A break from this block skips the return and lands on the throw, with the name of the failed
    // lookup in missingId.
    missingId: {
      id = R.id.discount_commodity;
      missingId = "discountCommodity";
      TextView discountCommodity = rootView.findViewById(id);
      if (discountCommodity == null) {
        break missingId;
      }

      id = R.id.discount_service;
      missingId = "discountService";
      TextView discountService = rootView.findViewById(id);
      if (discountService == null) {
        break missingId;
      }

      // The two ImageView lookups sit between the TextView ones; this order decides which name is
      // reported when several views are absent, e.g. with iv_gq and tv_num both missing the error
      // names ivGq.
      id = R.id.iv_gq;
      missingId = "ivGq";
      ImageView ivGq = rootView.findViewById(id);
      if (ivGq == null) {
        break missingId;
      }

      id = R.id.iv_tk;
      missingId = "ivTk";
      ImageView ivTk = rootView.findViewById(id);
      if (ivTk == null) {
        break missingId;
      }

      id = R.id.tv_funds;
      missingId = "tvFunds";
      TextView tvFunds = rootView.findViewById(id);
      if (tvFunds == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a wrong root class surfaces as
      // ClassCastException and not as a missing view.
      return new ItemChuzhiBinding((RelativeLayout) rootView, discountCommodity, discountService,
          ivGq, ivTk, tvFunds, tvMoney, tvName, tvNum);
    }
    // Reports the field name, not the resource id, although the message says ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

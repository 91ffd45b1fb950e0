/*
 * Binds R.layout.view_selprojectgoods: a root LinearLayout and nine view fields. Eight of the
 * fields are found by id; llGoodsInfo is the root itself cast to LinearLayout, so it and getRoot
 * share one object. The inflate overloads build the tree and call bind, which finds the children
 * in declaration order and throws a NullPointerException naming the first absent id, so a
 * constructed instance has every field set. The fields mix ImageView, LinearLayout, RelativeLayout
 * and TextView types. Each findViewById result is taken as the variable's declared type, so a view
 * of another class under one of these ids fails with ClassCastException at the assignment.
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

public final class ViewSelprojectgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llGoodsBonus;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final RelativeLayout notCardAccount;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProjectNum;

  /**
   * Takes the views already resolved by bind; the constructor is private, so bind is the only way
   * to build an instance.
   */
  private ViewSelprojectgoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llGoodsBonus,
      @NonNull LinearLayout llGoodsInfo, @NonNull RelativeLayout notCardAccount,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvProjectNum) {
    this.rootView = rootView;
    this.delete = delete;
    this.llDel = llDel;
    this.llGoodsBonus = llGoodsBonus;
    this.llGoodsInfo = llGoodsInfo;
    this.notCardAccount = notCardAccount;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProjectNum = tvProjectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelprojectgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelprojectgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The root is attached by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_selprojectgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelprojectgoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_goods_bonus;
      LinearLayout llGoodsBonus = rootView.findViewById(id);
      if (llGoodsBonus == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because rootView is non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout. id still holds ll_goods_bonus at
      // this point, but no break can occur before the next assignment.
      LinearLayout llGoodsInfo = (LinearLayout) rootView;

      id = R.id.not_card_account;
      RelativeLayout notCardAccount = rootView.findViewById(id);
      if (notCardAccount == null) {
        break missingId;
      }

      id = R.id.tv_discounted_price;
      TextView tvDiscountedPrice = rootView.findViewById(id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // Last lookup. For example, if every earlier id is found and tv_project_num is not, the
      // exception below names tv_project_num.
      id = R.id.tv_project_num;
      TextView tvProjectNum = rootView.findViewById(id);
      if (tvProjectNum == null) {
        break missingId;
      }

      return new ViewSelprojectgoodsBinding((LinearLayout) rootView, delete, llDel, llGoodsBonus,
          llGoodsInfo, notCardAccount, tvDiscountedPrice, tvName, tvOriginalPrice, tvProjectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of item_list_vip_setmeal. Its ConstraintLayout root doubles as clSetmeal, and it
 * holds three TextViews for a name, a price and a remark. Both inflate overloads build the layout
 * and pass it to bind. bind takes the root, then finds the three texts by id in order, throwing
 * for the first one absent.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ItemListVipSetmealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSetmeal;

  @NonNull
  public final TextView tvSetmealName;

  @NonNull
  public final TextView tvSetmealPrice;

  @NonNull
  public final TextView tvSetmealRemark;

  private ItemListVipSetmealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetmeal, @NonNull TextView tvSetmealName,
      @NonNull TextView tvSetmealPrice, @NonNull TextView tvSetmealRemark) {
    this.rootView = rootView;
    this.clSetmeal = clSetmeal;
    this.tvSetmealName = tvSetmealName;
    this.tvSetmealPrice = tvSetmealPrice;
    this.tvSetmealRemark = tvSetmealRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVipSetmealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is detached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVipSetmealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so root is the layout's own root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_vip_setmeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVipSetmealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is reused as clSetmeal and is cast before any id is set; a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      ConstraintLayout clSetmeal = (ConstraintLayout) rootView;

      // Only the lookups below can break out, so id is always assigned before the block is left.
      id = R.id.tv_setmeal_name;
      TextView tvSetmealName = rootView.findViewById(id);
      if (tvSetmealName == null) {
        break missingId;
      }

      id = R.id.tv_setmeal_price;
      TextView tvSetmealPrice = rootView.findViewById(id);
      if (tvSetmealPrice == null) {
        break missingId;
      }

      // For example, if the name and price views exist but tv_setmeal_remark does not, id leaves
      // the block as R.id.tv_setmeal_remark.
      id = R.id.tv_setmeal_remark;
      TextView tvSetmealRemark = rootView.findViewById(id);
      if (tvSetmealRemark == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clSetmeal, so both fields refer to
      // the same view.
      return new ItemListVipSetmealBinding((ConstraintLayout) rootView, clSetmeal, tvSetmealName,
          tvSetmealPrice, tvSetmealRemark);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

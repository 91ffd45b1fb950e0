/*
 * Binds the item_expansion layout: inflate produces its LinearLayout root and hands it to bind.
 * bind finds three children by id and either returns them in a new instance or throws a
 * NullPointerException naming the first one absent.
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

public final class ItemExpansionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Itself a LinearLayout inside the root, checked for presence just like the two TextViews.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvVipnum;

  private ItemExpansionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull TextView tvMoney, @NonNull TextView tvVipnum) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvMoney = tvMoney;
    this.tvVipnum = tvVipnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for LayoutParams here; attaching, if requested, is done by the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expansion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpansionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingId;
    // Any break leaves the block for the throw; reaching the return means all three lookups were
    // non-null.
    missingId: {
      id = R.id.ll_view;
      missingId = "llView";
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_vipnum;
      missingId = "tvVipnum";
      TextView tvVipnum = rootView.findViewById(id);
      if (tvVipnum == null) {
        break missingId;
      }

      // Casting the root requires item_expansion's top view to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ItemExpansionBinding((LinearLayout) rootView, llView, tvMoney, tvVipnum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_vip_card_num layout to two fields: a nested HeaderBinding for the toolbar
 * view and a RecyclerView under vipCardRv. inflate inflates the layout and passes its root to
 * bind. bind looks up both views in that order and throws NullPointerException naming the first
 * one it cannot find.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ActivityVipCardNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final RecyclerView vipCardRv;

  private ActivityVipCardNumBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBinding toolbar, @NonNull RecyclerView vipCardRv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vipCardRv = vipCardRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCardNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_card_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCardNumBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The header binding is built before vipCardRv is checked, so a missing vipCardRv still
      // throws after HeaderBinding.bind has run on the toolbar subtree.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      id = R.id.vipCardRv;
      missingId = "vipCardRv";
      RecyclerView vipCardRv = rootView.findViewById(id);
      if (vipCardRv == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout root has that type; any other root type throws
      // ClassCastException.
      return new ActivityVipCardNumBinding((LinearLayout) rootView, binding_toolbar, vipCardRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

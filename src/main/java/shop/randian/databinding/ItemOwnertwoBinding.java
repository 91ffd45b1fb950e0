/*
 * Binds the item_ownertwo layout, whose LinearLayout root holds one required TextView. inflate
 * creates the tree, and bind finds that TextView or fails with a NullPointerException when it is
 * absent.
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

public final class ItemOwnertwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  /**
   * Private and called only from bind after the lookup succeeded, so tvItem is never null.
   */
  private ItemOwnertwoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnertwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnertwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives LayoutParams only; attaching is left to addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ownertwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnertwoBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed; the throw sits directly in the null branch.
    int id = R.id.tv_item;
    TextView tvItem = rootView.findViewById(id);
    if (tvItem == null) {
      String missingId = "tvItem";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting requires item_ownertwo's root to be a LinearLayout.
    return new ItemOwnertwoBinding((LinearLayout) rootView, tvItem);
  }
}

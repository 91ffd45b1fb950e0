/*
 * Binds the item_owner layout, a LinearLayout root holding a RecyclerView and a TextView. inflate
 * creates the tree and passes its root to bind. bind looks up both children and returns them in a
 * new instance, or throws a NullPointerException naming the first absent one.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ItemOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView view itself is bound here; nothing in this class sets its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rlvItem;

  @NonNull
  public final TextView tvItem;

  private ItemOwnerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvItem,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.rlvItem = rlvItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens through addView and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingId;
    // If rlv_item is missing the scan stops there and the message names rlvItem, even when tv_item
    // is missing too.
    missingId: {
      id = R.id.rlv_item;
      missingId = "rlvItem";
      RecyclerView rlvItem = rootView.findViewById(id);
      if (rlvItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      missingId = "tvItem";
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemOwnerBinding((LinearLayout) rootView, rlvItem, tvItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds final references to the root LinearLayout of item_title, one TextView and one plain View.
 * inflate builds the tree and calls bind, which checks both ids in order and throws, naming the
 * first missing field, if either is absent.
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

/**
 * The class name ends with a binding suffix because its base layout file is item_title.xml.
 */
public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  /**
   * Typed as plain View, so any element type under R.id.v_view is accepted; text or layout methods
   * need a cast.
   */
  @NonNull
  public final View vView;

  private ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem,
      @NonNull View vView) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.vView = vView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when requested, is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Only two lookups are made: if tv_item is absent, the message names tvItem and v_view is
    // never checked.
    missingId: {
      missingId = "tvItem";
      TextView tvItem = rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      missingId = "vView";
      View vView = rootView.findViewById(R.id.v_view);
      if (vView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root is another type.
      return new ItemTitleBinding((LinearLayout) rootView, tvItem, vView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

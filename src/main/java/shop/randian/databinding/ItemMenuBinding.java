/*
 * Binds the row in R.layout.item_menu, a LinearLayout holding a title TextView and a RecyclerView,
 * to final fields. inflate builds the row and hands it to bind, which resolves menu_title and then
 * rv_menu_small and throws, naming the first id that is missing.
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

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuTitle;

  /**
   * This class sets no adapter on the RecyclerView, so whoever holds the binding must supply one
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView rvMenuSmall;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView menuTitle,
      @NonNull RecyclerView rvMenuSmall) {
    this.rootView = rootView;
    this.menuTitle = menuTitle;
    this.rvMenuSmall = rvMenuSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the row root instead of the parent. When
    // attachToParent is true, addView runs next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menu_title;
      TextView menuTitle = rootView.findViewById(id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.rv_menu_small;
      RecyclerView rvMenuSmall = rootView.findViewById(id);
      if (rvMenuSmall == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view of any other class throws a
      // ClassCastException even when both children exist.
      return new ItemMenuBinding((LinearLayout) rootView, menuTitle, rvMenuSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

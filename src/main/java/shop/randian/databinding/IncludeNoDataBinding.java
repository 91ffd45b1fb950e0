/*
 * Binds the include_no_data layout, a LinearLayout holding an empty-state image and text, to typed
 * references. inflate builds the tree and passes its root to bind. bind checks two children by id
 * and also exposes the root itself as llNoData.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class IncludeNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Always the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvNoData;

  private IncludeNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llNoData, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llNoData = llNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false so root is the layout's own LinearLayout; a
    // requested attach needs a non-null parent.
    View root = inflater.inflate(R.layout.include_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is left unchanged and this step cannot
      // produce the missing-view error.
      LinearLayout llNoData = (LinearLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast twice, once here and once above, and both casts need it to be a
      // LinearLayout.
      return new IncludeNoDataBinding((LinearLayout) rootView, ivEmpty, llNoData, tvNoData);
    }
    // Reached only when iv_empty or tv_no_data is absent, and the message names whichever was
    // checked first and failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

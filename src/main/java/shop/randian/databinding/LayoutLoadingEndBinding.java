/*
 * Binds the layout_loading_end layout, whose root LinearLayout is the only view it exposes. bind
 * does no child lookups; it only checks the root for null and casts it.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class LayoutLoadingEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEnd;

  private LayoutLoadingEndBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEnd) {
    this.rootView = rootView;
    this.llEnd = llEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingEndBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding whose fields were both null
    // would be returned instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llEnd and rootView end up as the same object, so a change made through either field acts on
    // one view.
    LinearLayout llEnd = (LinearLayout) rootView;

    return new LayoutLoadingEndBinding((LinearLayout) rootView, llEnd);
  }
}

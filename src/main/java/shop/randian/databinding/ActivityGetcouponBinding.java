/*
 * Holds the activity_getcoupon layout's root LinearLayout, a LinearLayout container, the header
 * binding and a save TextView as final references. Both inflate overloads route into bind, which
 * checks the three required IDs in turn and throws on the first one that is absent.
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

public final class ActivityGetcouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final IncludeHeaderBinding toolbar;

  @NonNull
  public final TextView tvSave;

  private ActivityGetcouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull IncludeHeaderBinding toolbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llData = llData;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetcouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params,
    // and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_getcoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetcouponBinding bind(@NonNull View rootView) {
    // Tracks the last ID tried, so the exception after the block names the first required view
    // that was missing.
    int id;
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tv_save is checked; a missing tv_save discards this nested binding and throws
      // instead.
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when ll_data, toolbar and tv_save were all found; the root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityGetcouponBinding((LinearLayout) rootView, llData, binding_toolbar, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

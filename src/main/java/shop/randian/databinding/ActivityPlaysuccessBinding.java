/*
 * Binds the activity_playsuccess layout: a LinearLayout root holding a TextView with ID btn_ok and
 * a toolbar view wrapped in a TopBinding. inflate builds the tree and hands it to bind, which
 * looks up both children in order. bind throws a NullPointerException naming the first one
 * missing, or else passes both to the private constructor.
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

public final class ActivityPlaysuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TopBinding toolbar;

  private ActivityPlaysuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TopBinding toolbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaysuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attaching happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_playsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaysuccessBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "btnOk";
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      TopBinding binding_toolbar = TopBinding.bind(toolbar);

      // If btn_ok is missing, the message names btnOk and the toolbar is never looked up; the cast
      // requires the layout's root to be a LinearLayout.
      return new ActivityPlaysuccessBinding((LinearLayout) rootView, btnOk, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

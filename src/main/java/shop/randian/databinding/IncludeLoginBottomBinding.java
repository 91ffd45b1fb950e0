/*
 * Binds the include_login_bottom layout, a LinearLayout root with one required consultant text
 * view, through the same inflate-then-bind path as the other bindings.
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

public final class IncludeLoginBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsultant;

  private IncludeLoginBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsultant) {
    this.rootView = rootView;
    this.tvConsultant = tvConsultant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false so the returned view is the layout's root;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_login_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_consultant;
      // The lookup reuses the id variable just assigned, so the id searched for and the id
      // reported on failure cannot drift apart.
      TextView tvConsultant = (TextView) rootView.findViewById(id);
      if (tvConsultant == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException before any
      // binding exists.
      return new IncludeLoginBottomBinding((LinearLayout) rootView, tvConsultant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

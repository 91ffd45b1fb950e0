/*
 * Wraps the activity_guide layout, whose root is a RelativeLayout, holding two TextViews and a
 * ViewFlipper found by ID. Either inflate overload feeds bind, which checks tv_goin, tv_page and
 * viewFlipper in that order and throws on the first one not found.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoin;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvGoin,
      @NonNull TextView tvPage, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.tvGoin = tvGoin;
    this.tvPage = tvPage;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_goin;
      TextView tvGoin = rootView.findViewById(id);
      if (tvGoin == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      // This ID keeps its camelCase spelling, so R.id.viewFlipper must match the layout's id
      // exactly, unlike the snake_case IDs above.
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, tvGoin, tvPage, viewFlipper);
    }
    // Example: if tv_goin and tv_page resolve but viewFlipper does not, id still holds
    // R.id.viewFlipper and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

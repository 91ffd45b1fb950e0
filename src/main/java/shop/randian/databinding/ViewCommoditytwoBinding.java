/*
 * Binds the view_commoditytwo layout, whose root is a LinearLayout, to typed references for three
 * TextViews. inflate builds the view tree without letting the inflater attach it, adds it to the
 * parent only when asked, and passes the root to bind. bind checks each required id in turn and
 * throws naming the first absent one.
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

public final class ViewCommoditytwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ViewCommoditytwoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClass,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvClass = tvClass;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommoditytwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommoditytwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent gets the view only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_commoditytwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommoditytwoBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Each name is written before its lookup, so a break leaves the right name; if tv_class is
    // missing, the message ends in "tvClass" and no later lookup runs.
    missingId: {
      missingId = "tvClass";
      TextView tvClass = rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all three views were found; a root that is not a LinearLayout makes
      // this cast throw.
      return new ViewCommoditytwoBinding((LinearLayout) rootView, tvClass, tvMoney, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

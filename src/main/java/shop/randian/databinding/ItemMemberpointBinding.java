/*
 * Wraps the LinearLayout row built from R.layout.item_memberpoint and exposes its three TextViews
 * as final fields, so callers skip repeated findViewById calls. Both inflate overloads build the
 * row and pass it to bind, and bind also works on a row inflated by other code. bind either
 * resolves every id or throws, so any instance holds three non-null views under the same root.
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

public final class ItemMemberpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddpoint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPoint;

  private ItemMemberpointBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddpoint,
      @NonNull TextView tvContent, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.tvAddpoint = tvAddpoint;
    this.tvContent = tvContent;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberpointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so whoever adds the row later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row itself instead of the parent, which
    // is the view bind needs. Passing attachToParent as true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_memberpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberpointBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_addpoint;
      TextView tvAddpoint = rootView.findViewById(id);
      if (tvAddpoint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ItemMemberpointBinding((LinearLayout) rootView, tvAddpoint, tvContent, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the hyb_pop layout to typed references: inflate builds the tree and passes it to bind,
 * which finds each required child by id and constructs the binding. A missing id stops bind at the
 * first absent view with a NullPointerException that names it, and the layout's root must be a
 * LinearLayout.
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

public final class HybPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getCode;

  /**
   * Held as a plain View, so whatever element carries iv_close in this layout passes the cast;
   * callers can set click listeners or visibility but no image-specific methods without casting
   * further.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView text;

  private HybPopBinding(@NonNull LinearLayout rootView, @NonNull TextView getCode,
      @NonNull View ivClose, @NonNull TextView no, @NonNull TextView text) {
    this.rootView = rootView;
    this.getCode = getCode;
    this.ivClose = ivClose;
    this.no = no;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HybPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HybPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.hyb_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HybPopBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String name;
    missingId: {
      name = "getCode";
      id = R.id.getCode;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      name = "ivClose";
      id = R.id.iv_close;
      View ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      name = "no";
      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      name = "text";
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Every lookup above succeeded here, so the constructor receives four non-null views plus
      // the root, which must be a LinearLayout for this cast to pass.
      return new HybPopBinding((LinearLayout) rootView, getCode, ivClose, no, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

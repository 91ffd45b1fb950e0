/*
 * Binds the member_icon_layout layout, which holds an image view and a nested LinearLayout beneath
 * a LinearLayout root. Callers get a binding from either inflate overload or, for a tree that
 * already exists, from bind directly; bind requires both children and throws with the resource
 * name of whichever is missing first.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class MemberIconLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconMember;

  @NonNull
  public final LinearLayout iconbg;

  /**
   * Both child references are fixed at construction, and the binding never searches again, so it
   * stays tied to the tree it was created from.
   */
  private MemberIconLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconMember,
      @NonNull LinearLayout iconbg) {
    this.rootView = rootView;
    this.iconMember = iconMember;
    this.iconbg = iconbg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    // icon_member is checked first, so when both children are absent only R.id.icon_member is
    // reported.
    missingId: {
      id = R.id.icon_member;
      ImageView iconMember = rootView.findViewById(id);
      if (iconMember == null) {
        break missingId;
      }

      id = R.id.iconbg;
      LinearLayout iconbg = rootView.findViewById(id);
      if (iconbg == null) {
        break missingId;
      }

      return new MemberIconLayoutBinding((LinearLayout) rootView, iconMember, iconbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

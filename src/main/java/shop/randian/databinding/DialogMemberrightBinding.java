/*
 * Holds typed references to the five TextViews of the dialog_memberright layout under a
 * LinearLayout root. inflate creates the layout and, if asked, adds it to a parent, then always
 * delegates to bind. bind looks up tv_coupon, tv_delmember, tv_refund, tv_updinfo and tv_updpoint
 * in that order. The object is created only after all five are found; otherwise bind throws with
 * the first missing id.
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

/**
 * A view binding class for the layout resource dialog_memberright
 *
 * To use this class:
 *
 * <ul>
 *     <li>Use from an Activity: {@code DialogMemberrightBinding.inflate(getLayoutInflater());}</li>
 *     <li>Use from a Fragment: {@code DialogMemberrightBinding.inflate(getLayoutInflater(), container, false);}</li>
 * </ul>
 *
 * This class implements {@link ViewBinding} interface.
 */
@SuppressWarnings("unused")
public final class DialogMemberrightBinding implements ViewBinding {
  /**
   * Assigned from the view given to bind after a cast to LinearLayout, so the layout root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDelmember;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvUpdinfo;

  @NonNull
  public final TextView tvUpdpoint;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private DialogMemberrightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoupon,
      @NonNull TextView tvDelmember, @NonNull TextView tvRefund, @NonNull TextView tvUpdinfo,
      @NonNull TextView tvUpdpoint) {
    this.rootView = rootView;
    this.tvCoupon = tvCoupon;
    this.tvDelmember = tvDelmember;
    this.tvRefund = tvRefund;
    this.tvUpdinfo = tvUpdinfo;
    this.tvUpdpoint = tvUpdpoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static DialogMemberrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind requires. The
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.dialog_memberright, parent, false);
    // A true flag needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberrightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any null lookup breaks to the throw after this block, with id left at the failing view's id.
    missingId: {
      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_delmember;
      TextView tvDelmember = rootView.findViewById(id);
      if (tvDelmember == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_updinfo;
      TextView tvUpdinfo = rootView.findViewById(id);
      if (tvUpdinfo == null) {
        break missingId;
      }

      id = R.id.tv_updpoint;
      TextView tvUpdpoint = rootView.findViewById(id);
      if (tvUpdpoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all five
      // lookups succeed.
      return new DialogMemberrightBinding((LinearLayout) rootView, tvCoupon, tvDelmember, tvRefund,
          tvUpdinfo, tvUpdpoint);
    }
    // Example: if only tv_updpoint is missing, the first four lookups pass and id ends as
    // R.id.tv_updpoint, whose full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the call_us_pop layout to typed references: one image, two buttons, a title row and four
 * text views under a LinearLayout root. Callers either use an inflate overload, which inflates the
 * layout and then calls bind, or pass an already inflated view straight to bind. bind looks up the
 * eight ids in a fixed order and builds an instance only when every lookup succeeds; otherwise it
 * throws, naming the first absent id.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class CallUsPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView QRCode;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Private, so bind is the only way to get an instance; that is why each field can be marked
   * NonNull.
   */
  private CallUsPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView QRCode,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull LinearLayout llTitle,
      @NonNull TextView tvCopy, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.QRCode = QRCode;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llTitle = llTitle;
    this.tvCopy = tvCopy;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallUsPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it cannot be
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallUsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params here,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.call_us_pop, parent, false);
    if (attachToParent) {
      // Passing true together with a null parent fails on this call, so asking to attach requires
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallUsPopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when a break leaves the block, it still holds the id
    // that came back null. For example, a missing tv_copy ends the search after four successful
    // lookups and leaves id as R.id.tv_copy.
    missingId: {
      id = R.id.QR_code;
      ImageView QRCode = rootView.findViewById(id);
      if (QRCode == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      return new CallUsPopBinding((LinearLayout) rootView, QRCode, btnCancel, btnConfirm, llTitle,
          tvCopy, tvTips, tvTitle, tvWeixin);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the hyb_ser_pop layout to typed references. The inflate overloads build the view tree and
 * hand its root to bind, which resolves each child by resource id in field order and stops at the
 * first absent one with a NullPointerException that names it. The declared types are enforced when
 * bind assigns each lookup, so the layout must use ImageView, Button and TextView elements, or
 * their subclasses, for the matching ids, and a LinearLayout as root.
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

public final class HybSerPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView QRCode;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as ImageView here, while HybPopBinding holds the same iv_close id as a plain View;
   * lookups are scoped to each layout's own tree, so the shared id does not conflict, but this
   * layout's element must be an ImageView.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView quesion;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvWxconde;

  private HybSerPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView QRCode,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull ImageView ivClose,
      @NonNull TextView quesion, @NonNull TextView tvCopy, @NonNull TextView tvWxconde) {
    this.rootView = rootView;
    this.QRCode = QRCode;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.quesion = quesion;
    this.tvCopy = tvCopy;
    this.tvWxconde = tvWxconde;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HybSerPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HybSerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root rather than parent;
    // parent only supplies layout parameters until addView attaches the root when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.hyb_ser_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HybSerPopBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String name;
    missingId: {
      name = "QRCode";
      id = R.id.QR_code;
      ImageView QRCode = rootView.findViewById(id);
      if (QRCode == null) {
        break missingId;
      }

      name = "btnCancel";
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      name = "btnConfirm";
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      name = "ivClose";
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      name = "quesion";
      id = R.id.quesion;
      TextView quesion = rootView.findViewById(id);
      if (quesion == null) {
        break missingId;
      }

      name = "tvCopy";
      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      name = "tvWxconde";
      id = R.id.tv_wxconde;
      TextView tvWxconde = rootView.findViewById(id);
      if (tvWxconde == null) {
        break missingId;
      }

      return new HybSerPopBinding((LinearLayout) rootView, QRCode, btnCancel, btnConfirm, ivClose,
          quesion, tvCopy, tvWxconde);
    }
    // Thrown only when a lookup breaks out of the block; name holds the last view attempted. For
    // example, if btn_confirm is absent, the message ends with "btnConfirm" and ivClose and the
    // later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

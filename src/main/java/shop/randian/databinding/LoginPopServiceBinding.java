/*
 * Binds the login_pop_service layout, giving typed access to six text views and two image views
 * under a LinearLayout root. Both inflate overloads end in bind, which searches the tree for the
 * eight IDs in a fixed order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. On success, all eight references are stored once in final fields.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class LoginPopServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView konw;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView servicerImg;

  @NonNull
  public final TextView wxcode;

  /**
   * Takes the views in the order bind finds them; the constructor checks nothing itself, so it is
   * private and only bind calls it.
   */
  private LoginPopServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView email, @NonNull ImageView ivClose, @NonNull TextView konw,
      @NonNull TextView mobile, @NonNull TextView name, @NonNull ImageView servicerImg,
      @NonNull TextView wxcode) {
    this.rootView = rootView;
    this.copy = copy;
    this.email = email;
    this.ivClose = ivClose;
    this.konw = konw;
    this.mobile = mobile;
    this.name = name;
    this.servicerImg = servicerImg;
    this.wxcode = wxcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_pop_service, parent, false);
    // A null parent combined with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopServiceBinding bind(@NonNull View rootView) {
    // After any break, id identifies the lookup that failed; for example, a layout without
    // R.id.konw reports that ID after copy, email and iv_close were found.
    int id;
    missingId: {
      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.konw;
      TextView konw = rootView.findViewById(id);
      if (konw == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.servicer_img;
      ImageView servicerImg = rootView.findViewById(id);
      if (servicerImg == null) {
        break missingId;
      }

      id = R.id.wxcode;
      TextView wxcode = rootView.findViewById(id);
      if (wxcode == null) {
        break missingId;
      }

      return new LoginPopServiceBinding((LinearLayout) rootView, copy, email, ivClose, konw, mobile,
          name, servicerImg, wxcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no partly filled binding can escape to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

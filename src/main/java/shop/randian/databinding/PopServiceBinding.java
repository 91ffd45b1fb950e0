/*
 * Binds the pop_service layout, exposing eight views under a LinearLayout root: six TextViews
 * (copy, email, konw, mobile, name, wxcode) and two ImageViews (ivClose, servicerImg). The inflate
 * overloads create the views and call bind, the only path to the private constructor. bind checks
 * all eight ids in a fixed order and fails on the first missing one, so a binding that exists
 * always has every field set.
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

public final class PopServiceBinding implements ViewBinding {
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
   * All eight arguments are stored unchanged; the constructor adds no checks of its own and relies
   * on bind for non-null values.
   */
  private PopServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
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
  public static PopServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // keeping the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.pop_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With eight required views, whichever missing one comes first in this sequence is reported;
      // a layout lacking both konw and wxcode names konw.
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

      return new PopServiceBinding((LinearLayout) rootView, copy, email, ivClose, konw, mobile,
          name, servicerImg, wxcode);
    }
    // Only one missing id is reported per call, so fixing it may reveal the next absent view on
    // the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the captcha_layout layout to typed references to an edit field, two images and two text
 * views under a LinearLayout root. Both inflate overloads end in bind. bind resolves the five ids
 * in a fixed order and either returns a fully populated instance or throws for the first id it
 * cannot find.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class CaptchaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chaCode;

  @NonNull
  public final ImageView charUrl;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView tvSubmit;

  private CaptchaLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText chaCode,
      @NonNull ImageView charUrl, @NonNull ImageView close, @NonNull TextView refresh,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.chaCode = chaCode;
    this.charUrl = charUrl;
    this.close = close;
    this.refresh = refresh;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is wanted, because the add is done explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.captcha_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all its descendants, so these views may sit at any depth.
    // The first null result skips every later lookup.
    missingId: {
      id = R.id.cha_code;
      EditText chaCode = rootView.findViewById(id);
      if (chaCode == null) {
        break missingId;
      }

      id = R.id.char_url;
      ImageView charUrl = rootView.findViewById(id);
      if (charUrl == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout, even when all
      // five children were found.
      return new CaptchaLayoutBinding((LinearLayout) rootView, chaCode, charUrl, close, refresh,
          tvSubmit);
    }
    // id still holds the value that failed, so the message names exactly one view, the first one
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

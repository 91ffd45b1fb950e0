/*
 * Holds final references to the root LinearLayout of second_pop, two TextViews and one ImageView.
 * inflate builds the tree, optionally adds it to a parent, and then calls bind. bind checks the
 * three ids in field order and throws, naming the first one absent.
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

/**
 * The class name ends with a binding suffix because its base layout file is second_pop.xml.
 */
public final class SecondPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView field, not a method, found under R.id.getCode.
   */
  @NonNull
  public final TextView getCode;

  /**
   * Typed as ImageView, so the element under R.id.iv_close must be an ImageView or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView phone;

  /**
   * Private, so only bind constructs it, after all three lookups have succeeded.
   */
  private SecondPopBinding(@NonNull LinearLayout rootView, @NonNull TextView getCode,
      @NonNull ImageView ivClose, @NonNull TextView phone) {
    this.rootView = rootView;
    this.getCode = getCode;
    this.ivClose = ivClose;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so that the returned view is the popup's own root; adding it to a
    // parent afterward needs parent to be non-null.
    View root = inflater.inflate(R.layout.second_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondPopBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Example: if iv_close is absent, getCode resolves, missingId becomes "ivClose", the phone
    // lookup is skipped, and the exception names ivClose.
    missingId: {
      missingId = "getCode";
      TextView getCode = rootView.findViewById(R.id.getCode);
      if (getCode == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "phone";
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new SecondPopBinding((LinearLayout) rootView, getCode, ivClose, phone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

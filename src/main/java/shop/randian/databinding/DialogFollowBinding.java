/*
 * Holds typed references to the dialog_follow layout: an ImageView, two LinearLayouts, a TextView
 * and a plain View under a RelativeLayout root. inflate builds the layout, optionally adds it to a
 * parent, then passes it to bind. bind checks all five ids in a fixed order and only then builds
 * the object; a missing id ends in an exception naming it.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * A view binding class for the layout resource dialog_follow
 *
 * To use this class:
 *
 * <ul>
 *     <li>Use from an Activity: {@code DialogFollowBinding.inflate(getLayoutInflater());}</li>
 *     <li>Use from a Fragment: {@code DialogFollowBinding.inflate(getLayoutInflater(), container, false);}</li>
 * </ul>
 *
 * This class implements {@link ViewBinding} interface.
 */
@SuppressWarnings("unused")
public final class DialogFollowBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout; the layout's top element must be of
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvShopname;

  /**
   * Declared as plain View, so whatever view class carries R.id.view in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  /**
   * Reachable only through bind, after every argument has been checked for null.
   */
  private DialogFollowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llContent, @NonNull TextView tvShopname,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.llClose = llClose;
    this.llContent = llContent;
    this.tvShopname = tvShopname;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static DialogFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; passing false keeps the returned
    // view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_follow, parent, false);
    // Needs a non-null parent when true; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A failed lookup jumps past the return to the throw, carrying the id of the view that was not
    // found.
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout throws ClassCastException here, even when every
      // child was found.
      return new DialogFollowBinding((RelativeLayout) rootView, ivQrcode, llClose, llContent,
          tvShopname, view);
    }
    // Example: if iv_qrcode and ll_close are present but ll_content is absent, id holds
    // R.id.ll_content and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

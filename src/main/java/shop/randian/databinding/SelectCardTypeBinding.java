/*
 * Wraps the root LinearLayout of R.layout.select_card_type together with five child views, so
 * callers reach them as fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind, or bind is called directly on a tree that already exists. bind
 * finds every child before the constructor runs, so a built instance has every field set.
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

public final class SelectCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boy;

  @NonNull
  public final LinearLayout girl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvTitle;

  private SelectCardTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boy,
      @NonNull LinearLayout girl, @NonNull ImageView ivClose, @NonNull ImageView ivItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.boy = boy;
    this.girl = girl;
    this.ivClose = ivClose;
    this.ivItem = ivItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.select_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCardTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Lookups stop at the first null. For example, if boy is found but girl is not, the exception
    // names the girl resource and the later ids are never tried.
    missingId: {
      id = R.id.boy;
      LinearLayout boy = rootView.findViewById(id);
      if (boy == null) {
        break missingId;
      }

      id = R.id.girl;
      LinearLayout girl = rootView.findViewById(id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelectCardTypeBinding((LinearLayout) rootView, boy, girl, ivClose, ivItem,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the root LinearLayout of R.layout.sex and its five child views boy, girl, ivClose, ivItem
 * and tvTitle, the same ids and types that SelectCardTypeBinding reads from its own layout. An
 * instance comes only from bind, which either inflate overload calls after building the tree. bind
 * finds all five children before the constructor runs, so every field is set once an object
 * exists.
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

public final class SexBinding implements ViewBinding {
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

  private SexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boy,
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
  public static SexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root belongs to no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand after inflating, so a call with attachToParent true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Lookups run in declaration order and stop at the first null. Because id keeps that lookup's
    // value, a layout lacking iv_item fails naming iv_item even if tv_title is missing too.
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

      return new SexBinding((LinearLayout) rootView, boy, girl, ivClose, ivItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

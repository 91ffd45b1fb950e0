/*
 * Holds final references to the root LinearLayout of the top layout and its eight children: three
 * ImageViews, a LinearLayout, a RelativeLayout and three TextViews. The inflate overloads build
 * the tree and hand it to bind. bind resolves the ids in field order and builds the holder only if
 * every one exists; otherwise it throws, naming the first field not found.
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
 * The class name ends with a binding suffix because its base layout file is top.xml.
 */
public final class TopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.iv_left, like every field here, and non-null once the holder exists.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRighttwo;

  /**
   * Typed as LinearLayout, so the element under R.id.ll_back must be a LinearLayout or a subclass;
   * any other type fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout llBack;

  /**
   * Typed as RelativeLayout, so the element under R.id.rl_right must be a RelativeLayout or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMenuname;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so only bind creates instances. The three ImageView parameters and the three TextView
   * parameters each share a type, so their order must match the field assignments.
   */
  private TopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivRighttwo, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvLeft, @NonNull TextView tvMenuname,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRighttwo = ivRighttwo;
    this.llBack = llBack;
    this.rlRight = rlRight;
    this.tvLeft = tvLeft;
    this.tvMenuname = tvMenuname;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; with attach set to false, inflate returns the top
    // layout's own root, and addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Example: if rl_right is absent, the three ImageViews and llBack resolve, missingId is
    // "rlRight" at the break, the three TextView lookups are skipped, and the message names
    // rlRight.
    missingId: {
      missingId = "ivLeft";
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "ivRighttwo";
      ImageView ivRighttwo = rootView.findViewById(R.id.iv_righttwo);
      if (ivRighttwo == null) {
        break missingId;
      }

      missingId = "llBack";
      LinearLayout llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      missingId = "rlRight";
      RelativeLayout rlRight = rootView.findViewById(R.id.rl_right);
      if (rlRight == null) {
        break missingId;
      }

      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "tvMenuname";
      TextView tvMenuname = rootView.findViewById(R.id.tv_menuname);
      if (tvMenuname == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new TopBinding((LinearLayout) rootView, ivLeft, ivRight, ivRighttwo, llBack, rlRight,
          tvLeft, tvMenuname, tvRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

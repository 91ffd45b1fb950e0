/*
 * Binds the popu_settlemode layout, whose RelativeLayout root holds ten required views: three
 * ImageViews, a LinearLayout, two RelativeLayouts, three TextViews and a plain View. inflate
 * creates the hierarchy and delegates to bind, which checks every id in a fixed order before
 * calling the private constructor. The first id that cannot be found ends the lookups and is
 * reported by resource name, so a returned binding always holds all ten views.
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

public final class PopuSettlemodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivtwo;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final RelativeLayout rlAcc;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private PopuSettlemodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull ImageView ivtwo, @NonNull LinearLayout llBox,
      @NonNull RelativeLayout rlAcc, @NonNull RelativeLayout rlCard, @NonNull TextView tvMoney,
      @NonNull TextView tvMum, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivtwo = ivtwo;
    this.llBox = llBox;
    this.rlAcc = rlAcc;
    this.rlCard = rlCard;
    this.tvMoney = tvMoney;
    this.tvMum = tvMum;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout to match the cast in bind, so a root of another type never reaches
    // this binding.
    return rootView;
  }

  @NonNull
  public static PopuSettlemodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached, parentless root must be attached by the caller before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuSettlemodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_settlemode, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; inflation has already finished by the time parent is
      // used here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuSettlemodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      // With ten lookups the sequence matters for diagnosis: iv is checked first, so a layout
      // missing both iv and view reports iv only.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivtwo;
      ImageView ivtwo = rootView.findViewById(id);
      if (ivtwo == null) {
        break missingId;
      }

      id = R.id.ll_box;
      LinearLayout llBox = rootView.findViewById(id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.rl_acc;
      RelativeLayout rlAcc = rootView.findViewById(id);
      if (rlAcc == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_mum;
      TextView tvMum = rootView.findViewById(id);
      if (tvMum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, this last lookup fails only when the id is absent, never because of the
      // widget class.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new PopuSettlemodeBinding((RelativeLayout) rootView, iv, ivClose, ivtwo, llBox, rlAcc,
          rlCard, tvMoney, tvMum, tvTitle, view);
    }
    // Example: if all views but tv_mum are present, id holds R.id.tv_mum at exit and the thrown
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

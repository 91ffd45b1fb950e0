/*
 * Binds the dialog_ownerthree layout, whose root is a LinearLayout, and exposes two images, a
 * RelativeLayout, a RecyclerView and two text views as typed final fields. inflate creates the
 * view tree and hands its root to bind, and bind can also be called on a tree inflated elsewhere.
 * Lookups run in field order, and the first missing view aborts with a NullPointerException
 * carrying its field name, so a returned binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class DialogOwnerthreeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlAcc;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private DialogOwnerthreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlAcc, @NonNull RecyclerView rlvData,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.rlAcc = rlAcc;
    this.rlvData = rlvData;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOwnerthreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, since no container
    // exists to generate params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOwnerthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params and attaching afterwards keeps the returned view equal
    // to the layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ownerthree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOwnerthreeBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its field name.
    int id;
    String missingId;
    // Each step records the ID and the field name before it searches, so a break reports the view
    // that just failed; for example, if tv_money is absent, the exception message ends in tvMoney.
    missingId: {
      id = R.id.iv;
      missingId = "iv";
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_acc;
      missingId = "rlAcc";
      RelativeLayout rlAcc = rootView.findViewById(id);
      if (rlAcc == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      missingId = "rlvData";
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOwnerthreeBinding((LinearLayout) rootView, iv, ivClose, rlAcc, rlvData,
          tvMoney, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

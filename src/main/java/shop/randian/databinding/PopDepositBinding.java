/*
 * Wraps the pop_deposit layout, exposing its deposit, llBox and newcard containers, close image
 * and title as typed fields over a LinearLayout root. A binding is obtained only through the
 * static factories: inflate creates the views and passes the root to bind, while bind alone suits
 * a view already in the hierarchy. Every field is resolved once in bind, so holders of the binding
 * read them without further lookups.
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

public final class PopDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deposit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final LinearLayout newcard;

  @NonNull
  public final TextView tvTitle;

  private PopDepositBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deposit,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBox, @NonNull LinearLayout newcard,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deposit = deposit;
    this.ivClose = ivClose;
    this.llBox = llBox;
    this.newcard = newcard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_deposit, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true; a
      // null parent is fine only with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDepositBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.deposit;
      // Views are checked in this fixed order, and the first one absent decides the id reported;
      // if deposit and newcard are both missing, only deposit is named.
      LinearLayout deposit = rootView.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_box;
      LinearLayout llBox = rootView.findViewById(id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.newcard;
      LinearLayout newcard = rootView.findViewById(id);
      if (newcard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopDepositBinding((LinearLayout) rootView, deposit, ivClose, llBox, newcard,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a readable
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

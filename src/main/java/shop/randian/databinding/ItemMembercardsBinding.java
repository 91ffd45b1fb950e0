/*
 * Gathers the eight child views of the item_membercards layout under its RelativeLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up the children in declaration
 * order and throws a NullPointerException naming the first missing one; if none is missing, it
 * builds the instance through the private constructor. The resulting object exposes the children
 * as final public fields and the root through getRoot.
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

public final class ItemMembercardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTk;

  @NonNull
  public final TextView time;

  /**
   * total is a LinearLayout and tvTotal a TextView; they are separate views found under the ids
   * total and tv_total.
   */
  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView tvFunds;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, and only once all eight children were found, so each field is non-null
   * for the life of the object.
   */
  private ItemMembercardsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTk,
      @NonNull TextView time, @NonNull LinearLayout total, @NonNull TextView tvFunds,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivTk = ivTk;
    this.time = time;
    this.total = total;
    this.tvFunds = tvFunds;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembercardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembercardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's LayoutParams only; the addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_membercards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembercardsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingId;
    // Each failed lookup breaks to the throw after the block; the return inside is the sole exit
    // on success.
    missingId: {
      id = R.id.iv_tk;
      missingId = "ivTk";
      ImageView ivTk = rootView.findViewById(id);
      if (ivTk == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Found as a LinearLayout; a different widget class under the id total fails with
      // ClassCastException instead of the missing-view error.
      id = R.id.total;
      missingId = "total";
      LinearLayout total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_funds;
      missingId = "tvFunds";
      TextView tvFunds = rootView.findViewById(id);
      if (tvFunds == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_total;
      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the check happens only after all children
      // were located.
      return new ItemMembercardsBinding((RelativeLayout) rootView, ivTk, time, total, tvFunds,
          tvMoney, tvName, tvNum, tvTotal);
    }
    // For example, with tv_total absent but every earlier id present, the message ends in tvTotal.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds final references to the root LinearLayout of item_rechargerecord and its six TextViews.
 * The inflate overloads build the tree and hand it to bind. bind looks up each id in field order
 * and either constructs the holder or throws, naming the first field whose view is absent.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * The class name ends with a binding suffix because its base layout file is item_rechargerecord.xml.
 */
public final class ItemRechargerecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.tv_deadline. Like the other five fields, it is non-null whenever a holder
   * exists.
   */
  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPlaymoth;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVipnum;

  /**
   * Private, so only bind calls it, after all six lookups have succeeded. All six child parameters
   * are TextView, so their order must match the field assignments exactly.
   */
  private ItemRechargerecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeadline,
      @NonNull TextView tvMoney, @NonNull TextView tvPlaymoth, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvVipnum) {
    this.rootView = rootView;
    this.tvDeadline = tvDeadline;
    this.tvMoney = tvMoney;
    this.tvPlaymoth = tvPlaymoth;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVipnum = tvVipnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargerecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Attaching is done separately
    // below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_rechargerecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargerecordBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Example: if tv_playmoth is absent, tvDeadline and tvMoney resolve, missingId then becomes
    // "tvPlaymoth", the break skips tvTime through tvVipnum, and the exception names tvPlaymoth.
    missingId: {
      missingId = "tvDeadline";
      TextView tvDeadline = rootView.findViewById(R.id.tv_deadline);
      if (tvDeadline == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvPlaymoth";
      TextView tvPlaymoth = rootView.findViewById(R.id.tv_playmoth);
      if (tvPlaymoth == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "tvVipnum";
      TextView tvVipnum = rootView.findViewById(R.id.tv_vipnum);
      if (tvVipnum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a tree whose root is not a
      // LinearLayout.
      return new ItemRechargerecordBinding((LinearLayout) rootView, tvDeadline, tvMoney,
          tvPlaymoth, tvTime, tvType, tvVipnum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

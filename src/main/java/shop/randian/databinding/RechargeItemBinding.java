/*
 * Holds final references to the root LinearLayout of recharge_item and its nine TextViews. The
 * inflate overloads build the tree and pass its root to bind. bind resolves each id in field
 * order, stops at the first one not found, and then throws with that field's name. Otherwise it
 * constructs a holder whose fields never change.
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
 * The class name ends with a binding suffix because its base layout file is recharge_item.xml.
 */
public final class RechargeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.tv_addname. All nine TextView fields are non-null once bind has returned.
   */
  @NonNull
  public final TextView tvAddname;

  @NonNull
  public final TextView tvAllrecharge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipname;

  /**
   * Private, so holders are made only by bind. The nine TextView parameters have the same type, so
   * their order must match the field assignments; a swap would still compile.
   */
  private RechargeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddname,
      @NonNull TextView tvAllrecharge, @NonNull TextView tvBalance, @NonNull TextView tvCard,
      @NonNull TextView tvDate, @NonNull TextView tvIntegral, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvVipname) {
    this.rootView = rootView;
    this.tvAddname = tvAddname;
    this.tvAllrecharge = tvAllrecharge;
    this.tvBalance = tvBalance;
    this.tvCard = tvCard;
    this.tvDate = tvDate;
    this.tvIntegral = tvIntegral;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvVipname = tvVipname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the item's root, which bind needs. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Example: if tv_integral is absent, the five lookups before it resolve, missingId is
    // "tvIntegral" at the break, tv_mobile, tv_name and tv_vipname are skipped, and the thrown
    // message names tvIntegral.
    missingId: {
      missingId = "tvAddname";
      TextView tvAddname = rootView.findViewById(R.id.tv_addname);
      if (tvAddname == null) {
        break missingId;
      }

      missingId = "tvAllrecharge";
      TextView tvAllrecharge = rootView.findViewById(R.id.tv_allrecharge);
      if (tvAllrecharge == null) {
        break missingId;
      }

      missingId = "tvBalance";
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      missingId = "tvCard";
      TextView tvCard = rootView.findViewById(R.id.tv_card);
      if (tvCard == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvIntegral";
      TextView tvIntegral = rootView.findViewById(R.id.tv_integral);
      if (tvIntegral == null) {
        break missingId;
      }

      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvVipname";
      TextView tvVipname = rootView.findViewById(R.id.tv_vipname);
      if (tvVipname == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new RechargeItemBinding((LinearLayout) rootView, tvAddname, tvAllrecharge, tvBalance,
          tvCard, tvDate, tvIntegral, tvMobile, tvName, tvVipname);
    }
    // Only a break reaches this line, so missingId always names a field, never a resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_recharge_list layout: a LinearLayout root and nine required text views. Both
 * inflate overloads create the layout and call bind, which looks each view up by id in a fixed
 * order and hands them all to the private constructor. If any lookup returns null, bind stops
 * there and throws a NullPointerException naming the missing id, so a returned binding always has
 * every field set.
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

public final class ItemRechargeListBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout and returned from getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private so that only bind, after its null checks, creates instances.
   */
  private ItemRechargeListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddname,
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

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; any parent passed in still provides layout params
    // for the root.
    View root = inflater.inflate(R.layout.item_recharge_list, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the failed lookup and skips the return below.
    missingId: {
      id = R.id.tv_addname;
      TextView tvAddname = rootView.findViewById(id);
      if (tvAddname == null) {
        break missingId;
      }

      id = R.id.tv_allrecharge;
      TextView tvAllrecharge = rootView.findViewById(id);
      if (tvAllrecharge == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vipname;
      TextView tvVipname = rootView.findViewById(id);
      if (tvVipname == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast requires a LinearLayout root.
      return new ItemRechargeListBinding((LinearLayout) rootView, tvAddname, tvAllrecharge,
          tvBalance, tvCard, tvDate, tvIntegral, tvMobile, tvName, tvVipname);
    }
    // Produces the readable resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

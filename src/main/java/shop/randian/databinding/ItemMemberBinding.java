/*
 * Gives typed access to the fourteen child views of the item_member layout under a LinearLayout
 * root. The views are one ImageView named sex and thirteen TextViews. Both inflate overloads build
 * the layout and pass it to bind. bind searches for the views by id in a fixed order, from sex
 * through tv_vipname, and throws a NullPointerException naming the first one it cannot find. Only
 * when all fourteen are found does it cast the root and build the binding, whose fields then stay
 * fixed for its lifetime.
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

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvAddcard;

  @NonNull
  public final TextView tvAllrecharge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvVipname;

  private ItemMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView sex,
      @NonNull TextView tvAddcard, @NonNull TextView tvAllrecharge, @NonNull TextView tvBalance,
      @NonNull TextView tvCard, @NonNull TextView tvCoupon, @NonNull TextView tvDate,
      @NonNull TextView tvIntegral, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvRecharge, @NonNull TextView tvRemark, @NonNull TextView tvSettle,
      @NonNull TextView tvVipname) {
    this.rootView = rootView;
    this.sex = sex;
    this.tvAddcard = tvAddcard;
    this.tvAllrecharge = tvAllrecharge;
    this.tvBalance = tvBalance;
    this.tvCard = tvCard;
    this.tvCoupon = tvCoupon;
    this.tvDate = tvDate;
    this.tvIntegral = tvIntegral;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
    this.tvRemark = tvRemark;
    this.tvSettle = tvSettle;
    this.tvVipname = tvVipname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's root rather than parent; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, so only the first missing view is reported; for example,
    // if tv_date and tv_remark are both absent, the error names tv_date and tv_remark is never
    // searched.
    missingId: {
      id = R.id.sex;
      // Found as an ImageView; a view with this id of another type throws ClassCastException
      // rather than reporting it as missing.
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_addcard;
      TextView tvAddcard = rootView.findViewById(id);
      if (tvAddcard == null) {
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

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Each id is stored before its lookup, so a break here leaves R.id.tv_integral in id for the
      // message below.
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

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = rootView.findViewById(id);
      if (tvSettle == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every child view exists.
      id = R.id.tv_vipname;
      TextView tvVipname = rootView.findViewById(id);
      if (tvVipname == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since all thirteen TextViews
      // share one type and a swap would still compile; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemMemberBinding((LinearLayout) rootView, sex, tvAddcard, tvAllrecharge,
          tvBalance, tvCard, tvCoupon, tvDate, tvIntegral, tvMobile, tvName, tvRecharge, tvRemark,
          tvSettle, tvVipname);
    }
    // getResourceName turns the numeric id into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

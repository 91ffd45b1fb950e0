/*
 * Binds the views of the add-new-member layout to typed final fields so callers need no per-view
 * lookups. A screen either calls inflate, which builds the layout and passes its root to bind, or
 * calls bind on a root it already has; bind looks up each required view by id in a fixed order and
 * hands them all to the private constructor. If any lookup returns null, no object is built and a
 * NullPointerException naming the missing field is thrown instead.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * Instances exist only through bind, since the constructor is private; each field is assigned once
 * there and never changes.
 */
public final class ActivityAddNewMemberBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind, so the layout's top element must be a
   * LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the header's binding rather than a raw View.
   */
  @NonNull
  public final TopBinding addTop;

  @NonNull
  public final EditText etCarNumber;

  @NonNull
  public final EditText etCustomize;

  @NonNull
  public final EditText etGivemoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRecmoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final RelativeLayout rlAttribution;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlCommission;

  @NonNull
  public final RelativeLayout rlCustomize;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlVipRank;

  @NonNull
  public final RelativeLayout setIconRl;

  @NonNull
  public final TextView tvAttribution;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvViprank;

  /**
   * Private so every instance comes from bind, which has already checked that no argument is null;
   * the parameter order must match bind's return statement exactly, as many share a type and a
   * swap would still compile.
   */
  private ActivityAddNewMemberBinding(@NonNull LinearLayout rootView, @NonNull TopBinding addTop,
      @NonNull EditText etCarNumber, @NonNull EditText etCustomize, @NonNull EditText etGivemoney,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etRecmoney,
      @NonNull EditText etRemark, @NonNull ImageView ivTime, @NonNull LinearLayout llCoupon,
      @NonNull ImageView memberIcon, @NonNull RelativeLayout rlAttribution,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlCommission,
      @NonNull RelativeLayout rlCustomize, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rlSex, @NonNull RelativeLayout rlVipRank,
      @NonNull RelativeLayout setIconRl, @NonNull TextView tvAttribution, @NonNull TextView tvBirthday,
      @NonNull TextView tvCommission, @NonNull TextView tvCoupon, @NonNull TextView tvPlay,
      @NonNull TextView tvSave, @NonNull TextView tvSex, @NonNull TextView tvViprank) {
    this.rootView = rootView;
    this.addTop = addTop;
    this.etCarNumber = etCarNumber;
    this.etCustomize = etCustomize;
    this.etGivemoney = etGivemoney;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRecmoney = etRecmoney;
    this.etRemark = etRemark;
    this.ivTime = ivTime;
    this.llCoupon = llCoupon;
    this.memberIcon = memberIcon;
    this.rlAttribution = rlAttribution;
    this.rlBirthday = rlBirthday;
    this.rlCommission = rlCommission;
    this.rlCustomize = rlCustomize;
    this.rlPlay = rlPlay;
    this.rlSex = rlSex;
    this.rlVipRank = rlVipRank;
    this.setIconRl = setIconRl;
    this.tvAttribution = tvAttribution;
    this.tvBirthday = tvBirthday;
    this.tvCommission = tvCommission;
    this.tvCoupon = tvCoupon;
    this.tvPlay = tvPlay;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvViprank = tvViprank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, because inflate with true would return
    // the parent instead of the new root, and bind needs the root; passing parent still lets
    // layout params be generated.
    View root = inflater.inflate(R.layout.activity_add_new_member, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewMemberBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found in the layout.
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw below; reaching the return means
    // every view was found.
    missingView: {
      // missingId is set before each lookup, so after a break it names exactly the view that was
      // null; if et_phone is absent, the checks for addTop through etName pass and the message
      // ends in etPhone.
      missingId = "addTop";
      View addTop = rootView.findViewById(R.id.add_top);
      if (addTop == null) {
        break missingView;
      }
      // The header is found as a plain View and then wrapped by TopBinding.bind, so the field
      // holds a binding, not the view.
      TopBinding binding_addTop = TopBinding.bind(addTop);

      missingId = "etCarNumber";
      // findViewById searches the whole tree under rootView, and the cast assumes the id belongs
      // to an EditText; a view of another type under that id fails with ClassCastException, not
      // the missing-view error.
      EditText etCarNumber = (EditText) rootView.findViewById(R.id.et_car_number);
      if (etCarNumber == null) {
        break missingView;
      }

      missingId = "etCustomize";
      EditText etCustomize = (EditText) rootView.findViewById(R.id.et_customize);
      if (etCustomize == null) {
        break missingView;
      }

      missingId = "etGivemoney";
      EditText etGivemoney = (EditText) rootView.findViewById(R.id.et_givemoney);
      if (etGivemoney == null) {
        break missingView;
      }

      missingId = "etName";
      EditText etName = (EditText) rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingView;
      }

      missingId = "etPhone";
      EditText etPhone = (EditText) rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingView;
      }

      missingId = "etRecmoney";
      EditText etRecmoney = (EditText) rootView.findViewById(R.id.et_recmoney);
      if (etRecmoney == null) {
        break missingView;
      }

      missingId = "etRemark";
      EditText etRemark = (EditText) rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        break missingView;
      }

      missingId = "ivTime";
      ImageView ivTime = (ImageView) rootView.findViewById(R.id.iv_time);
      if (ivTime == null) {
        break missingView;
      }

      missingId = "llCoupon";
      LinearLayout llCoupon = (LinearLayout) rootView.findViewById(R.id.ll_coupon);
      if (llCoupon == null) {
        break missingView;
      }

      missingId = "memberIcon";
      ImageView memberIcon = (ImageView) rootView.findViewById(R.id.member_icon);
      if (memberIcon == null) {
        break missingView;
      }

      missingId = "rlAttribution";
      RelativeLayout rlAttribution = (RelativeLayout) rootView.findViewById(R.id.rl_attribution);
      if (rlAttribution == null) {
        break missingView;
      }

      missingId = "rlBirthday";
      RelativeLayout rlBirthday = (RelativeLayout) rootView.findViewById(R.id.rl_birthday);
      if (rlBirthday == null) {
        break missingView;
      }

      missingId = "rlCommission";
      RelativeLayout rlCommission = (RelativeLayout) rootView.findViewById(R.id.rl_commission);
      if (rlCommission == null) {
        break missingView;
      }

      missingId = "rlCustomize";
      RelativeLayout rlCustomize = (RelativeLayout) rootView.findViewById(R.id.rl_customize);
      if (rlCustomize == null) {
        break missingView;
      }

      missingId = "rlPlay";
      RelativeLayout rlPlay = (RelativeLayout) rootView.findViewById(R.id.rl_play);
      if (rlPlay == null) {
        break missingView;
      }

      missingId = "rlSex";
      RelativeLayout rlSex = (RelativeLayout) rootView.findViewById(R.id.rl_sex);
      if (rlSex == null) {
        break missingView;
      }

      missingId = "rlVipRank";
      RelativeLayout rlVipRank = (RelativeLayout) rootView.findViewById(R.id.rl_vip_rank);
      if (rlVipRank == null) {
        break missingView;
      }

      missingId = "setIconRl";
      RelativeLayout setIconRl = (RelativeLayout) rootView.findViewById(R.id.setIcon_rl);
      if (setIconRl == null) {
        break missingView;
      }

      missingId = "tvAttribution";
      TextView tvAttribution = (TextView) rootView.findViewById(R.id.tv_attribution);
      if (tvAttribution == null) {
        break missingView;
      }

      missingId = "tvBirthday";
      TextView tvBirthday = (TextView) rootView.findViewById(R.id.tv_birthday);
      if (tvBirthday == null) {
        break missingView;
      }

      missingId = "tvCommission";
      TextView tvCommission = (TextView) rootView.findViewById(R.id.tv_commission);
      if (tvCommission == null) {
        break missingView;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = (TextView) rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingView;
      }

      missingId = "tvPlay";
      TextView tvPlay = (TextView) rootView.findViewById(R.id.tv_play);
      if (tvPlay == null) {
        break missingView;
      }

      missingId = "tvSave";
      TextView tvSave = (TextView) rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingView;
      }

      missingId = "tvSex";
      TextView tvSex = (TextView) rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingView;
      }

      missingId = "tvViprank";
      TextView tvViprank = (TextView) rootView.findViewById(R.id.tv_viprank);
      if (tvViprank == null) {
        break missingView;
      }

      // Every lookup passed, so all arguments are non-null; the cast of rootView to LinearLayout
      // happens only here, after all ids are found.
      return new ActivityAddNewMemberBinding((LinearLayout) rootView, binding_addTop, etCarNumber,
          etCustomize, etGivemoney, etName, etPhone, etRecmoney, etRemark, ivTime, llCoupon,
          memberIcon, rlAttribution, rlBirthday, rlCommission, rlCustomize, rlPlay, rlSex,
          rlVipRank, setIconRl, tvAttribution, tvBirthday, tvCommission, tvCoupon, tvPlay, tvSave,
          tvSex, tvViprank);
    }
    // Reached only through break; the message holds the field name, not the XML id, e.g. "Missing
    // required view with ID: etPhone" rather than et_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

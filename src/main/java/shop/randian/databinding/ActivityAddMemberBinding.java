/*
 * Binds the activity_add_member layout to an object holding typed references to its fourteen
 * required children, the included header among them. inflate creates the tree and always ends in
 * bind, so both entry points give the same checks. bind walks the ids in a fixed order, stops at
 * the first one findViewById cannot resolve and reports it by resource name. Otherwise it builds
 * the object through the private constructor. The resulting fields are final and non-null for the
 * life of the instance.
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
 * Each public field maps one view id to one widget. getRoot returns the LinearLayout the lookups
 * were run against.
 */
public final class ActivityAddMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCarNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout setIconRl;

  /**
   * Wraps the included header's own views; the view under R.id.toolbar is passed to
   * IncludeHeaderBinding.bind instead of being stored directly.
   */
  @NonNull
  public final IncludeHeaderBinding toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so bind is the only way in, and every argument it passes has already been
   * null-checked.
   */
  private ActivityAddMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarNumber,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etRemark,
      @NonNull LinearLayout llCoupon, @NonNull ImageView memberIcon,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout setIconRl, @NonNull IncludeHeaderBinding toolbar,
      @NonNull TextView tvBirthday, @NonNull TextView tvCoupon, @NonNull TextView tvSave,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etCarNumber = etCarNumber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.llCoupon = llCoupon;
    this.memberIcon = memberIcon;
    this.rlBirthday = rlBirthday;
    this.rlSex = rlSex;
    this.setIconRl = setIconRl;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvCoupon = tvCoupon;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's top view, which bind
    // expects. A true attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Only the first missing id is reported. If both rl_sex and tv_sex were absent, the error
    // would name rl_sex, because it is checked earlier.
    missingId: {
      id = R.id.et_car_number;
      EditText etCarNumber = (EditText) rootView.findViewById(id);
      if (etCarNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = (LinearLayout) rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.member_icon;
      ImageView memberIcon = (ImageView) rootView.findViewById(id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = (RelativeLayout) rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = (RelativeLayout) rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.setIcon_rl;
      RelativeLayout setIconRl = (RelativeLayout) rootView.findViewById(id);
      if (setIconRl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, before tv_birthday and the other
      // remaining lookups run.
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddMemberBinding((LinearLayout) rootView, etCarNumber, etName, etPhone,
          etRemark, llCoupon, memberIcon, rlBirthday, rlSex, setIconRl, binding_toolbar, tvBirthday,
          tvCoupon, tvSave, tvSex);
    }
    // getResourceName yields a name in package:type/entry form, so a missing tv_sex would be
    // reported with a name ending in id/tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

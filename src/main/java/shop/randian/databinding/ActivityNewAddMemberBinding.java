/*
 * Connects the views of the activity_new_add_member layout to typed fields, including an included
 * sub-layout exposed as its own TopBinding. inflate builds the tree and calls bind. bind finds
 * each required view in order, binds the included one through TopBinding.bind, and constructs the
 * object only when all are present.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ActivityNewAddMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlSex;

  /**
   * A nested binding object rather than a view, built by TopBinding.bind from the view with ID
   * top.
   */
  @NonNull
  public final TopBinding top;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  private ActivityNewAddMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etRemark, @NonNull LinearLayout llCoupon,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlSex, @NonNull TopBinding top,
      @NonNull TextView tvBirthday, @NonNull TextView tvCoupon, @NonNull TextView tvSave,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.llCoupon = llCoupon;
    this.rlBirthday = rlBirthday;
    this.rlSex = rlSex;
    this.top = top;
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
  public static ActivityNewAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView. attachToRoot stays false so the
   * returned root is the layout's own view.
   */
  @NonNull
  public static ActivityNewAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast to succeed, and each found view must match
   * its field type.
   */
  @NonNull
  public static ActivityNewAddMemberBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String id;
    // The first failed lookup breaks out with id naming that field, for example etPhone for a
    // missing et_phone.
    missingId: {
      id = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = "etRemark";
      EditText etRemark = rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      id = "llCoupon";
      LinearLayout llCoupon = rootView.findViewById(R.id.ll_coupon);
      if (llCoupon == null) {
        break missingId;
      }

      id = "rlBirthday";
      RelativeLayout rlBirthday = rootView.findViewById(R.id.rl_birthday);
      if (rlBirthday == null) {
        break missingId;
      }

      id = "rlSex";
      RelativeLayout rlSex = rootView.findViewById(R.id.rl_sex);
      if (rlSex == null) {
        break missingId;
      }

      id = "top";
      // Looked up as a plain View, because checking the included layout's contents is left to
      // TopBinding.bind rather than done here.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything TopBinding.bind throws surfaces before
      // tv_birthday and later views are checked. The include must keep the ID top for the lookup
      // above to find it.
      TopBinding topBinding = TopBinding.bind(top);

      id = "tvBirthday";
      TextView tvBirthday = rootView.findViewById(R.id.tv_birthday);
      if (tvBirthday == null) {
        break missingId;
      }

      id = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = "tvSex";
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      return new ActivityNewAddMemberBinding((LinearLayout) rootView, etName, etPhone, etRemark,
          llCoupon, rlBirthday, rlSex, topBinding, tvBirthday, tvCoupon, tvSave, tvSex);
    }
    // Reached only through a break; the message names the field, such as tvSave.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

/*
 * Connects the views of the activity_memberrecharge layout, whose root is a LinearLayout, to typed
 * public fields. The inflate overloads build the tree and pass its root to bind. bind finds each
 * required child by ID in a fixed order and hands them all to the private constructor. A missing
 * view stops the process with an exception naming it.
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

public final class ActivityMemberrechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields hold user input; the binding only holds references to them and neither
   * reads nor sets their text.
   */
  @NonNull
  public final EditText etCustomize;

  @NonNull
  public final EditText etGivemoney;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RelativeLayout rlAttribution;

  @NonNull
  public final RelativeLayout rlCommission;

  @NonNull
  public final RelativeLayout rlCustomize;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout selectAddType;

  @NonNull
  public final TextView tvAddType;

  @NonNull
  public final TextView tvAttribution;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Only bind calls this, after all lookups have succeeded, so every field is non-null for the
   * life of the object.
   */
  private ActivityMemberrechargeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomize, @NonNull EditText etGivemoney, @NonNull EditText etMoney,
      @NonNull ImageView iv, @NonNull ImageView ivTime, @NonNull RelativeLayout rlAttribution,
      @NonNull RelativeLayout rlCommission, @NonNull RelativeLayout rlCustomize,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout selectAddType,
      @NonNull TextView tvAddType, @NonNull TextView tvAttribution, @NonNull TextView tvCommission,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvPlay,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.etCustomize = etCustomize;
    this.etGivemoney = etGivemoney;
    this.etMoney = etMoney;
    this.iv = iv;
    this.ivTime = ivTime;
    this.rlAttribution = rlAttribution;
    this.rlCommission = rlCommission;
    this.rlCustomize = rlCustomize;
    this.rlPlay = rlPlay;
    this.selectAddType = selectAddType;
    this.tvAddType = tvAddType;
    this.tvAttribution = tvAttribution;
    this.tvCommission = tvCommission;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
    this.tvRecharge = tvRecharge;
  }

  /**
   * Returns the root narrowed to LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's own layout params are ignored until it is added to a
   * container.
   */
  @NonNull
  public static ActivityMemberrechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails with NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityMemberrechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own view rather than the parent, while
    // parent still supplies the type of the layout params.
    View root = inflater.inflate(R.layout.activity_memberrecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, and each view found must match its field type, or a
   * ClassCastException occurs. Views are searched in rootView and all its descendants.
   */
  @NonNull
  public static ActivityMemberrechargeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String id;
    // The first failing lookup breaks out with id naming it. For example, if et_money and tv_play
    // are both absent, the message names etMoney, since it is checked earlier.
    missingId: {
      id = "etCustomize";
      EditText etCustomize = rootView.findViewById(R.id.et_customize);
      if (etCustomize == null) {
        break missingId;
      }

      id = "etGivemoney";
      EditText etGivemoney = rootView.findViewById(R.id.et_givemoney);
      if (etGivemoney == null) {
        break missingId;
      }

      id = "etMoney";
      EditText etMoney = rootView.findViewById(R.id.et_money);
      if (etMoney == null) {
        break missingId;
      }

      id = "iv";
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = "ivTime";
      ImageView ivTime = rootView.findViewById(R.id.iv_time);
      if (ivTime == null) {
        break missingId;
      }

      id = "rlAttribution";
      RelativeLayout rlAttribution = rootView.findViewById(R.id.rl_attribution);
      if (rlAttribution == null) {
        break missingId;
      }

      id = "rlCommission";
      RelativeLayout rlCommission = rootView.findViewById(R.id.rl_commission);
      if (rlCommission == null) {
        break missingId;
      }

      id = "rlCustomize";
      RelativeLayout rlCustomize = rootView.findViewById(R.id.rl_customize);
      if (rlCustomize == null) {
        break missingId;
      }

      id = "rlPlay";
      RelativeLayout rlPlay = rootView.findViewById(R.id.rl_play);
      if (rlPlay == null) {
        break missingId;
      }

      id = "selectAddType";
      RelativeLayout selectAddType = rootView.findViewById(R.id.select_add_type);
      if (selectAddType == null) {
        break missingId;
      }

      id = "tvAddType";
      TextView tvAddType = rootView.findViewById(R.id.tv_add_type);
      if (tvAddType == null) {
        break missingId;
      }

      id = "tvAttribution";
      TextView tvAttribution = rootView.findViewById(R.id.tv_attribution);
      if (tvAttribution == null) {
        break missingId;
      }

      id = "tvCommission";
      TextView tvCommission = rootView.findViewById(R.id.tv_commission);
      if (tvCommission == null) {
        break missingId;
      }

      id = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      id = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = "tvPlay";
      TextView tvPlay = rootView.findViewById(R.id.tv_play);
      if (tvPlay == null) {
        break missingId;
      }

      id = "tvRecharge";
      TextView tvRecharge = rootView.findViewById(R.id.tv_recharge);
      if (tvRecharge == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so a partly filled binding never exists.
      return new ActivityMemberrechargeBinding((LinearLayout) rootView, etCustomize, etGivemoney,
          etMoney, iv, ivTime, rlAttribution, rlCommission, rlCustomize, rlPlay, selectAddType,
          tvAddType, tvAttribution, tvCommission, tvMobile, tvName, tvPlay, tvRecharge);
    }
    // Reached only through a break, so id holds the field name of the missing view, not its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

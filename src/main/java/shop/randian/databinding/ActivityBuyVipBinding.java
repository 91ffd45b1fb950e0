/*
 * Wraps the views of the activity_buy_vip layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up every required child by id, fails on the first one that is absent, and otherwise
 * passes them all to the private constructor. The root must be a RelativeLayout, which getRoot
 * returns unchanged. All fields are final and set once, so a binding stays tied to the single tree
 * it was built from.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;

import shop.randian.R;

public final class ActivityBuyVipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the top-level view that bind received and
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnPay;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llNowType;

  @NonNull
  public final TextView payTips;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvMeals;

  @NonNull
  public final RecyclerView rvYears;

  @NonNull
  public final SuperTextView stvAlipay;

  @NonNull
  public final SuperTextView stvWxpay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvNowType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null.
   */
  private ActivityBuyVipBinding(@NonNull RelativeLayout rootView, @NonNull SuperButton btnPay,
      @NonNull ConstraintLayout clPay, @NonNull TextView labelAmount, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llNowType, @NonNull TextView payTips, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvMeals, @NonNull RecyclerView rvYears,
      @NonNull SuperTextView stvAlipay, @NonNull SuperTextView stvWxpay, @NonNull Toolbar toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvFree, @NonNull TextView tvNowTime,
      @NonNull TextView tvNowType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clPay = clPay;
    this.labelAmount = labelAmount;
    this.llBack = llBack;
    this.llNowType = llNowType;
    this.payTips = payTips;
    this.rlHeader = rlHeader;
    this.rvMeals = rvMeals;
    this.rvYears = rvYears;
    this.stvAlipay = stvAlipay;
    this.stvWxpay = stvWxpay;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvFree = tvFree;
    this.tvNowTime = tvNowTime;
    this.tvNowType = tvNowType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it. Attachment is
    // left false here and done by hand below, so the inflater always returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only that one id is reported
      // even if several views are absent. findViewById matches the root itself as well as
      // searching all its descendants.
      id = R.id.btn_pay;
      SuperButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = rootView.findViewById(id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.label_amount;
      TextView labelAmount = rootView.findViewById(id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_now_type;
      LinearLayout llNowType = rootView.findViewById(id);
      if (llNowType == null) {
        break missingId;
      }

      id = R.id.pay_tips;
      TextView payTips = rootView.findViewById(id);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_meals;
      RecyclerView rvMeals = rootView.findViewById(id);
      if (rvMeals == null) {
        break missingId;
      }

      id = R.id.rv_years;
      RecyclerView rvYears = rootView.findViewById(id);
      if (rvYears == null) {
        break missingId;
      }

      id = R.id.stv_alipay;
      SuperTextView stvAlipay = rootView.findViewById(id);
      if (stvAlipay == null) {
        break missingId;
      }

      id = R.id.stv_wxpay;
      SuperTextView stvWxpay = rootView.findViewById(id);
      if (stvWxpay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView tvNowTime = rootView.findViewById(id);
      if (tvNowTime == null) {
        break missingId;
      }

      id = R.id.tv_now_type;
      TextView tvNowType = rootView.findViewById(id);
      if (tvNowType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityBuyVipBinding((RelativeLayout) rootView, btnPay, clPay, labelAmount,
          llBack, llNowType, payTips, rlHeader, rvMeals, rvYears, stvAlipay, stvWxpay, toolbar,
          tvAmount, tvFree, tvNowTime, tvNowType, tvTitle);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName turns the
    // raw integer into a readable resource name for the message, so a missing btn_pay is reported
    // by that name rather than a number. It throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

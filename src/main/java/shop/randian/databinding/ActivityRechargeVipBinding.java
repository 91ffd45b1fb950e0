/*
 * Holds typed references to the VIP recharge screen, including library SuperButton and
 * SuperTextView widgets, a pay panel, amount and expiry texts, and an included header. inflate
 * builds activity_recharge_vip and calls bind. bind resolves each id in turn, binds the header,
 * and builds an immutable instance whose getRoot is the LinearLayout root.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;

import shop.randian.R;

/**
 * Layout: activity_recharge_vip.xml
 */
public final class ActivityRechargeVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A widget type from an outside library; the layout must declare that exact class or a subclass
   * at this id.
   */
  @NonNull
  public final SuperButton btnPay;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView stvAlipay;

  @NonNull
  public final SuperTextView stvWxpay;

  /**
   * A nested binding for the included header, created by IncludeHeaderBinding.bind.
   */
  @NonNull
  public final IncludeHeaderBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so callers must go through bind or inflate; the parameter order must match the
   * construction call at the end of bind.
   */
  private ActivityRechargeVipBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnPay,
      @NonNull ConstraintLayout clPay, @NonNull TextView labelAmount,
      @NonNull RecyclerView recyclerView, @NonNull SuperTextView stvAlipay,
      @NonNull SuperTextView stvWxpay, @NonNull IncludeHeaderBinding toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvExpire, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clPay = clPay;
    this.labelAmount = labelAmount;
    this.recyclerView = recyclerView;
    this.stvAlipay = stvAlipay;
    this.stvWxpay = stvWxpay;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvExpire = tvExpire;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until it is set
    // as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; it is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeVipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // findViewById is generic, so the assignment casts the view. A layout that declares a
      // different class at btn_pay throws ClassCastException here rather than returning null.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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
      // Fetched as a plain View so that the header's own binding can resolve its children.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = rootView.findViewById(id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Constructed only once all ten lookups have succeeded; the root is cast to LinearLayout.
      return new ActivityRechargeVipBinding((LinearLayout) rootView, btnPay, clPay, labelAmount,
          recyclerView, stvAlipay, stvWxpay, binding_toolbar, tvAmount, tvExpire, tvVip);
    }
    // id still holds the lookup that failed, so the message names it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

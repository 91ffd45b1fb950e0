/*
 * Binds the activity_bill_info layout to typed references for its twenty required children, most
 * of them TextView instances, plus an included header wrapped in HeaderBinding. inflate builds the
 * tree and hands its root to bind. bind resolves each id in a fixed order, stops at the first one
 * findViewById returns null for and throws with that id's resource name. When all are found, the
 * private constructor stores them, and the widgets are reached through public final fields, with
 * getRoot returning the LinearLayout they were found under.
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
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * Holds only view references, each final and non-null once bind returns, so the instance belongs
 * to exactly one inflated tree.
 */
public final class ActivityBillInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so bind only requires the view under btn_ok to be a TextView or a
   * subclass, and callers get TextView methods here.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RelativeLayout cashBackRl;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final LinearLayout llVipbox;

  @NonNull
  public final LinearLayout llVipboxtwo;

  @NonNull
  public final RelativeLayout payModel;

  @NonNull
  public final TextView payType;

  /**
   * Uses HeaderBinding, not the IncludeHeaderBinding used for the toolbar in the other layouts
   * here, so the header's children follow HeaderBinding's fields.
   */
  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPaymode;

  @NonNull
  public final TextView tvPhonetisp;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTisp;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUsagemoney;

  @NonNull
  public final TextView tvVipname;

  /**
   * Private; bind is the only caller, and it passes the twenty checked views and the header
   * binding in declaration order.
   */
  private ActivityBillInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull RelativeLayout cashBackRl, @NonNull TextView couponName,
      @NonNull LinearLayout llVipbox, @NonNull LinearLayout llVipboxtwo,
      @NonNull RelativeLayout payModel, @NonNull TextView payType, @NonNull HeaderBinding toolbar,
      @NonNull TextView tvCashMoney, @NonNull TextView tvFollow, @NonNull TextView tvMoney,
      @NonNull TextView tvOne, @NonNull TextView tvPaymode, @NonNull TextView tvPhonetisp,
      @NonNull TextView tvPoint, @NonNull TextView tvSms, @NonNull TextView tvTisp,
      @NonNull TextView tvTwo, @NonNull TextView tvUsagemoney, @NonNull TextView tvVipname) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cashBackRl = cashBackRl;
    this.couponName = couponName;
    this.llVipbox = llVipbox;
    this.llVipboxtwo = llVipboxtwo;
    this.payModel = payModel;
    this.payType = payType;
    this.toolbar = toolbar;
    this.tvCashMoney = tvCashMoney;
    this.tvFollow = tvFollow;
    this.tvMoney = tvMoney;
    this.tvOne = tvOne;
    this.tvPaymode = tvPaymode;
    this.tvPhonetisp = tvPhonetisp;
    this.tvPoint = tvPoint;
    this.tvSms = tvSms;
    this.tvTisp = tvTisp;
    this.tvTwo = tvTwo;
    this.tvUsagemoney = tvUsagemoney;
    this.tvVipname = tvVipname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than the parent. That root
    // is what bind needs, and a true attachToParent requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_bill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Checks run from btn_ok to tv_vipname in this order. For example, if tv_point and tv_sms are
    // both absent, id is left at R.id.tv_point, so only that id appears in the error.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cash_back_rl;
      RelativeLayout cashBackRl = (RelativeLayout) rootView.findViewById(id);
      if (cashBackRl == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = (TextView) rootView.findViewById(id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.ll_vipbox;
      LinearLayout llVipbox = (LinearLayout) rootView.findViewById(id);
      if (llVipbox == null) {
        break missingId;
      }

      id = R.id.ll_vipboxtwo;
      LinearLayout llVipboxtwo = (LinearLayout) rootView.findViewById(id);
      if (llVipboxtwo == null) {
        break missingId;
      }

      id = R.id.pay_model;
      RelativeLayout payModel = (RelativeLayout) rootView.findViewById(id);
      if (payModel == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = (TextView) rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The header binding is created as soon as its view is found, before tv_cash_money and the
      // eleven later lookups run.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      id = R.id.tv_cash_money;
      TextView tvCashMoney = (TextView) rootView.findViewById(id);
      if (tvCashMoney == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_paymode;
      TextView tvPaymode = (TextView) rootView.findViewById(id);
      if (tvPaymode == null) {
        break missingId;
      }

      id = R.id.tv_phonetisp;
      TextView tvPhonetisp = (TextView) rootView.findViewById(id);
      if (tvPhonetisp == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = (TextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = (TextView) rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_tisp;
      TextView tvTisp = (TextView) rootView.findViewById(id);
      if (tvTisp == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = (TextView) rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_usagemoney;
      TextView tvUsagemoney = (TextView) rootView.findViewById(id);
      if (tvUsagemoney == null) {
        break missingId;
      }

      id = R.id.tv_vipname;
      TextView tvVipname = (TextView) rootView.findViewById(id);
      if (tvVipname == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast also requires the root itself to be
      // a LinearLayout, or ClassCastException is thrown here.
      return new ActivityBillInfoBinding((LinearLayout) rootView, btnOk, cashBackRl, couponName,
          llVipbox, llVipboxtwo, payModel, payType, binding_toolbar, tvCashMoney, tvFollow, tvMoney,
          tvOne, tvPaymode, tvPhonetisp, tvPoint, tvSms, tvTisp, tvTwo, tvUsagemoney, tvVipname);
    }
    // getResourceName turns the remembered int id into a package:type/entry name, so a missing
    // tv_sms is reported by a name ending in id/tv_sms rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

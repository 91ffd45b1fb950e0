/*
 * Binds the fragment_my layout, whose root is a RelativeLayout, to 13 typed view fields. inflate
 * creates the tree and calls bind; bind finds each view by id and only then builds the object
 * through the private constructor. A missing id stops binding with a NullPointerException naming
 * that id, so a returned instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * A view binding class for the layout {@code fragment_my.xml}.
 * @see ViewBinding
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to it; a layout whose top element
   * has another type fails in bind with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Most field names follow their ids in camel case, e.g. llService for R.id.ll_service. paymoney,
   * todaypay, yesterdayNowPay and yesterdaypay keep the id's spelling as is.
   */
  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout paymoney;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView todaypay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final TextView tvYesterdayNow;

  @NonNull
  public final TextView yesterdayNowPay;

  @NonNull
  public final TextView yesterdaypay;

  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llService,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout paymoney,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvMenu, @NonNull TextView shopName,
      @NonNull TextView todaypay, @NonNull Toolbar toolbar, @NonNull TextView tvToday,
      @NonNull TextView tvYesterday, @NonNull TextView tvYesterdayNow,
      @NonNull TextView yesterdayNowPay, @NonNull TextView yesterdaypay) {
    this.rootView = rootView;
    this.llService = llService;
    this.llSetting = llSetting;
    this.paymoney = paymoney;
    this.rlHeader = rlHeader;
    this.rvMenu = rvMenu;
    this.shopName = shopName;
    this.todaypay = todaypay;
    this.toolbar = toolbar;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
    this.tvYesterdayNow = tvYesterdayNow;
    this.yesterdayNowPay = yesterdayNowPay;
    this.yesterdaypay = yesterdaypay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so root is the layout's own top view, then adds it by hand.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 13 ids in field order. The first null result breaks out with id still set to that
   * lookup, and the later lookups never run.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.paymoney;
      LinearLayout paymoney = rootView.findViewById(id);
      if (paymoney == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.todaypay;
      TextView todaypay = rootView.findViewById(id);
      if (todaypay == null) {
        break missingId;
      }

      // The same R.id.toolbar constant is used by the other two bindings; findViewById only
      // searches within rootView, so sharing the id across layouts does not mix their views.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = rootView.findViewById(id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_now;
      TextView tvYesterdayNow = rootView.findViewById(id);
      if (tvYesterdayNow == null) {
        break missingId;
      }

      id = R.id.yesterdayNowPay;
      TextView yesterdayNowPay = rootView.findViewById(id);
      if (yesterdayNowPay == null) {
        break missingId;
      }

      id = R.id.yesterdaypay;
      TextView yesterdaypay = rootView.findViewById(id);
      if (yesterdaypay == null) {
        break missingId;
      }

      // Reached only after all 13 checks pass.
      return new FragmentMyBinding((RelativeLayout) rootView, llService, llSetting, paymoney,
          rlHeader, rvMenu, shopName, todaypay, toolbar, tvToday, tvYesterday, tvYesterdayNow,
          yesterdayNowPay, yesterdaypay);
    }
    // Example: a layout lacking shop_name passes the first five lookups and breaks on the sixth
    // with id equal to R.id.shop_name, so the message names that entry. getResourceName throws
    // instead if the id is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

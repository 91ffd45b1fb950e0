/*
 * Holds typed references to the SMS recharge screen: package list, Alipay and WeChat choices with
 * their icons, pay button, tip and count texts, and an included header. inflate builds
 * activity_recharge_sms and hands the root to bind. bind finds each view and fails on the first
 * one that is missing. The header here is bound as IncludeHeaderBinding, unlike the HeaderBinding
 * used by the card info and list screens.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * Layout: activity_recharge_sms.xml
 */
public final class ActivityRechargeSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final TextView payTips;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWeChat;

  @NonNull
  public final RecyclerView rlvData;

  /**
   * A nested binding for the included header, not a view, so header controls are reached through
   * it.
   */
  @NonNull
  public final IncludeHeaderBinding toolbar;

  @NonNull
  public final TextView tvSmsnum;

  @NonNull
  public final TextView tvTisp;

  @NonNull
  public final TextView tvYears;

  /**
   * Only bind calls this, in the same parameter order, after every lookup has returned non-null.
   */
  private ActivityRechargeSmsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPlay,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivWeChat, @NonNull TextView payTips,
      @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlWeChat,
      @NonNull RecyclerView rlvData, @NonNull IncludeHeaderBinding toolbar,
      @NonNull TextView tvSmsnum, @NonNull TextView tvTisp, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivAlipay = ivAlipay;
    this.ivWeChat = ivWeChat;
    this.payTips = payTips;
    this.rlAlipay = rlAlipay;
    this.rlWeChat = rlWeChat;
    this.rlvData = rlvData;
    this.toolbar = toolbar;
    this.tvSmsnum = tvSmsnum;
    this.tvTisp = tvTisp;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeSmsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_play;
      TextView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      // Ids are matched exactly as they are declared, including their mixed case, so renaming one
      // in the layout must be matched here.
      id = R.id.iv_Alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_WeChat;
      ImageView ivWeChat = rootView.findViewById(id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.pay_tips;
      TextView payTips = rootView.findViewById(id);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.rl_Alipay;
      RelativeLayout rlAlipay = rootView.findViewById(id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_WeChat;
      RelativeLayout rlWeChat = rootView.findViewById(id);
      if (rlWeChat == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included layout is found as a plain View; the binding type for its children is applied
      // on the next step.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The header binding is created here, before the three text views that follow are checked.
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      id = R.id.tv_smsnum;
      TextView tvSmsnum = rootView.findViewById(id);
      if (tvSmsnum == null) {
        break missingId;
      }

      id = R.id.tv_tisp;
      TextView tvTisp = rootView.findViewById(id);
      if (tvTisp == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = rootView.findViewById(id);
      if (tvYears == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; any other root throws
      // ClassCastException.
      return new ActivityRechargeSmsBinding((LinearLayout) rootView, btnPlay, ivAlipay, ivWeChat,
          payTips, rlAlipay, rlWeChat, rlvData, binding_toolbar, tvSmsnum, tvTisp, tvYears);
    }
    // Names the id that held the last failed lookup, so a missing tv_years, for example, is
    // reported as tv_years and not as an earlier id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

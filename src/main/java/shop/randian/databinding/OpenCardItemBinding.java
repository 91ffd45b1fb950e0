/*
 * Binds the open_card_item layout, a RelativeLayout root with six text views. rechargecard is not
 * looked up: it is the root itself, so it and getRoot refer to the same view. bind sets id before
 * each lookup and breaks out of its labeled block on the first null, and the code after the block
 * turns that id into a resource name for the thrown NullPointerException.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class OpenCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discountGoodsTv;

  @NonNull
  public final TextView discountServiceTv;

  @NonNull
  public final TextView moneytv;

  @NonNull
  public final RelativeLayout rechargecard;

  @NonNull
  public final TextView vipCardMoney;

  @NonNull
  public final TextView vipCardName;

  @NonNull
  public final TextView vipTypeNameTv;

  /**
   * Parameters follow the field order with rechargecard fourth; six of them are TextViews, so a
   * swapped pair would still compile and bind the wrong views to fields.
   */
  private OpenCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discountGoodsTv, @NonNull TextView discountServiceTv,
      @NonNull TextView moneytv, @NonNull RelativeLayout rechargecard,
      @NonNull TextView vipCardMoney, @NonNull TextView vipCardName,
      @NonNull TextView vipTypeNameTv) {
    this.rootView = rootView;
    this.discountGoodsTv = discountGoodsTv;
    this.discountServiceTv = discountServiceTv;
    this.moneytv = moneytv;
    this.rechargecard = rechargecard;
    this.vipCardMoney = vipCardMoney;
    this.vipCardName = vipCardName;
    this.vipTypeNameTv = vipTypeNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id still holds R.id.moneytv while the root is cast, which does no harm because the cast
    // needs no lookup and cannot cause a missing-view break.
    missingId: {
      id = R.id.discount_goods_tv;
      TextView discountGoodsTv = rootView.findViewById(id);
      if (discountGoodsTv == null) {
        break missingId;
      }

      id = R.id.discount_service_tv;
      TextView discountServiceTv = rootView.findViewById(id);
      if (discountServiceTv == null) {
        break missingId;
      }

      id = R.id.moneytv;
      TextView moneytv = rootView.findViewById(id);
      if (moneytv == null) {
        break missingId;
      }

      // The root layout itself is the recharge card view
      RelativeLayout rechargecard = (RelativeLayout) rootView;

      // Lookups resume after the root cast, so when vip_card_money is missing, id is reset to it
      // before the break and the message names it rather than moneytv.
      id = R.id.vip_card_money;
      TextView vipCardMoney = rootView.findViewById(id);
      if (vipCardMoney == null) {
        break missingId;
      }

      id = R.id.vip_card_name;
      TextView vipCardName = rootView.findViewById(id);
      if (vipCardName == null) {
        break missingId;
      }

      id = R.id.vip_type_name_tv;
      TextView vipTypeNameTv = rootView.findViewById(id);
      if (vipTypeNameTv == null) {
        break missingId;
      }

      return new OpenCardItemBinding((RelativeLayout) rootView, discountGoodsTv,
          discountServiceTv, moneytv, rechargecard, vipCardMoney, vipCardName, vipTypeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only IDs that were actually searched can appear in this message; rechargecard never does.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.vip_card_info, whose root is a RelativeLayout, to five TextViews found by id and
 * to a rechargecard field. rechargecard is the root view itself, so rechargecard and getRoot
 * return the same object. Either inflate overload builds the tree and passes it to bind. bind
 * resolves the TextViews in order and constructs the instance only when all exist; otherwise it
 * throws with the first missing id's resource name.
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

public final class VipCardInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moneytv;

  @NonNull
  public final RelativeLayout rechargecard;

  @NonNull
  public final TextView timetv;

  @NonNull
  public final TextView updateRank;

  @NonNull
  public final TextView vipCardName;

  @NonNull
  public final TextView vipTypeNameTv;

  private VipCardInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView moneytv,
      @NonNull RelativeLayout rechargecard, @NonNull TextView timetv,
      @NonNull TextView updateRank, @NonNull TextView vipCardName,
      @NonNull TextView vipTypeNameTv) {
    this.rootView = rootView;
    this.moneytv = moneytv;
    this.rechargecard = rechargecard;
    this.timetv = timetv;
    this.updateRank = updateRank;
    this.vipCardName = vipCardName;
    this.vipTypeNameTv = vipTypeNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached only by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCardInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.moneytv;
      TextView moneytv = rootView.findViewById(id);
      if (moneytv == null) {
        break missingId;
      }

      // Unlike the TextViews, this view is not searched for. Casting the non-null root cannot
      // yield null, and a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rechargecard = (RelativeLayout) rootView;

      id = R.id.timetv;
      TextView timetv = rootView.findViewById(id);
      if (timetv == null) {
        break missingId;
      }

      id = R.id.update_rank;
      TextView updateRank = rootView.findViewById(id);
      if (updateRank == null) {
        break missingId;
      }

      id = R.id.vip_card_name;
      TextView vipCardName = rootView.findViewById(id);
      if (vipCardName == null) {
        break missingId;
      }

      // Last lookup. For example, if every earlier id is found and vip_type_name_tv is not, the
      // break leaves id at vip_type_name_tv for the message below.
      id = R.id.vip_type_name_tv;
      TextView vipTypeNameTv = rootView.findViewById(id);
      if (vipTypeNameTv == null) {
        break missingId;
      }

      return new VipCardInfoBinding((RelativeLayout) rootView, moneytv, rechargecard, timetv,
          updateRank, vipCardName, vipTypeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_recharge_member layout, so callers can reach
 * them without their own findViewById calls. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind. It looks up
 * each required id under the root, wraps the card view in its own binding, and hands everything to
 * the private constructor. If any id is absent, bind throws a NullPointerException naming the
 * first missing field, so a returned binding always has every field set.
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

/**
 * Immutable after construction: every field is final and is set once by the private constructor.
 */
public final class ActivityRechargeMemberBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNameTv;

  @NonNull
  public final LinearLayout cardNum;

  @NonNull
  public final TextView checkCardTv;

  @NonNull
  public final EditText etCustomize;

  @NonNull
  public final EditText etGivemoney;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSettlemode;

  @NonNull
  public final TextView rechargeCardTv;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; bind builds it from
   * the view found under R.id.rechargecard, so that view's contents are reached through it.
   */
  @NonNull
  public final VipCardItemBinding rechargecard;

  @NonNull
  public final RelativeLayout rlAttribution;

  @NonNull
  public final RelativeLayout rlCommission;

  @NonNull
  public final RelativeLayout rlCustomize;

  @NonNull
  public final RelativeLayout rlGiveMoney;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlVipRank;

  @NonNull
  public final RelativeLayout rlVipname;

  @NonNull
  public final LinearLayout selectRechargeCard;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAttribution;

  /**
   * Declared as EditText even though its name uses the tv prefix, so its text is editable like the
   * et fields.
   */
  @NonNull
  public final EditText tvBonus;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymode;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSsettle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsagenum;

  /**
   * Private, so instances come only from bind, which passes references it has already
   * null-checked. Many parameters share a type, so the argument order in bind must match this list
   * exactly; a swap would still compile and silently mix up fields.
   */
  private ActivityRechargeMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardNameTv, @NonNull LinearLayout cardNum, @NonNull TextView checkCardTv,
      @NonNull EditText etCustomize, @NonNull EditText etGivemoney, @NonNull EditText etNote,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llSettlemode, @NonNull TextView rechargeCardTv,
      @NonNull VipCardItemBinding rechargecard, @NonNull RelativeLayout rlAttribution,
      @NonNull RelativeLayout rlCommission, @NonNull RelativeLayout rlCustomize,
      @NonNull RelativeLayout rlGiveMoney, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlVipRank,
      @NonNull RelativeLayout rlVipname, @NonNull LinearLayout selectRechargeCard,
      @NonNull TextView tv, @NonNull TextView tvAction, @NonNull TextView tvAdd,
      @NonNull TextView tvAttribution, @NonNull EditText tvBonus, @NonNull TextView tvCommission,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvPaymode,
      @NonNull TextView tvRank, @NonNull TextView tvReduce, @NonNull TextView tvSsettle,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull TextView tvUsagenum) {
    this.rootView = rootView;
    this.cardNameTv = cardNameTv;
    this.cardNum = cardNum;
    this.checkCardTv = checkCardTv;
    this.etCustomize = etCustomize;
    this.etGivemoney = etGivemoney;
    this.etNote = etNote;
    this.llAction = llAction;
    this.llBack = llBack;
    this.llSettlemode = llSettlemode;
    this.rechargeCardTv = rechargeCardTv;
    this.rechargecard = rechargecard;
    this.rlAttribution = rlAttribution;
    this.rlCommission = rlCommission;
    this.rlCustomize = rlCustomize;
    this.rlGiveMoney = rlGiveMoney;
    this.rlHeader = rlHeader;
    this.rlPlay = rlPlay;
    this.rlVipRank = rlVipRank;
    this.rlVipname = rlVipname;
    this.selectRechargeCard = selectRechargeCard;
    this.tv = tv;
    this.tvAction = tvAction;
    this.tvAdd = tvAdd;
    this.tvAttribution = tvAttribution;
    this.tvBonus = tvBonus;
    this.tvCommission = tvCommission;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPaymode = tvPaymode;
    this.tvRank = tvRank;
    this.tvReduce = tvReduce;
    this.tvSsettle = tvSsettle;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUsagenum = tvUsagenum;
  }

  /**
   * Returns the same LinearLayout that bind received, whether it came from inflate or from the
   * caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container and is not
   * attached anywhere; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityRechargeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can supply layout params; attaching is done
   * separately by addView. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ActivityRechargeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, the inflater would return parent instead of the new layout, and bind
    // would then search and cast the wrong view; inflating detached keeps root as the layout's own
    // top view.
    View root = inflater.inflate(R.layout.activity_recharge_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so required views may sit at any
   * depth. The view passed in must be a LinearLayout, or the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityRechargeMemberBinding bind(@NonNull View rootView) {
    // id holds the resource id currently being looked up; missingId holds the matching field name
    // and is what the exception reports.
    int id;
    String missingId;
    // Each check breaks out of this labeled block on null, skipping the return and falling through
    // to the throw. For example, if the layout lacks et_note, the five lookups before it succeed,
    // missingId becomes etNote, the break fires, and the message reads Missing required view with
    // ID: etNote.
    missingId: {
      // Each step sets id and missingId before calling findViewById, so missingId already names
      // this view if the break runs.
      id = R.id.card_name_tv;
      missingId = "cardNameTv";
      TextView cardNameTv = rootView.findViewById(id);
      if (cardNameTv == null) {
        break missingId;
      }

      id = R.id.card_num;
      missingId = "cardNum";
      LinearLayout cardNum = rootView.findViewById(id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.check_card_tv;
      missingId = "checkCardTv";
      TextView checkCardTv = rootView.findViewById(id);
      if (checkCardTv == null) {
        break missingId;
      }

      id = R.id.et_customize;
      missingId = "etCustomize";
      EditText etCustomize = rootView.findViewById(id);
      if (etCustomize == null) {
        break missingId;
      }

      id = R.id.et_givemoney;
      missingId = "etGivemoney";
      EditText etGivemoney = rootView.findViewById(id);
      if (etGivemoney == null) {
        break missingId;
      }

      id = R.id.et_note;
      missingId = "etNote";
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ll_action;
      missingId = "llAction";
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_back;
      missingId = "llBack";
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_settlemode;
      missingId = "llSettlemode";
      LinearLayout llSettlemode = rootView.findViewById(id);
      if (llSettlemode == null) {
        break missingId;
      }

      id = R.id.recharge_card_tv;
      missingId = "rechargeCardTv";
      TextView rechargeCardTv = rootView.findViewById(id);
      if (rechargeCardTv == null) {
        break missingId;
      }

      id = R.id.rechargecard;
      missingId = "rechargecard";
      // Fetched as a plain View because only VipCardItemBinding.bind consumes it; the null check
      // runs first, so that call is never handed null.
      View rechargecard = rootView.findViewById(id);
      if (rechargecard == null) {
        break missingId;
      }
      // Built as soon as its view is found, so anything this call throws propagates before the
      // later lookups below run.
      VipCardItemBinding binding_rechargecard = VipCardItemBinding.bind(rechargecard);

      id = R.id.rl_attribution;
      missingId = "rlAttribution";
      RelativeLayout rlAttribution = rootView.findViewById(id);
      if (rlAttribution == null) {
        break missingId;
      }

      id = R.id.rl_commission;
      missingId = "rlCommission";
      RelativeLayout rlCommission = rootView.findViewById(id);
      if (rlCommission == null) {
        break missingId;
      }

      id = R.id.rl_customize;
      missingId = "rlCustomize";
      RelativeLayout rlCustomize = rootView.findViewById(id);
      if (rlCustomize == null) {
        break missingId;
      }

      id = R.id.rl_give_money;
      missingId = "rlGiveMoney";
      RelativeLayout rlGiveMoney = rootView.findViewById(id);
      if (rlGiveMoney == null) {
        break missingId;
      }

      id = R.id.rl_header;
      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_play;
      missingId = "rlPlay";
      RelativeLayout rlPlay = rootView.findViewById(id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_vip_rank;
      missingId = "rlVipRank";
      RelativeLayout rlVipRank = rootView.findViewById(id);
      if (rlVipRank == null) {
        break missingId;
      }

      id = R.id.rl_vipname;
      missingId = "rlVipname";
      RelativeLayout rlVipname = rootView.findViewById(id);
      if (rlVipname == null) {
        break missingId;
      }

      id = R.id.select_recharge_card;
      missingId = "selectRechargeCard";
      LinearLayout selectRechargeCard = rootView.findViewById(id);
      if (selectRechargeCard == null) {
        break missingId;
      }

      id = R.id.tv;
      missingId = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_action;
      missingId = "tvAction";
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_add;
      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_attribution;
      missingId = "tvAttribution";
      TextView tvAttribution = rootView.findViewById(id);
      if (tvAttribution == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      missingId = "tvBonus";
      EditText tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      missingId = "tvCommission";
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paymode;
      missingId = "tvPaymode";
      TextView tvPaymode = rootView.findViewById(id);
      if (tvPaymode == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      missingId = "tvRank";
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      missingId = "tvReduce";
      TextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_ssettle;
      missingId = "tvSsettle";
      TextView tvSsettle = rootView.findViewById(id);
      if (tvSsettle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      missingId = "tvState";
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usagenum;
      missingId = "tvUsagenum";
      TextView tvUsagenum = rootView.findViewById(id);
      if (tvUsagenum == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the nested card binding is passed in
      // place of the raw view found for it.
      return new ActivityRechargeMemberBinding((LinearLayout) rootView, cardNameTv, cardNum,
          checkCardTv, etCustomize, etGivemoney, etNote, llAction, llBack, llSettlemode,
          rechargeCardTv, binding_rechargecard, rlAttribution, rlCommission, rlCustomize,
          rlGiveMoney, rlHeader, rlPlay, rlVipRank, rlVipname, selectRechargeCard, tv, tvAction,
          tvAdd, tvAttribution, tvBonus, tvCommission, tvMobile, tvName, tvPaymode, tvRank, tvReduce,
          tvSsettle, tvState, tvTitle, tvUsagenum);
    }
    // Only a break reaches this line, and missingId is assigned before every break, so the message
    // always names the absent field and no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

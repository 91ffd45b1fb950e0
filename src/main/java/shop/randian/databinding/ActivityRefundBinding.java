/*
 * Gives typed access to the activity_refund layout: edit fields, text views, row containers, and
 * an included card bound through VipCardItemBinding. inflate builds the tree from
 * R.layout.activity_refund and then calls bind. bind resolves each id in a fixed order and stops
 * at the first one that is absent; otherwise it passes every view to the private constructor. The
 * object stores only references and holds no other state, so text or visibility changes made
 * through its fields act directly on the shared view tree.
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

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allBill;

  /**
   * bgVipPay is typed as plain View, so the layout may use any view class at bg_vip_pay. Code that
   * needs a particular subclass has to cast it.
   */
  @NonNull
  public final View bgVipPay;

  @NonNull
  public final EditText etGiveMoney;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final LinearLayout llAddProject;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llProjectbox;

  @NonNull
  public final LinearLayout llRcardAccount;

  @NonNull
  public final LinearLayout llVipCard;

  @NonNull
  public final RelativeLayout note;

  /**
   * Holds the binding object for the included card, not a view, so the card's views are reached
   * one level down through rechargecard's own fields.
   */
  @NonNull
  public final VipCardItemBinding rechargecard;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final RelativeLayout rlRefundTime;

  @NonNull
  public final RelativeLayout rlVipname;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCheckCard;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional, and many share a type: eight LinearLayout views follow the root,
   * and there are nine TextView views. A reordered argument in bind's constructor call would still
   * compile but bind a field to the wrong view, so this list and that call must stay in the same
   * order.
   */
  private ActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allBill,
      @NonNull View bgVipPay, @NonNull EditText etGiveMoney, @NonNull EditText etMoney,
      @NonNull EditText etNote, @NonNull LinearLayout llAction, @NonNull LinearLayout llAddCard,
      @NonNull LinearLayout llAddProject, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llProjectbox, @NonNull LinearLayout llRcardAccount,
      @NonNull LinearLayout llVipCard, @NonNull RelativeLayout note,
      @NonNull VipCardItemBinding rechargecard, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlPayType, @NonNull RelativeLayout rlRefundTime,
      @NonNull RelativeLayout rlVipname, @NonNull TextView tv, @NonNull TextView tvAction,
      @NonNull TextView tvCheckCard, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvSettle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allBill = allBill;
    this.bgVipPay = bgVipPay;
    this.etGiveMoney = etGiveMoney;
    this.etMoney = etMoney;
    this.etNote = etNote;
    this.llAction = llAction;
    this.llAddCard = llAddCard;
    this.llAddProject = llAddProject;
    this.llBack = llBack;
    this.llProjectbox = llProjectbox;
    this.llRcardAccount = llRcardAccount;
    this.llVipCard = llVipCard;
    this.note = note;
    this.rechargecard = rechargecard;
    this.rlHeader = rlHeader;
    this.rlPayType = rlPayType;
    this.rlRefundTime = rlRefundTime;
    this.rlVipname = rlVipname;
    this.tv = tv;
    this.tvAction = tvAction;
    this.tvCheckCard = tvCheckCard;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvSettle = tvSettle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, already narrowed to LinearLayout, so the whole layout
    // can be handed on as one view.
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to generate parameters from, so
    // the returned root carries no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching happens in the check below,
    // and that check needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Lookups run in this sequence, so when several ids are absent the report names the
      // earliest. For example, if both et_money and tv_title are missing, the exception names
      // et_money.
      id = R.id.all_bill;
      LinearLayout allBill = rootView.findViewById(id);
      if (allBill == null) {
        break missingId;
      }

      id = R.id.bg_vip_pay;
      View bgVipPay = rootView.findViewById(id);
      if (bgVipPay == null) {
        break missingId;
      }

      id = R.id.et_give_money;
      EditText etGiveMoney = rootView.findViewById(id);
      if (etGiveMoney == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_add_card;
      LinearLayout llAddCard = rootView.findViewById(id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.ll_add_project;
      LinearLayout llAddProject = rootView.findViewById(id);
      if (llAddProject == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_projectbox;
      LinearLayout llProjectbox = rootView.findViewById(id);
      if (llProjectbox == null) {
        break missingId;
      }

      id = R.id.ll_rcard_account;
      LinearLayout llRcardAccount = rootView.findViewById(id);
      if (llRcardAccount == null) {
        break missingId;
      }

      id = R.id.ll_vip_card;
      LinearLayout llVipCard = rootView.findViewById(id);
      if (llVipCard == null) {
        break missingId;
      }

      id = R.id.note;
      RelativeLayout note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.rechargecard;
      // Only the id is needed to find the included card, so it is fetched as a plain View and then
      // handed to VipCardItemBinding.bind.
      View rechargecard = rootView.findViewById(id);
      if (rechargecard == null) {
        break missingId;
      }
      // The card's binding is built midway through the sequence. It is therefore created even when
      // a later id such as rl_header is missing and the method then throws.
      VipCardItemBinding binding_rechargecard = VipCardItemBinding.bind(rechargecard);

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_pay_type;
      RelativeLayout rlPayType = rootView.findViewById(id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.rl_refund_time;
      RelativeLayout rlRefundTime = rootView.findViewById(id);
      if (rlRefundTime == null) {
        break missingId;
      }

      id = R.id.rl_vipname;
      RelativeLayout rlVipname = rootView.findViewById(id);
      if (rlVipname == null) {
        break missingId;
      }

      // findViewById returns the first match in a depth-first walk of the subtree. If an id
      // repeats inside an included layout, the view nearer the start of the tree wins.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_check_card;
      TextView tvCheckCard = rootView.findViewById(id);
      if (tvCheckCard == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = rootView.findViewById(id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order here must mirror the constructor's parameter list exactly, since
      // same-typed views can be swapped without a compile error.
      return new ActivityRefundBinding((LinearLayout) rootView, allBill, bgVipPay, etGiveMoney,
          etMoney, etNote, llAction, llAddCard, llAddProject, llBack, llProjectbox, llRcardAccount,
          llVipCard, note, binding_rechargecard, rlHeader, rlPayType, rlRefundTime, rlVipname, tv,
          tvAction, tvCheckCard, tvMobile, tvName, tvRank, tvSettle, tvTime, tvTitle);
    }
    // getResourceName gives the full package:type/name form of the id, so the message identifies
    // which layout id is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no throws clause at call sites. A layout missing a
    // view fails here at bind time instead of later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

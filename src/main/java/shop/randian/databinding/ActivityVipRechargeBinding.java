/*
 * Binds the VIP recharge form's layout to 35 typed view references plus its LinearLayout root:
 * four EditTexts, several LinearLayout and RelativeLayout rows, an ImageView, TextView labels,
 * three plain divider views and a nested binding for an embedded card. Callers get an instance
 * only through inflate or bind; both inflate overloads funnel into bind, which looks every id up
 * in a fixed order, wraps the card subtree in its own binding and passes everything to the private
 * constructor. Because construction happens only after every lookup succeeds, each public field is
 * non-null for the life of the object, and a layout lacking any id throws a NullPointerException
 * naming that id.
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

public final class ActivityVipRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMember;

  @NonNull
  public final LinearLayout allBill;

  /**
   * Holds the nested binding for the included card layout rather than its view; it is built from
   * the view found under the id card.
   */
  @NonNull
  public final VipCardItemBinding card;

  /**
   * Declared as plain View, so any view class under divider_amount is accepted; the same holds for
   * dividerCard and dividerTcardItems.
   */
  @NonNull
  public final View dividerAmount;

  @NonNull
  public final View dividerCard;

  @NonNull
  public final View dividerTcardItems;

  /**
   * The four EditText fields come from typed lookups, so each id must resolve to an EditText or
   * subclass, or bind throws ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final EditText etGiveMoney;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etTcardNum;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final LinearLayout llAddSalesBonus;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRcardAccount;

  @NonNull
  public final LinearLayout llSalesBonus;

  @NonNull
  public final LinearLayout llTcard;

  @NonNull
  public final LinearLayout llTcardItems;

  @NonNull
  public final LinearLayout llTcardNum;

  @NonNull
  public final LinearLayout llVipCard;

  @NonNull
  public final RelativeLayout note;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlPrint;

  @NonNull
  public final RelativeLayout rlVipRank;

  @NonNull
  public final RelativeLayout rlVipname;

  @NonNull
  public final RelativeLayout selVip;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSwitchCard;

  @NonNull
  public final TextView tvTcardItemsChange;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores references; its parameter order must match the argument list in
   * bind, because neighbouring parameters share types, such as the three View dividers and the
   * runs of LinearLayout and TextView, so a swap would still compile and silently cross fields.
   */
  private ActivityVipRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMember, @NonNull LinearLayout allBill,
      @NonNull VipCardItemBinding card, @NonNull View dividerAmount, @NonNull View dividerCard,
      @NonNull View dividerTcardItems, @NonNull EditText etGiveMoney, @NonNull EditText etMoney,
      @NonNull EditText etNote, @NonNull EditText etTcardNum, @NonNull ImageView ivPrint,
      @NonNull LinearLayout llAddSalesBonus, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llRcardAccount, @NonNull LinearLayout llSalesBonus,
      @NonNull LinearLayout llTcard, @NonNull LinearLayout llTcardItems,
      @NonNull LinearLayout llTcardNum, @NonNull LinearLayout llVipCard,
      @NonNull RelativeLayout note, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlPrint,
      @NonNull RelativeLayout rlVipRank, @NonNull RelativeLayout rlVipname,
      @NonNull RelativeLayout selVip, @NonNull TextView tv, @NonNull TextView tvBillDate,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvSubmit, @NonNull TextView tvSwitchCard,
      @NonNull TextView tvTcardItemsChange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addMember = addMember;
    this.allBill = allBill;
    this.card = card;
    this.dividerAmount = dividerAmount;
    this.dividerCard = dividerCard;
    this.dividerTcardItems = dividerTcardItems;
    this.etGiveMoney = etGiveMoney;
    this.etMoney = etMoney;
    this.etNote = etNote;
    this.etTcardNum = etTcardNum;
    this.ivPrint = ivPrint;
    this.llAddSalesBonus = llAddSalesBonus;
    this.llBack = llBack;
    this.llRcardAccount = llRcardAccount;
    this.llSalesBonus = llSalesBonus;
    this.llTcard = llTcard;
    this.llTcardItems = llTcardItems;
    this.llTcardNum = llTcardNum;
    this.llVipCard = llVipCard;
    this.note = note;
    this.rlDate = rlDate;
    this.rlHeader = rlHeader;
    this.rlPrint = rlPrint;
    this.rlVipRank = rlVipRank;
    this.rlVipname = rlVipname;
    this.selVip = selVip;
    this.tv = tv;
    this.tvBillDate = tvBillDate;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvSubmit = tvSubmit;
    this.tvSwitchCard = tvSwitchCard;
    this.tvTcardItemsChange = tvTcardItemsChange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; the caller attaches getRoot()
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only contributes layout params
    // and addView attaches afterwards, so a true flag with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_vip_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRechargeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can read which lookup failed.
    int id;
    // Every lookup writes its id before calling findViewById, and every null check breaks out of
    // the block; across the 35 lookups, the first absent one in this order decides the message,
    // even if later ones are also absent.
    missingId: {
      id = R.id.add_member;
      LinearLayout addMember = rootView.findViewById(R.id.add_member);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.all_bill;
      LinearLayout allBill = rootView.findViewById(R.id.all_bill);
      if (allBill == null) {
        break missingId;
      }

      id = R.id.card;
      // card is looked up as a plain View since only its subtree is needed, then wrapped at once
      // by VipCardItemBinding.bind.
      View card = rootView.findViewById(R.id.card);
      if (card == null) {
        break missingId;
      }
      // The nested binding is created before the remaining 32 lookups, so if a later id is missing
      // this work is discarded, and an exception from the nested bind surfaces ahead of any
      // missing-id message here.
      VipCardItemBinding binding_card = VipCardItemBinding.bind(card);

      id = R.id.divider_amount;
      View dividerAmount = rootView.findViewById(R.id.divider_amount);
      if (dividerAmount == null) {
        break missingId;
      }

      id = R.id.divider_card;
      View dividerCard = rootView.findViewById(R.id.divider_card);
      if (dividerCard == null) {
        break missingId;
      }

      id = R.id.divider_tcard_items;
      View dividerTcardItems = rootView.findViewById(R.id.divider_tcard_items);
      if (dividerTcardItems == null) {
        break missingId;
      }

      id = R.id.et_give_money;
      EditText etGiveMoney = rootView.findViewById(R.id.et_give_money);
      if (etGiveMoney == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(R.id.et_money);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = rootView.findViewById(R.id.et_note);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_tcard_num;
      EditText etTcardNum = rootView.findViewById(R.id.et_tcard_num);
      if (etTcardNum == null) {
        break missingId;
      }

      id = R.id.iv_print;
      ImageView ivPrint = rootView.findViewById(R.id.iv_print);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.ll_add_sales_bonus;
      LinearLayout llAddSalesBonus = rootView.findViewById(R.id.ll_add_sales_bonus);
      if (llAddSalesBonus == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_rcard_account;
      LinearLayout llRcardAccount = rootView.findViewById(R.id.ll_rcard_account);
      if (llRcardAccount == null) {
        break missingId;
      }

      id = R.id.ll_sales_bonus;
      LinearLayout llSalesBonus = rootView.findViewById(R.id.ll_sales_bonus);
      if (llSalesBonus == null) {
        break missingId;
      }

      id = R.id.ll_tcard;
      LinearLayout llTcard = rootView.findViewById(R.id.ll_tcard);
      if (llTcard == null) {
        break missingId;
      }

      id = R.id.ll_tcard_items;
      LinearLayout llTcardItems = rootView.findViewById(R.id.ll_tcard_items);
      if (llTcardItems == null) {
        break missingId;
      }

      id = R.id.ll_tcard_num;
      LinearLayout llTcardNum = rootView.findViewById(R.id.ll_tcard_num);
      if (llTcardNum == null) {
        break missingId;
      }

      id = R.id.ll_vip_card;
      LinearLayout llVipCard = rootView.findViewById(R.id.ll_vip_card);
      if (llVipCard == null) {
        break missingId;
      }

      id = R.id.note;
      RelativeLayout note = rootView.findViewById(R.id.note);
      if (note == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(R.id.rl_date);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_print;
      RelativeLayout rlPrint = rootView.findViewById(R.id.rl_print);
      if (rlPrint == null) {
        break missingId;
      }

      id = R.id.rl_vip_rank;
      RelativeLayout rlVipRank = rootView.findViewById(R.id.rl_vip_rank);
      if (rlVipRank == null) {
        break missingId;
      }

      id = R.id.rl_vipname;
      RelativeLayout rlVipname = rootView.findViewById(R.id.rl_vipname);
      if (rlVipname == null) {
        break missingId;
      }

      id = R.id.sel_vip;
      RelativeLayout selVip = rootView.findViewById(R.id.sel_vip);
      if (selVip == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_bill_date;
      TextView tvBillDate = rootView.findViewById(R.id.tv_bill_date);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      // If the layout or the included card subtree reuses an id, findViewById returns the first
      // match met in its depth-first search of rootView, which may not be the intended view.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(R.id.tv_rank);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_switch_card;
      TextView tvSwitchCard = rootView.findViewById(R.id.tv_switch_card);
      if (tvSwitchCard == null) {
        break missingId;
      }

      id = R.id.tv_tcard_items_change;
      TextView tvTcardItemsChange = rootView.findViewById(R.id.tv_tcard_items_change);
      if (tvTcardItemsChange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fixes the root type; a layout whose root is another ViewGroup throws
      // ClassCastException here even though all 35 views were found.
      return new ActivityVipRechargeBinding((LinearLayout) rootView, addMember, allBill,
          binding_card, dividerAmount, dividerCard, dividerTcardItems, etGiveMoney, etMoney, etNote,
          etTcardNum, ivPrint, llAddSalesBonus, llBack, llRcardAccount, llSalesBonus, llTcard,
          llTcardItems, llTcardNum, llVipCard, note, rlDate, rlHeader, rlPrint, rlVipRank,
          rlVipname, selVip, tv, tvBillDate, tvMobile, tvName, tvRank, tvSubmit, tvSwitchCard,
          tvTcardItemsChange, tvTitle);
    }
    // getResourceName maps the int id back to its package:type/entry name; for example, if
    // et_money is missing, the message ends with id/et_money.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers need no try block, and a mismatched
    // layout fails at inflation time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a view tree inflated from R.layout.fragment_account and exposes a set of its child views
 * as typed final fields, so callers skip repeated findViewById calls. Both inflate overloads build
 * the tree and hand it to bind. bind resolves every view in a fixed order and only then calls the
 * private constructor, so bind is the only way to get an instance. A view that fails to resolve
 * stops binding with a NullPointerException naming the missing id, so a returned binding has every
 * field set. The rechargecard child is found as a plain View and then wrapped by
 * VipCardItemBinding.bind into a nested binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to LinearLayout only after all
   * lookups succeed, so a root of another type fails with ClassCastException rather than the
   * missing-id exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allBill;

  @NonNull
  public final View bgVipPay;

  @NonNull
  public final View cardAccountBg;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final LinearLayout llAddProject;

  @NonNull
  public final LinearLayout llProjectbox;

  @NonNull
  public final LinearLayout llRcardAccount;

  @NonNull
  public final LinearLayout llTjbox;

  @NonNull
  public final LinearLayout llVipCard;

  @NonNull
  public final RelativeLayout note;

  /**
   * Holds a nested binding rather than a view. It is built by VipCardItemBinding.bind from the
   * view found under R.id.rechargecard.
   */
  @NonNull
  public final VipCardItemBinding rechargecard;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlPrint;

  @NonNull
  public final RelativeLayout rlVipname;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAllmoney;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvCheckCard;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountname;

  @NonNull
  public final TextView tvEntry;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMenuname;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectnum;

  @NonNull
  public final TextView tvSelectVip;

  @NonNull
  public final TextView tvSettle;

  /**
   * Stores references without checking them. Every argument has already been null-checked by bind,
   * the only caller.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allBill,
      @NonNull View bgVipPay, @NonNull View cardAccountBg, @NonNull EditText etMoney,
      @NonNull EditText etNote, @NonNull ImageView ivPrint, @NonNull LinearLayout llAddProject,
      @NonNull LinearLayout llProjectbox, @NonNull LinearLayout llRcardAccount,
      @NonNull LinearLayout llTjbox, @NonNull LinearLayout llVipCard, @NonNull RelativeLayout note,
      @NonNull VipCardItemBinding rechargecard, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlPrint, @NonNull RelativeLayout rlVipname, @NonNull Toolbar toolbar,
      @NonNull TextView tv, @NonNull TextView tvAllmoney, @NonNull TextView tvBillDate,
      @NonNull TextView tvCheckCard, @NonNull TextView tvCoupon, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountname, @NonNull TextView tvEntry, @NonNull TextView tvGuest,
      @NonNull TextView tvLine, @NonNull TextView tvMenuname, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvProjectnum, @NonNull TextView tvSelectVip,
      @NonNull TextView tvSettle) {
    this.rootView = rootView;
    this.allBill = allBill;
    this.bgVipPay = bgVipPay;
    this.cardAccountBg = cardAccountBg;
    this.etMoney = etMoney;
    this.etNote = etNote;
    this.ivPrint = ivPrint;
    this.llAddProject = llAddProject;
    this.llProjectbox = llProjectbox;
    this.llRcardAccount = llRcardAccount;
    this.llTjbox = llTjbox;
    this.llVipCard = llVipCard;
    this.note = note;
    this.rechargecard = rechargecard;
    this.rlDate = rlDate;
    this.rlPrint = rlPrint;
    this.rlVipname = rlVipname;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvAllmoney = tvAllmoney;
    this.tvBillDate = tvBillDate;
    this.tvCheckCard = tvCheckCard;
    this.tvCoupon = tvCoupon;
    this.tvDiscount = tvDiscount;
    this.tvDiscountname = tvDiscountname;
    this.tvEntry = tvEntry;
    this.tvGuest = tvGuest;
    this.tvLine = tvLine;
    this.tvMenuname = tvMenuname;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvProjectnum = tvProjectnum;
    this.tvSelectVip = tvSelectVip;
    this.tvSettle = tvSettle;
  }

  /**
   * Returns the view that was passed to bind, typed as LinearLayout. The binding only holds
   * references and never detaches or re-inflates that view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root by hand. The parent supplies
   * layout parameters and, when attaching, is the target of addView. Passing attachToParent true
   * with a null parent calls addView on null and throws NullPointerException.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Checks views in declaration order and stops at the first absent one. findViewById searches
   * rootView and all its descendants and returns the first match it finds, so each id only has to
   * appear somewhere in the tree. Each typed assignment casts the result, so a view of the wrong
   * class throws ClassCastException instead of reaching the missing-id path.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // Example: if et_money is absent, the all_bill, bg_vip_pay and card_account_bg lookups
    // succeed, id equals R.id.et_money at the break, and the message ends in id/et_money.
    missingId: {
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

      id = R.id.card_account_bg;
      View cardAccountBg = rootView.findViewById(id);
      if (cardAccountBg == null) {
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

      id = R.id.iv_print;
      ImageView ivPrint = rootView.findViewById(id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.ll_add_project;
      LinearLayout llAddProject = rootView.findViewById(id);
      if (llAddProject == null) {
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

      id = R.id.ll_tjbox;
      LinearLayout llTjbox = rootView.findViewById(id);
      if (llTjbox == null) {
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
      View rechargecard = rootView.findViewById(id);
      if (rechargecard == null) {
        break missingId;
      }
      // Wrapping happens right after the presence check and before the later lookups. Anything
      // VipCardItemBinding.bind throws propagates out of this method before rl_date and the rest
      // are looked up.
      VipCardItemBinding binding_rechargecard = VipCardItemBinding.bind(rechargecard);

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_print;
      RelativeLayout rlPrint = rootView.findViewById(id);
      if (rlPrint == null) {
        break missingId;
      }

      id = R.id.rl_vipname;
      RelativeLayout rlVipname = rootView.findViewById(id);
      if (rlVipname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_allmoney;
      TextView tvAllmoney = rootView.findViewById(id);
      if (tvAllmoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_date;
      TextView tvBillDate = rootView.findViewById(id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tv_check_card;
      TextView tvCheckCard = rootView.findViewById(id);
      if (tvCheckCard == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discountname;
      TextView tvDiscountname = rootView.findViewById(id);
      if (tvDiscountname == null) {
        break missingId;
      }

      id = R.id.tv_entry;
      TextView tvEntry = rootView.findViewById(id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = rootView.findViewById(id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_menuname;
      TextView tvMenuname = rootView.findViewById(id);
      if (tvMenuname == null) {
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

      id = R.id.tv_projectnum;
      TextView tvProjectnum = rootView.findViewById(id);
      if (tvProjectnum == null) {
        break missingId;
      }

      id = R.id.tv_select_vip;
      TextView tvSelectVip = rootView.findViewById(id);
      if (tvSelectVip == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = rootView.findViewById(id);
      if (tvSettle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView is the one
      // remaining check.
      return new FragmentAccountBinding((LinearLayout) rootView, allBill, bgVipPay, cardAccountBg,
          etMoney, etNote, ivPrint, llAddProject, llProjectbox, llRcardAccount, llTjbox, llVipCard,
          note, binding_rechargecard, rlDate, rlPrint, rlVipname, toolbar, tv, tvAllmoney,
          tvBillDate, tvCheckCard, tvCoupon, tvDiscount, tvDiscountname, tvEntry, tvGuest, tvLine,
          tvMenuname, tvMobile, tvName, tvProjectnum, tvSelectVip, tvSettle);
    }
    // Converts the failing numeric id into its full package:id/name form, so the message names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here at inflate or bind time, not later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the fragment_settleaccounts layout into typed view references. The static inflate methods
 * build the view tree from that layout and pass its root to bind. Bind looks up every required
 * child by resource id and hands them all to the private constructor, so instances come only from
 * inflate or bind. The resulting object keeps fixed references into that one tree, so it always
 * reflects the live views of the tree it was bound to. A layout that lacks one of these ids, or
 * uses an incompatible view type for it, fails inside bind instead of later when the view is used.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class FragmentSettleaccountsBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to LinearLayout, so the layout's outermost element must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, although the fields beside it that also come from this layout are
   * RelativeLayout or TextView; the element carrying card_num must be a LinearLayout, because
   * findViewById's generic result is cast to the declared type when bind assigns it.
   */
  @NonNull
  public final LinearLayout cardNum;

  /**
   * One of the two EditText inputs in this binding, next to etNote; callers read what the user
   * typed through getText on these fields rather than through the TextView fields below.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final LinearLayout llAccbox;

  /**
   * Declared as RelativeLayout even though its name starts with "ll" like the LinearLayout fields;
   * the declared type decides the cast in bind, so the layout element for ll_card must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llCard;

  @NonNull
  public final LinearLayout llCardbox;

  @NonNull
  public final RelativeLayout llCardtwo;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llProjectbox;

  @NonNull
  public final LinearLayout llSettlemode;

  @NonNull
  public final RelativeLayout llSettletype;

  @NonNull
  public final LinearLayout llTjbox;

  @NonNull
  public final LinearLayout llTjboxtwo;

  @NonNull
  public final RelativeLayout rlBouns;

  @NonNull
  public final RelativeLayout rlPerformance;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlVipname;

  @NonNull
  public final RelativeLayout selectCard;

  @NonNull
  public final TextView ticheng;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; if the layout used the
   * platform class for the toolbar id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAllmoney;

  /**
   * Separate from tvBouns below; the two fields come from the distinct ids tv_bonus and tv_bouns,
   * so updating one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBouns;

  @NonNull
  public final TextView tvCardname;

  @NonNull
  public final TextView tvCardnum;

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
  public final TextView tvMenuname;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymode;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvProjectnum;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSurplusnum;

  @NonNull
  public final TextView tvUsagenum;

  /**
   * Private, so only bind can construct the binding, and only after it has found every view. The
   * parameter order must match the argument order at the end of bind, because many parameters
   * share a type and a swapped pair would still compile.
   */
  private FragmentSettleaccountsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardNum, @NonNull EditText etMoney, @NonNull EditText etNote,
      @NonNull LinearLayout llAccbox, @NonNull RelativeLayout llCard,
      @NonNull LinearLayout llCardbox, @NonNull RelativeLayout llCardtwo,
      @NonNull LinearLayout llProject, @NonNull LinearLayout llProjectbox,
      @NonNull LinearLayout llSettlemode, @NonNull RelativeLayout llSettletype,
      @NonNull LinearLayout llTjbox, @NonNull LinearLayout llTjboxtwo,
      @NonNull RelativeLayout rlBouns, @NonNull RelativeLayout rlPerformance,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlVipname,
      @NonNull RelativeLayout selectCard, @NonNull TextView ticheng, @NonNull Toolbar toolbar,
      @NonNull TextView tv, @NonNull TextView tvAdd, @NonNull TextView tvAllmoney,
      @NonNull TextView tvBonus, @NonNull TextView tvBouns, @NonNull TextView tvCardname,
      @NonNull TextView tvCardnum, @NonNull TextView tvCheckCard, @NonNull TextView tvCoupon,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountname, @NonNull TextView tvEntry,
      @NonNull TextView tvMenuname, @NonNull TextView tvMobile, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvPaymode, @NonNull TextView tvPerformance,
      @NonNull TextView tvProjectnum, @NonNull TextView tvReduce, @NonNull TextView tvSettle,
      @NonNull TextView tvState, @NonNull TextView tvSurplusnum, @NonNull TextView tvUsagenum) {
    // Stores each argument unchanged in the same-named final field; nothing is copied or checked
    // here, since bind has already rejected any null.
    this.rootView = rootView;
    this.cardNum = cardNum;
    this.etMoney = etMoney;
    this.etNote = etNote;
    this.llAccbox = llAccbox;
    this.llCard = llCard;
    this.llCardbox = llCardbox;
    this.llCardtwo = llCardtwo;
    this.llProject = llProject;
    this.llProjectbox = llProjectbox;
    this.llSettlemode = llSettlemode;
    this.llSettletype = llSettletype;
    this.llTjbox = llTjbox;
    this.llTjboxtwo = llTjboxtwo;
    this.rlBouns = rlBouns;
    this.rlPerformance = rlPerformance;
    this.rlPlay = rlPlay;
    this.rlVipname = rlVipname;
    this.selectCard = selectCard;
    this.ticheng = ticheng;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvAdd = tvAdd;
    this.tvAllmoney = tvAllmoney;
    this.tvBonus = tvBonus;
    this.tvBouns = tvBouns;
    this.tvCardname = tvCardname;
    this.tvCardnum = tvCardnum;
    this.tvCheckCard = tvCheckCard;
    this.tvCoupon = tvCoupon;
    this.tvDiscount = tvDiscount;
    this.tvDiscountname = tvDiscountname;
    this.tvEntry = tvEntry;
    this.tvMenuname = tvMenuname;
    this.tvMobile = tvMobile;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPaymode = tvPaymode;
    this.tvPerformance = tvPerformance;
    this.tvProjectnum = tvProjectnum;
    this.tvReduce = tvReduce;
    this.tvSettle = tvSettle;
    this.tvState = tvState;
    this.tvSurplusnum = tvSurplusnum;
    this.tvUsagenum = tvUsagenum;
  }

  /**
   * Returns the same LinearLayout passed to bind, typed more narrowly than the View that the
   * ViewBinding interface declares; a fragment typically returns this from onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root receives no layout
   * parameters from a container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettleaccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it;
   * with a null parent and true, the call fails with NullPointerException after inflation.
   */
  @NonNull
  public static FragmentSettleaccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own top view
    // rather than parent; bind needs that view to cast to LinearLayout. Parent is still passed so
    // the root gets layout parameters that suit the container.
    View root = inflater.inflate(R.layout.fragment_settleaccounts, parent, false);
    // Attaching here instead of inside inflate keeps root pointing at the layout's top view while
    // still adding it to parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child missing from the freshly inflated tree surfaces here as the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Can also wrap a view that already exists, such as one inflated elsewhere, provided it is a
   * LinearLayout whose subtree contains every id below. Lookups run in field order and stop at the
   * first id that is not found.
   */
  @NonNull
  public static FragmentSettleaccountsBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String name;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw after it, with name still holding the view that was not found.
    missingId: {
      name = "cardNum";
      id = R.id.card_num;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; the assignment also casts the result to the declared type, so a wrong element type
      // throws ClassCastException here instead of taking the null path.
      LinearLayout cardNum = rootView.findViewById(id);
      // Only a null result counts as missing; a view that exists but is hidden or empty is bound
      // like any other.
      if (cardNum == null) {
        break missingId;
      }

      name = "etMoney";
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      name = "etNote";
      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      name = "llAccbox";
      id = R.id.ll_accbox;
      LinearLayout llAccbox = rootView.findViewById(id);
      if (llAccbox == null) {
        break missingId;
      }

      name = "llCard";
      id = R.id.ll_card;
      RelativeLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      name = "llCardbox";
      id = R.id.ll_cardbox;
      LinearLayout llCardbox = rootView.findViewById(id);
      if (llCardbox == null) {
        break missingId;
      }

      name = "llCardtwo";
      id = R.id.ll_cardtwo;
      RelativeLayout llCardtwo = rootView.findViewById(id);
      if (llCardtwo == null) {
        break missingId;
      }

      name = "llProject";
      id = R.id.ll_project;
      LinearLayout llProject = rootView.findViewById(id);
      if (llProject == null) {
        break missingId;
      }

      name = "llProjectbox";
      id = R.id.ll_projectbox;
      LinearLayout llProjectbox = rootView.findViewById(id);
      if (llProjectbox == null) {
        break missingId;
      }

      name = "llSettlemode";
      id = R.id.ll_settlemode;
      LinearLayout llSettlemode = rootView.findViewById(id);
      if (llSettlemode == null) {
        break missingId;
      }

      name = "llSettletype";
      id = R.id.ll_settletype;
      RelativeLayout llSettletype = rootView.findViewById(id);
      if (llSettletype == null) {
        break missingId;
      }

      name = "llTjbox";
      id = R.id.ll_tjbox;
      LinearLayout llTjbox = rootView.findViewById(id);
      if (llTjbox == null) {
        break missingId;
      }

      name = "llTjboxtwo";
      id = R.id.ll_tjboxtwo;
      LinearLayout llTjboxtwo = rootView.findViewById(id);
      if (llTjboxtwo == null) {
        break missingId;
      }

      name = "rlBouns";
      id = R.id.rl_bouns;
      RelativeLayout rlBouns = rootView.findViewById(id);
      if (rlBouns == null) {
        break missingId;
      }

      name = "rlPerformance";
      id = R.id.rl_performance;
      RelativeLayout rlPerformance = rootView.findViewById(id);
      if (rlPerformance == null) {
        break missingId;
      }

      name = "rlPlay";
      id = R.id.rl_play;
      RelativeLayout rlPlay = rootView.findViewById(id);
      if (rlPlay == null) {
        break missingId;
      }

      name = "rlVipname";
      id = R.id.rl_vipname;
      RelativeLayout rlVipname = rootView.findViewById(id);
      if (rlVipname == null) {
        break missingId;
      }

      name = "selectCard";
      id = R.id.select_card;
      RelativeLayout selectCard = rootView.findViewById(id);
      if (selectCard == null) {
        break missingId;
      }

      name = "ticheng";
      id = R.id.ticheng;
      TextView ticheng = rootView.findViewById(id);
      if (ticheng == null) {
        break missingId;
      }

      name = "toolbar";
      id = R.id.toolbar;
      // Casts to the androidx Toolbar imported above; a platform Toolbar carrying this id would
      // throw ClassCastException at this assignment.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      name = "tv";
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      name = "tvAdd";
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      name = "tvAllmoney";
      id = R.id.tv_allmoney;
      TextView tvAllmoney = rootView.findViewById(id);
      if (tvAllmoney == null) {
        break missingId;
      }

      name = "tvBonus";
      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      name = "tvBouns";
      id = R.id.tv_bouns;
      TextView tvBouns = rootView.findViewById(id);
      if (tvBouns == null) {
        break missingId;
      }

      name = "tvCardname";
      id = R.id.tv_cardname;
      TextView tvCardname = rootView.findViewById(id);
      if (tvCardname == null) {
        break missingId;
      }

      name = "tvCardnum";
      id = R.id.tv_cardnum;
      TextView tvCardnum = rootView.findViewById(id);
      if (tvCardnum == null) {
        break missingId;
      }

      name = "tvCheckCard";
      id = R.id.tv_check_card;
      TextView tvCheckCard = rootView.findViewById(id);
      if (tvCheckCard == null) {
        break missingId;
      }

      name = "tvCoupon";
      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      name = "tvDiscount";
      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      name = "tvDiscountname";
      id = R.id.tv_discountname;
      TextView tvDiscountname = rootView.findViewById(id);
      if (tvDiscountname == null) {
        break missingId;
      }

      name = "tvEntry";
      id = R.id.tv_entry;
      TextView tvEntry = rootView.findViewById(id);
      if (tvEntry == null) {
        break missingId;
      }

      name = "tvMenuname";
      id = R.id.tv_menuname;
      TextView tvMenuname = rootView.findViewById(id);
      if (tvMenuname == null) {
        break missingId;
      }

      name = "tvMobile";
      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      name = "tvMoney";
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      name = "tvName";
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      name = "tvPaymode";
      id = R.id.tv_paymode;
      TextView tvPaymode = rootView.findViewById(id);
      if (tvPaymode == null) {
        break missingId;
      }

      name = "tvPerformance";
      id = R.id.tv_performance;
      TextView tvPerformance = rootView.findViewById(id);
      if (tvPerformance == null) {
        break missingId;
      }

      name = "tvProjectnum";
      id = R.id.tv_projectnum;
      TextView tvProjectnum = rootView.findViewById(id);
      if (tvProjectnum == null) {
        break missingId;
      }

      name = "tvReduce";
      id = R.id.tv_reduce;
      TextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      name = "tvSettle";
      id = R.id.tv_settle;
      TextView tvSettle = rootView.findViewById(id);
      if (tvSettle == null) {
        break missingId;
      }

      name = "tvState";
      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      name = "tvSurplusnum";
      id = R.id.tv_surplusnum;
      TextView tvSurplusnum = rootView.findViewById(id);
      if (tvSurplusnum == null) {
        break missingId;
      }

      name = "tvUsagenum";
      id = R.id.tv_usagenum;
      TextView tvUsagenum = rootView.findViewById(id);
      if (tvUsagenum == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so the constructor never receives
      // null. The cast needs rootView to be a LinearLayout; another root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentSettleaccountsBinding((LinearLayout) rootView, cardNum, etMoney, etNote,
          llAccbox, llCard, llCardbox, llCardtwo, llProject, llProjectbox, llSettlemode,
          llSettletype, llTjbox, llTjboxtwo, rlBouns, rlPerformance, rlPlay, rlVipname, selectCard,
          ticheng, toolbar, tv, tvAdd, tvAllmoney, tvBonus, tvBouns, tvCardname, tvCardnum,
          tvCheckCard, tvCoupon, tvDiscount, tvDiscountname, tvEntry, tvMenuname, tvMobile, tvMoney,
          tvName, tvPaymode, tvPerformance, tvProjectnum, tvReduce, tvSettle, tvState, tvSurplusnum,
          tvUsagenum);
    }
    // Reports only the first missing view in lookup order. For example, if et_note is absent,
    // cardNum and etMoney are found, name is "etNote" when the loop of checks breaks, and the
    // message reads "Missing required view with ID: etNote".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Binds the views of the activity_member_back_money layout to typed final fields, so callers can
 * use them without looking each one up. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up the ids in a fixed order and stops at the first one that is absent, throwing with
 * that field's name. Only when every lookup succeeds does it call the private constructor. The
 * toolbar entry differs from the rest: its view is wrapped in a HeaderBinding, so the header's own
 * children come bound with it.
 */
package shop.randian.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding keeps referring to the same views for as long as it is held.
 */
public final class ActivityMemberBackMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView backCardName;

  @NonNull
  public final Switch backFundSw;

  @NonNull
  public final EditText backmoney;

  @NonNull
  public final LinearLayout bonusLl;

  @NonNull
  public final TextView bonusTitle;

  @NonNull
  public final EditText etBackmoney;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView etStaffbackmoney;

  @NonNull
  public final TextView etStaffmoney;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final RelativeLayout payTypeRl;

  @NonNull
  public final TextView payTypeTitle;

  @NonNull
  public final RelativeLayout returnBonus;

  @NonNull
  public final RelativeLayout returnSales;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlGiveMoney;

  @NonNull
  public final RelativeLayout rlbackcard;

  @NonNull
  public final LinearLayout salesLl;

  @NonNull
  public final TextView salesTitle;

  @NonNull
  public final RelativeLayout selectStaff;

  @NonNull
  public final TextView ss;

  @NonNull
  public final TextView staffName;

  /**
   * Holds a HeaderBinding rather than a view, so the header's inner views are reached through this
   * field's own fields.
   */
  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRefundDate;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final RelativeLayout vipAmount;

  @NonNull
  public final RelativeLayout vipRefundAmount;

  /**
   * Only stores references and checks nothing, so the non-null guarantee on each field rests on
   * bind having found every view first.
   */
  private ActivityMemberBackMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout back, @NonNull TextView backCardName, @NonNull Switch backFundSw,
      @NonNull EditText backmoney, @NonNull LinearLayout bonusLl, @NonNull TextView bonusTitle,
      @NonNull EditText etBackmoney, @NonNull EditText etNote, @NonNull TextView etStaffbackmoney,
      @NonNull TextView etStaffmoney, @NonNull TextView memberName,
      @NonNull RelativeLayout payTypeRl, @NonNull TextView payTypeTitle,
      @NonNull RelativeLayout returnBonus, @NonNull RelativeLayout returnSales,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlGiveMoney,
      @NonNull RelativeLayout rlbackcard, @NonNull LinearLayout salesLl,
      @NonNull TextView salesTitle, @NonNull RelativeLayout selectStaff, @NonNull TextView ss,
      @NonNull TextView staffName, @NonNull HeaderBinding toolbar, @NonNull TextView tvPayType,
      @NonNull TextView tvRefundDate, @NonNull TextView tvSettle,
      @NonNull RelativeLayout vipAmount, @NonNull RelativeLayout vipRefundAmount) {
    this.rootView = rootView;
    this.back = back;
    this.backCardName = backCardName;
    this.backFundSw = backFundSw;
    this.backmoney = backmoney;
    this.bonusLl = bonusLl;
    this.bonusTitle = bonusTitle;
    this.etBackmoney = etBackmoney;
    this.etNote = etNote;
    this.etStaffbackmoney = etStaffbackmoney;
    this.etStaffmoney = etStaffmoney;
    this.memberName = memberName;
    this.payTypeRl = payTypeRl;
    this.payTypeTitle = payTypeTitle;
    this.returnBonus = returnBonus;
    this.returnSales = returnSales;
    this.rlBirthday = rlBirthday;
    this.rlGiveMoney = rlGiveMoney;
    this.rlbackcard = rlbackcard;
    this.salesLl = salesLl;
    this.salesTitle = salesTitle;
    this.selectStaff = selectStaff;
    this.ss = ss;
    this.staffName = staffName;
    this.toolbar = toolbar;
    this.tvPayType = tvPayType;
    this.tvRefundDate = tvRefundDate;
    this.tvSettle = tvSettle;
    this.vipAmount = vipAmount;
    this.vipRefundAmount = vipRefundAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, matching the cast that bind applies to
    // the root.
    return rootView;
  }

  @NonNull
  public static ActivityMemberBackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no parent-derived layout
    // params and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false so LayoutInflater can build layout params
    // suited to that parent. Attaching is then done by hand below, which keeps the inflated root,
    // not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_member_back_money, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so inflating and binding an existing view report missing views
    // the same way.
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ActivityMemberBackMoneyBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below; the only normal
    // exit is the return at its end. missingId is set before each lookup, so after a break it
    // names the view that failed. For example, if back and back_card_name exist but back_fund_sw
    // does not, the third check breaks with missingId holding "backFundSw".
    missingId: {
      missingId = "back";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id, which is the case each check catches. A view with the id but of another class fails at
      // this assignment with ClassCastException instead of the missing-view message.
      LinearLayout back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "backCardName";
      TextView backCardName = rootView.findViewById(R.id.back_card_name);
      if (backCardName == null) {
        break missingId;
      }

      missingId = "backFundSw";
      Switch backFundSw = rootView.findViewById(R.id.back_fund_sw);
      if (backFundSw == null) {
        break missingId;
      }

      missingId = "backmoney";
      EditText backmoney = rootView.findViewById(R.id.backmoney);
      if (backmoney == null) {
        break missingId;
      }

      missingId = "bonusLl";
      LinearLayout bonusLl = rootView.findViewById(R.id.bonus_ll);
      if (bonusLl == null) {
        break missingId;
      }

      missingId = "bonusTitle";
      TextView bonusTitle = rootView.findViewById(R.id.bonus_title);
      if (bonusTitle == null) {
        break missingId;
      }

      missingId = "etBackmoney";
      EditText etBackmoney = rootView.findViewById(R.id.et_backmoney);
      if (etBackmoney == null) {
        break missingId;
      }

      missingId = "etNote";
      EditText etNote = rootView.findViewById(R.id.et_note);
      if (etNote == null) {
        break missingId;
      }

      missingId = "etStaffbackmoney";
      TextView etStaffbackmoney = rootView.findViewById(R.id.et_staffbackmoney);
      if (etStaffbackmoney == null) {
        break missingId;
      }

      missingId = "etStaffmoney";
      TextView etStaffmoney = rootView.findViewById(R.id.et_staffmoney);
      if (etStaffmoney == null) {
        break missingId;
      }

      missingId = "memberName";
      TextView memberName = rootView.findViewById(R.id.member_name);
      if (memberName == null) {
        break missingId;
      }

      missingId = "payTypeRl";
      RelativeLayout payTypeRl = rootView.findViewById(R.id.pay_type_rl);
      if (payTypeRl == null) {
        break missingId;
      }

      missingId = "payTypeTitle";
      TextView payTypeTitle = rootView.findViewById(R.id.pay_type_title);
      if (payTypeTitle == null) {
        break missingId;
      }

      missingId = "returnBonus";
      RelativeLayout returnBonus = rootView.findViewById(R.id.return_bonus);
      if (returnBonus == null) {
        break missingId;
      }

      missingId = "returnSales";
      RelativeLayout returnSales = rootView.findViewById(R.id.return_sales);
      if (returnSales == null) {
        break missingId;
      }

      missingId = "rlBirthday";
      RelativeLayout rlBirthday = rootView.findViewById(R.id.rl_birthday);
      if (rlBirthday == null) {
        break missingId;
      }

      missingId = "rlGiveMoney";
      RelativeLayout rlGiveMoney = rootView.findViewById(R.id.rl_give_money);
      if (rlGiveMoney == null) {
        break missingId;
      }

      missingId = "rlbackcard";
      RelativeLayout rlbackcard = rootView.findViewById(R.id.rlbackcard);
      if (rlbackcard == null) {
        break missingId;
      }

      missingId = "salesLl";
      LinearLayout salesLl = rootView.findViewById(R.id.sales_ll);
      if (salesLl == null) {
        break missingId;
      }

      missingId = "salesTitle";
      TextView salesTitle = rootView.findViewById(R.id.sales_title);
      if (salesTitle == null) {
        break missingId;
      }

      missingId = "selectStaff";
      RelativeLayout selectStaff = rootView.findViewById(R.id.select_staff);
      if (selectStaff == null) {
        break missingId;
      }

      missingId = "ss";
      TextView ss = rootView.findViewById(R.id.ss);
      if (ss == null) {
        break missingId;
      }

      missingId = "staffName";
      TextView staffName = rootView.findViewById(R.id.staff_name);
      if (staffName == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Looked up as a plain View because this id marks the header block that HeaderBinding
      // handles; only its presence is checked here.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // HeaderBinding.bind runs before the remaining lookups, so anything it throws surfaces ahead
      // of a missing tv_pay_type or any later view.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      missingId = "tvPayType";
      TextView tvPayType = rootView.findViewById(R.id.tv_pay_type);
      if (tvPayType == null) {
        break missingId;
      }

      missingId = "tvRefundDate";
      TextView tvRefundDate = rootView.findViewById(R.id.tv_refund_date);
      if (tvRefundDate == null) {
        break missingId;
      }

      missingId = "tvSettle";
      TextView tvSettle = rootView.findViewById(R.id.tv_settle);
      if (tvSettle == null) {
        break missingId;
      }

      missingId = "vipAmount";
      RelativeLayout vipAmount = rootView.findViewById(R.id.vip_amount);
      if (vipAmount == null) {
        break missingId;
      }

      missingId = "vipRefundAmount";
      RelativeLayout vipRefundAmount = rootView.findViewById(R.id.vip_refund_amount);
      if (vipRefundAmount == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout. It runs only after
      // every lookup has passed, so a wrong root type shows up as ClassCastException, not as the
      // missing-view message.
      return new ActivityMemberBackMoneyBinding((LinearLayout) rootView, back, backCardName,
          backFundSw, backmoney, bonusLl, bonusTitle, etBackmoney, etNote, etStaffbackmoney,
          etStaffmoney, memberName, payTypeRl, payTypeTitle, returnBonus, returnSales, rlBirthday,
          rlGiveMoney, rlbackcard, salesLl, salesTitle, selectStaff, ss, staffName, binding_toolbar,
          tvPayType, tvRefundDate, tvSettle, vipAmount, vipRefundAmount);
    }
    // Reached only through a break. The message ends with the field name, not the resource id: if
    // vip_refund_amount alone is absent, it reads "Missing required view with ID:
    // vipRefundAmount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

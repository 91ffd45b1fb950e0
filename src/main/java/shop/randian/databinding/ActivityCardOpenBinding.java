/*
 * Builds a typed holder for the views of the activity_card_open layout so callers can reach each
 * view through a field instead of repeated lookups. Either inflate overload creates the view tree
 * and hands its root to bind, or a caller passes an already inflated root to bind directly. bind
 * finds every required id under that root, wraps the included card layout in its own
 * VipCardItemBinding, and only then calls the private constructor, so a finished instance never
 * holds a null view. If any id cannot be found, bind throws instead of returning a partial
 * binding.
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

/**
 * A view binding class for the layout activity_card_open, enabling access
 * to views by ID and to inflate layouts.
 */
public final class ActivityCardOpenBinding implements ViewBinding {

    // The root view of the binding
    @NonNull
    private final LinearLayout rootView;

    // UI components are generally represented by public final fields
    @NonNull
    public final LinearLayout addMember;

    @NonNull
    public final LinearLayout allBill;

    /**
     * Holds a nested binding, not a view: bind finds the card id as a plain View and wraps it, so
     * the card's inner views are reached through this object.
     */
    @NonNull
    public final VipCardItemBinding card;

    /**
     * The four divider fields are typed as plain View, so bind accepts whatever View subclass the
     * layout uses for these ids without a cast.
     */
    @NonNull
    public final View dividerAmount;

    @NonNull
    public final View dividerCard;

    @NonNull
    public final View dividerSalesBonus;

    @NonNull
    public final View dividerTcardItems;

    /**
     * The four EditText fields expose the editable inputs directly; this class never reads, sets
     * or checks their text, so callers own all parsing of the entered values.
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
    public final LinearLayout llAddCard;

    @NonNull
    public final LinearLayout llAddSalesBonus;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llCardAccount;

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
    public final LinearLayout salesBonusLl;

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

    // Constructor for binding layout components via references
    private ActivityCardOpenBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addMember, @NonNull LinearLayout allBill,
            @NonNull VipCardItemBinding card, @NonNull View dividerAmount,
            @NonNull View dividerCard, @NonNull View dividerSalesBonus,
            @NonNull View dividerTcardItems, @NonNull EditText etGiveMoney,
            @NonNull EditText etMoney, @NonNull EditText etNote,
            @NonNull EditText etTcardNum, @NonNull ImageView ivPrint,
            @NonNull LinearLayout llAddCard, @NonNull LinearLayout llAddSalesBonus,
            @NonNull LinearLayout llBack, @NonNull LinearLayout llCardAccount,
            @NonNull LinearLayout llRcardAccount, @NonNull LinearLayout llSalesBonus,
            @NonNull LinearLayout llTcard, @NonNull LinearLayout llTcardItems,
            @NonNull LinearLayout llTcardNum, @NonNull LinearLayout llVipCard,
            @NonNull RelativeLayout note, @NonNull RelativeLayout rlDate,
            @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlPrint,
            @NonNull RelativeLayout rlVipRank, @NonNull RelativeLayout rlVipname,
            @NonNull LinearLayout salesBonusLl, @NonNull RelativeLayout selVip,
            @NonNull TextView tv, @NonNull TextView tvBillDate,
            @NonNull TextView tvMobile, @NonNull TextView tvName,
            @NonNull TextView tvRank, @NonNull TextView tvSubmit,
            @NonNull TextView tvSwitchCard, @NonNull TextView tvTcardItemsChange,
            @NonNull TextView tvTitle) {
        // Private, so bind is the only way to create an instance, and bind calls it only after
        // every lookup has returned non-null; the @NonNull fields rely on that order.
        this.rootView = rootView;
        this.addMember = addMember;
        this.allBill = allBill;
        this.card = card;
        this.dividerAmount = dividerAmount;
        this.dividerCard = dividerCard;
        this.dividerSalesBonus = dividerSalesBonus;
        this.dividerTcardItems = dividerTcardItems;
        this.etGiveMoney = etGiveMoney;
        this.etMoney = etMoney;
        this.etNote = etNote;
        this.etTcardNum = etTcardNum;
        this.ivPrint = ivPrint;
        this.llAddCard = llAddCard;
        this.llAddSalesBonus = llAddSalesBonus;
        this.llBack = llBack;
        this.llCardAccount = llCardAccount;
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
        this.salesBonusLl = salesBonusLl;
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
        // Returns the same object bind received, already cast to LinearLayout there, so no lookup
        // or inflation happens here.
        return rootView;
    }

    // Method to inflate the layout without a parent
    @NonNull
    public static ActivityCardOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent and no attaching, so the
        // inflated root gets no parent-supplied layout parameters.
        return inflate(inflater, null, false);
    }

    // Method to inflate the layout, optionally attaching it to the view group
    @NonNull
    public static ActivityCardOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when a parent is given: the parent only supplies
        // layout parameters, and attaching is done separately below so that the value returned is
        // the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_card_open, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws NullPointerException at addView before bind runs.
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing id still throws while the root is already
        // in the parent's hierarchy.
        return bind(root);
    }

    // Method to bind the views from the layout into the resource binding class
    @NonNull
    public static ActivityCardOpenBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed and can be used for the error message.
        int id;
        // The labeled block acts as a single exit for failures: every failed check breaks out to
        // the throw below, and the only normal way out is the return at the end of the block.
        missingId: {
            // Each step assigns id before calling findViewById, because the error path reports
            // whatever id was assigned last; reordering these two lines would name the wrong view
            // in the message.
            id = R.id.add_member;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id; a view of the wrong class with this id would fail at the implicit cast, not
            // at the null check.
            LinearLayout addMember = rootView.findViewById(id);
            if (addMember == null) {
                break missingId;
            }

            id = R.id.all_bill;
            LinearLayout allBill = rootView.findViewById(id);
            if (allBill == null) {
                break missingId;
            }

            id = R.id.card;
            // Looked up as a plain View because it is the root of an included layout that gets its
            // own binding below.
            View card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }
            // The nested bind runs immediately, so any failure it raises for the card's own views
            // propagates out of this method as is, before the later lookups are tried.
            VipCardItemBinding binding_card = VipCardItemBinding.bind(card);

            id = R.id.divider_amount;
            View dividerAmount = rootView.findViewById(id);
            if (dividerAmount == null) {
                break missingId;
            }

            id = R.id.divider_card;
            View dividerCard = rootView.findViewById(id);
            if (dividerCard == null) {
                break missingId;
            }

            id = R.id.divider_sales_bonus;
            View dividerSalesBonus = rootView.findViewById(id);
            if (dividerSalesBonus == null) {
                break missingId;
            }

            id = R.id.divider_tcard_items;
            View dividerTcardItems = rootView.findViewById(id);
            if (dividerTcardItems == null) {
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

            id = R.id.et_tcard_num;
            EditText etTcardNum = rootView.findViewById(id);
            if (etTcardNum == null) {
                break missingId;
            }

            id = R.id.iv_print;
            ImageView ivPrint = rootView.findViewById(id);
            if (ivPrint == null) {
                break missingId;
            }

            id = R.id.ll_add_card;
            LinearLayout llAddCard = rootView.findViewById(id);
            if (llAddCard == null) {
                break missingId;
            }

            id = R.id.ll_add_sales_bonus;
            LinearLayout llAddSalesBonus = rootView.findViewById(id);
            if (llAddSalesBonus == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_card_account;
            LinearLayout llCardAccount = rootView.findViewById(id);
            if (llCardAccount == null) {
                break missingId;
            }

            id = R.id.ll_rcard_account;
            LinearLayout llRcardAccount = rootView.findViewById(id);
            if (llRcardAccount == null) {
                break missingId;
            }

            id = R.id.ll_sales_bonus;
            LinearLayout llSalesBonus = rootView.findViewById(id);
            if (llSalesBonus == null) {
                break missingId;
            }

            id = R.id.ll_tcard;
            LinearLayout llTcard = rootView.findViewById(id);
            if (llTcard == null) {
                break missingId;
            }

            id = R.id.ll_tcard_items;
            LinearLayout llTcardItems = rootView.findViewById(id);
            if (llTcardItems == null) {
                break missingId;
            }

            id = R.id.ll_tcard_num;
            LinearLayout llTcardNum = rootView.findViewById(id);
            if (llTcardNum == null) {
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

            id = R.id.rl_date;
            RelativeLayout rlDate = rootView.findViewById(id);
            if (rlDate == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rl_print;
            RelativeLayout rlPrint = rootView.findViewById(id);
            if (rlPrint == null) {
                break missingId;
            }

            id = R.id.rl_vip_rank;
            RelativeLayout rlVipRank = rootView.findViewById(id);
            if (rlVipRank == null) {
                break missingId;
            }

            id = R.id.rl_vipname;
            RelativeLayout rlVipname = rootView.findViewById(id);
            if (rlVipname == null) {
                break missingId;
            }

            id = R.id.sales_bonus_ll;
            LinearLayout salesBonusLl = rootView.findViewById(id);
            if (salesBonusLl == null) {
                break missingId;
            }

            id = R.id.sel_vip;
            RelativeLayout selVip = rootView.findViewById(id);
            if (selVip == null) {
                break missingId;
            }

            // Checks run in a fixed order, so when several ids are absent only the first one in
            // this sequence is reported.
            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_bill_date;
            TextView tvBillDate = rootView.findViewById(id);
            if (tvBillDate == null) {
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

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_switch_card;
            TextView tvSwitchCard = rootView.findViewById(id);
            if (tvSwitchCard == null) {
                break missingId;
            }

            id = R.id.tv_tcard_items_change;
            TextView tvTcardItemsChange = rootView.findViewById(id);
            if (tvTcardItemsChange == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All lookups succeeded; the cast requires the root to be a LinearLayout, otherwise a
            // ClassCastException is thrown here rather than the missing-view error.
            return new ActivityCardOpenBinding((LinearLayout) rootView, addMember, allBill,
                    binding_card, dividerAmount, dividerCard, dividerSalesBonus, dividerTcardItems,
                    etGiveMoney, etMoney, etNote, etTcardNum, ivPrint, llAddCard, llAddSalesBonus,
                    llBack, llCardAccount, llRcardAccount, llSalesBonus, llTcard, llTcardItems,
                    llTcardNum, llVipCard, note, rlDate, rlHeader, rlPrint, rlVipRank, rlVipname,
                    salesBonusLl, selVip, tv, tvBillDate, tvMobile, tvName, tvRank, tvSubmit,
                    tvSwitchCard, tvTcardItemsChange, tvTitle);
        }
        // Reached only through a break. For example, if every view up to et_note is found but
        // et_tcard_num is absent, id is R.id.et_tcard_num and getResourceName returns its full
        // name in the form package:id/et_tcard_num.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with the resource name is thrown instead of returning a binding
        // with a null field, so layout and binding mismatches surface when binding is attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

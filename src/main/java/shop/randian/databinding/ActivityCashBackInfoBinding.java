/*
 * Builds a typed holder for the views of the activity_cash_back_info layout, including two
 * included layouts wrapped as nested bindings. The inflate overloads create the view tree and pass
 * its root to bind, which checks every required id in a fixed order and calls the private
 * constructor only when all are present. A missing id ends bind with a NullPointerException that
 * names the first absent view.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * A view binding class for the layout activity_cash_back_info, allowing access
 * to views by ID and inflating the layout.
 */
public final class ActivityCashBackInfoBinding implements ViewBinding {

    // The root view of the layout
    @NonNull
    private final LinearLayout rootView;

    // UI components as references
    @NonNull
    public final TextView addPerson;

    /**
     * Nested binding for the included layout with id cashback; its inner views are reached through
     * this object rather than through fields here.
     */
    @NonNull
    public final VipCardInfoBinding cashback;

    @NonNull
    public final RecyclerView dataRv;

    @NonNull
    public final LinearLayout llDatanull;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llRules;

    @NonNull
    public final LinearLayout llRulesBox;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView nearBuy;

    @NonNull
    public final TextView note;

    @NonNull
    public final TextView openTime;

    /**
     * Also a nested binding, built from the toolbar view by HeaderBinding.bind during bind.
     */
    @NonNull
    public final HeaderBinding toolbar;

    @NonNull
    public final TextView upNote;

    // Constructor to bind the layout components
    private ActivityCashBackInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addPerson,
            @NonNull VipCardInfoBinding cashback,
            @NonNull RecyclerView dataRv,
            @NonNull LinearLayout llDatanull,
            @NonNull LinearLayout llOne,
            @NonNull LinearLayout llRules,
            @NonNull LinearLayout llRulesBox,
            @NonNull TextView money,
            @NonNull TextView nearBuy,
            @NonNull TextView note,
            @NonNull TextView openTime,
            @NonNull HeaderBinding toolbar,
            @NonNull TextView upNote) {
        // Only bind calls this, after all lookups succeed, so no field is ever null.
        this.rootView = rootView;
        this.addPerson = addPerson;
        this.cashback = cashback;
        this.dataRv = dataRv;
        this.llDatanull = llDatanull;
        this.llOne = llOne;
        this.llRules = llRules;
        this.llRulesBox = llRulesBox;
        this.money = money;
        this.nearBuy = nearBuy;
        this.note = note;
        this.openTime = openTime;
        this.toolbar = toolbar;
        this.upNote = upNote;
    }

    // Method to get the root view
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Inflate the layout without attaching to parent
    @NonNull
    public static ActivityCashBackInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflate the layout with the option to attach it to a parent
    @NonNull
    public static ActivityCashBackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only provides layout parameters; attaching is done separately so
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_cash_back_info, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    // Bind the views from the layout to their respective bindings
    @NonNull
    public static ActivityCashBackInfoBinding bind(@NonNull View rootView) {
        int id;
        // Failed checks break out of this block to the throw below; success leaves through the
        // return inside it.
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was not
            // found.
            id = R.id.add_person;
            TextView addPerson = rootView.findViewById(id);
            if (addPerson == null) {
                break missingId;
            }

            id = R.id.cashback;
            View cashback = rootView.findViewById(id);
            if (cashback == null) {
                break missingId;
            }
            // Failures inside the nested bind propagate immediately, so the lookups after it are
            // not attempted.
            VipCardInfoBinding binding_cashback = VipCardInfoBinding.bind(cashback);

            id = R.id.data_rv;
            RecyclerView dataRv = rootView.findViewById(id);
            if (dataRv == null) {
                break missingId;
            }

            id = R.id.ll_datanull;
            LinearLayout llDatanull = rootView.findViewById(id);
            if (llDatanull == null) {
                break missingId;
            }

            id = R.id.ll_one;
            LinearLayout llOne = rootView.findViewById(id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.ll_rules;
            LinearLayout llRules = rootView.findViewById(id);
            if (llRules == null) {
                break missingId;
            }

            id = R.id.ll_rules_box;
            LinearLayout llRulesBox = rootView.findViewById(id);
            if (llRulesBox == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = rootView.findViewById(id);
            if (money == null) {
                break missingId;
            }

            id = R.id.near_buy;
            TextView nearBuy = rootView.findViewById(id);
            if (nearBuy == null) {
                break missingId;
            }

            id = R.id.note;
            TextView note = rootView.findViewById(id);
            if (note == null) {
                break missingId;
            }

            id = R.id.open_time;
            TextView openTime = rootView.findViewById(id);
            if (openTime == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar view is looked up as a plain View and then wrapped by its own binding.
            HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

            id = R.id.up_note;
            TextView upNote = rootView.findViewById(id);
            if (upNote == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type fails here with
            // a ClassCastException.
            return new ActivityCashBackInfoBinding((LinearLayout) rootView, addPerson, binding_cashback, dataRv,
                    llDatanull, llOne, llRules, llRulesBox, money, nearBuy, note, openTime, binding_toolbar, upNote);
        }
        // Only reached after a break; for example, a layout lacking open_time leaves id equal to
        // R.id.open_time, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

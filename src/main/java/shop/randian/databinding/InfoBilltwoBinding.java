/*
 * Turns an inflated info_billtwo tree into an object holding sixteen typed view references plus
 * its LinearLayout root. The inflate overloads create the tree and defer to bind. bind looks each
 * view up by id in declaration order and stops at the first absent one with a NullPointerException
 * naming it; otherwise it calls the private constructor. Nothing is mutable after that, so callers
 * may keep the instance as long as they keep the view tree.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * All instances originate in bind, because the class has no public constructor.
 */
public final class InfoBilltwoBinding implements ViewBinding {
  /**
   * Root container, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is guaranteed non-null once an instance exists, because bind constructs only
   * after every lookup succeeds.
   */
  @NonNull
  public final LinearLayout llCkBonus;

  @NonNull
  public final LinearLayout llCkSales;

  @NonNull
  public final LinearLayout llCkcommodity;

  @NonNull
  public final LinearLayout llCknote;

  @NonNull
  public final TextView tvCkachievement;

  @NonNull
  public final TextView tvCkbilltype;

  @NonNull
  public final TextView tvCkcommission;

  @NonNull
  public final TextView tvCkdate;

  @NonNull
  public final TextView tvCknote;

  @NonNull
  public final TextView tvCkoperate;

  @NonNull
  public final TextView tvCkpoints;

  @NonNull
  public final TextView tvCktime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPaynum;

  @NonNull
  public final TextView tvSurplus;

  /**
   * Kept as a bare View; callers needing more than View methods must cast.
   */
  @NonNull
  public final View view2;

  /**
   * Receives sixteen pre-checked views and the root; the call in bind must keep this parameter
   * order, because most parameters are TextView and a swap would not be caught by type checking.
   */
  private InfoBilltwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCkBonus,
      @NonNull LinearLayout llCkSales, @NonNull LinearLayout llCkcommodity,
      @NonNull LinearLayout llCknote, @NonNull TextView tvCkachievement,
      @NonNull TextView tvCkbilltype, @NonNull TextView tvCkcommission, @NonNull TextView tvCkdate,
      @NonNull TextView tvCknote, @NonNull TextView tvCkoperate, @NonNull TextView tvCkpoints,
      @NonNull TextView tvCktime, @NonNull TextView tvNum, @NonNull TextView tvPaynum,
      @NonNull TextView tvSurplus, @NonNull View view2) {
    this.rootView = rootView;
    this.llCkBonus = llCkBonus;
    this.llCkSales = llCkSales;
    this.llCkcommodity = llCkcommodity;
    this.llCknote = llCknote;
    this.tvCkachievement = tvCkachievement;
    this.tvCkbilltype = tvCkbilltype;
    this.tvCkcommission = tvCkcommission;
    this.tvCkdate = tvCkdate;
    this.tvCknote = tvCknote;
    this.tvCkoperate = tvCkoperate;
    this.tvCkpoints = tvCkpoints;
    this.tvCktime = tvCktime;
    this.tvNum = tvNum;
    this.tvPaynum = tvPaynum;
    this.tvSurplus = tvSurplus;
    this.view2 = view2;
  }

  /**
   * The ViewBinding root; hand it to a container or to setContentView to show the views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for LayoutParams and no attachment.
   */
  @NonNull
  public static InfoBilltwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBilltwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies LayoutParams; attaching waits until after inflation so that
    // the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.info_billtwo, parent, false);
    // parent is annotated Nullable but must not be null when attachToParent is true, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBilltwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its field name.
    int id;
    String missingId;
    // A break from any check below leaves this block with id and missingId still describing the
    // failed lookup.
    missingId: {
      id = R.id.ll_ck_bonus;
      missingId = "llCkBonus";
      // The generic findViewById casts at this assignment, so a view with id ll_ck_bonus that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llCkBonus = rootView.findViewById(id);
      if (llCkBonus == null) {
        break missingId;
      }

      id = R.id.ll_ck_sales;
      missingId = "llCkSales";
      LinearLayout llCkSales = rootView.findViewById(id);
      if (llCkSales == null) {
        break missingId;
      }

      id = R.id.ll_ckcommodity;
      missingId = "llCkcommodity";
      LinearLayout llCkcommodity = rootView.findViewById(id);
      if (llCkcommodity == null) {
        break missingId;
      }

      id = R.id.ll_cknote;
      missingId = "llCknote";
      LinearLayout llCknote = rootView.findViewById(id);
      if (llCknote == null) {
        break missingId;
      }

      id = R.id.tv_ckachievement;
      missingId = "tvCkachievement";
      TextView tvCkachievement = rootView.findViewById(id);
      if (tvCkachievement == null) {
        break missingId;
      }

      id = R.id.tv_ckbilltype;
      missingId = "tvCkbilltype";
      TextView tvCkbilltype = rootView.findViewById(id);
      if (tvCkbilltype == null) {
        break missingId;
      }

      id = R.id.tv_ckcommission;
      missingId = "tvCkcommission";
      TextView tvCkcommission = rootView.findViewById(id);
      if (tvCkcommission == null) {
        break missingId;
      }

      id = R.id.tv_ckdate;
      missingId = "tvCkdate";
      TextView tvCkdate = rootView.findViewById(id);
      if (tvCkdate == null) {
        break missingId;
      }

      id = R.id.tv_cknote;
      missingId = "tvCknote";
      TextView tvCknote = rootView.findViewById(id);
      if (tvCknote == null) {
        break missingId;
      }

      id = R.id.tv_ckoperate;
      missingId = "tvCkoperate";
      TextView tvCkoperate = rootView.findViewById(id);
      if (tvCkoperate == null) {
        break missingId;
      }

      id = R.id.tv_ckpoints;
      missingId = "tvCkpoints";
      TextView tvCkpoints = rootView.findViewById(id);
      if (tvCkpoints == null) {
        break missingId;
      }

      id = R.id.tv_cktime;
      missingId = "tvCktime";
      TextView tvCktime = rootView.findViewById(id);
      if (tvCktime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_paynum;
      missingId = "tvPaynum";
      TextView tvPaynum = rootView.findViewById(id);
      if (tvPaynum == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      missingId = "tvSurplus";
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.view2;
      missingId = "view2";
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast requires rootView to be a LinearLayout; any other type throws
      // ClassCastException even after all lookups pass.
      return new InfoBilltwoBinding((LinearLayout) rootView, llCkBonus, llCkSales, llCkcommodity,
          llCknote, tvCkachievement, tvCkbilltype, tvCkcommission, tvCkdate, tvCknote, tvCkoperate,
          tvCkpoints, tvCktime, tvNum, tvPaynum, tvSurplus, view2);
    }
    // Example: if ll_ck_bonus is present but ll_ck_sales is absent, bind stops at the second
    // lookup and throws with the message "Missing required view with ID: llCkSales".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

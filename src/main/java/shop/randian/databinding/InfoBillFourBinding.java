/*
 * Binds the info_bill_four layout's views to typed fields in one pass. The three-argument inflate
 * creates the tree, optionally attaches it, then calls bind; bind can also be called directly on a
 * tree inflated elsewhere. bind resolves twenty-one views in a fixed order and constructs the
 * holder only if all are present; otherwise it throws a NullPointerException naming the first
 * absent field. The resulting object never changes: its fields are final and refer to views inside
 * the tree returned by getRoot.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * Cannot be instantiated directly; the private constructor leaves bind as the single creation
 * path, and both inflate overloads delegate to it.
 */
public final class InfoBillFourBinding implements ViewBinding {
  /**
   * Outer container of the layout, held privately and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields let callers use views without casting; the set of fields matches exactly
   * the ids bind requires.
   */
  @NonNull
  public final LinearLayout llCaBonus;

  @NonNull
  public final LinearLayout llCaSales;

  @NonNull
  public final LinearLayout llCacommodity;

  @NonNull
  public final LinearLayout llCanote;

  /**
   * Declared as RelativeLayout, so the view with id rl_cacoupon must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlCacoupon;

  @NonNull
  public final TextView tvCaCardname;

  @NonNull
  public final TextView tvCaFund;

  @NonNull
  public final TextView tvCaGive;

  @NonNull
  public final TextView tvCaachievement;

  @NonNull
  public final TextView tvCacommission;

  @NonNull
  public final TextView tvCacouponname;

  @NonNull
  public final TextView tvCacouponval;

  @NonNull
  public final TextView tvCadate;

  @NonNull
  public final TextView tvCanote;

  @NonNull
  public final TextView tvCapay;

  @NonNull
  public final TextView tvCapaynum;

  @NonNull
  public final TextView tvCapersion;

  @NonNull
  public final TextView tvCapoints;

  @NonNull
  public final TextView tvCatime;

  @NonNull
  public final TextView tvRebilltype;

  /**
   * Plain View type; no narrower class is assumed for view4.
   */
  @NonNull
  public final View view4;

  /**
   * Private and reached only after bind has verified each argument; the twenty-one views and the
   * root arrive in the order the fields are declared.
   */
  private InfoBillFourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCaBonus,
      @NonNull LinearLayout llCaSales, @NonNull LinearLayout llCacommodity,
      @NonNull LinearLayout llCanote, @NonNull RelativeLayout rlCacoupon,
      @NonNull TextView tvCaCardname, @NonNull TextView tvCaFund, @NonNull TextView tvCaGive,
      @NonNull TextView tvCaachievement, @NonNull TextView tvCacommission,
      @NonNull TextView tvCacouponname, @NonNull TextView tvCacouponval, @NonNull TextView tvCadate,
      @NonNull TextView tvCanote, @NonNull TextView tvCapay, @NonNull TextView tvCapaynum,
      @NonNull TextView tvCapersion, @NonNull TextView tvCapoints, @NonNull TextView tvCatime,
      @NonNull TextView tvRebilltype, @NonNull View view4) {
    this.rootView = rootView;
    this.llCaBonus = llCaBonus;
    this.llCaSales = llCaSales;
    this.llCacommodity = llCacommodity;
    this.llCanote = llCanote;
    this.rlCacoupon = rlCacoupon;
    this.tvCaCardname = tvCaCardname;
    this.tvCaFund = tvCaFund;
    this.tvCaGive = tvCaGive;
    this.tvCaachievement = tvCaachievement;
    this.tvCacommission = tvCacommission;
    this.tvCacouponname = tvCacouponname;
    this.tvCacouponval = tvCacouponval;
    this.tvCadate = tvCadate;
    this.tvCanote = tvCanote;
    this.tvCapay = tvCapay;
    this.tvCapaynum = tvCapaynum;
    this.tvCapersion = tvCapersion;
    this.tvCapoints = tvCapoints;
    this.tvCatime = tvCatime;
    this.tvRebilltype = tvRebilltype;
    this.view4 = view4;
  }

  /**
   * Returns the root held since construction, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching; the returned root has no
   * parent yet.
   */
  @NonNull
  public static InfoBillFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBillFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever attachToParent says, so inflate returns the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.info_bill_four, parent, false);
    // A true attachToParent with a null parent fails at addView, before any view lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree; if the layout lacks a required id, the exception
    // surfaces from inflate, possibly after the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static InfoBillFourBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its field name.
    int id;
    String missingId;
    // The label and the String variable share the name missingId, which Java allows because labels
    // live in a separate namespace; break missingId targets the label, while the throw reads the
    // variable.
    missingId: {
      id = R.id.ll_ca_bonus;
      missingId = "llCaBonus";
      LinearLayout llCaBonus = rootView.findViewById(id);
      if (llCaBonus == null) {
        break missingId;
      }

      id = R.id.ll_ca_sales;
      missingId = "llCaSales";
      LinearLayout llCaSales = rootView.findViewById(id);
      if (llCaSales == null) {
        break missingId;
      }

      id = R.id.ll_cacommodity;
      missingId = "llCacommodity";
      LinearLayout llCacommodity = rootView.findViewById(id);
      if (llCacommodity == null) {
        break missingId;
      }

      id = R.id.ll_canote;
      missingId = "llCanote";
      LinearLayout llCanote = rootView.findViewById(id);
      if (llCanote == null) {
        break missingId;
      }

      id = R.id.rl_cacoupon;
      missingId = "rlCacoupon";
      // Retrieved as RelativeLayout; the cast implied by the generic findViewById happens on this
      // assignment.
      RelativeLayout rlCacoupon = rootView.findViewById(id);
      if (rlCacoupon == null) {
        break missingId;
      }

      id = R.id.tv_ca_cardname;
      missingId = "tvCaCardname";
      TextView tvCaCardname = rootView.findViewById(id);
      if (tvCaCardname == null) {
        break missingId;
      }

      id = R.id.tv_ca_fund;
      missingId = "tvCaFund";
      TextView tvCaFund = rootView.findViewById(id);
      if (tvCaFund == null) {
        break missingId;
      }

      id = R.id.tv_ca_give;
      missingId = "tvCaGive";
      TextView tvCaGive = rootView.findViewById(id);
      if (tvCaGive == null) {
        break missingId;
      }

      id = R.id.tv_caachievement;
      missingId = "tvCaachievement";
      TextView tvCaachievement = rootView.findViewById(id);
      if (tvCaachievement == null) {
        break missingId;
      }

      id = R.id.tv_cacommission;
      missingId = "tvCacommission";
      TextView tvCacommission = rootView.findViewById(id);
      if (tvCacommission == null) {
        break missingId;
      }

      id = R.id.tv_cacouponname;
      missingId = "tvCacouponname";
      TextView tvCacouponname = rootView.findViewById(id);
      if (tvCacouponname == null) {
        break missingId;
      }

      id = R.id.tv_cacouponval;
      missingId = "tvCacouponval";
      TextView tvCacouponval = rootView.findViewById(id);
      if (tvCacouponval == null) {
        break missingId;
      }

      id = R.id.tv_cadate;
      missingId = "tvCadate";
      TextView tvCadate = rootView.findViewById(id);
      if (tvCadate == null) {
        break missingId;
      }

      id = R.id.tv_canote;
      missingId = "tvCanote";
      TextView tvCanote = rootView.findViewById(id);
      if (tvCanote == null) {
        break missingId;
      }

      id = R.id.tv_capay;
      missingId = "tvCapay";
      TextView tvCapay = rootView.findViewById(id);
      if (tvCapay == null) {
        break missingId;
      }

      id = R.id.tv_capaynum;
      missingId = "tvCapaynum";
      TextView tvCapaynum = rootView.findViewById(id);
      if (tvCapaynum == null) {
        break missingId;
      }

      id = R.id.tv_capersion;
      missingId = "tvCapersion";
      TextView tvCapersion = rootView.findViewById(id);
      if (tvCapersion == null) {
        break missingId;
      }

      id = R.id.tv_capoints;
      missingId = "tvCapoints";
      TextView tvCapoints = rootView.findViewById(id);
      if (tvCapoints == null) {
        break missingId;
      }

      id = R.id.tv_catime;
      missingId = "tvCatime";
      TextView tvCatime = rootView.findViewById(id);
      if (tvCatime == null) {
        break missingId;
      }

      id = R.id.tv_rebilltype;
      missingId = "tvRebilltype";
      TextView tvRebilltype = rootView.findViewById(id);
      if (tvRebilltype == null) {
        break missingId;
      }

      id = R.id.view4;
      missingId = "view4";
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reachable only when all twenty-one lookups returned non-null; the cast then demands that
      // rootView itself be a LinearLayout.
      return new InfoBillFourBinding((LinearLayout) rootView, llCaBonus, llCaSales, llCacommodity,
          llCanote, rlCacoupon, tvCaCardname, tvCaFund, tvCaGive, tvCaachievement, tvCacommission,
          tvCacouponname, tvCacouponval, tvCadate, tvCanote, tvCapay, tvCapaynum, tvCapersion,
          tvCapoints, tvCatime, tvRebilltype, view4);
    }
    // Entered only by break. With every view present except tv_capaynum, for example, the lookups
    // stop there, tv_capersion onward are never searched, and the message ends in "tvCapaynum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_vipbill_tcard layout so callers reach its sixteen named child views through final
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind, which finds every required child and fails fast with the resource name of the
 * first missing ID. The RelativeLayout root is kept private and exposed through getRoot, and once
 * built a binding never looks views up again, so it stays tied to the one tree it was bound to.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ItemVipbillTcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivTk;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final LinearLayout llCommodity;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final TextView tvBilltype;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCardname;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPaynum;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvSales;

  /**
   * Private, so an instance can only come from bind, which has already found every argument in the
   * tree; the constructor itself checks nothing.
   */
  private ItemVipbillTcardBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivTk, @NonNull LinearLayout llBonus, @NonNull LinearLayout llCommodity,
      @NonNull LinearLayout llNote, @NonNull LinearLayout llSales, @NonNull TextView tvBilltype,
      @NonNull TextView tvBonus, @NonNull TextView tvCardname, @NonNull TextView tvDate,
      @NonNull TextView tvNote, @NonNull TextView tvOperate, @NonNull TextView tvPaynum,
      @NonNull TextView tvPoints, @NonNull TextView tvRemain, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivTk = ivTk;
    this.llBonus = llBonus;
    this.llCommodity = llCommodity;
    this.llNote = llNote;
    this.llSales = llSales;
    this.tvBilltype = tvBilltype;
    this.tvBonus = tvBonus;
    this.tvCardname = tvCardname;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.tvOperate = tvOperate;
    this.tvPaynum = tvPaynum;
    this.tvPoints = tvPoints;
    this.tvRemain = tvRemain;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipbillTcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, and its layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipbillTcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become matching LayoutParams;
    // attaching is left to addView below because LayoutInflater returns the parent, not the
    // inflated root, when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.item_vipbill_tcard, parent, false);
    // With attachToParent true and a null parent, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipbillTcardBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so after a break it names the first view not found; for
    // example, if tv_date is absent, the nine earlier lookups succeed and id is R.id.tv_date when
    // the block exits.
    int id;
    // A failed lookup breaks straight to the error code after this block, and only a full pass
    // reaches the return inside it; the label and the later String of the same name do not clash
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_tk;
      ImageView ivTk = rootView.findViewById(id);
      if (ivTk == null) {
        break missingId;
      }

      id = R.id.ll_bonus;
      LinearLayout llBonus = rootView.findViewById(id);
      if (llBonus == null) {
        break missingId;
      }

      id = R.id.ll_commodity;
      LinearLayout llCommodity = rootView.findViewById(id);
      if (llCommodity == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      LinearLayout llSales = rootView.findViewById(id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.tv_billtype;
      TextView tvBilltype = rootView.findViewById(id);
      if (tvBilltype == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_cardname;
      TextView tvCardname = rootView.findViewById(id);
      if (tvCardname == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_paynum;
      TextView tvPaynum = rootView.findViewById(id);
      if (tvPaynum == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = rootView.findViewById(id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a RelativeLayout, as when bind
      // is handed a view from another layout.
      return new ItemVipbillTcardBinding((RelativeLayout) rootView, divider, ivTk, llBonus,
          llCommodity, llNote, llSales, tvBilltype, tvBonus, tvCardname, tvDate, tvNote, tvOperate,
          tvPaynum, tvPoints, tvRemain, tvSales);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

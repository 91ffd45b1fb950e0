/*
 * Binds the guest_bill_item row layout to typed view references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up twenty-four required children by
 * id, wraps the included slide view in its own SlideBinding, and passes everything to the private
 * constructor. Callers that already hold an inflated row can call bind directly. Every reference
 * is final and set once, so a binding stays tied to the tree it was built from.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import shop.randian.R;

/**
 * Instances can only come from inflate or bind, because the constructor is private. Every public
 * field is non-null once construction succeeds.
 */
public final class GuestBillItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billItem;

  @NonNull
  public final ImageView ivGua;

  @NonNull
  public final ImageView ivTk;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final RelativeLayout llBox;

  @NonNull
  public final LinearLayout llBtndiv;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llSales;

  /**
   * Held as a nested binding rather than a raw view, so the included layout's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final SlideBinding slide;

  /**
   * Comes from the external swipe-menu library, not from the Android widget set.
   */
  @NonNull
  public final SwipeMenuLayout slideMenu;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBilltype;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaymoney;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStaffAdd;

  /**
   * A plain View, found under the id named view, with no narrower type assumed.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no checks are repeated
   * here. The arguments follow the same order as the fields.
   */
  private GuestBillItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billItem,
      @NonNull ImageView ivGua, @NonNull ImageView ivTk, @NonNull LinearLayout llBonus,
      @NonNull RelativeLayout llBox, @NonNull LinearLayout llBtndiv, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llProject, @NonNull LinearLayout llSales,
      @NonNull SlideBinding slide, @NonNull SwipeMenuLayout slideMenu, @NonNull TextView tvBill,
      @NonNull TextView tvBilltype, @NonNull TextView tvBonus, @NonNull TextView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvNote,
      @NonNull TextView tvPay, @NonNull TextView tvPaymoney, @NonNull TextView tvSales,
      @NonNull TextView tvStaffAdd, @NonNull View view) {
    this.rootView = rootView;
    this.billItem = billItem;
    this.ivGua = ivGua;
    this.ivTk = ivTk;
    this.llBonus = llBonus;
    this.llBox = llBox;
    this.llBtndiv = llBtndiv;
    this.llNote = llNote;
    this.llPay = llPay;
    this.llProject = llProject;
    this.llSales = llSales;
    this.slide = slide;
    this.slideMenu = slideMenu;
    this.tvBill = tvBill;
    this.tvBilltype = tvBilltype;
    this.tvBonus = tvBonus;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPay = tvPay;
    this.tvPaymoney = tvPaymoney;
    this.tvSales = tvSales;
    this.tvStaffAdd = tvStaffAdd;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, which is the outermost view of the row.
    return rootView;
  }

  @NonNull
  public static GuestBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
    // the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, even when attaching is requested.
    // This keeps root pointing at the layout's own root, while parent is still used to build the
    // layout params. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.guest_bill_item, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestBillItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below. The return
    // at the end of the block runs only when all twenty-four lookups succeed.
    missingId: {
      // Lookups run in a fixed order, and the first missing view stops the search. For example, if
      // ll_pay is absent, the seven lookups before it succeed, id is left holding R.id.ll_pay, and
      // the exception names ll_pay.
      id = R.id.bill_item;
      LinearLayout billItem = rootView.findViewById(R.id.bill_item);
      if (billItem == null) {
        break missingId;
      }

      id = R.id.iv_gua;
      ImageView ivGua = rootView.findViewById(R.id.iv_gua);
      if (ivGua == null) {
        break missingId;
      }

      id = R.id.iv_tk;
      ImageView ivTk = rootView.findViewById(R.id.iv_tk);
      if (ivTk == null) {
        break missingId;
      }

      id = R.id.ll_bonus;
      LinearLayout llBonus = rootView.findViewById(R.id.ll_bonus);
      if (llBonus == null) {
        break missingId;
      }

      id = R.id.ll_box;
      RelativeLayout llBox = rootView.findViewById(R.id.ll_box);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.ll_btndiv;
      LinearLayout llBtndiv = rootView.findViewById(R.id.ll_btndiv);
      if (llBtndiv == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(R.id.ll_note);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = rootView.findViewById(R.id.ll_pay);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = rootView.findViewById(R.id.ll_project);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      LinearLayout llSales = rootView.findViewById(R.id.ll_sales);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.slide;
      View slide = rootView.findViewById(R.id.slide);
      if (slide == null) {
        break missingId;
      }
      // The included layout is converted to its own binding right after its root view is
      // confirmed, before the remaining lookups run.
      SlideBinding binding_slide = SlideBinding.bind(slide);

      id = R.id.slide_menu;
      SwipeMenuLayout slideMenu = rootView.findViewById(R.id.slide_menu);
      if (slideMenu == null) {
        break missingId;
      }

      id = R.id.tv_Bill;
      TextView tvBill = rootView.findViewById(R.id.tv_Bill);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_billtype;
      TextView tvBilltype = rootView.findViewById(R.id.tv_billtype);
      if (tvBilltype == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(R.id.tv_bonus);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(R.id.tv_note);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_paymoney;
      TextView tvPaymoney = rootView.findViewById(R.id.tv_paymoney);
      if (tvPaymoney == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_staff_add;
      TextView tvStaffAdd = rootView.findViewById(R.id.tv_staff_add);
      if (tvStaffAdd == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // a ClassCastException here rather than the missing-view error.
      return new GuestBillItemBinding((LinearLayout) rootView, billItem, ivGua, ivTk, llBonus,
          llBox, llBtndiv, llNote, llPay, llProject, llSales, binding_slide, slideMenu, tvBill,
          tvBilltype, tvBonus, tvDate, tvDelete, tvName, tvNote, tvPay, tvPaymoney, tvSales,
          tvStaffAdd, view);
    }
    // This point is reached only through a break, so id holds the lookup that failed.
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

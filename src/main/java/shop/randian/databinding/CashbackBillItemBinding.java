/*
 * Gives typed access to the cashback_bill_item layout under a LinearLayout root through thirty-one
 * public fields. Thirty of them hold views: layouts, images, text fields, a SwipeMenuLayout and a
 * plain View. The field slide holds a SlideBinding made from the view with ID slide. inflate turns
 * R.layout.cashback_bill_item into a tree and passes it to bind, which must find every listed ID
 * before it builds an instance. The nested binding is created during that same pass, and after
 * construction the class keeps only final references and does no further work.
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

public final class CashbackBillItemBinding implements ViewBinding {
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

  /**
   * Declared as RelativeLayout despite the ll prefix. findViewById's result is cast to this type
   * at the assignment in bind, so the element with ID ll_box must be a RelativeLayout or bind
   * throws ClassCastException.
   */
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

  @NonNull
  public final RelativeLayout rlCoupon;

  /**
   * Only the SlideBinding made from the slide view is kept; the raw slide view itself has no field
   * here.
   */
  @NonNull
  public final SlideBinding slide;

  /**
   * The layout element with ID slide_menu must be a SwipeMenuLayout from the swipemenulib library
   * for the typed lookup in bind to succeed.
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
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCouponname;

  @NonNull
  public final TextView tvCouponval;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaymoney;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRemainPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStaffAdd;

  /**
   * Typed only as View, so any widget class at ID view satisfies bind. Callers must cast it to use
   * anything beyond the View API.
   */
  @NonNull
  public final View view;

  private CashbackBillItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billItem, @NonNull ImageView ivGua, @NonNull ImageView ivTk,
      @NonNull LinearLayout llBonus, @NonNull RelativeLayout llBox,
      @NonNull LinearLayout llBtndiv, @NonNull LinearLayout llNote, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llProject, @NonNull LinearLayout llSales,
      @NonNull RelativeLayout rlCoupon, @NonNull SlideBinding slide,
      @NonNull SwipeMenuLayout slideMenu, @NonNull TextView tvBill, @NonNull TextView tvBilltype,
      @NonNull TextView tvBonus, @NonNull TextView tvCardName, @NonNull TextView tvCouponname,
      @NonNull TextView tvCouponval, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNote,
      @NonNull TextView tvPay, @NonNull TextView tvPaymoney, @NonNull TextView tvPoint,
      @NonNull TextView tvRemainPrice, @NonNull TextView tvSales, @NonNull TextView tvStaffAdd,
      @NonNull View view) {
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
    this.rlCoupon = rlCoupon;
    this.slide = slide;
    this.slideMenu = slideMenu;
    this.tvBill = tvBill;
    this.tvBilltype = tvBilltype;
    this.tvBonus = tvBonus;
    this.tvCardName = tvCardName;
    this.tvCouponname = tvCouponname;
    this.tvCouponval = tvCouponval;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPay = tvPay;
    this.tvPaymoney = tvPaymoney;
    this.tvPoint = tvPoint;
    this.tvRemainPrice = tvRemainPrice;
    this.tvSales = tvSales;
    this.tvStaffAdd = tvStaffAdd;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built detached and without parent layout parameters, so the caller must place
    // getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashbackBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, and attaching happens through addView
    // below. attachToParent true therefore needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.cashback_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashbackBillItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order from bill_item to view, and each one sets id before calling
    // findViewById. The first null result leaves the block with id still naming that view. For
    // example, if tv_date and tv_name were both absent, only tv_date would be reported, because
    // the block stops at the first missing view.
    missingId: {
      id = R.id.bill_item;
      LinearLayout billItem = rootView.findViewById(id);
      if (billItem == null) {
        break missingId;
      }

      id = R.id.iv_gua;
      ImageView ivGua = rootView.findViewById(id);
      if (ivGua == null) {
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

      id = R.id.ll_box;
      RelativeLayout llBox = rootView.findViewById(id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.ll_btndiv;
      LinearLayout llBtndiv = rootView.findViewById(id);
      if (llBtndiv == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = rootView.findViewById(id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      LinearLayout llSales = rootView.findViewById(id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.slide;
      // The slide view is checked for null before SlideBinding.bind is called on it. If
      // SlideBinding.bind throws, that exception leaves this method directly, and the IDs from
      // slide_menu onward are never checked.
      View slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }
      SlideBinding binding_slide = SlideBinding.bind(slide);

      id = R.id.slide_menu;
      SwipeMenuLayout slideMenu = rootView.findViewById(id);
      if (slideMenu == null) {
        break missingId;
      }

      // The resource entry is tv_Bill with a capital B, unlike the lowercase IDs around it. This
      // reference must match the layout's spelling exactly.
      id = R.id.tv_Bill;
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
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

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_couponname;
      TextView tvCouponname = rootView.findViewById(id);
      if (tvCouponname == null) {
        break missingId;
      }

      id = R.id.tv_couponval;
      TextView tvCouponval = rootView.findViewById(id);
      if (tvCouponval == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_paymoney;
      TextView tvPaymoney = rootView.findViewById(id);
      if (tvPaymoney == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_remain_price;
      TextView tvRemainPrice = rootView.findViewById(id);
      if (tvRemainPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_staff_add;
      TextView tvStaffAdd = rootView.findViewById(id);
      if (tvStaffAdd == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the tree. binding_slide is passed in
      // place of the slide view, so the constructor receives the nested binding that was already
      // built.
      return new CashbackBillItemBinding((LinearLayout) rootView, billItem, ivGua, ivTk, llBonus,
          llBox, llBtndiv, llNote, llPay, llProject, llSales, rlCoupon, binding_slide, slideMenu,
          tvBill, tvBilltype, tvBonus, tvCardName, tvCouponname, tvCouponval, tvDate, tvDelete,
          tvMobile, tvName, tvNote, tvPay, tvPaymoney, tvPoint, tvRemainPrice, tvSales, tvStaffAdd,
          view);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message points to the
    // exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

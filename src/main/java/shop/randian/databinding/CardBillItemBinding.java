/*
 * Binds the card_bill_item layout to typed references so a caller can fill in one bill entry
 * without searching the view tree by id. Besides plain layouts, images and text views, it holds a
 * SwipeMenuLayout and a nested SlideBinding built from the subview whose id is slide. Views come
 * from inflate, which inflates the layout and then calls bind, or from a view passed straight to
 * bind. bind performs twenty-six lookups in a fixed order and either returns an instance with
 * every reference set or throws a NullPointerException naming the first id it did not find.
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

public final class CardBillItemBinding implements ViewBinding {
  /**
   * Set only from the cast in bind, so getRoot returns the same view that was inflated or passed
   * in, typed as LinearLayout rather than View.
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
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llSales;

  /**
   * Holds a nested binding rather than a view. bind wraps the subview with id slide through
   * SlideBinding.bind, so the children of that subview are reached through this object.
   */
  @NonNull
  public final SlideBinding slide;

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
  public final TextView tvPaymoney;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStaffAdd;

  /**
   * Typed as plain View, so any widget carrying R.id.view satisfies the lookup, and callers need a
   * cast to use anything beyond View methods.
   */
  @NonNull
  public final View view;

  /**
   * Private and only called from bind after every lookup has succeeded, which is what backs the
   * NonNull marks on all twenty-six fields.
   */
  private CardBillItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billItem,
      @NonNull ImageView ivGua, @NonNull ImageView ivTk, @NonNull LinearLayout llBonus,
      @NonNull RelativeLayout llBox, @NonNull LinearLayout llBtndiv, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llProject, @NonNull LinearLayout llSales, @NonNull SlideBinding slide,
      @NonNull SwipeMenuLayout slideMenu, @NonNull TextView tvBill, @NonNull TextView tvBilltype,
      @NonNull TextView tvBonus, @NonNull TextView tvCardName, @NonNull TextView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvPaymoney, @NonNull TextView tvPoint,
      @NonNull TextView tvRemainNum, @NonNull TextView tvSales, @NonNull TextView tvStaffAdd,
      @NonNull View view) {
    this.rootView = rootView;
    this.billItem = billItem;
    this.ivGua = ivGua;
    this.ivTk = ivTk;
    this.llBonus = llBonus;
    this.llBox = llBox;
    this.llBtndiv = llBtndiv;
    this.llNote = llNote;
    this.llProject = llProject;
    this.llSales = llSales;
    this.slide = slide;
    this.slideMenu = slideMenu;
    this.tvBill = tvBill;
    this.tvBilltype = tvBilltype;
    this.tvBonus = tvBonus;
    this.tvCardName = tvCardName;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPaymoney = tvPaymoney;
    this.tvPoint = tvPoint;
    this.tvRemainNum = tvRemainNum;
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
  public static CardBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. Attaching is left to the explicit
    // addView below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.card_bill_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBillItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it holding the failing id. For
    // example, if ll_box is absent, the first four lookups succeed, the fifth returns null, and
    // the exception names ll_box.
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

      id = R.id.slide;
      // Fetched as a plain View because it is only handed on to SlideBinding.bind and never stored
      // directly.
      View slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }
      // The nested binding is built as soon as its subview is found, before the remaining lookups.
      // If a later id is missing, this object is discarded when the exception is thrown.
      SlideBinding binding_slide = SlideBinding.bind(slide);

      id = R.id.slide_menu;
      SwipeMenuLayout slideMenu = rootView.findViewById(id);
      if (slideMenu == null) {
        break missingId;
      }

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

      id = R.id.tv_remain_num;
      TextView tvRemainNum = rootView.findViewById(id);
      if (tvRemainNum == null) {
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

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the run of TextViews, so a swap would still compile and bind the wrong widget to a
      // field.
      return new CardBillItemBinding((LinearLayout) rootView, billItem, ivGua, ivTk, llBonus, llBox,
          llBtndiv, llNote, llProject, llSales, binding_slide, slideMenu, tvBill, tvBilltype,
          tvBonus, tvCardName, tvDate, tvDelete, tvMobile, tvName, tvNote, tvPaymoney, tvPoint,
          tvRemainNum, tvSales, tvStaffAdd, view);
    }
    // Resolves the failing int id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

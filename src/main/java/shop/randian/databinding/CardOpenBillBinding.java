/*
 * Binds the card_open_bill layout to typed references for one bill row: layouts, two images, a
 * SwipeMenuLayout, a nested SlideBinding and a set of text views. Both inflate overloads inflate
 * the layout and pass the result to bind, and bind can also be given a view inflated elsewhere.
 * bind makes twenty-one lookups in a fixed order, wrapping the slide subview in its own binding on
 * the way. It returns an instance only when all of them succeed and otherwise throws for the first
 * id not found.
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

public final class CardOpenBillBinding implements ViewBinding {
  /**
   * Only assigned from the cast in bind, so it is the exact view given to bind, and getRoot
   * exposes it as a LinearLayout.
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
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llSales;

  /**
   * A nested binding built from the subview with id slide, so that subview's children are reached
   * through this object instead of the fields here.
   */
  @NonNull
  public final SlideBinding slide;

  @NonNull
  public final SwipeMenuLayout slideMenu;

  @NonNull
  public final TextView tvBilltype;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDate;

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
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStaffAdd;

  /**
   * Private; bind is the only caller and reaches it only after all twenty-one lookups have
   * returned non-null.
   */
  private CardOpenBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billItem,
      @NonNull ImageView ivGua, @NonNull ImageView ivTk, @NonNull LinearLayout llBonus,
      @NonNull RelativeLayout llBox, @NonNull LinearLayout llNote, @NonNull LinearLayout llSales,
      @NonNull SlideBinding slide, @NonNull SwipeMenuLayout slideMenu,
      @NonNull TextView tvBilltype, @NonNull TextView tvBonus, @NonNull TextView tvCardName,
      @NonNull TextView tvDate, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvPay, @NonNull TextView tvPaymoney,
      @NonNull TextView tvRemainNum, @NonNull TextView tvSales, @NonNull TextView tvStaffAdd) {
    this.rootView = rootView;
    this.billItem = billItem;
    this.ivGua = ivGua;
    this.ivTk = ivTk;
    this.llBonus = llBonus;
    this.llBox = llBox;
    this.llNote = llNote;
    this.llSales = llSales;
    this.slide = slide;
    this.slideMenu = slideMenu;
    this.tvBilltype = tvBilltype;
    this.tvBonus = tvBonus;
    this.tvCardName = tvCardName;
    this.tvDate = tvDate;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPay = tvPay;
    this.tvPaymoney = tvPaymoney;
    this.tvRemainNum = tvRemainNum;
    this.tvSales = tvSales;
    this.tvStaffAdd = tvStaffAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOpenBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no inherited layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOpenBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent, when present, only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.card_open_bill, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOpenBillBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById so that a break leaves it naming the failed lookup.
    // For example, a missing slide_menu is reported after eight successful lookups, and the
    // SlideBinding already built is discarded.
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

      id = R.id.slide;
      // Kept as a plain View because it is only passed on to SlideBinding.bind.
      View slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }
      // Built immediately, before the remaining lookups run. A missing view later in the list
      // still throws and discards this wrapper.
      SlideBinding binding_slide = SlideBinding.bind(slide);

      id = R.id.slide_menu;
      SwipeMenuLayout slideMenu = rootView.findViewById(id);
      if (slideMenu == null) {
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

      // Arguments must match the constructor's parameter order. Adjacent parameters of the same
      // type, such as tvPay and tvPaymoney, would still compile if swapped but would bind the
      // wrong widgets.
      return new CardOpenBillBinding((LinearLayout) rootView, billItem, ivGua, ivTk, llBonus, llBox,
          llNote, llSales, binding_slide, slideMenu, tvBilltype, tvBonus, tvCardName, tvDate,
          tvMobile, tvName, tvNote, tvPay, tvPaymoney, tvRemainNum, tvSales, tvStaffAdd);
    }
    // The failing int id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

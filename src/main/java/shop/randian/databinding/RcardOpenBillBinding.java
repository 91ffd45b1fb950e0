/*
 * Collects the views of the rcard_open_bill layout into final fields of one object: container
 * layouts, two ImageViews, a SwipeMenuLayout from an external library, thirteen TextViews and a
 * nested SlideBinding for the included slide view. The inflate overloads hand the new root to
 * bind. bind looks each view up by id in a fixed order and throws at the first missing one, or
 * else builds the instance. Because every field is final, a binding stays tied to the one root it
 * was built from.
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

public final class RcardOpenBillBinding implements ViewBinding {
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
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llSales;

  /**
   * Holds a SlideBinding built from the view found under R.id.slide, not the bare view.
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
  public final TextView tvGiveMoney;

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
  public final TextView tvRemainPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStaffAdd;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RcardOpenBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billItem,
      @NonNull ImageView ivGua, @NonNull ImageView ivTk, @NonNull LinearLayout llBonus,
      @NonNull RelativeLayout llBox, @NonNull LinearLayout llNote, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llSales, @NonNull SlideBinding slide, @NonNull SwipeMenuLayout slideMenu,
      @NonNull TextView tvBilltype, @NonNull TextView tvBonus, @NonNull TextView tvCardName,
      @NonNull TextView tvDate, @NonNull TextView tvGiveMoney, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvPay,
      @NonNull TextView tvPaymoney, @NonNull TextView tvRemainPrice, @NonNull TextView tvSales,
      @NonNull TextView tvStaffAdd) {
    this.rootView = rootView;
    this.billItem = billItem;
    this.ivGua = ivGua;
    this.ivTk = ivTk;
    this.llBonus = llBonus;
    this.llBox = llBox;
    this.llNote = llNote;
    this.llPay = llPay;
    this.llSales = llSales;
    this.slide = slide;
    this.slideMenu = slideMenu;
    this.tvBilltype = tvBilltype;
    this.tvBonus = tvBonus;
    this.tvCardName = tvCardName;
    this.tvDate = tvDate;
    this.tvGiveMoney = tvGiveMoney;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPay = tvPay;
    this.tvPaymoney = tvPaymoney;
    this.tvRemainPrice = tvRemainPrice;
    this.tvSales = tvSales;
    this.tvStaffAdd = tvStaffAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcardOpenBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcardOpenBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.rcard_open_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcardOpenBillBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before testing, so a break leaves id on the missing view, and views
    // after it are never looked up. Example: if ll_note is absent, id equals R.id.ll_note and the
    // message ends with that resource name.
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
      // A view found under R.id.ll_box must be a RelativeLayout. A different class throws
      // ClassCastException on this assignment instead of reaching the missing-view path.
      RelativeLayout llBox = rootView.findViewById(id);
      if (llBox == null) {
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

      id = R.id.ll_sales;
      LinearLayout llSales = rootView.findViewById(id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.slide;
      // The included slide view is fetched as a plain View and checked for null first, so a
      // missing include is reported under R.id.slide.
      View slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so SlideBinding.bind always receives a
      // non-null view.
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

      id = R.id.tv_give_money;
      TextView tvGiveMoney = rootView.findViewById(id);
      if (tvGiveMoney == null) {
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

      // Reached only after all twenty-three lookups succeed; the root itself must be a
      // LinearLayout or the cast throws ClassCastException. Argument order must match the
      // constructor, where binding_slide fills the slide parameter.
      return new RcardOpenBillBinding((LinearLayout) rootView, billItem, ivGua, ivTk, llBonus,
          llBox, llNote, llPay, llSales, binding_slide, slideMenu, tvBilltype, tvBonus, tvCardName,
          tvDate, tvGiveMoney, tvMobile, tvName, tvNote, tvPay, tvPaymoney, tvRemainPrice, tvSales,
          tvStaffAdd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the rcard_recharge_bill layout onto final typed fields: seven container layouts, two
 * ImageViews, a SwipeMenuLayout, thirteen TextViews and a SlideBinding for the included slide
 * view. The inflate overloads create the view tree and pass its root to bind. bind resolves
 * twenty-four ids in a fixed order and either throws on the first one missing or calls the private
 * constructor with every result. Compared with RcardOpenBillBinding, ll_project is the only extra
 * lookup; otherwise the two bind methods run the same steps in the same order.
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

public final class RcardRechargeBillBinding implements ViewBinding {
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

  /**
   * Looked up between ll_pay and ll_sales, and the constructor receives it in that same position.
   */
  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llSales;

  /**
   * Stored as a SlideBinding wrapping the view under R.id.slide, so callers use the nested binding
   * rather than a bare View.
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

  private RcardRechargeBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billItem,
      @NonNull ImageView ivGua, @NonNull ImageView ivTk, @NonNull LinearLayout llBonus,
      @NonNull RelativeLayout llBox, @NonNull LinearLayout llNote, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llProject, @NonNull LinearLayout llSales, @NonNull SlideBinding slide,
      @NonNull SwipeMenuLayout slideMenu, @NonNull TextView tvBilltype, @NonNull TextView tvBonus,
      @NonNull TextView tvCardName, @NonNull TextView tvDate, @NonNull TextView tvGiveMoney,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNote,
      @NonNull TextView tvPay, @NonNull TextView tvPaymoney, @NonNull TextView tvRemainPrice,
      @NonNull TextView tvSales, @NonNull TextView tvStaffAdd) {
    this.rootView = rootView;
    this.billItem = billItem;
    this.ivGua = ivGua;
    this.ivTk = ivTk;
    this.llBonus = llBonus;
    this.llBox = llBox;
    this.llNote = llNote;
    this.llPay = llPay;
    this.llProject = llProject;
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
  public static RcardRechargeBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcardRechargeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false makes inflate return the layout's own root rather than parent, which
    // bind needs. The optional attach follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.rcard_recharge_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcardRechargeBillBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Label target for every failed lookup: break skips the return, and the code after the block
    // reads id, which still names the view that was null. With bill_item through ll_project found
    // but ll_sales missing, id is R.id.ll_sales.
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
      // The declared type casts the found view. A non-RelativeLayout under R.id.ll_box throws
      // ClassCastException here rather than taking the missing-view path.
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
      // Fetched as a plain View because SlideBinding.bind wraps it below, and only once the null
      // check has passed.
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

      // All twenty-four views were found. The root must itself be a LinearLayout for this cast,
      // and argument order must match the constructor, including llProject before llSales.
      return new RcardRechargeBillBinding((LinearLayout) rootView, billItem, ivGua, ivTk, llBonus,
          llBox, llNote, llPay, llProject, llSales, binding_slide, slideMenu, tvBilltype, tvBonus,
          tvCardName, tvDate, tvGiveMoney, tvMobile, tvName, tvNote, tvPay, tvPaymoney,
          tvRemainPrice, tvSales, tvStaffAdd);
    }
    // Converts the failing id to its resource name, so the NullPointerException message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

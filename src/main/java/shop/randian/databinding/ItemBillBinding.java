/*
 * Gives typed references to the views of the item_bill layout so callers need not look each one
 * up. Both inflate overloads inflate R.layout.item_bill and hand the root to bind. bind finds
 * every required view by id and passes them all to the private constructor, the only place the
 * final fields are set. If any one id is absent, bind throws instead of returning a partly filled
 * binding. The root must be a LinearLayout, because bind casts it to that type.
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

public final class ItemBillBinding implements ViewBinding {
  /**
   * The view bind received, kept under its LinearLayout type; getRoot hands back this exact
   * object, so callers attach or reuse the whole row through it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGua;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivTk;

  /**
   * Typed as RelativeLayout, unlike the other ll fields; the assignment in bind casts whatever
   * findViewById returns, so the element with id ll_box must be a RelativeLayout or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBox;

  @NonNull
  public final LinearLayout llBtndiv;

  @NonNull
  public final LinearLayout llCommodity;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final LinearLayout slide;

  /**
   * Looked up by R.id.slide_itemView; the mixed-case id maps to this field name, and the same
   * holds for tvBill, which comes from R.id.tv_Bill.
   */
  @NonNull
  public final RelativeLayout slideItemView;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBilltype;

  @NonNull
  public final TextView tvCardname;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCouponname;

  @NonNull
  public final TextView tvCouponval;

  @NonNull
  public final TextView tvDate;

  /**
   * A different view from tvDate, found by R.id.tv_datee; the two are not interchangeable.
   */
  @NonNull
  public final TextView tvDatee;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPaymoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Kept as a plain View because bind reads it without any narrower cast, so only View methods are
   * available on it.
   */
  @NonNull
  public final View view;

  private ItemBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivGua, @NonNull ImageView ivRefund, @NonNull ImageView ivTk,
      @NonNull RelativeLayout llBox, @NonNull LinearLayout llBtndiv,
      @NonNull LinearLayout llCommodity, @NonNull LinearLayout llEnd, @NonNull LinearLayout llFive,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llNote, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull RelativeLayout rlCoupon, @NonNull LinearLayout slide,
      @NonNull RelativeLayout slideItemView, @NonNull TextView tvAchievement,
      @NonNull TextView tvBill, @NonNull TextView tvBilltype, @NonNull TextView tvCardname,
      @NonNull TextView tvCommission, @NonNull TextView tvCouponname,
      @NonNull TextView tvCouponval, @NonNull TextView tvDate, @NonNull TextView tvDatee,
      @NonNull TextView tvDelete, @NonNull TextView tvFour, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvOne,
      @NonNull TextView tvOperate, @NonNull TextView tvPaymoney, @NonNull TextView tvPhone,
      @NonNull TextView tvPoints, @NonNull TextView tvSurplus, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull View view) {
    // Plain field copies with no checks of their own; the parameter order must match the order
    // bind passes the views in, since many neighbours share a type and a swap would still compile.
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivGua = ivGua;
    this.ivRefund = ivRefund;
    this.ivTk = ivTk;
    this.llBox = llBox;
    this.llBtndiv = llBtndiv;
    this.llCommodity = llCommodity;
    this.llEnd = llEnd;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llNote = llNote;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rlCoupon = rlCoupon;
    this.slide = slide;
    this.slideItemView = slideItemView;
    this.tvAchievement = tvAchievement;
    this.tvBill = tvBill;
    this.tvBilltype = tvBilltype;
    this.tvCardname = tvCardname;
    this.tvCommission = tvCommission;
    this.tvCouponname = tvCouponname;
    this.tvCouponval = tvCouponval;
    this.tvDate = tvDate;
    this.tvDatee = tvDatee;
    this.tvDelete = tvDelete;
    this.tvFour = tvFour;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvOne = tvOne;
    this.tvOperate = tvOperate;
    this.tvPaymoney = tvPaymoney;
    this.tvPhone = tvPhone;
    this.tvPoints = tvPoints;
    this.tvSurplus = tvSurplus;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, not a fresh lookup, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes get no container
    // to resolve against; use the three-argument form when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the result is
    // the layout's own root rather than the parent; a non-null parent still supplies the
    // LayoutParams type for that root.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return below and falling
    // through to the throw with id still holding the failing lookup's id.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several views are missing
      // only the earliest one in this sequence is reported; findViewById searches rootView itself
      // and all its descendants.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_gua;
      ImageView ivGua = rootView.findViewById(id);
      if (ivGua == null) {
        break missingId;
      }

      id = R.id.iv_refund;
      ImageView ivRefund = rootView.findViewById(id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.iv_tk;
      ImageView ivTk = rootView.findViewById(id);
      if (ivTk == null) {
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

      id = R.id.ll_commodity;
      LinearLayout llCommodity = rootView.findViewById(id);
      if (llCommodity == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = rootView.findViewById(id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = rootView.findViewById(id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.slide;
      LinearLayout slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.slide_itemView;
      RelativeLayout slideItemView = rootView.findViewById(id);
      if (slideItemView == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = rootView.findViewById(id);
      if (tvAchievement == null) {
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

      id = R.id.tv_cardname;
      TextView tvCardname = rootView.findViewById(id);
      if (tvCardname == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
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

      id = R.id.tv_datee;
      TextView tvDatee = rootView.findViewById(id);
      if (tvDatee == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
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

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_paymoney;
      TextView tvPaymoney = rootView.findViewById(id);
      if (tvPaymoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout, so the view passed in must be a LinearLayout containing all these
      // ids.
      return new ItemBillBinding((LinearLayout) rootView, ivDelete, ivGua, ivRefund, ivTk, llBox,
          llBtndiv, llCommodity, llEnd, llFive, llFour, llNote, llOne, llThree, llTwo, rlCoupon,
          slide, slideItemView, tvAchievement, tvBill, tvBilltype, tvCardname, tvCommission,
          tvCouponname, tvCouponval, tvDate, tvDatee, tvDelete, tvFour, tvMoney, tvName, tvNote,
          tvOne, tvOperate, tvPaymoney, tvPhone, tvPoints, tvSurplus, tvThree, tvTwo, view);
    }
    // Turns the numeric id into its full package:type/entry resource name, so a missing tv_phone,
    // for example, is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

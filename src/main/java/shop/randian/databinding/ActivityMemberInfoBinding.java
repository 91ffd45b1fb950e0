/*
 * Gives typed, final access to the views of layout R.layout.activity_member_info, whose root must
 * be a RelativeLayout. The inflate overloads build the view tree from that layout, optionally add
 * it to a parent, and pass the root to bind. bind can also be called on its own for a tree
 * inflated elsewhere. It looks up every required id in a fixed order, stops at the first one not
 * found and throws a NullPointerException naming it, so an instance exists only when all lookups
 * succeeded. The private constructor stores what bind found, and getRoot hands back the root view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import shop.randian.R;

/**
 * Instances never change after creation: every field is final and assigned once, and the only way
 * to get one is through bind, either directly or via inflate.
 */
public final class ActivityMemberInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bind found under the id of the same spelling, for example
   * billInfo under R.id.bill_info and tvAddTag under R.id.tv_addTag. None can be null, because
   * bind throws before construction when a lookup fails.
   */
  @NonNull
  public final LinearLayout billInfo;

  @NonNull
  public final LinearLayout cardNum;

  @NonNull
  public final LinearLayout couNum;

  @NonNull
  public final LinearLayout duihuanInfo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightone;

  @NonNull
  public final LinearLayout llActionCall;

  @NonNull
  public final LinearLayout llActionMore;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout openCard;

  @NonNull
  public final LinearLayout pointNum;

  @NonNull
  public final LinearLayout recharge;

  @NonNull
  public final LinearLayout rechargeInfo;

  @NonNull
  public final LinearLayout refundInfo;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout settle;

  /**
   * TagFlowLayout comes from the com.zhy flowlayout library, so the view under R.id.tfl_tag must
   * be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final TagFlowLayout tflTag;

  @NonNull
  public final LinearLayout tlll;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the view under
   * R.id.toolbar must be that class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvAddstaff;

  @NonNull
  public final TextView tvAddtime;

  @NonNull
  public final TextView tvAllmoney;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvLastpay;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipCarNum;

  @NonNull
  public final TextView vipCardNum;

  @NonNull
  public final RecyclerView vipCardRv;

  @NonNull
  public final TextView vipCouponNum;

  @NonNull
  public final TextView vipPointNum;

  @NonNull
  public final ImageView vipSex;

  @NonNull
  public final LinearLayout vipTag;

  /**
   * Only bind calls this, passing the views in the same order as the fields; the arguments are
   * stored as given with no further checks.
   */
  private ActivityMemberInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout billInfo,
      @NonNull LinearLayout cardNum, @NonNull LinearLayout couNum,
      @NonNull LinearLayout duihuanInfo, @NonNull ImageView ivRight, @NonNull ImageView ivRightone,
      @NonNull LinearLayout llActionCall, @NonNull LinearLayout llActionMore,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llName,
      @NonNull LinearLayout openCard, @NonNull LinearLayout pointNum,
      @NonNull LinearLayout recharge, @NonNull LinearLayout rechargeInfo,
      @NonNull LinearLayout refundInfo, @NonNull RelativeLayout rlHeader,
      @NonNull LinearLayout settle, @NonNull TagFlowLayout tflTag, @NonNull LinearLayout tlll,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddTag, @NonNull TextView tvAddstaff,
      @NonNull TextView tvAddtime, @NonNull TextView tvAllmoney, @NonNull TextView tvBirthday,
      @NonNull TextView tvLastpay, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvStaff, @NonNull TextView tvTitle,
      @NonNull TextView tvVipCarNum, @NonNull TextView vipCardNum, @NonNull RecyclerView vipCardRv,
      @NonNull TextView vipCouponNum, @NonNull TextView vipPointNum, @NonNull ImageView vipSex,
      @NonNull LinearLayout vipTag) {
    this.rootView = rootView;
    this.billInfo = billInfo;
    this.cardNum = cardNum;
    this.couNum = couNum;
    this.duihuanInfo = duihuanInfo;
    this.ivRight = ivRight;
    this.ivRightone = ivRightone;
    this.llActionCall = llActionCall;
    this.llActionMore = llActionMore;
    this.llBack = llBack;
    this.llCoupon = llCoupon;
    this.llName = llName;
    this.openCard = openCard;
    this.pointNum = pointNum;
    this.recharge = recharge;
    this.rechargeInfo = rechargeInfo;
    this.refundInfo = refundInfo;
    this.rlHeader = rlHeader;
    this.settle = settle;
    this.tflTag = tflTag;
    this.tlll = tlll;
    this.toolbar = toolbar;
    this.tvAddTag = tvAddTag;
    this.tvAddstaff = tvAddstaff;
    this.tvAddtime = tvAddtime;
    this.tvAllmoney = tvAllmoney;
    this.tvBirthday = tvBirthday;
    this.tvLastpay = tvLastpay;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvStaff = tvStaff;
    this.tvTitle = tvTitle;
    this.tvVipCarNum = tvVipCarNum;
    this.vipCardNum = vipCardNum;
    this.vipCardRv = vipCardRv;
    this.vipCouponNum = vipCouponNum;
    this.vipPointNum = vipPointNum;
    this.vipSex = vipSex;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets LayoutInflater build layout params for the root that suit the parent's type, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_member_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on trees made by inflate.
   * findViewById searches the root itself and its descendants, and each result is cast to the
   * declared type of its local, so a view of a different class under an id throws
   * ClassCastException instead of giving null.
   */
  @NonNull
  public static ActivityMemberInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block through break skips the return and reaches the throw below with
    // id still set to the failed lookup. The block ends in a return, so the throw is reached only
    // through a break.
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when several are
      // missing. For example, if bill_info is found but cardNum is not, id is R.id.cardNum at the
      // break and the message names that resource.
      id = R.id.bill_info;
      LinearLayout billInfo = rootView.findViewById(id);
      if (billInfo == null) {
        break missingId;
      }

      id = R.id.cardNum;
      LinearLayout cardNum = rootView.findViewById(id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.couNum;
      LinearLayout couNum = rootView.findViewById(id);
      if (couNum == null) {
        break missingId;
      }

      id = R.id.duihuan_info;
      LinearLayout duihuanInfo = rootView.findViewById(id);
      if (duihuanInfo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_rightone;
      ImageView ivRightone = rootView.findViewById(id);
      if (ivRightone == null) {
        break missingId;
      }

      id = R.id.ll_action_call;
      LinearLayout llActionCall = rootView.findViewById(id);
      if (llActionCall == null) {
        break missingId;
      }

      id = R.id.ll_action_more;
      LinearLayout llActionMore = rootView.findViewById(id);
      if (llActionMore == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.open_card;
      LinearLayout openCard = rootView.findViewById(id);
      if (openCard == null) {
        break missingId;
      }

      id = R.id.pointNum;
      LinearLayout pointNum = rootView.findViewById(id);
      if (pointNum == null) {
        break missingId;
      }

      id = R.id.recharge;
      LinearLayout recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.recharge_info;
      LinearLayout rechargeInfo = rootView.findViewById(id);
      if (rechargeInfo == null) {
        break missingId;
      }

      id = R.id.refund_info;
      LinearLayout refundInfo = rootView.findViewById(id);
      if (refundInfo == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.settle;
      LinearLayout settle = rootView.findViewById(id);
      if (settle == null) {
        break missingId;
      }

      id = R.id.tfl_tag;
      TagFlowLayout tflTag = rootView.findViewById(id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tlll;
      LinearLayout tlll = rootView.findViewById(id);
      if (tlll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_addTag;
      TextView tvAddTag = rootView.findViewById(id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tv_addstaff;
      TextView tvAddstaff = rootView.findViewById(id);
      if (tvAddstaff == null) {
        break missingId;
      }

      id = R.id.tv_addtime;
      TextView tvAddtime = rootView.findViewById(id);
      if (tvAddtime == null) {
        break missingId;
      }

      id = R.id.tv_allmoney;
      TextView tvAllmoney = rootView.findViewById(id);
      if (tvAllmoney == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_lastpay;
      TextView tvLastpay = rootView.findViewById(id);
      if (tvLastpay == null) {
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

      id = R.id.tv_staff;
      TextView tvStaff = rootView.findViewById(id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_car_num;
      TextView tvVipCarNum = rootView.findViewById(id);
      if (tvVipCarNum == null) {
        break missingId;
      }

      id = R.id.vip_card_num;
      TextView vipCardNum = rootView.findViewById(id);
      if (vipCardNum == null) {
        break missingId;
      }

      id = R.id.vip_card_rv;
      RecyclerView vipCardRv = rootView.findViewById(id);
      if (vipCardRv == null) {
        break missingId;
      }

      id = R.id.vip_coupon_num;
      TextView vipCouponNum = rootView.findViewById(id);
      if (vipCouponNum == null) {
        break missingId;
      }

      id = R.id.vip_point_num;
      TextView vipPointNum = rootView.findViewById(id);
      if (vipPointNum == null) {
        break missingId;
      }

      id = R.id.vip_sex;
      ImageView vipSex = rootView.findViewById(id);
      if (vipSex == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      LinearLayout vipTag = rootView.findViewById(id);
      if (vipTag == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a RelativeLayout; it is checked only here,
      // after all the child lookups have passed.
      return new ActivityMemberInfoBinding((RelativeLayout) rootView, billInfo, cardNum, couNum,
          duihuanInfo, ivRight, ivRightone, llActionCall, llActionMore, llBack, llCoupon, llName,
          openCard, pointNum, recharge, rechargeInfo, refundInfo, rlHeader, settle, tflTag, tlll,
          toolbar, tvAddTag, tvAddstaff, tvAddtime, tvAllmoney, tvBirthday, tvLastpay, tvMobile,
          tvName, tvNote, tvStaff, tvTitle, tvVipCarNum, vipCardNum, vipCardRv, vipCouponNum,
          vipPointNum, vipSex, vipTag);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

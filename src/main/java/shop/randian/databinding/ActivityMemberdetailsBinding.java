/*
 * Connects the views of the activity_memberdetails layout to typed fields, so callers can use them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child ID once, in a fixed order, and passes every reference to
 * the private constructor, so the object can only be built complete and cannot be changed
 * afterwards. If any required view is absent, no object is built and bind throws instead.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;
import shop.randian.view.CustomScrollView;

/**
 * Holds one final reference per bound view plus the root. Each field is assigned exactly once, in
 * the constructor, and only bind calls the constructor, so in any instance every reference is
 * non-null.
 */
public final class ActivityMemberdetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a RelativeLayout because bind
   * casts the passed root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addmoneyInfo;

  @NonNull
  public final LinearLayout backMoneyInfo;

  @NonNull
  public final LinearLayout balance;

  @NonNull
  public final LinearLayout billInfo;

  @NonNull
  public final LinearLayout buyshopInfo;

  @NonNull
  public final LinearLayout cardNum;

  @NonNull
  public final LinearLayout couponNum;

  /**
   * Typed as the project's CustomScrollView, so the view bind finds at csv_div must be that class.
   * A plain ScrollView with that ID would fail the assignment with a ClassCastException.
   */
  @NonNull
  public final CustomScrollView csvDiv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final LinearLayout pointNum;

  /**
   * RecyclerView shows no items until it is given an adapter and a layout manager, and this
   * binding sets neither; the same holds for rlvTitle.
   */
  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final RecyclerView rlvTitle;

  @NonNull
  public final TableLayout tl;

  @NonNull
  public final LinearLayout tls;

  @NonNull
  public final LinearLayout tlss;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvAddstaff;

  @NonNull
  public final TextView tvAddtime;

  @NonNull
  public final TextView tvAllmoney;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCards;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCoupson;

  @NonNull
  public final TextView tvLastpay;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneys;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteee;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointss;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvViptype;

  @NonNull
  public final ImageView vipSex;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references as given, with no further checks.
   */
  private ActivityMemberdetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addmoneyInfo, @NonNull LinearLayout backMoneyInfo,
      @NonNull LinearLayout balance, @NonNull LinearLayout billInfo,
      @NonNull LinearLayout buyshopInfo, @NonNull LinearLayout cardNum,
      @NonNull LinearLayout couponNum, @NonNull CustomScrollView csvDiv, @NonNull LinearLayout ll,
      @NonNull LinearLayout llDatanull, @NonNull LinearLayout pointNum,
      @NonNull RecyclerView rlvData, @NonNull RecyclerView rlvTitle, @NonNull TableLayout tl,
      @NonNull LinearLayout tls, @NonNull LinearLayout tlss, @NonNull LinearLayout top,
      @NonNull TextView tvAddstaff, @NonNull TextView tvAddtime, @NonNull TextView tvAllmoney,
      @NonNull TextView tvBirthday, @NonNull TextView tvCard, @NonNull TextView tvCards,
      @NonNull TextView tvCoupon, @NonNull TextView tvCoupson, @NonNull TextView tvLastpay,
      @NonNull TextView tvMobile, @NonNull TextView tvMoney, @NonNull TextView tvMoneys,
      @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvNoteee,
      @NonNull TextView tvPoints, @NonNull TextView tvPointss, @NonNull TextView tvStaff,
      @NonNull TextView tvViptype, @NonNull ImageView vipSex) {
    this.rootView = rootView;
    this.addmoneyInfo = addmoneyInfo;
    this.backMoneyInfo = backMoneyInfo;
    this.balance = balance;
    this.billInfo = billInfo;
    this.buyshopInfo = buyshopInfo;
    this.cardNum = cardNum;
    this.couponNum = couponNum;
    this.csvDiv = csvDiv;
    this.ll = ll;
    this.llDatanull = llDatanull;
    this.pointNum = pointNum;
    this.rlvData = rlvData;
    this.rlvTitle = rlvTitle;
    this.tl = tl;
    this.tls = tls;
    this.tlss = tlss;
    this.top = top;
    this.tvAddstaff = tvAddstaff;
    this.tvAddtime = tvAddtime;
    this.tvAllmoney = tvAllmoney;
    this.tvBirthday = tvBirthday;
    this.tvCard = tvCard;
    this.tvCards = tvCards;
    this.tvCoupon = tvCoupon;
    this.tvCoupson = tvCoupson;
    this.tvLastpay = tvLastpay;
    this.tvMobile = tvMobile;
    this.tvMoney = tvMoney;
    this.tvMoneys = tvMoneys;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvNoteee = tvNoteee;
    this.tvPoints = tvPoints;
    this.tvPointss = tvPointss;
    this.tvStaff = tvStaff;
    this.tvViptype = tvViptype;
    this.vipSex = vipSex;
  }

  /**
   * Returns the layout's outermost view, narrowed to RelativeLayout; this is the view a caller
   * attaches to the screen or to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root's layout params against a container, so
   * they are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityMemberdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityMemberdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params of the parent's type for the root,
    // while attachToRoot stays false. This keeps the returned value the inflated layout itself,
    // because inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_memberdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view checks happen here, after any attach, so a failed bind leaves the inflated view
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required IDs, including one inflated elsewhere,
   * since findViewById searches rootView itself and its descendants. The root must be a
   * RelativeLayout and each found view must match its declared type, or a ClassCastException is
   * thrown.
   */
  @NonNull
  public static ActivityMemberdetailsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String id;
    // Labeled block: each failed lookup breaks out to the throw below, and reaching the return
    // means every lookup succeeded. The order matters only for the message; if tv_card and vip_sex
    // were both absent, the exception names tvCard, because its check comes first.
    missingId: {
      // id is set before each lookup, so at a break it always names the view that just failed. It
      // reports the field-style name rather than the resource name, for example addmoneyInfo, not
      // addmoney_info.
      id = "addmoneyInfo";
      LinearLayout addmoneyInfo = rootView.findViewById(R.id.addmoney_info);
      if (addmoneyInfo == null) {
        break missingId;
      }

      id = "backMoneyInfo";
      LinearLayout backMoneyInfo = rootView.findViewById(R.id.back_money_info);
      if (backMoneyInfo == null) {
        break missingId;
      }

      id = "balance";
      LinearLayout balance = rootView.findViewById(R.id.balance);
      if (balance == null) {
        break missingId;
      }

      id = "billInfo";
      LinearLayout billInfo = rootView.findViewById(R.id.bill_info);
      if (billInfo == null) {
        break missingId;
      }

      id = "buyshopInfo";
      LinearLayout buyshopInfo = rootView.findViewById(R.id.buyshop_info);
      if (buyshopInfo == null) {
        break missingId;
      }

      id = "cardNum";
      LinearLayout cardNum = rootView.findViewById(R.id.card_num);
      if (cardNum == null) {
        break missingId;
      }

      id = "couponNum";
      LinearLayout couponNum = rootView.findViewById(R.id.coupon_num);
      if (couponNum == null) {
        break missingId;
      }

      id = "csvDiv";
      CustomScrollView csvDiv = rootView.findViewById(R.id.csv_div);
      if (csvDiv == null) {
        break missingId;
      }

      id = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = "llDatanull";
      LinearLayout llDatanull = rootView.findViewById(R.id.ll_datanull);
      if (llDatanull == null) {
        break missingId;
      }

      id = "pointNum";
      LinearLayout pointNum = rootView.findViewById(R.id.point_num);
      if (pointNum == null) {
        break missingId;
      }

      id = "rlvData";
      RecyclerView rlvData = rootView.findViewById(R.id.rlv_data);
      if (rlvData == null) {
        break missingId;
      }

      id = "rlvTitle";
      RecyclerView rlvTitle = rootView.findViewById(R.id.rlv_title);
      if (rlvTitle == null) {
        break missingId;
      }

      id = "tl";
      TableLayout tl = rootView.findViewById(R.id.tl);
      if (tl == null) {
        break missingId;
      }

      id = "tls";
      LinearLayout tls = rootView.findViewById(R.id.tls);
      if (tls == null) {
        break missingId;
      }

      id = "tlss";
      LinearLayout tlss = rootView.findViewById(R.id.tlss);
      if (tlss == null) {
        break missingId;
      }

      id = "top";
      LinearLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      id = "tvAddstaff";
      TextView tvAddstaff = rootView.findViewById(R.id.tv_addstaff);
      if (tvAddstaff == null) {
        break missingId;
      }

      id = "tvAddtime";
      TextView tvAddtime = rootView.findViewById(R.id.tv_addtime);
      if (tvAddtime == null) {
        break missingId;
      }

      id = "tvAllmoney";
      TextView tvAllmoney = rootView.findViewById(R.id.tv_allmoney);
      if (tvAllmoney == null) {
        break missingId;
      }

      id = "tvBirthday";
      TextView tvBirthday = rootView.findViewById(R.id.tv_birthday);
      if (tvBirthday == null) {
        break missingId;
      }

      id = "tvCard";
      TextView tvCard = rootView.findViewById(R.id.tv_card);
      if (tvCard == null) {
        break missingId;
      }

      id = "tvCards";
      TextView tvCards = rootView.findViewById(R.id.tv_cards);
      if (tvCards == null) {
        break missingId;
      }

      id = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = "tvCoupson";
      TextView tvCoupson = rootView.findViewById(R.id.tv_coupson);
      if (tvCoupson == null) {
        break missingId;
      }

      id = "tvLastpay";
      TextView tvLastpay = rootView.findViewById(R.id.tv_lastpay);
      if (tvLastpay == null) {
        break missingId;
      }

      id = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      id = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = "tvMoneys";
      TextView tvMoneys = rootView.findViewById(R.id.tv_moneys);
      if (tvMoneys == null) {
        break missingId;
      }

      id = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = "tvNote";
      TextView tvNote = rootView.findViewById(R.id.tv_note);
      if (tvNote == null) {
        break missingId;
      }

      id = "tvNoteee";
      TextView tvNoteee = rootView.findViewById(R.id.tv_noteee);
      if (tvNoteee == null) {
        break missingId;
      }

      id = "tvPoints";
      TextView tvPoints = rootView.findViewById(R.id.tv_points);
      if (tvPoints == null) {
        break missingId;
      }

      id = "tvPointss";
      TextView tvPointss = rootView.findViewById(R.id.tv_pointss);
      if (tvPointss == null) {
        break missingId;
      }

      id = "tvStaff";
      TextView tvStaff = rootView.findViewById(R.id.tv_staff);
      if (tvStaff == null) {
        break missingId;
      }

      id = "tvViptype";
      TextView tvViptype = rootView.findViewById(R.id.tv_viptype);
      if (tvViptype == null) {
        break missingId;
      }

      id = "vipSex";
      ImageView vipSex = rootView.findViewById(R.id.vip_sex);
      if (vipSex == null) {
        break missingId;
      }

      // The root cast is only checked here, so a wrong root type shows up after all child lookups
      // have succeeded.
      return new ActivityMemberdetailsBinding((RelativeLayout) rootView, addmoneyInfo,
          backMoneyInfo, balance, billInfo, buyshopInfo, cardNum, couponNum, csvDiv, ll,
          llDatanull, pointNum, rlvData, rlvTitle, tl, tls, tlss, top, tvAddstaff, tvAddtime,
          tvAllmoney, tvBirthday, tvCard, tvCards, tvCoupon, tvCoupson, tvLastpay, tvMobile,
          tvMoney, tvMoneys, tvName, tvNote, tvNoteee, tvPoints, tvPointss, tvStaff, tvViptype,
          vipSex);
    }
    // Reached only through a break, so id is always assigned. For example, a missing tv_mobile
    // gives "Missing required view with ID: tvMobile".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

/*
 * Gives typed, final references to the views of the recharge card info screen, so callers use
 * fields instead of repeated lookups. Callers either call inflate, which builds
 * activity_recharge_card_info and passes its root to bind, or call bind on a view tree that
 * already exists. bind resolves every id under that root and wraps the two included sub-layouts in
 * their own bindings. It then builds the instance through the private constructor. getRoot returns
 * the LinearLayout to use as the screen's content.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;

import shop.randian.R;

/**
 * Layout: activity_recharge_card_info.xml
 */
public final class ActivityRechargeCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPerson;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final TextView goods;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView nearBuy;

  @NonNull
  public final TextView nearRecharge;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView openTime;

  /**
   * Holds a nested binding rather than a view, so the views of the included card layout are
   * reached through this object.
   */
  @NonNull
  public final VipCardInfoBinding rechargecard;

  @NonNull
  public final TextView service;

  @NonNull
  public final CommonTabLayout tl1;

  /**
   * Also a nested binding for the included header, created from the view found under the toolbar
   * id.
   */
  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final TextView tvVipCardNo;

  @NonNull
  public final TextView upNote;

  @NonNull
  public final TextView upVipCardNo;

  /**
   * Private, so an instance only comes from bind once every view has been found. The argument
   * order must match the call at the end of bind, because several parameters share the TextView
   * type and would silently swap.
   */
  private ActivityRechargeCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPerson, @NonNull RecyclerView dataRv, @NonNull TextView deadline,
      @NonNull TextView goods, @NonNull LinearLayout llDatanull, @NonNull LinearLayout llOne,
      @NonNull TextView money, @NonNull TextView nearBuy, @NonNull TextView nearRecharge,
      @NonNull TextView note, @NonNull TextView openTime,
      @NonNull VipCardInfoBinding rechargecard, @NonNull TextView service,
      @NonNull CommonTabLayout tl1, @NonNull HeaderBinding toolbar,
      @NonNull TextView tvVipCardNo, @NonNull TextView upNote,
      @NonNull TextView upVipCardNo) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.dataRv = dataRv;
    this.deadline = deadline;
    this.goods = goods;
    this.llDatanull = llDatanull;
    this.llOne = llOne;
    this.money = money;
    this.nearBuy = nearBuy;
    this.nearRecharge = nearRecharge;
    this.note = note;
    this.openTime = openTime;
    this.rechargecard = rechargecard;
    this.service = service;
    this.tl1 = tl1;
    this.toolbar = toolbar;
    this.tvVipCardNo = tvVipCardNo;
    this.upNote = upNote;
    this.upVipCardNo = upVipCardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attachment is done by the addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCardInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: if add_person and data_rv are present but deadline is not, the block exits with id
    // holding R.id.deadline, and that is the name put in the message.
    missingId: {
      id = R.id.add_person;
      TextView addPerson = rootView.findViewById(id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.data_rv;
      RecyclerView dataRv = rootView.findViewById(id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.deadline;
      TextView deadline = rootView.findViewById(id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.goods;
      TextView goods = rootView.findViewById(id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.ll_datanull;
      LinearLayout llDatanull = rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.near_buy;
      TextView nearBuy = rootView.findViewById(id);
      if (nearBuy == null) {
        break missingId;
      }

      id = R.id.near_recharge;
      TextView nearRecharge = rootView.findViewById(id);
      if (nearRecharge == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = rootView.findViewById(id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.rechargecard;
      // The included layout's root is looked up as a plain View, because only its own binding
      // knows the type of its children.
      View rechargecard = rootView.findViewById(id);
      if (rechargecard == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found, before the lookups that follow.
      VipCardInfoBinding binding_rechargecard = VipCardInfoBinding.bind(rechargecard);

      id = R.id.service;
      TextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.tl_1;
      CommonTabLayout tl1 = rootView.findViewById(id);
      if (tl1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      id = R.id.tv_vip_card_no;
      TextView tvVipCardNo = rootView.findViewById(id);
      if (tvVipCardNo == null) {
        break missingId;
      }

      id = R.id.up_note;
      TextView upNote = rootView.findViewById(id);
      if (upNote == null) {
        break missingId;
      }

      id = R.id.up_vip_card_no;
      TextView upVipCardNo = rootView.findViewById(id);
      if (upVipCardNo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Another view type would throw
      // ClassCastException, but only after every lookup has succeeded.
      return new ActivityRechargeCardInfoBinding((LinearLayout) rootView, addPerson, dataRv,
          deadline, goods, llDatanull, llOne, money, nearBuy, nearRecharge, note, openTime,
          binding_rechargecard, service, tl1, binding_toolbar, tvVipCardNo, upNote,
          upVipCardNo);
    }
    // Converts the numeric id into its readable package:type/name form, so the exception names the
    // id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

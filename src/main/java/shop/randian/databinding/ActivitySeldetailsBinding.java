/*
 * Binds the activity_seldetails layout: sixteen required ids under a LinearLayout root, one of
 * which, toolbar, is wrapped as TopBinding. Both inflate overloads inflate the layout detached and
 * pass it to bind. bind checks each id in a fixed order, stops at the first missing one, and
 * throws a NullPointerException carrying its field name. On success, the private constructor
 * stores every reference in a final field, so a returned binding holds no null field.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ActivitySeldetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout llVipbox;

  @NonNull
  public final LinearLayout llVipboxtwo;

  @NonNull
  public final TextView payType;

  /**
   * Holds the nested binding built by TopBinding.bind, not the raw toolbar view.
   */
  @NonNull
  public final TopBinding toolbar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPaymode;

  @NonNull
  public final TextView tvPhonetisp;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTisp;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUsagemoney;

  @NonNull
  public final TextView tvVipname;

  /**
   * Private, so only bind creates instances. The arguments are positional and mostly TextView, so
   * the order in the call at the end of bind must match this list exactly, or fields get silently
   * swapped.
   */
  private ActivitySeldetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout llVipbox, @NonNull LinearLayout llVipboxtwo, @NonNull TextView payType,
      @NonNull TopBinding toolbar, @NonNull TextView tvFollow, @NonNull TextView tvMoney,
      @NonNull TextView tvOne, @NonNull TextView tvPaymode, @NonNull TextView tvPhonetisp,
      @NonNull TextView tvPoint, @NonNull TextView tvSms, @NonNull TextView tvTisp,
      @NonNull TextView tvTwo, @NonNull TextView tvUsagemoney, @NonNull TextView tvVipname) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llVipbox = llVipbox;
    this.llVipboxtwo = llVipboxtwo;
    this.payType = payType;
    this.toolbar = toolbar;
    this.tvFollow = tvFollow;
    this.tvMoney = tvMoney;
    this.tvOne = tvOne;
    this.tvPaymode = tvPaymode;
    this.tvPhonetisp = tvPhonetisp;
    this.tvPoint = tvPoint;
    this.tvSms = tvSms;
    this.tvTisp = tvTisp;
    this.tvTwo = tvTwo;
    this.tvUsagemoney = tvUsagemoney;
    this.tvVipname = tvVipname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeldetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the view is attached by addView when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivitySeldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seldetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the required ids may sit at any
   * depth; the lookup order below decides which field is reported when several are missing.
   */
  @NonNull
  public static ActivitySeldetailsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each check breaks out of this block on null. For example, if both tv_money and tv_sms are
    // absent, the lookups stop at tv_money and the message reads Missing required view with ID:
    // tvMoney.
    missingId: {
      id = R.id.btn_ok;
      missingId = "btnOk";
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_vipbox;
      missingId = "llVipbox";
      LinearLayout llVipbox = rootView.findViewById(id);
      if (llVipbox == null) {
        break missingId;
      }

      id = R.id.ll_vipboxtwo;
      missingId = "llVipboxtwo";
      LinearLayout llVipboxtwo = rootView.findViewById(id);
      if (llVipboxtwo == null) {
        break missingId;
      }

      id = R.id.pay_type;
      missingId = "payType";
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      // Fetched as a plain View and null-checked before TopBinding.bind wraps it; anything that
      // call throws propagates before tvFollow and the later ids are checked.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      TopBinding binding_toolbar = TopBinding.bind(toolbar);

      id = R.id.tv_follow;
      missingId = "tvFollow";
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_one;
      missingId = "tvOne";
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_paymode;
      missingId = "tvPaymode";
      TextView tvPaymode = rootView.findViewById(id);
      if (tvPaymode == null) {
        break missingId;
      }

      id = R.id.tv_phonetisp;
      missingId = "tvPhonetisp";
      TextView tvPhonetisp = rootView.findViewById(id);
      if (tvPhonetisp == null) {
        break missingId;
      }

      id = R.id.tv_point;
      missingId = "tvPoint";
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      missingId = "tvSms";
      TextView tvSms = rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_tisp;
      missingId = "tvTisp";
      TextView tvTisp = rootView.findViewById(id);
      if (tvTisp == null) {
        break missingId;
      }

      id = R.id.tv_two;
      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_usagemoney;
      missingId = "tvUsagemoney";
      TextView tvUsagemoney = rootView.findViewById(id);
      if (tvUsagemoney == null) {
        break missingId;
      }

      id = R.id.tv_vipname;
      missingId = "tvVipname";
      TextView tvVipname = rootView.findViewById(id);
      if (tvVipname == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivitySeldetailsBinding((LinearLayout) rootView, btnOk, llVipbox, llVipboxtwo,
          payType, binding_toolbar, tvFollow, tvMoney, tvOne, tvPaymode, tvPhonetisp, tvPoint, tvSms,
          tvTisp, tvTwo, tvUsagemoney, tvVipname);
    }
    // Only a break reaches this line, and missingId is set just before each break, so it always
    // names the absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

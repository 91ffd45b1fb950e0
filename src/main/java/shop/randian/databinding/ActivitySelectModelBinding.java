/*
 * Binds the activity_select_model layout, exposing two RelativeLayout rows, several ImageView and
 * TextView views, an input LinearLayout, and an included bottom layout bound through
 * IncludeLoginBottomBinding. Callers use inflate to build the tree from
 * R.layout.activity_select_model, or bind to wrap a tree that already exists. bind looks up each
 * id in sequence and stops at the first absent one. When all are found, it builds the object
 * through the private constructor. The instance holds only final references into the tree and adds
 * no behaviour of its own, so all event wiring happens in the code that uses these fields.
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

public final class ActivitySelectModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addMember;

  @NonNull
  public final RelativeLayout addShop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView boss;

  /**
   * Holds the included layout's binding object rather than its root view, so its views are reached
   * through bottom's own fields.
   */
  @NonNull
  public final IncludeLoginBottomBinding bottom;

  @NonNull
  public final TextView btnUnregister;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView memberPhone;

  @NonNull
  public final ImageView qiye;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView yuangong;

  @NonNull
  public final TextView yuangongtv;

  /**
   * Arguments are positional, and types repeat: four ImageView and five TextView parameters. A
   * swapped argument in bind's constructor call would compile yet point a field at the wrong view,
   * so that call must keep this order.
   */
  private ActivitySelectModelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addMember, @NonNull RelativeLayout addShop, @NonNull ImageView back,
      @NonNull TextView boss, @NonNull IncludeLoginBottomBinding bottom,
      @NonNull TextView btnUnregister, @NonNull ImageView iv, @NonNull LinearLayout llInput,
      @NonNull TextView memberPhone, @NonNull ImageView qiye, @NonNull TextView tvTitle,
      @NonNull ImageView yuangong, @NonNull TextView yuangongtv) {
    this.rootView = rootView;
    this.addMember = addMember;
    this.addShop = addShop;
    this.back = back;
    this.boss = boss;
    this.bottom = bottom;
    this.btnUnregister = btnUnregister;
    this.iv = iv;
    this.llInput = llInput;
    this.memberPhone = memberPhone;
    this.qiye = qiye;
    this.tvTitle = tvTitle;
    this.yuangong = yuangong;
    this.yuangongtv = yuangongtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectModelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The ids addMember and addShop are camelCase in R.id because the field names follow the
      // layout's ids verbatim. Renaming either id in the layout breaks this reference at compile
      // time.
      id = R.id.addMember;
      RelativeLayout addMember = rootView.findViewById(id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.addShop;
      RelativeLayout addShop = rootView.findViewById(id);
      if (addShop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.boss;
      TextView boss = rootView.findViewById(id);
      if (boss == null) {
        break missingId;
      }

      // The included layout is found as a plain View so that IncludeLoginBottomBinding.bind can
      // wrap it right after the null check.
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // This nested binding is created before the remaining lookups, so it is built even when a
      // later id such as btn_unregister is missing and the method throws.
      IncludeLoginBottomBinding binding_bottom = IncludeLoginBottomBinding.bind(bottom);

      id = R.id.btn_unregister;
      TextView btnUnregister = rootView.findViewById(id);
      if (btnUnregister == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.member_phone;
      TextView memberPhone = rootView.findViewById(id);
      if (memberPhone == null) {
        break missingId;
      }

      id = R.id.qiye;
      ImageView qiye = rootView.findViewById(id);
      if (qiye == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yuangong;
      ImageView yuangong = rootView.findViewById(id);
      if (yuangong == null) {
        break missingId;
      }

      id = R.id.yuangongtv;
      TextView yuangongtv = rootView.findViewById(id);
      if (yuangongtv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivitySelectModelBinding((LinearLayout) rootView, addMember, addShop, back, boss,
          binding_bottom, btnUnregister, iv, llInput, memberPhone, qiye, tvTitle, yuangong,
          yuangongtv);
    }
    // Since id is reassigned before each lookup, on a break it holds the failing id, and
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

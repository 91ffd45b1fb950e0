/*
 * Binds the activity_shop_info layout, exposing two SuperButton views, three EditText fields and
 * an included bottom layout bound through IncludeLoginBottomBinding. inflate builds the tree and
 * then calls bind. bind resolves each id in a fixed order, throwing on the first one absent.
 * Otherwise it passes every view to the private constructor. Once built, the object only hands out
 * these references; it reads no input and holds no other state.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;

import shop.randian.R;

public final class ActivityShopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnJump;

  @NonNull
  public final SuperButton btnReg;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editSetPwd;

  @NonNull
  public final EditText editShop;

  /**
   * A binding object, not a view, so the included layout's views are reached one level down
   * through this field.
   */
  @NonNull
  public final IncludeLoginBottomBinding includeLoginBottom;

  private ActivityShopInfoBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnJump,
      @NonNull SuperButton btnReg, @NonNull EditText editContact, @NonNull EditText editSetPwd,
      @NonNull EditText editShop, @NonNull IncludeLoginBottomBinding includeLoginBottom) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.btnReg = btnReg;
    this.editContact = editContact;
    this.editSetPwd = editSetPwd;
    this.editShop = editShop;
    this.includeLoginBottom = includeLoginBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btn_jump;
      // The generic lookup casts to SuperButton, so a view of another class at btn_jump throws
      // ClassCastException here rather than reaching the missing-view report.
      SuperButton btnJump = rootView.findViewById(id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      SuperButton btnReg = rootView.findViewById(id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.edit_contact;
      EditText editContact = rootView.findViewById(id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.edit_set_pwd;
      EditText editSetPwd = rootView.findViewById(id);
      if (editSetPwd == null) {
        break missingId;
      }

      id = R.id.edit_shop;
      EditText editShop = rootView.findViewById(id);
      if (editShop == null) {
        break missingId;
      }

      id = R.id.include_login_bottom;
      View includeLoginBottom = rootView.findViewById(id);
      if (includeLoginBottom == null) {
        break missingId;
      }
      // The included root is wrapped before construction, so the constructor never receives a raw
      // view for the bottom layout.
      IncludeLoginBottomBinding binding_includeLoginBottom = IncludeLoginBottomBinding.bind(includeLoginBottom);

      // The root is cast to LinearLayout, and the arguments follow the constructor's order. Three
      // EditText parameters sit side by side, so swapping them would still compile but misbind the
      // fields.
      return new ActivityShopInfoBinding((LinearLayout) rootView, btnJump, btnReg, editContact,
          editSetPwd, editShop, binding_includeLoginBottom);
    }
    // If both btn_reg and edit_shop are missing, id holds btn_reg's value at the break, so the
    // message names btn_reg, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

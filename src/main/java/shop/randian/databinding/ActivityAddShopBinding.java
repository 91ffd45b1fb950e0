/*
 * Binds the activity_add_shop layout to typed references for its ten required children. These are
 * an image, a Button, two SuperButton views, four text fields, a TextView and an included bottom
 * section with its own binding. inflate builds the tree and delegates to bind. bind checks every
 * id in order and fails on the first one not found. The private constructor stores what bind
 * collected, and getRoot exposes the LinearLayout all lookups were made from.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;

import shop.randian.R;

/**
 * All references are final and set once, so re-inflating the layout needs a new instance from
 * inflate or bind.
 */
public final class ActivityAddShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnGetCode;

  /**
   * Held as the library's SuperButton type. The view under btn_jump must be that class, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final SuperButton btnJump;

  @NonNull
  public final SuperButton btnReg;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSetPwd;

  @NonNull
  public final EditText editShop;

  @NonNull
  public final TextView findShopInfoTv;

  /**
   * The bottom section is wrapped in its own IncludeLoginBottomBinding, so its children are
   * reached through this field rather than through fields on this class.
   */
  @NonNull
  public final IncludeLoginBottomBinding includeLoginBottom;

  private ActivityAddShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnGetCode, @NonNull SuperButton btnJump, @NonNull SuperButton btnReg,
      @NonNull EditText editContact, @NonNull EditText editPhone, @NonNull EditText editSetPwd,
      @NonNull EditText editShop, @NonNull TextView findShopInfoTv,
      @NonNull IncludeLoginBottomBinding includeLoginBottom) {
    this.rootView = rootView;
    this.back = back;
    this.btnGetCode = btnGetCode;
    this.btnJump = btnJump;
    this.btnReg = btnReg;
    this.editContact = editContact;
    this.editPhone = editPhone;
    this.editSetPwd = editSetPwd;
    this.editShop = editShop;
    this.findShopInfoTv = findShopInfoTv;
    this.includeLoginBottom = includeLoginBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root keeps no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent. The
    // manual addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Ids are tried from back to include_login_bottom. For example, if edit_phone is missing, the
    // block is left with id equal to R.id.edit_phone, and edit_set_pwd onward are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      Button btnGetCode = (Button) rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      SuperButton btnJump = (SuperButton) rootView.findViewById(id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      SuperButton btnReg = (SuperButton) rootView.findViewById(id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.edit_contact;
      EditText editContact = (EditText) rootView.findViewById(id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = (EditText) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_set_pwd;
      EditText editSetPwd = (EditText) rootView.findViewById(id);
      if (editSetPwd == null) {
        break missingId;
      }

      id = R.id.edit_shop;
      EditText editShop = (EditText) rootView.findViewById(id);
      if (editShop == null) {
        break missingId;
      }

      id = R.id.findShopInfo_tv;
      TextView findShopInfoTv = (TextView) rootView.findViewById(id);
      if (findShopInfoTv == null) {
        break missingId;
      }

      // This lookup is last, so the nested binding below is only created after all nine earlier
      // views were found.
      id = R.id.include_login_bottom;
      View includeLoginBottom = rootView.findViewById(id);
      if (includeLoginBottom == null) {
        break missingId;
      }
      IncludeLoginBottomBinding binding_includeLoginBottom = IncludeLoginBottomBinding.bind(includeLoginBottom);

      // rootView must be a LinearLayout for this cast to succeed; the constructor then stores each
      // reference unchanged.
      return new ActivityAddShopBinding((LinearLayout) rootView, back, btnGetCode, btnJump, btnReg,
          editContact, editPhone, editSetPwd, editShop, findShopInfoTv, binding_includeLoginBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

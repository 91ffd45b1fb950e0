/*
 * Gives typed, final access to the views of layout R.layout.activity_new_shop_reg, whose root must
 * be a LinearLayout. inflate builds the tree, optionally attaches it to a parent, and passes the
 * root to bind. bind looks up each required id in order and throws a NullPointerException naming
 * the first one missing; otherwise it stores the results through the private constructor. One
 * entry, includeLoginBottom, is not a plain view: the view found under R.id.include_login_bottom
 * goes to IncludeLoginBottomBinding.bind, and that binding object is kept instead.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;

import shop.randian.R;

public final class ActivityNewShopRegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnGetCode;

  /**
   * SuperButton comes from the com.allen library, so the views under R.id.btn_jump and
   * R.id.btn_reg must be of that class for the casts in bind to pass.
   */
  @NonNull
  public final SuperButton btnJump;

  @NonNull
  public final SuperButton btnReg;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSetPwd;

  @NonNull
  public final EditText editShop;

  /**
   * Holds the nested binding built from the included view, so callers go through
   * IncludeLoginBottomBinding rather than a raw View.
   */
  @NonNull
  public final IncludeLoginBottomBinding includeLoginBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSmsFail;

  private ActivityNewShopRegBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnGetCode, @NonNull SuperButton btnJump, @NonNull SuperButton btnReg,
      @NonNull CheckBox cbCheck, @NonNull EditText editContact, @NonNull EditText editPhone,
      @NonNull EditText editSetPwd, @NonNull EditText editShop,
      @NonNull IncludeLoginBottomBinding includeLoginBottom, @NonNull LinearLayout llCheck,
      @NonNull TextView tvProtocol, @NonNull TextView tvSmsFail) {
    this.rootView = rootView;
    this.back = back;
    this.btnGetCode = btnGetCode;
    this.btnJump = btnJump;
    this.btnReg = btnReg;
    this.cbCheck = cbCheck;
    this.editContact = editContact;
    this.editPhone = editPhone;
    this.editSetPwd = editSetPwd;
    this.editShop = editShop;
    this.includeLoginBottom = includeLoginBottom;
    this.llCheck = llCheck;
    this.tvProtocol = tvProtocol;
    this.tvSmsFail = tvSmsFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewShopRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewShopRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, attaching is left to the addView below; parent is passed only so
    // the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_new_shop_reg, parent, false);
    // If attachToParent is true and parent is null, the call to addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewShopRegBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      Button btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      SuperButton btnJump = rootView.findViewById(id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      SuperButton btnReg = rootView.findViewById(id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.edit_contact;
      EditText editContact = rootView.findViewById(id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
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
      // Typed as a plain View here, because the call below converts it into its own binding.
      View includeLoginBottom = rootView.findViewById(id);
      if (includeLoginBottom == null) {
        break missingId;
      }
      // This runs between lookups, so anything the nested bind throws happens before ll_check and
      // the later ids are checked.
      IncludeLoginBottomBinding binding_includeLoginBottom = IncludeLoginBottomBinding.bind(includeLoginBottom);

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_sms_fail;
      TextView tvSmsFail = rootView.findViewById(id);
      if (tvSmsFail == null) {
        break missingId;
      }

      // The root cast needs the top view to be a LinearLayout, and the nested binding fills the
      // includeLoginBottom slot.
      return new ActivityNewShopRegBinding((LinearLayout) rootView, back, btnGetCode, btnJump,
          btnReg, cbCheck, editContact, editPhone, editSetPwd, editShop, binding_includeLoginBottom,
          llCheck, tvProtocol, tvSmsFail);
    }
    // Reached only through a break, with id still holding the failed lookup, which getResourceName
    // turns into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the activity_login layout's root LinearLayout and twenty-six child views into final
 * public fields, so callers reach them without repeated lookups. The views mix Button, TextView,
 * CheckBox, EditText, ImageView, LinearLayout and RelativeLayout. Each field type must match the
 * view class in the layout, because bind assigns findViewById results straight to typed locals.
 * Both inflate overloads end in bind, which resolves the IDs in a fixed order and throws on the
 * first absent one, so no field is ever left null.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button among the btn fields; btnLogin, btnLoginType and btnRegister are plain
   * TextViews, so code that treats all four alike must use TextView.
   */
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnLoginType;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editSubUsername;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLooktype;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llMobile;

  /**
   * Named like its ll siblings but held as a RelativeLayout; bind assigns it from a RelativeLayout
   * local, so the layout must declare ll_pwd with that class or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPwd;

  @NonNull
  public final LinearLayout llSubUsername;

  @NonNull
  public final ImageView mmdl;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSmsFail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView wxdl;

  @NonNull
  public final ImageView yzmdl;

  @NonNull
  public final ImageView zzhdl;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * this runs.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCode,
      @NonNull TextView btnLogin, @NonNull TextView btnLoginType, @NonNull TextView btnRegister,
      @NonNull CheckBox cbCheck, @NonNull EditText editCode, @NonNull EditText editMobile,
      @NonNull EditText editPwd, @NonNull EditText editSubUsername, @NonNull ImageView iv,
      @NonNull ImageView ivLooktype, @NonNull ImageView ivPwd, @NonNull LinearLayout layoutOther,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llCode, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llMobile, @NonNull RelativeLayout llPwd,
      @NonNull LinearLayout llSubUsername, @NonNull ImageView mmdl, @NonNull TextView tvProtocol,
      @NonNull TextView tvSmsFail, @NonNull TextView tvTitle, @NonNull ImageView wxdl,
      @NonNull ImageView yzmdl, @NonNull ImageView zzhdl) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnLoginType = btnLoginType;
    this.btnRegister = btnRegister;
    this.cbCheck = cbCheck;
    this.editCode = editCode;
    this.editMobile = editMobile;
    this.editPwd = editPwd;
    this.editSubUsername = editSubUsername;
    this.iv = iv;
    this.ivLooktype = ivLooktype;
    this.ivPwd = ivPwd;
    this.layoutOther = layoutOther;
    this.llCheck = llCheck;
    this.llCode = llCode;
    this.llInput = llInput;
    this.llMobile = llMobile;
    this.llPwd = llPwd;
    this.llSubUsername = llSubUsername;
    this.mmdl = mmdl;
    this.tvProtocol = tvProtocol;
    this.tvSmsFail = tvSmsFail;
    this.tvTitle = tvTitle;
    this.wxdl = wxdl;
    this.yzmdl = yzmdl;
    this.zzhdl = zzhdl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching is deferred to the check
    // below, which uses addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it names the view that failed, which the message
    // after the block reports.
    int id;
    // The twenty-six lookups run in the order of the constructor's parameters; the first null
    // result jumps past the return.
    missingId: {
      id = R.id.btn_get_code;
      // If the view under btn_get_code is not a Button, the generic findViewById result fails here
      // with ClassCastException rather than taking the missing-ID path.
      Button btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_type;
      TextView btnLoginType = rootView.findViewById(id);
      if (btnLoginType == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_sub_username;
      EditText editSubUsername = rootView.findViewById(id);
      if (editSubUsername == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_looktype;
      ImageView ivLooktype = rootView.findViewById(id);
      if (ivLooktype == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = rootView.findViewById(id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      RelativeLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_sub_username;
      LinearLayout llSubUsername = rootView.findViewById(id);
      if (llSubUsername == null) {
        break missingId;
      }

      id = R.id.mmdl;
      ImageView mmdl = rootView.findViewById(id);
      if (mmdl == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wxdl;
      ImageView wxdl = rootView.findViewById(id);
      if (wxdl == null) {
        break missingId;
      }

      id = R.id.yzmdl;
      ImageView yzmdl = rootView.findViewById(id);
      if (yzmdl == null) {
        break missingId;
      }

      id = R.id.zzhdl;
      ImageView zzhdl = rootView.findViewById(id);
      if (zzhdl == null) {
        break missingId;
      }

      // Only reached when all twenty-six views exist; the root must itself be a LinearLayout or
      // this cast throws.
      return new ActivityLoginBinding((LinearLayout) rootView, btnGetCode, btnLogin, btnLoginType,
          btnRegister, cbCheck, editCode, editMobile, editPwd, editSubUsername, iv, ivLooktype,
          ivPwd, layoutOther, llCheck, llCode, llInput, llMobile, llPwd, llSubUsername, mmdl,
          tvProtocol, tvSmsFail, tvTitle, wxdl, yzmdl, zzhdl);
    }
    // Example: with btn_get_code through tv_title present but wxdl absent, id holds R.id.wxdl and
    // the thrown message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers catching
    // only other exception types will not see a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

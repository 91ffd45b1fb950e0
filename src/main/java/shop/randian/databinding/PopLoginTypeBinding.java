/*
 * Binds the pop_login_type layout, whose LinearLayout root contains five SuperTextView views kept
 * in public final fields. Callers inflate through either overload or pass an existing root to
 * bind; in every path bind resolves all five before a binding exists, so a returned binding never
 * holds a null field. A layout lacking any of them makes bind throw instead of returning.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;

import shop.randian.R;

public final class PopLoginTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvLoginAliphone;

  @NonNull
  public final SuperTextView stvLoginPwd;

  @NonNull
  public final SuperTextView stvLoginSms;

  @NonNull
  public final SuperTextView stvLoginSub;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private PopLoginTypeBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView stvCancel,
      @NonNull SuperTextView stvLoginAliphone, @NonNull SuperTextView stvLoginPwd,
      @NonNull SuperTextView stvLoginSms, @NonNull SuperTextView stvLoginSub) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
    this.stvLoginAliphone = stvLoginAliphone;
    this.stvLoginPwd = stvLoginPwd;
    this.stvLoginSms = stvLoginSms;
    this.stvLoginSub = stvLoginSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root passed at construction, typed as LinearLayout so callers need no cast;
    // repeated calls give the same object.
    return rootView;
  }

  @NonNull
  public static PopLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.stv_cancel;
      // findViewById searches rootView and its descendants only, so views with the same id
      // elsewhere on screen are not picked up.
      SuperTextView stvCancel = rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_login_aliphone;
      SuperTextView stvLoginAliphone = rootView.findViewById(id);
      if (stvLoginAliphone == null) {
        break missingId;
      }

      id = R.id.stv_login_pwd;
      SuperTextView stvLoginPwd = rootView.findViewById(id);
      if (stvLoginPwd == null) {
        break missingId;
      }

      id = R.id.stv_login_sms;
      SuperTextView stvLoginSms = rootView.findViewById(id);
      if (stvLoginSms == null) {
        break missingId;
      }

      id = R.id.stv_login_sub;
      SuperTextView stvLoginSub = rootView.findViewById(id);
      if (stvLoginSub == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded; the root cast still throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new PopLoginTypeBinding((LinearLayout) rootView, stvCancel, stvLoginAliphone,
          stvLoginPwd, stvLoginSms, stvLoginSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

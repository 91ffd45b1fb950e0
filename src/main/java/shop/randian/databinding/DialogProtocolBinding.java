/*
 * Holds typed references to the dialog_protocol layout: two Buttons, a LinearLayout and two
 * TextViews under a RelativeLayout root. inflate builds the layout, optionally adds it to a
 * parent, then hands the root to bind. bind checks the five ids in a fixed order and builds the
 * object only when all are found. Otherwise it throws with the resource name of the first id that
 * is missing.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * A view binding class for the layout resource dialog_protocol
 *
 * To use this class:
 *
 * <ul>
 *     <li>Use from an Activity: {@code DialogProtocolBinding.inflate(getLayoutInflater());}</li>
 *     <li>Use from a Fragment: {@code DialogProtocolBinding.inflate(getLayoutInflater(), container, false);}</li>
 * </ul>
 *
 * This class implements {@link ViewBinding} interface.
 */
@SuppressWarnings("unused")
public final class DialogProtocolBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout before it is stored here, so the layout root must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the view with this id must be a Button or a subclass when the binding
   * reads it.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes through bind's null checks.
   */
  private DialogProtocolBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull LinearLayout llTitle, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llTitle = llTitle;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container.
   */
  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. The parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    // True with a null parent fails at addView, so attaching callers must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id holding the
    // failed lookup's id.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-RelativeLayout root, even when all five
      // children were found.
      return new DialogProtocolBinding((RelativeLayout) rootView, btnCancel, btnConfirm, llTitle,
          tvMessage, tvTitle);
    }
    // Example: if btn_cancel and btn_confirm are present but ll_title is not, id is R.id.ll_title
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

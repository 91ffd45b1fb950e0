package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * A view binding class for the layout resource dialog_list
 *
 * To use this class:
 *
 * <ul>
 *     <li>Use from an Activity: {@code DialogListBinding.inflate(getLayoutInflater());}</li>
 *     <li>Use from a Fragment: {@code DialogListBinding.inflate(getLayoutInflater(), container, false);}</li>
 * </ul>
 *
 * This class implements {@link ViewBinding} interface.
 */
@SuppressWarnings("unused")
public final class DialogListBinding implements ViewBinding {
  /**
   * The root and both child fields are filled only by bind, once every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final View view;

  private DialogListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rlvData,
      @NonNull View view) {
    this.rootView = rootView;
    this.rlvData = rlvData;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens below so that bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // rlv_data is checked before view, so if both are absent, only rlv_data is named in the
    // exception.
    missingId: {
      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new DialogListBinding((RelativeLayout) rootView, rlvData, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the dialog_ownertwo layout: an ImageView, a LinearLayout, a
 * RecyclerView, two TextViews and a plain View under a RelativeLayout root. inflate creates the
 * layout, optionally adds it to a parent, and delegates to bind. bind resolves all six ids in a
 * fixed order and constructs the object only when every one is found. Otherwise it throws an
 * exception that names the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * A view binding class for the layout resource dialog_ownertwo
 *
 * To use this class:
 *
 * <ul>
 *     <li>Use from an Activity: {@code DialogOwnertwoBinding.inflate(getLayoutInflater());}</li>
 *     <li>Use from a Fragment: {@code DialogOwnertwoBinding.inflate(getLayoutInflater(), container, false);}</li>
 * </ul>
 *
 * This class implements {@link ViewBinding} interface.
 */
@SuppressWarnings("unused")
public final class DialogOwnertwoBinding implements ViewBinding {
  /**
   * Stored after a cast to RelativeLayout in bind, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final TextView tvTisp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so instances exist only after bind has confirmed all six views are present.
   */
  private DialogOwnertwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDatanull, @NonNull RecyclerView rlvData, @NonNull TextView tvTisp,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDatanull = llDatanull;
    this.rlvData = rlvData;
    this.tvTisp = tvTisp;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no container layout params.
   */
  @NonNull
  public static DialogOwnertwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOwnertwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent. The parent,
    // if given, only shapes layout params.
    View root = inflater.inflate(R.layout.dialog_ownertwo, parent, false);
    // Attaching requires a non-null parent; with a null one, addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOwnertwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A failed lookup breaks to the throw after the block, with id still set to the view that was
    // not found. The return inside is reached only when all six lookups succeed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_datanull;
      LinearLayout llDatanull = rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.tv_tisp;
      TextView tvTisp = rootView.findViewById(id);
      if (tvTisp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Accepts any view class, since the field is typed as plain View.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all six lookups
      // succeed.
      return new DialogOwnertwoBinding((RelativeLayout) rootView, ivClose, llDatanull, rlvData,
          tvTisp, tvTitle, view);
    }
    // Example: if the first three lookups pass but tv_tisp is absent, id is R.id.tv_tisp, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_selvip layout so callers reach its views through typed final fields instead
 * of repeated findViewById calls. Callers get an instance from inflate, which inflates the layout
 * and hands its root to bind, or they call bind directly on a root inflated elsewhere. bind looks
 * up each view by ID in a fixed order and wraps the toolbar subtree in a TopBinding. It throws on
 * the first view it cannot find, so a constructed instance holds a non-null reference in every
 * field.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ActivitySelvipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives, so the layout root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds a nested binding, not the toolbar view itself; TopBinding.bind builds it from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final TopBinding toolbar;

  private ActivitySelvipBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull LinearLayout llDatanull,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rlvData,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TopBinding toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iv = iv;
    this.ivClose = ivClose;
    this.llDatanull = llDatanull;
    this.rlSearch = rlSearch;
    this.rlvData = rlvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelvipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root sits in no container, and LayoutInflater
    // ignores its layout_ attributes because no parent can generate params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than parent, and
    // bind needs that root; parent, when given, still supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_selvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelvipBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its field name.
    int id;
    String missingId;
    // Every successful lookup falls through to the return, and any null lookup breaks out of this
    // labeled block to the throw below. The message carries the name set just before that lookup;
    // for example, if et_search exists but iv does not, missingId is "iv" at the break.
    missingId: {
      id = R.id.et_search;
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv;
      missingId = "iv";
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_datanull;
      missingId = "llDatanull";
      LinearLayout llDatanull = rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.rl_search;
      missingId = "rlSearch";
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      missingId = "rlvData";
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      // Looked up as a plain View because only its subtree is needed to build the nested
      // TopBinding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      TopBinding binding_toolbar = TopBinding.bind(toolbar);

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivitySelvipBinding((LinearLayout) rootView, etSearch, iv, ivClose, llDatanull,
          rlSearch, rlvData, swipeRefreshLayout, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

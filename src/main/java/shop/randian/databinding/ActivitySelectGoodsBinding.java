/*
 * Binds the activity_select_goods layout, exposing a search EditText, a ShapeRelativeLayout, a
 * RecyclerView, a SwipeRefreshLayout and an included toolbar bound as IncludeHeaderBinding.
 * inflate creates the tree and calls bind. bind resolves each id in a fixed order and builds the
 * object only when all are present. Fields are final and set once in the constructor.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeRelativeLayout;

import shop.randian.R;

public final class ActivitySelectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeRelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds a binding object, not a view, so toolbar contents are reached one level down, for
   * example toolbar.getRoot() for the included root.
   */
  @NonNull
  public final IncludeHeaderBinding toolbar;

  private ActivitySelectGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull ShapeRelativeLayout rlSearch,
      @NonNull RecyclerView rlvData, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull IncludeHeaderBinding toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iv = iv;
    this.ivClose = ivClose;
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
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_search;
      // The generic lookup casts to the variable's type, so a view of another class at rl_search
      // throws ClassCastException on this line rather than being reported as missing.
      ShapeRelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This is the same toolbar id used by other layouts, but the lookup is scoped to rootView,
      // so only the toolbar inside this tree is found.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding before the constructor runs, so the stored
      // toolbar field is never a raw view.
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      return new ActivitySelectGoodsBinding((LinearLayout) rootView, etSearch, iv, ivClose,
          rlSearch, rlvData, swipeRefreshLayout, binding_toolbar);
    }
    // The id still holds the last value assigned before the break, so the name reported is the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the recharge list screen: a swipe-to-refresh container, the data
 * RecyclerView, the empty-data LinearLayout and the shared header. inflate builds
 * activity_recharge_list and calls bind, which checks each id and then constructs the binding.
 * getRoot returns the LinearLayout root for the caller to display.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * Layout: activity_recharge_list.xml
 */
public final class ActivityRechargeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fresh;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final HeaderBinding toolbar;

  /**
   * Private constructor; it is reached only from bind, so no field can be null.
   */
  private ActivityRechargeListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout fresh, @NonNull LinearLayout llDatanull,
      @NonNull RecyclerView rlvData, @NonNull HeaderBinding toolbar) {
    this.rootView = rootView;
    this.fresh = fresh;
    this.llDatanull = llDatanull;
    this.rlvData = rlvData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so that it can be added explicitly below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fresh;
      SwipeRefreshLayout fresh = rootView.findViewById(id);
      if (fresh == null) {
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

      id = R.id.toolbar;
      // Looked up as a plain View, then handed to HeaderBinding.bind to reach its child views.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      // The root must be a LinearLayout; another view type makes this cast throw
      // ClassCastException.
      return new ActivityRechargeListBinding((LinearLayout) rootView, fresh, llDatanull, rlvData,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the VIP recharge list screen's layout, a LinearLayout root holding a swipe-refresh
 * container, an empty-state LinearLayout, a RecyclerView and a nested header binding. inflate
 * creates the view tree and hands it to bind, which finds each view, wraps the included header and
 * returns a fully populated instance, or throws if any id is absent.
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

public final class ActivityVipRechargeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fresh;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final IncludeHeaderBinding toolbar;

  private ActivityVipRechargeListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout fresh, @NonNull LinearLayout llDatanull,
      @NonNull RecyclerView rlvData, @NonNull IncludeHeaderBinding toolbar) {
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
  public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRechargeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fresh;
      SwipeRefreshLayout fresh = rootView.findViewById(R.id.fresh);
      if (fresh == null) {
        break missingId;
      }

      id = R.id.ll_datanull;
      LinearLayout llDatanull = rootView.findViewById(R.id.ll_datanull);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(R.id.rlv_data);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The header's root view goes to the nested binding's bind, which resolves the header's own
      // children from that subtree; it runs only after the three other views are found.
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVipRechargeListBinding((LinearLayout) rootView, fresh, llDatanull,
          rlvData, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from getResourceName, for example one ending in id/toolbar when the
    // include is absent, is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

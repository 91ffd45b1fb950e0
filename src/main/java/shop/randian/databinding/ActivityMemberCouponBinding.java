/*
 * Binds the activity_member_coupon layout's root LinearLayout to a SwipeRefreshLayout, a second
 * LinearLayout, a RecyclerView and the header binding. Both inflate overloads call bind, which
 * resolves fresh, ll_datanull, rlv_data and toolbar in that order and throws on the first ID not
 * found.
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

public final class ActivityMemberCouponBinding implements ViewBinding {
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

  private ActivityMemberCouponBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMemberCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_member_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCouponBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out of this block on the first null lookup; id keeps the ID that failed.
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
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Here the header is the last lookup, so unlike the other screens its nested binding is
      // built only once everything else has been found.
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      // The root is cast to LinearLayout; a root of another class throws ClassCastException even
      // though all IDs resolved.
      return new ActivityMemberCouponBinding((LinearLayout) rootView, fresh, llDatanull, rlvData,
          binding_toolbar);
    }
    // Example: if fresh and ll_datanull exist but rlv_data does not, toolbar is never looked up
    // and the message ends with the rlv_data resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

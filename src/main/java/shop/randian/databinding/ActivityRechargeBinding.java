/*
 * Binds the activity_recharge layout, whose LinearLayout root holds a SwipeRefreshLayout, a
 * LinearLayout, a RecyclerView and a toolbar view wrapped in an IncludeHeaderBinding. Both inflate
 * overloads end in bind, which looks the four children up in a fixed order. It either builds the
 * binding, whose fields are final and set once, or throws a NullPointerException naming the first
 * field whose view is absent.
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

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fresh;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final RecyclerView rlvData;

  /**
   * Holds an IncludeHeaderBinding rather than a view; bind creates it from the view with ID
   * toolbar.
   */
  @NonNull
  public final IncludeHeaderBinding toolbar;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflated root, not the parent, is returned and
    // bound; a requested attach is done separately and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported by name.
    String missingId;
    // The lookup order fresh, llDatanull, rlvData, toolbar decides which name is reported: with
    // both rlv_data and toolbar absent, the message names only rlvData.
    missingId: {
      missingId = "fresh";
      SwipeRefreshLayout fresh = rootView.findViewById(R.id.fresh);
      if (fresh == null) {
        break missingId;
      }

      missingId = "llDatanull";
      LinearLayout llDatanull = rootView.findViewById(R.id.ll_datanull);
      if (llDatanull == null) {
        break missingId;
      }

      missingId = "rlvData";
      RecyclerView rlvData = rootView.findViewById(R.id.rlv_data);
      if (rlvData == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // IncludeHeaderBinding.bind runs only after the null check, so it always receives a found
      // view; the raw toolbar view itself is not kept.
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      // The cast requires the root to be a LinearLayout, otherwise this throws ClassCastException
      // after all four lookups have succeeded.
      return new ActivityRechargeBinding((LinearLayout) rootView, fresh, llDatanull, rlvData,
          binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_back_money layout to typed references for a SwipeRefreshLayout, a
 * LinearLayout, a RecyclerView and the included header. inflate creates the tree and passes it to
 * bind. bind resolves the four ids in order and either builds the object or throws, naming the
 * first missing id. getRoot returns the LinearLayout the lookups ran on.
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
 * Instances are immutable holders; every field is set once in the private constructor from values
 * bind has null-checked.
 */
public final class ActivityBackMoneyBinding implements ViewBinding {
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

  private ActivityBackMoneyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so no parent layout params apply and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_back_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackMoneyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // If fresh is found but ll_datanull is not, id still holds R.id.ll_datanull when the block is
    // left, and that name goes into the error message.
    missingId: {
      id = R.id.fresh;
      SwipeRefreshLayout fresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (fresh == null) {
        break missingId;
      }

      id = R.id.ll_datanull;
      LinearLayout llDatanull = (LinearLayout) rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = (RecyclerView) rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      // The cast requires the layout's top view to be a LinearLayout, otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityBackMoneyBinding((LinearLayout) rootView, fresh, llDatanull, rlvData,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

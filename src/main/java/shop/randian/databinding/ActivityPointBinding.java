/*
 * Gives typed, final access to the views of layout R.layout.activity_point, whose root must be a
 * LinearLayout. It covers a LinearLayout, a SwipeRefreshLayout, a RecyclerView and an included
 * header. inflate builds and optionally attaches the tree, then bind checks each id in order and
 * throws a NullPointerException naming the first one missing.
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

public final class ActivityPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvData;

  /**
   * The field is named toolbar after its id, but it is typed as the nested IncludeHeaderBinding
   * built from the view under R.id.toolbar.
   */
  @NonNull
  public final IncludeHeaderBinding toolbar;

  private ActivityPointBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDatanull,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rlvData,
      @NonNull IncludeHeaderBinding toolbar) {
    this.rootView = rootView;
    this.llDatanull = llDatanull;
    this.refresh = refresh;
    this.rlvData = rlvData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, and only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_datanull;
      LinearLayout llDatanull = rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      // The included header is found as a plain View and then converted by
      // IncludeHeaderBinding.bind. Because it is the last lookup, that call runs only after the
      // other three ids have been found.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      return new ActivityPointBinding((LinearLayout) rootView, llDatanull, refresh, rlvData,
          binding_toolbar);
    }
    // Reached only through a break, with id naming the failed lookup in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_vip_rank layout: a TagFlowLayout, a close image and a title, plus an included
 * no-data section exposed as a nested IncludeNoDataBinding, all under a LinearLayout root. The
 * inflate overloads hand the root to bind, which resolves the include first and the direct views
 * after it.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import shop.randian.R;

public final class PopVipRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view, so the included section's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeNoDataBinding emptyView;

  @NonNull
  public final TagFlowLayout flVipRank;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private PopVipRankBinding(@NonNull LinearLayout rootView, @NonNull IncludeNoDataBinding emptyView,
      @NonNull TagFlowLayout flVipRank, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flVipRank = flVipRank;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_vip_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      // The include is found by the id it has in this layout, then its view is passed on so
      // IncludeNoDataBinding.bind can resolve the views inside it.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves the method here, before fl_vip_rank and
      // the rest are looked up.
      IncludeNoDataBinding binding_emptyView = IncludeNoDataBinding.bind(emptyView);

      id = R.id.fl_vip_rank;
      TagFlowLayout flVipRank = rootView.findViewById(id);
      if (flVipRank == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopVipRankBinding((LinearLayout) rootView, binding_emptyView, flVipRank, ivClose,
          tvTitle);
    }
    // Only ids checked in this method reach this message; for example, a missing iv_close after a
    // found empty_view and fl_vip_rank names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

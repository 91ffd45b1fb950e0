/*
 * Binds the content_layout tree, a LinearLayout root with a title TextView, an inner LinearLayout
 * and a RecyclerView, to typed fields. The tree is built by inflate, then bind looks up every
 * child once and checks it before the binding exists. The RecyclerView is only located here;
 * nothing in this class sets its adapter or layout manager.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final RecyclerView rvStatistics;

  private ContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTitle,
      @NonNull LinearLayout llStatistics, @NonNull RecyclerView rvStatistics) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.llStatistics = llStatistics;
    this.rvStatistics = rvStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and not attached, so the caller is responsible for
    // adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and attaching is done by
    // addView below. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_title;
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = rootView.findViewById(id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.rv_statistics;
      // The element with ID rv_statistics must be an androidx RecyclerView or a subclass of it.
      // Otherwise the typed assignment throws ClassCastException before the null check runs.
      RecyclerView rvStatistics = rootView.findViewById(id);
      if (rvStatistics == null) {
        break missingId;
      }

      return new ContentLayoutBinding((LinearLayout) rootView, contentTitle, llStatistics,
          rvStatistics);
    }
    // Reached only through a break, so id names the first of content_title, ll_statistics and
    // rv_statistics that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the web page screen's layout: a LinearLayout root holding an error LinearLayout, a
 * ProgressBar, a plain View under status_bar_view, a refresh Button and a WebView from the
 * com.tencent.smtt.sdk package. The two inflate overloads build the tree and delegate to bind,
 * which checks the five ids in order and either constructs the instance or throws a
 * NullPointerException naming the first absent one.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;

import shop.randian.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pb;

  /**
   * Typed as plain View, so any view class is accepted under this id.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final Button tvRefresh;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError,
      @NonNull ProgressBar pb, @NonNull View statusBarView, @NonNull Button tvRefresh,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.llError = llError;
    this.pb = pb;
    this.statusBarView = statusBarView;
    this.tvRefresh = tvRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, if any, only provides layout params, and a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(R.id.ll_error);
      if (llError == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      Button tvRefresh = rootView.findViewById(R.id.tv_refresh);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The lookup result is cast to the imported WebView class, so the layout must declare that
      // class; a platform android.webkit.WebView under web_view would throw ClassCastException.
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, llError, pb, statusBarView, tvRefresh,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

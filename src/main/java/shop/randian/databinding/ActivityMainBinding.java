/*
 * Holds the activity_main layout's root LinearLayout with a CommonTabLayout from the
 * FlycoTabLayout library and a NoScrollViewPager. Both inflate overloads call bind, which requires
 * tab_nav and view_pager and throws if either is absent.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;

import shop.randian.R;
import shop.randian.view.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabNav;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tabNav,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabNav = tabNav;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachment, if asked for, is done by addView just
    // after.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_nav;
      CommonTabLayout tabNav = rootView.findViewById(id);
      if (tabNav == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view under view_pager of another class fails this typed assignment with
      // ClassCastException, not with the missing-ID error.
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, tabNav, viewPager);
    }
    // Example: if tab_nav is found but view_pager is not, id is R.id.view_pager and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_member_avatar layout: a root LinearLayout, two RecyclerViews and a toolbar
 * whose view is wrapped in a HeaderBinding. Both inflate overloads feed bind, which checks
 * man_icon_rv, toolbar and woman_icon_rv in that order and throws on the first one not found.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ActivityMemberAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView manIconRv;

  /**
   * Typed as HeaderBinding, unlike the IncludeHeaderBinding toolbars of the other screens here, so
   * header views are reached through a different nested class.
   */
  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final RecyclerView womanIconRv;

  private ActivityMemberAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView manIconRv, @NonNull HeaderBinding toolbar,
      @NonNull RecyclerView womanIconRv) {
    this.rootView = rootView;
    this.manIconRv = manIconRv;
    this.toolbar = toolbar;
    this.womanIconRv = womanIconRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.man_icon_rv;
      RecyclerView manIconRv = rootView.findViewById(id);
      if (manIconRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built from the found toolbar view before woman_icon_rv is checked; if that later lookup
      // fails, this binding is dropped.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      id = R.id.woman_icon_rv;
      RecyclerView womanIconRv = rootView.findViewById(id);
      if (womanIconRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMemberAvatarBinding((LinearLayout) rootView, manIconRv, binding_toolbar,
          womanIconRv);
    }
    // Example: with man_icon_rv missing, the block breaks at once and id still holds
    // R.id.man_icon_rv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

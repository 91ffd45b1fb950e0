/*
 * Binds the member_icon_item layout: a LinearLayout root with a text view and a RecyclerView.
 * inflate only builds the tree and optionally adds it to a parent before delegating to bind, which
 * looks up icon_sex_tv and then sex_icon_rv and throws, naming the first ID it cannot find.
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

public final class MemberIconItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconSexTv;

  @NonNull
  public final RecyclerView sexIconRv;

  private MemberIconItemBinding(@NonNull LinearLayout rootView, @NonNull TextView iconSexTv,
      @NonNull RecyclerView sexIconRv) {
    this.rootView = rootView;
    this.iconSexTv = iconSexTv;
    this.sexIconRv = sexIconRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberIconItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_sex_tv;
      TextView iconSexTv = rootView.findViewById(id);
      if (iconSexTv == null) {
        break missingId;
      }

      id = R.id.sex_icon_rv;
      // The result is assigned straight to RecyclerView, so a view with this ID of another type
      // fails with ClassCastException instead of the missing-view error.
      RecyclerView sexIconRv = rootView.findViewById(id);
      if (sexIconRv == null) {
        break missingId;
      }

      // The cast requires member_icon_item's top element to be a LinearLayout, matching the
      // getRoot return type.
      return new MemberIconItemBinding((LinearLayout) rootView, iconSexTv, sexIconRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

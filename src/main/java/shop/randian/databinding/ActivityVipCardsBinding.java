/*
 * Builds the view binding for the VIP cards screen: a LinearLayout root holding an empty-state
 * layout, a CommonTabLayout tab strip, a header nested binding and a RecyclerView. inflate creates
 * the layout and hands its root to bind, which resolves the four views in order and either
 * constructs the instance through the private constructor or throws a NullPointerException naming
 * the first id it could not find.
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

import com.flyco.tablayout.CommonTabLayout;

import shop.randian.R;

public final class ActivityVipCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final CommonTabLayout tl1;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final RecyclerView vipCardRv;

  private ActivityVipCardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDatanull, @NonNull CommonTabLayout tl1,
      @NonNull HeaderBinding toolbar, @NonNull RecyclerView vipCardRv) {
    this.rootView = rootView;
    this.llDatanull = llDatanull;
    this.tl1 = tl1;
    this.toolbar = toolbar;
    this.vipCardRv = vipCardRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_datanull;
      LinearLayout llDatanull = rootView.findViewById(R.id.ll_datanull);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.tl_1;
      // The generic findViewById result is cast to CommonTabLayout on assignment, so a view of
      // another class under tl_1 throws ClassCastException rather than taking the missing-id path.
      CommonTabLayout tl1 = rootView.findViewById(R.id.tl_1);
      if (tl1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The header binding is built before vipCardRv is checked, so when vipCardRv is absent this
      // nested bind has already run and its result is dropped, and any exception it raises escapes
      // before the missing-id message.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      id = R.id.vipCardRv;
      RecyclerView vipCardRv = rootView.findViewById(R.id.vipCardRv);
      if (vipCardRv == null) {
        break missingId;
      }

      return new ActivityVipCardsBinding((LinearLayout) rootView, llDatanull, tl1,
          binding_toolbar, vipCardRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

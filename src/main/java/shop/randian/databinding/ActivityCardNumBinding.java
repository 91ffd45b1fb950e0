/*
 * Binds the views of the card-number screen's layout, six named children plus the root, to typed
 * fields. inflate builds the view tree, optionally attaches it to a parent, then passes the root
 * to bind. bind looks up the refresh container, empty-state panel, list, included header and two
 * text views in that order, and stops at the first missing one with a NullPointerException. The
 * included header is wrapped in its own binding before the text views are checked.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ActivityCardNumBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvRecharge;

  private ActivityCardNumBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout fresh, @NonNull LinearLayout llDatanull,
      @NonNull RecyclerView rlvData, @NonNull IncludeHeaderBinding toolbar,
      @NonNull TextView tvCard, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.fresh = fresh;
    this.llDatanull = llDatanull;
    this.rlvData = rlvData;
    this.toolbar = toolbar;
    this.tvCard = tvCard;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a container itself,
    // for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done during inflation so that the returned view is the layout root that
    // bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_card_num, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardNumBinding bind(@NonNull View rootView) {
    // A missing view records its field name and leaves the block to throw below.
    int id;
    String missingName;
    missingId: {
      id = R.id.fresh;
      SwipeRefreshLayout fresh = rootView.findViewById(id);
      if (fresh == null) {
        missingName = "fresh";
        break missingId;
      }

      id = R.id.ll_datanull;
      LinearLayout llDatanull = rootView.findViewById(id);
      if (llDatanull == null) {
        missingName = "llDatanull";
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        missingName = "rlvData";
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingName = "toolbar";
        break missingId;
      }
      // The header binding is built before tvCard is checked, so a missing tv_card still fails
      // after the header's own lookups succeed.
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      // The text views are checked after the toolbar, so the error names whichever id comes first
      // in this order when several are absent.
      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        missingName = "tvCard";
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        missingName = "tvRecharge";
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outermost element must be one.
      return new ActivityCardNumBinding((LinearLayout) rootView, fresh, llDatanull, rlvData,
          binding_toolbar, tvCard, tvRecharge);
    }
    // missingName is always set before a break, so the message names exactly one field, such as
    // "tvRecharge" when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

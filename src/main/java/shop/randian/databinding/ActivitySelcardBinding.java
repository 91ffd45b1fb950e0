/*
 * Binds the activity_selcard layout, whose LinearLayout root holds llDatanull, the RecyclerView
 * rlvCard, and a view with id toolbar wrapped as TopBinding. Both inflate overloads route through
 * bind. bind checks the three ids in that order and throws a NullPointerException naming the first
 * missing one; otherwise it builds the binding through the private constructor.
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

public final class ActivitySelcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final RecyclerView rlvCard;

  /**
   * Holds a nested binding rather than a view: it is built by TopBinding.bind from the view found
   * under R.id.toolbar.
   */
  @NonNull
  public final TopBinding toolbar;

  private ActivitySelcardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDatanull,
      @NonNull RecyclerView rlvCard, @NonNull TopBinding toolbar) {
    this.rootView = rootView;
    this.llDatanull = llDatanull;
    this.rlvCard = rlvCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout itself; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_selcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelcardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_datanull;
      missingId = "llDatanull";
      LinearLayout llDatanull = rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.rlv_card;
      missingId = "rlvCard";
      RecyclerView rlvCard = rootView.findViewById(id);
      if (rlvCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      TopBinding binding_toolbar = TopBinding.bind(toolbar);

      // The cast requires the bound root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivitySelcardBinding((LinearLayout) rootView, llDatanull, rlvCard,
          binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_sel_chuzhi layout: a LinearLayout root holding llDatanull, the RecyclerView
 * rlvCard, and a view with id top wrapped as TopBinding. Both inflate overloads inflate the layout
 * detached and then call bind. bind looks up the three ids in that order and throws a
 * NullPointerException naming the first one that is missing, so a returned binding never holds a
 * null field.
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

public final class ActivitySelChuzhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final RecyclerView rlvCard;

  @NonNull
  public final TopBinding top;

  private ActivitySelChuzhiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDatanull, @NonNull RecyclerView rlvCard, @NonNull TopBinding top) {
    this.rootView = rootView;
    this.llDatanull = llDatanull;
    this.rlvCard = rlvCard;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelChuzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelChuzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent;
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sel_chuzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelChuzhiBinding bind(@NonNull View rootView) {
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

      id = R.id.top;
      missingId = "top";
      // Fetched as a plain View and only then wrapped by TopBinding.bind, so the null check runs
      // before the nested binding is built.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      TopBinding binding_top = TopBinding.bind(top);

      return new ActivitySelChuzhiBinding((LinearLayout) rootView, llDatanull, rlvCard,
          binding_top);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

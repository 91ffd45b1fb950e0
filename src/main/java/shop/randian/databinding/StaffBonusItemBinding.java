/*
 * Binds R.layout.staff_bonus_item: its root LinearLayout and three TextViews, staffName, tvBonus
 * and tvSales. bind finds the three by id in that order and returns an instance only when all are
 * present. A missing one ends the search and raises a NullPointerException carrying its resource
 * name. Callers that have no view yet use inflate, which builds the tree and then calls bind.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class StaffBonusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvSales;

  private StaffBonusItemBinding(@NonNull LinearLayout rootView, @NonNull TextView staffName,
      @NonNull TextView tvBonus, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.staffName = staffName;
    this.tvBonus = tvBonus;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root joins the parent solely through the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.staff_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffBonusItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // id is reassigned before each lookup. For example, if tv_bonus is absent, the break leaves id
    // at tv_bonus and tv_sales is never looked up.
    missingId: {
      id = R.id.staff_name;
      TextView staffName = rootView.findViewById(id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      return new StaffBonusItemBinding((LinearLayout) rootView, staffName, tvBonus, tvSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

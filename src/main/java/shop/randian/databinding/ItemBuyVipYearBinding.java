/*
 * Holds direct references to the views of the item_buy_vip_year layout. Both inflate overloads
 * build the layout and hand it to bind, which looks up the two text views by id and reuses the
 * root itself as yearsBg.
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

public final class ItemBuyVipYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yearNote;

  @NonNull
  public final TextView years;

  @NonNull
  public final LinearLayout yearsBg;

  private ItemBuyVipYearBinding(@NonNull LinearLayout rootView, @NonNull TextView yearNote,
      @NonNull TextView years, @NonNull LinearLayout yearsBg) {
    this.rootView = rootView;
    this.yearNote = yearNote;
    this.years = years;
    this.yearsBg = yearsBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyVipYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without parent-based layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyVipYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own root, then adds it by
    // hand; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_buy_vip_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyVipYearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.year_note;
      TextView yearNote = rootView.findViewById(id);
      if (yearNote == null) {
        break missingId;
      }

      id = R.id.years;
      TextView years = rootView.findViewById(id);
      if (years == null) {
        break missingId;
      }

      // yearsBg is the root view itself, so it needs no lookup; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout yearsBg = (LinearLayout) rootView;

      return new ItemBuyVipYearBinding((LinearLayout) rootView, yearNote, years, yearsBg);
    }
    // id still holds the first id not found; for example, it is R.id.years when year_note exists
    // but years does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the root LinearLayout of R.layout.use_item and five TextViews: amountRealTv, money, note,
 * person and time. The inflate overloads create the tree and delegate to bind, which resolves all
 * five children before the constructor runs, so no field of a built instance is null. If any child
 * is missing, bind throws a NullPointerException naming that id instead of returning.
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

public final class UseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountRealTv;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView person;

  @NonNull
  public final TextView time;

  private UseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountRealTv,
      @NonNull TextView money, @NonNull TextView note, @NonNull TextView person,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.amountRealTv = amountRealTv;
    this.money = money;
    this.note = note;
    this.person = person;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created standalone, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand instead, which
    // requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.use_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // The five lookups run in a fixed order and the first null wins, so a layout lacking both note
    // and time reports note.
    missingId: {
      id = R.id.amount_real_tv;
      TextView amountRealTv = rootView.findViewById(id);
      if (amountRealTv == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = rootView.findViewById(id);
      if (person == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new UseItemBinding((LinearLayout) rootView, amountRealTv, money, note, person, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

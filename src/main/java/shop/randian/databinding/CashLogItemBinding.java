/*
 * Gives typed access to the six TextViews of the cash_log_item layout under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up each TextView by ID in a fixed order. bind
 * either returns a fully populated binding or throws naming the first ID not found, and the
 * binding keeps only these final references.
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

public final class CashLogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPerson;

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

  private CashLogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addPerson,
      @NonNull TextView amountRealTv, @NonNull TextView money, @NonNull TextView note,
      @NonNull TextView person, @NonNull TextView time) {
    this.rootView = rootView;
    this.addPerson = addPerson;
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
  public static CashLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built without a parent and left detached, so adding getRoot to a list or
    // container is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the root's layout parameters. The addView call below does
    // the attaching, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.cash_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashLogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the whole subtree, not just direct children, so a TextView nested
    // deeper under the root still binds. If two views share an ID, the first match found is the
    // one kept.
    missingId: {
      id = R.id.add_person;
      TextView addPerson = rootView.findViewById(id);
      if (addPerson == null) {
        break missingId;
      }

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

      return new CashLogItemBinding((LinearLayout) rootView, addPerson, amountRealTv, money, note,
          person, time);
    }
    // This line is reached only through a break, so id holds the first missing view's ID. For
    // example, if add_person through person were all present but time was not, the message would
    // name time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

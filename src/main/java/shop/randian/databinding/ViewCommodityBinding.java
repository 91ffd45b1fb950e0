/*
 * Holds final references to the root LinearLayout of view_commodity and its four TextViews.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind resolves the four
 * ids in field order and either returns a holder or throws, naming the first field whose view is
 * absent.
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

/**
 * The class name ends with a binding suffix because its base layout file is view_commodity.xml.
 */
public final class ViewCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private and called only from bind. The four TextView parameters share a type, so their order
   * must match the field assignments.
   */
  private ViewCommodityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClass,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvClass = tvClass;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs; attaching afterward
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommodityBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Example: if tv_money is absent, tvClass resolves, missingId becomes "tvMoney", the tv_name
    // and tv_num lookups are skipped, and the message names tvMoney.
    missingId: {
      missingId = "tvClass";
      TextView tvClass = rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewCommodityBinding((LinearLayout) rootView, tvClass, tvMoney, tvName, tvNum);
    }
    // Reachable only through a break, so missingId is always set; it carries the Java field name,
    // not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds final references to the root LinearLayout of item_selvip and its five TextViews. inflate
 * builds the tree, optionally adds it to a parent, and then calls bind. bind resolves the ids in
 * field order and constructs the holder only if every view exists.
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
 * The class name ends with a binding suffix because its base layout file is item_selvip.xml.
 */
public final class ItemSelvipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.tv_mobile. Each of the five TextView fields is non-null once the holder
   * exists.
   */
  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvViptype;

  /**
   * Private and called only from bind. The five TextView parameters share one type, so a
   * reordering would compile silently but bind fields to the wrong views.
   */
  private ItemSelvipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMobile,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvViptype) {
    this.rootView = rootView;
    this.tvMobile = tvMobile;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvViptype = tvViptype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the item's own root. If attachToParent is true and
    // parent is null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_selvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelvipBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Example: if tv_state is absent, the first three lookups succeed, missingId is "tvState" when
    // the break happens, tv_viptype is never looked up, and the message names tvState.
    missingId: {
      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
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

      missingId = "tvState";
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      missingId = "tvViptype";
      TextView tvViptype = rootView.findViewById(R.id.tv_viptype);
      if (tvViptype == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ItemSelvipBinding((LinearLayout) rootView, tvMobile, tvMoney, tvName, tvState,
          tvViptype);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the open_card_pop layout, giving final typed fields for nine views under a LinearLayout
 * root: five text views, two image views, one LinearLayout and one RecyclerView. inflate builds
 * the tree detached, adds it to the parent only when asked, and passes the root to bind. bind
 * finds the nine IDs in a fixed sequence, the first one absent ends the search and is reported by
 * resource name in a NullPointerException, and only a complete set reaches the private
 * constructor.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class OpenCardPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView cashbackType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView rcardType;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Must be called with views in field order; it stores the references without checks and is
   * reachable only through bind.
   */
  private OpenCardPopBinding(@NonNull LinearLayout rootView, @NonNull TextView cardType,
      @NonNull TextView cashbackType, @NonNull ImageView ivClose, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llNoData, @NonNull TextView noData, @NonNull TextView rcardType,
      @NonNull RecyclerView rlvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardType = cardType;
    this.cashbackType = cashbackType;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.llNoData = llNoData;
    this.noData = noData;
    this.rcardType = rcardType;
    this.rlvData = rlvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenCardPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenCardPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams that match the
    // parent while still returning the root itself; addView below then places it after the
    // parent's existing children.
    View root = inflater.inflate(R.layout.open_card_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenCardPopBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, rlv_data is missing, the first seven lookups succeed, id becomes
    // R.id.rlv_data, and tv_title is never searched.
    missingId: {
      id = R.id.card_type;
      TextView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cashback_type;
      TextView cashbackType = rootView.findViewById(id);
      if (cashbackType == null) {
        break missingId;
      }

      // login_pop_service uses the same ID, but findViewById searches only this root's subtree, so
      // the shared name does not mix the two layouts.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rcard_type;
      TextView rcardType = rootView.findViewById(id);
      if (rcardType == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OpenCardPopBinding((LinearLayout) rootView, cardType, cashbackType, ivClose,
          ivEmpty, llNoData, noData, rcardType, rlvData, tvTitle);
    }
    // Resources come from the root view itself, so bind needs no Context argument; the exception
    // aborts bind and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the vip_card_item layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate methods inflate the layout and pass the result to bind. Bind
 * looks up each child by id, and it throws if any of them is missing.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class VipCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moneytv;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout rechargecard;

  @NonNull
  public final TextView timetv;

  @NonNull
  public final TextView vipCardName;

  @NonNull
  public final TextView vipTypeNameTv;

  private VipCardItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView moneytv,
      @NonNull RelativeLayout rechargecard, @NonNull TextView timetv,
      @NonNull TextView vipCardName, @NonNull TextView vipTypeNameTv) {
    this.rootView = rootView;
    this.moneytv = moneytv;
    this.rechargecard = rechargecard;
    this.timetv = timetv;
    this.vipCardName = vipCardName;
    this.vipTypeNameTv = vipTypeNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand, so when attachToParent is true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.vip_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCardItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the return is reached
    // only when every view was found.
    missingId: {
      id = R.id.moneytv;
      TextView moneytv = rootView.findViewById(id);
      if (moneytv == null) {
        break missingId;
      }

      // Takes the root itself rather than looking it up, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout rechargecard = (RelativeLayout) rootView;

      id = R.id.timetv;
      TextView timetv = rootView.findViewById(id);
      if (timetv == null) {
        break missingId;
      }

      id = R.id.vip_card_name;
      TextView vipCardName = rootView.findViewById(id);
      if (vipCardName == null) {
        break missingId;
      }

      id = R.id.vip_type_name_tv;
      TextView vipTypeNameTv = rootView.findViewById(id);
      if (vipTypeNameTv == null) {
        break missingId;
      }

      return new VipCardItemBinding((RelativeLayout) rootView, moneytv, rechargecard, timetv,
          vipCardName, vipTypeNameTv);
    }
    // Turns the id of the first missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

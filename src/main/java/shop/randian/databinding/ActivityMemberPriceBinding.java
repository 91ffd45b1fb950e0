/*
 * Binds the views of the activity_member_price layout, among them a SegmentTabLayout and a
 * RecyclerView, to final fields. Either inflate method ends in bind, which checks eight ids in
 * order and throws naming the first absent one. The private constructor runs only when all of them
 * are found. The toolbar entry is wrapped in a HeaderBinding, so its children arrive already
 * bound.
 */
package shop.randian.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;

import shop.randian.R;

public final class ActivityMemberPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView eightfive;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView nine;

  @NonNull
  public final SegmentTabLayout tl1;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final RecyclerView vipPriceRv;

  private ActivityMemberPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView edit,
      @NonNull TextView eight, @NonNull TextView eightfive, @NonNull TextView five,
      @NonNull TextView nine, @NonNull SegmentTabLayout tl1, @NonNull HeaderBinding toolbar,
      @NonNull RecyclerView vipPriceRv) {
    this.rootView = rootView;
    this.edit = edit;
    this.eight = eight;
    this.eightfive = eightfive;
    this.five = five;
    this.nine = nine;
    this.tl1 = tl1;
    this.toolbar = toolbar;
    this.vipPriceRv = vipPriceRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build fitting layout params; attaching is
    // done by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ActivityMemberPriceBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Lookup order decides which name is reported when several views are absent. If both five and
    // tl_1 are missing, the check for five breaks first and the message names "five".
    missingId: {
      missingId = "edit";
      TextView edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "eight";
      TextView eight = rootView.findViewById(R.id.eight);
      if (eight == null) {
        break missingId;
      }

      missingId = "eightfive";
      TextView eightfive = rootView.findViewById(R.id.eightfive);
      if (eightfive == null) {
        break missingId;
      }

      missingId = "five";
      TextView five = rootView.findViewById(R.id.five);
      if (five == null) {
        break missingId;
      }

      missingId = "nine";
      TextView nine = rootView.findViewById(R.id.nine);
      if (nine == null) {
        break missingId;
      }

      missingId = "tl1";
      // The message on failure uses the field name "tl1", not the resource name tl_1.
      SegmentTabLayout tl1 = rootView.findViewById(R.id.tl_1);
      if (tl1 == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // HeaderBinding.bind runs before vip_price_rv is checked, so an error it raises comes first.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      missingId = "vipPriceRv";
      RecyclerView vipPriceRv = rootView.findViewById(R.id.vip_price_rv);
      if (vipPriceRv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout as the layout's outermost element and is reached only after
      // all eight lookups pass.
      return new ActivityMemberPriceBinding((LinearLayout) rootView, edit, eight, eightfive, five,
          nine, tl1, binding_toolbar, vipPriceRv);
    }
    // Reached only by a break, with missingId still holding the name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

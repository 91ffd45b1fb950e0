/*
 * Wraps the views of the activity_card_info layout, rooted in a LinearLayout, as typed fields.
 * Inflation and binding follow one path: inflate builds the tree, and bind resolves each required
 * id in turn. bind either throws on the first missing id or passes every view to the private
 * constructor. Two entries, tcard and toolbar, are not plain views but nested bindings built from
 * sub-layouts, so binding this screen also binds theirs.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

public final class ActivityCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPerson;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llItemsBox;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView nearBuy;

  @NonNull
  public final TextView nearRecharge;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView openTime;

  /**
   * A nested binding rather than a view, built from the view found under the tcard id; its own
   * fields reach that subtree's children.
   */
  @NonNull
  public final VipCardInfoBinding tcard;

  /**
   * Likewise a nested HeaderBinding built from the view under the toolbar id, not a Toolbar
   * widget.
   */
  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final TextView upNote;

  @NonNull
  public final TextView usage;

  private ActivityCardInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView addPerson,
      @NonNull RecyclerView dataRv, @NonNull LinearLayout llDatanull, @NonNull LinearLayout llItems,
      @NonNull LinearLayout llItemsBox, @NonNull TextView money, @NonNull TextView nearBuy,
      @NonNull TextView nearRecharge, @NonNull TextView note, @NonNull TextView openTime,
      @NonNull VipCardInfoBinding tcard, @NonNull HeaderBinding toolbar, @NonNull TextView upNote,
      @NonNull TextView usage) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.dataRv = dataRv;
    this.llDatanull = llDatanull;
    this.llItems = llItems;
    this.llItemsBox = llItemsBox;
    this.money = money;
    this.nearBuy = nearBuy;
    this.nearRecharge = nearRecharge;
    this.note = note;
    this.openTime = openTime;
    this.tcard = tcard;
    this.toolbar = toolbar;
    this.upNote = upNote;
    this.usage = usage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root's layout parameters come from it while attachment happens below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_card_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_person;
      TextView addPerson = rootView.findViewById(id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.data_rv;
      RecyclerView dataRv = rootView.findViewById(id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.ll_datanull;
      LinearLayout llDatanull = rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.ll_items;
      LinearLayout llItems = rootView.findViewById(id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.ll_items_box;
      LinearLayout llItemsBox = rootView.findViewById(id);
      if (llItemsBox == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.near_buy;
      TextView nearBuy = rootView.findViewById(id);
      if (nearBuy == null) {
        break missingId;
      }

      id = R.id.near_recharge;
      TextView nearRecharge = rootView.findViewById(id);
      if (nearRecharge == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = rootView.findViewById(id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.tcard;
      // Typed as View because only its presence is checked here. The included layout's children
      // are resolved by VipCardInfoBinding.bind on the next line, so this check only confirms the
      // include root exists.
      View tcard = rootView.findViewById(id);
      if (tcard == null) {
        break missingId;
      }
      VipCardInfoBinding binding_tcard = VipCardInfoBinding.bind(tcard);

      id = R.id.toolbar;
      // Same pattern for the header: the outer lookup only checks that the toolbar id is present
      // before HeaderBinding.bind takes over that subtree.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      id = R.id.up_note;
      TextView upNote = rootView.findViewById(id);
      if (upNote == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = rootView.findViewById(id);
      if (usage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCardInfoBinding((LinearLayout) rootView, addPerson, dataRv, llDatanull,
          llItems, llItemsBox, money, nearBuy, nearRecharge, note, openTime, binding_tcard,
          binding_toolbar, upNote, usage);
    }
    // id still holds the first failing lookup, which can also be tcard or toolbar. getResourceName
    // turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

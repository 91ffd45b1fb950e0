/*
 * Gives final references to the root LinearLayout and eighteen child views of the
 * item_recharge_rcard layout, so callers reach them as fields instead of looking each one up by
 * id. Either inflate overload builds the view tree and passes it to bind, and bind can also be
 * called on a tree the caller inflated some other way. bind resolves every id once, in field
 * order, and constructs the holder only when all of them are found; otherwise it throws, naming
 * the first absent one. All fields are final, so an instance stays tied to the one tree it was
 * built from.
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
 * The class name ends with a binding suffix because its base layout file is item_recharge_rcard.xml.
 */
public final class ItemRechargeRcardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is private, so outside code reaches it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.card_give_moey. Every public field here is non-null, because bind refuses
   * to construct the holder if any lookup fails.
   */
  @NonNull
  public final TextView cardGiveMoey;

  @NonNull
  public final TextView cardMoney;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardPerson;

  @NonNull
  public final TextView cardPoint;

  /**
   * Typed as LinearLayout, so the element under R.id.ll_back_moey must be a LinearLayout or a
   * subclass; any other type fails with ClassCastException when bind assigns the findViewById
   * result. The same holds for llBonus and llSales.
   */
  @NonNull
  public final LinearLayout llBackMoey;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaymoney;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Plain View under R.id.view, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind. Most parameters share the TextView type, so
   * swapping two arguments would still compile but would wire fields to the wrong views.
   */
  private ItemRechargeRcardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardGiveMoey,
      @NonNull TextView cardMoney, @NonNull TextView cardName, @NonNull TextView cardPerson,
      @NonNull TextView cardPoint, @NonNull LinearLayout llBackMoey,
      @NonNull LinearLayout llBonus, @NonNull LinearLayout llSales, @NonNull TextView payType,
      @NonNull TextView tvBonus, @NonNull TextView tvDate, @NonNull TextView tvNote,
      @NonNull TextView tvPay, @NonNull TextView tvPaymoney, @NonNull TextView tvSales,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.cardGiveMoey = cardGiveMoey;
    this.cardMoney = cardMoney;
    this.cardName = cardName;
    this.cardPerson = cardPerson;
    this.cardPoint = cardPoint;
    this.llBackMoey = llBackMoey;
    this.llBonus = llBonus;
    this.llSales = llSales;
    this.payType = payType;
    this.tvBonus = tvBonus;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.tvPay = tvPay;
    this.tvPaymoney = tvPaymoney;
    this.tvSales = tvSales;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.view = view;
  }

  /**
   * Returns the LinearLayout that bind received; this is the view to attach somewhere when the
   * holder came from the one-argument inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against any container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemRechargeRcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root afterward. When attachToParent is
   * true, parent must be non-null, or addView throws NullPointerException. When it is false, a
   * non-null parent still supplies the root's layout params.
   */
  @NonNull
  public static ItemRechargeRcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs for its id lookups and for the LinearLayout cast.
    View root = inflater.inflate(R.layout.item_recharge_rcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root has already been added to parent at this point, so a layout missing an id throws
    // here even though the tree is attached.
    return bind(root);
  }

  /**
   * Resolves each child id with findViewById, which searches rootView and its descendants.
   * rootView itself must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ItemRechargeRcardBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // The field name is stored before each lookup, so a break leaves the name of the view just
    // found missing. For example, if card_money is absent, cardGiveMoey resolves, missingId
    // becomes "cardMoney", the lookup returns null, the remaining lookups are skipped, and the
    // message reads "Missing required view with ID: cardMoney".
    missingId: {
      missingId = "cardGiveMoey";
      TextView cardGiveMoey = rootView.findViewById(R.id.card_give_moey);
      if (cardGiveMoey == null) {
        break missingId;
      }

      missingId = "cardMoney";
      TextView cardMoney = rootView.findViewById(R.id.card_money);
      if (cardMoney == null) {
        break missingId;
      }

      missingId = "cardName";
      TextView cardName = rootView.findViewById(R.id.card_name);
      if (cardName == null) {
        break missingId;
      }

      missingId = "cardPerson";
      TextView cardPerson = rootView.findViewById(R.id.card_person);
      if (cardPerson == null) {
        break missingId;
      }

      missingId = "cardPoint";
      TextView cardPoint = rootView.findViewById(R.id.card_point);
      if (cardPoint == null) {
        break missingId;
      }

      missingId = "llBackMoey";
      LinearLayout llBackMoey = rootView.findViewById(R.id.ll_back_moey);
      if (llBackMoey == null) {
        break missingId;
      }

      missingId = "llBonus";
      LinearLayout llBonus = rootView.findViewById(R.id.ll_bonus);
      if (llBonus == null) {
        break missingId;
      }

      missingId = "llSales";
      LinearLayout llSales = rootView.findViewById(R.id.ll_sales);
      if (llSales == null) {
        break missingId;
      }

      missingId = "payType";
      TextView payType = rootView.findViewById(R.id.pay_type);
      if (payType == null) {
        break missingId;
      }

      missingId = "tvBonus";
      TextView tvBonus = rootView.findViewById(R.id.tv_bonus);
      if (tvBonus == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvNote";
      TextView tvNote = rootView.findViewById(R.id.tv_note);
      if (tvNote == null) {
        break missingId;
      }

      missingId = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingId = "tvPaymoney";
      TextView tvPaymoney = rootView.findViewById(R.id.tv_paymoney);
      if (tvPaymoney == null) {
        break missingId;
      }

      missingId = "tvSales";
      TextView tvSales = rootView.findViewById(R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what backs the @NonNull
      // on every public field.
      return new ItemRechargeRcardBinding((LinearLayout) rootView, cardGiveMoey, cardMoney,
          cardName, cardPerson, cardPoint, llBackMoey, llBonus, llSales, payType, tvBonus, tvDate,
          tvNote, tvPay, tvPaymoney, tvSales, tvTime, tvType, view);
    }
    // Reachable only through a break, so missingId is always set here. The message carries the
    // Java field name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

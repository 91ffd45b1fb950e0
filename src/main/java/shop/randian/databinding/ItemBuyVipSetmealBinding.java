/*
 * Declares the data-binding contract for the item_buy_vip_setmeal layout: six typed view
 * references plus one bindable MealListData variable. The static inflate and bind overloads all
 * funnel into the framework's inflateInternal or bind with this layout id, using the default
 * binding component when none is given; a concrete subclass supplies setM and pushes the
 * variable's data into the views.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shop.randian.R;
import shop.randian.bean.MealListData;

public abstract class ItemBuyVipSetmealBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llprice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceReal;

  @NonNull
  public final LinearLayout rechargeCardBg;

  @NonNull
  public final RecyclerView rvGongneng;

  @NonNull
  public final TextView xsyh;

  /**
   * Holds the value last stored by setM; getM returns it as is, and it stays null until set.
   */
  @Bindable
  protected MealListData mM;

  protected ItemBuyVipSetmealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llprice, TextView price, TextView priceReal, LinearLayout rechargeCardBg,
      RecyclerView rvGongneng, TextView xsyh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llprice = llprice;
    this.price = price;
    this.priceReal = priceReal;
    this.rechargeCardBg = rechargeCardBg;
    this.rvGongneng = rvGongneng;
    this.xsyh = xsyh;
  }

  /**
   * Left abstract so the subclass can mark the binding dirty and schedule a rebind after storing
   * the value.
   */
  public abstract void setM(@Nullable MealListData m);

  @Nullable
  public MealListData getM() {
    return mM;
  }

  @NonNull
  public static ItemBuyVipSetmealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument overload,
    // which does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyVipSetmealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyVipSetmealBinding>inflateInternal(inflater, R.layout.item_buy_vip_setmeal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyVipSetmealBinding inflate(@NonNull LayoutInflater inflater) {
    // Same pattern without a parent: the root is neither attached nor given a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyVipSetmealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuyVipSetmealBinding>inflateInternal(inflater, R.layout.item_buy_vip_setmeal, null, false, component);
  }

  @NonNull
  public static ItemBuyVipSetmealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyVipSetmealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout; the layout id passed here tells the
    // framework which binding to build.
    return (ItemBuyVipSetmealBinding)bind(component, view, R.layout.item_buy_vip_setmeal);
  }
}

/*
 * Declares the data-binding contract for the item_buy_vip_setmeal_gongneng layout: one ImageView
 * and one bindable Option variable. Every inflate and bind overload ends in the framework's
 * inflateInternal or bind with this layout id, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is passed, and a subclass must implement
 * setM to move the Option's data into the view.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shop.randian.R;
import shop.randian.bean.Option;

public abstract class ItemBuyVipSetmealGongnengBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnable;

  /**
   * Holds the value last stored by the subclass's setM; getM returns it as is, including null.
   */
  @Bindable
  protected Option mM;

  protected ItemBuyVipSetmealGongnengBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEnable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnable = ivEnable;
  }

  public abstract void setM(@Nullable Option m);

  @Nullable
  public Option getM() {
    return mM;
  }

  @NonNull
  public static ItemBuyVipSetmealGongnengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, which passes root and
    // attachToRoot straight to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyVipSetmealGongnengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyVipSetmealGongnengBinding>inflateInternal(inflater, R.layout.item_buy_vip_setmeal_gongneng, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyVipSetmealGongnengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyVipSetmealGongnengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuyVipSetmealGongnengBinding>inflateInternal(inflater, R.layout.item_buy_vip_setmeal_gongneng, null, false, component);
  }

  @NonNull
  public static ItemBuyVipSetmealGongnengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyVipSetmealGongnengBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from item_buy_vip_setmeal_gongneng.
    return (ItemBuyVipSetmealGongnengBinding)bind(component, view, R.layout.item_buy_vip_setmeal_gongneng);
  }
}

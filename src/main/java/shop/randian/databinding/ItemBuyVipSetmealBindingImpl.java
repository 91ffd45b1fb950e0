/*
 * Concrete binding for item_buy_vip_setmeal that fills the base class's view fields and keeps one
 * extra TextView for the meal's name. The constructor maps the views into a seven-slot array,
 * clears their binding tags and schedules a full rebind. setM stores the MealListData and marks it
 * dirty; executeBindings later reads and clears the dirty bits and writes the name into that
 * TextView.
 */
package shop.randian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import shop.randian.R;
import shop.randian.bean.MealListData;

public class ItemBuyVipSetmealBindingImpl extends ItemBuyVipSetmealBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots of the bindings array; slot 0 is the root and slot 1 is absent here, so
   * mapBindings finds that view by its binding tag rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.xsyh, 2);
    sViewsWithIds.put(R.id.llprice, 3);
    sViewsWithIds.put(R.id.price, 4);
    sViewsWithIds.put(R.id.price_real, 5);
    sViewsWithIds.put(R.id.rv_gongneng, 6);
  }
  @NonNull
  private final TextView mboundView1;

  public ItemBuyVipSetmealBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemBuyVipSetmealBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[2]
        );
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.rechargeCardBg.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, so the first executeBindings sees (0x2 &
    // 0x3) != 0 and sets the text even if setM is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is handled, by setM; any other id returns false and leaves the binding
    // unchanged.
    if (1 == variableId) {
      setM((MealListData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable MealListData M) {
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked step means a setM on another thread lands in
    // the fresh flags and triggers its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mName = null;
    MealListData m = mM;

    if ((dirtyFlags & 0x3L) != 0) {
                if (m != null) {
                    // read m.name
                    mName = m.getName();
                }
    }
    // 0x3 covers both a new m and a full invalidation; with m null, mName stays null and the text
    // is still set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, mName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
    flag mapping end*/
}

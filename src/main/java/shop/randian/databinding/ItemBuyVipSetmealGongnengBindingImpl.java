/*
 * Binds one option row to a shop.randian.bean.Option. The option arrives through setM or through
 * setVariable with id 1. Setters and invalidateAll record pending work as bits in mDirtyFlags
 * under the instance lock and then request a rebind. executeBindings later takes and clears those
 * bits. When bit 0x1 or 0x2 was set, it writes the option's name into the text view, picks the
 * text color from enable == 0 and picks the gou or cha drawable from enable == 1.
 */
package shop.randian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shop.randian.R;

public class ItemBuyVipSetmealGongnengBindingImpl extends ItemBuyVipSetmealGongnengBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBuyVipSetmealGongnengBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's three views from their binding tags: the root at index 0, the image
        // at index 1 and the text at index 2. No included layouts and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBuyVipSetmealGongnengBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange never
        // reacting to anything.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags that mapBindings read keeps these views from being matched again.
        this.ivEnable.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind fills every view even before setM is called;
        // m is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with only bit
                // 0x2, which executeBindings treats the same as a change of m.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including those left by the starting value, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false so the caller
        // can tell it was ignored.
        if (1 == variableId) {
            setM((shop.randian.bean.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable shop.randian.bean.Option M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 tells executeBindings that m changed; the lock pairs with the
            // snapshot-and-clear there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of writing the views now, so several setter calls fold
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a setter running meanwhile sets
        // its bit on the cleared value and asks for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMName = null;
        shop.randian.bean.Option m = mM;
        int mMEnable = 0;
        boolean mMEnableInt0 = false;
        boolean mMEnableInt1 = false;
        int mboundView2TextColor = 0;
        android.graphics.drawable.Drawable ivEnableDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With m null, enable stays 0 and name stays null, so the row shows no text, color
                // A8A8A8 and the cha drawable.
                if (m != null) {
                    // read m.enable
                    mMEnable = m.getEnable();
                    // read m.name
                    mMName = m.getName();
                }

                // read m.enable == 0
                mMEnableInt0 = (mMEnable) == (0);
                // read m.enable == 1
                mMEnableInt1 = (mMEnable) == (1);
                // Bits 0x4 to 0x20 are set only on the local copy to record which branch each
                // ternary takes; the view writes below test only 0x3.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mMEnableInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mMEnableInt1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read m.enable == 0 ? @color/A8A8A8 : @color/black
                mboundView2TextColor = getColorFromResource(mboundView2, mMEnableInt0 ? R.color.A8A8A8 : R.color.black);
                // read m.enable == 1 ? @drawable/gou : @drawable/cha
                ivEnableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivEnable.getContext(), mMEnableInt1 ? R.drawable.gou : R.drawable.cha);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEnable, ivEnableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMName);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag 2 (0x4L): m.enable == 1 ? @drawable/gou : @drawable/cha
        flag 3 (0x8L): m.enable == 1 ? @drawable/gou : @drawable/cha
        flag 4 (0x10L): m.enable == 0 ? @color/A8A8A8 : @color/black
        flag 5 (0x20L): m.enable == 0 ? @color/A8A8A8 : @color/black
    flag mapping end*/
}

/*
 * Concrete binding that locates nine views and copies tips, QR code and link from the bound
 * FreeExtendData into three of them. setM raises the m dirty bit and invalidateAll sets the
 * full-rebind bit; both request a rebind. executeBindings later reads and clears the bits under
 * the lock before it touches any view. A null m sends null to all three views, so they are cleared
 * rather than left as they were.
 */
package shop.randian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import shop.randian.R;
import shop.randian.bean.FreeExtendData;

/**
 * Slots: 0 root, 1 tips text (binding_1), 2 copyLink (binding_2), 3 QRCode (binding_3), 4 to 8 the
 * views found by id. Dirty flags: 0x1 m, 0x2 invalidateAll.
 */
public class ActivityFreeExtendBindingImpl extends ActivityFreeExtendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot index; these numbers must match the casts in the private
        // constructor, or views would be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_back, 6);
        sViewsWithIds.put(R.id.tv_action, 7);
        sViewsWithIds.put(R.id.tv_copy, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Starts with every bit set, and the constructor's invalidateAll call then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFreeExtendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-element array, placing each found view
        // at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityFreeExtendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
        );
        // Clearing the tags removes the binding_N markers that mapBindings used to locate these
        // views.
        this.QRCode.setTag(null);
        this.copyLink.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root so the binding can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings to write all three views even if setM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes go through this lock, so a set on one thread and executeBindings
        // on another see consistent bits.
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 is dropped, but 0x2 alone still passes the
            // 0x3 test, so the new m is bound anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is m, as in ActivityRecommendBindingImpl
        if (1 == variableId) {
            setM((FreeExtendData) variable);
            return true;
        }
        // Any other variable id is ignored and reported as not handled.
        return false;
    }

    public void setM(@Nullable FreeExtendData M) {
        // Stored before the dirty bit is raised, so a binding pass triggered by that bit reads the
        // new value.
        this.mM = M;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings for later instead of running it now, so several sets in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags inside the lock means any set arriving during
            // this pass raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreeExtendData m = mM;
        String mTips = null;
        String mQrcode = null;
        String mLink = null;
        // 0x3 covers both a new m and invalidateAll. For example, the constructor's 0x2 passes
        // this test with m null, blanking all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                mTips = m.getTips();
                mQrcode = m.getQrcode();
                mLink = m.getLink();
            }
            // A String address is parsed as a Uri for the image view, and null clears the image.
            ImageViewBindingAdapter.setImageUri(this.QRCode, mQrcode);
            // The text adapter skips the set when the new text equals what is already shown.
            TextViewBindingAdapter.setText(this.copyLink, mLink);
            TextViewBindingAdapter.setText(this.mboundView1, mTips);
        }
    }
}

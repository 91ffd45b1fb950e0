/*
 * Binds a RecommendBean to the recommend screen: the QR image, the share link text and a tips
 * text. Setting the model through setM or setVariable raises a dirty flag and requests a rebind.
 * executeBindings then reads the model's qrcode, link and tips and pushes them into the views. A
 * single long, mDirtyFlags, guarded by synchronized (this), links the setters to executeBindings.
 */
package shop.randian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import shop.randian.R;

public class ActivityRecommendBindingImpl extends ActivityRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array, slots 4 to 8. Slots 0 to 3 hold
        // views bound by expression, which are found without these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_back, 6);
        sViewsWithIds.put(R.id.tv_action, 7);
        sViewsWithIds.put(R.id.tv_copy, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 marks a changed model and bit 0x2 marks a full invalidation; starting at -1 keeps
     * hasPendingBindings true until the first bind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 3 is the QR ImageView, 2 is the link text, 1 is the tips text and 0 is the root
     * LinearLayout, matching the casts below.
     */
    private ActivityRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        this.QRCode.setTag(null);
        this.copyLink.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root to this binding, then invalidateAll schedules the first pass so the views
        // are filled even before setM is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any earlier flag. 0x2 still passes the 0x3 test
            // in executeBindings, so every view is refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setM. Any other id leaves the
        // binding unchanged and returns false.
        if (1 == variableId) {
            setM((shop.randian.bean.RecommendBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setM(@Nullable shop.randian.bean.RecommendBean M) {
        this.mM = M;
        synchronized (this) {
            // ORs in 0x1 under the lock, so a pending invalidation flag is kept. For example, 0x2
            // | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a setM that runs during this pass
        // sets a fresh flag and causes another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTips = null;
        java.lang.String mQrcode = null;
        shop.randian.bean.RecommendBean m = mM;
        java.lang.String mLink = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, all three strings stay null, so the views below are set
                // with null values.
                if (m != null) {
                    // read m.tips
                    mTips = m.getTips();
                    // read m.qrcode
                    mQrcode = m.getQrcode();
                    // read m.link
                    mLink = m.getLink();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either flag, since 0x1 and 0x2 both overlap the 0x3 mask.
            ImageViewBindingAdapter.setImageUri(this.QRCode, (java.lang.String) mQrcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyLink, mLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTips);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

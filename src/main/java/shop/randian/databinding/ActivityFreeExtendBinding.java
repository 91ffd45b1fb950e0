/*
 * Abstract data-binding class for the activity_free_extend layout. It exposes the laid-out views
 * as final fields and keeps the bound FreeExtendData in mM. All the inflate and bind factories go
 * through ViewDataBinding with R.layout.activity_free_extend, so the concrete binding is picked by
 * that layout id. getM returns whatever setM last stored.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shop.randian.R;
import shop.randian.bean.FreeExtendData;

/**
 * Holds the views of activity_free_extend and one bindable variable, m, of type FreeExtendData.
 * ActivityFreeExtendBindingImpl supplies setM and applies m to the views.
 */
public abstract class ActivityFreeExtendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView QRCode;
    @NonNull
    public final TextView copyLink;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected FreeExtendData mM;

    /**
     * Takes views already located by the subclass and stores them unchanged. _localFieldCount is
     * the number of observable fields to track, which the subclass passes as 0.
     */
    protected ActivityFreeExtendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView QRCode, TextView copyLink, LinearLayout llBack, RelativeLayout rlHeader, TextView tvAction, TextView tvCopy, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.QRCode = QRCode;
        this.copyLink = copyLink;
        this.llBack = llBack;
        this.rlHeader = rlHeader;
        this.tvAction = tvAction;
        this.tvCopy = tvCopy;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the app-wide default binding component, the one set through
     * DataBindingUtil.setDefaultComponent.
     */
    public static ActivityFreeExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFreeExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<ActivityFreeExtendBinding>inflateInternal(inflater, R.layout.activity_free_extend, root, attachToRoot, component);
    }

    public static ActivityFreeExtendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFreeExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view gets no parent layout params until it
        // is added somewhere.
        return ViewDataBinding.<ActivityFreeExtendBinding>inflateInternal(inflater, R.layout.activity_free_extend, null, false, component);
    }

    public static ActivityFreeExtendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFreeExtendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_free_extend layout for the lookup by layout id
        // to yield this binding type.
        return (ActivityFreeExtendBinding) bind(component, view, R.layout.activity_free_extend);
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; the views change only
     * when that pass runs.
     */
    public abstract void setM(@Nullable FreeExtendData M);

    /**
     * Returns the stored value without triggering a rebind, so it can differ from what the views
     * show until pending bindings execute.
     */
    @Nullable
    public FreeExtendData getM() {
        return mM;
    }
}

/*
 * Declares the data-binding contract for the recommend screen: seven view fields and a bindable
 * RecommendBean, mM. The static inflate and bind methods delegate to ViewDataBinding, which builds
 * the concrete subclass for activity_recommend. Callers then supply data through setM, and getM
 * reads back whatever was last set.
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
import shop.randian.bean.RecommendBean;

public abstract class ActivityRecommendBinding extends ViewDataBinding {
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
    /**
     * The bound model. It is written by the subclass's setM and read when bindings run; it stays
     * null until set.
     */
    @Bindable
    protected RecommendBean mM;

    protected ActivityRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView QRCode, TextView copyLink, LinearLayout llBack, RelativeLayout rlHeader, TextView tvAction, TextView tvCopy, TextView tvTitle) {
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
     * Uses the default binding component; the root and attachToRoot arguments are passed through
     * unchanged.
     */
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component chosen here is passed to inflateInternal, which inflates activity_recommend
     * and returns its binding.
     */
    @Deprecated
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, root, attachToRoot, component);
    }

    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, null, false, component);
    }

    public static ActivityRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of activity_recommend; the layout id is passed so
        // the right binding class is chosen.
        return (ActivityRecommendBinding) bind(component, view, R.layout.activity_recommend);
    }

    /**
     * Abstract, so the subclass can record what changed and schedule a rebind as well as storing
     * the value.
     */
    public abstract void setM(@Nullable RecommendBean M);

    @Nullable
    public RecommendBean getM() {
        // Returns null until setM is called with a model.
        return mM;
    }
}

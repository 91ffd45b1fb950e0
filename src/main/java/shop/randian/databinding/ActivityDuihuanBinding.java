package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * A view binding class for the activity_duihuan layout.
 *
 * This class provides access to the views inside the layout, allowing
 * manipulation of UI elements.
 */
public final class ActivityDuihuanBinding implements ViewBinding {

    // The root view of the layout
    @NonNull
    private final LinearLayout rootView;

    // UI components as public fields
    @NonNull
    public final SwipeRefreshLayout fresh;

    @NonNull
    public final LinearLayout llDatanull;

    @NonNull
    public final RecyclerView rlvData;

    @NonNull
    public final IncludeHeaderBinding toolbar;

    // Constructor for binding the layout's views
    private ActivityDuihuanBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRefreshLayout fresh,
            @NonNull LinearLayout llDatanull,
            @NonNull RecyclerView rlvData,
            @NonNull IncludeHeaderBinding toolbar) {
        this.rootView = rootView;
        this.fresh = fresh;
        this.llDatanull = llDatanull;
        this.rlvData = rlvData;
        this.toolbar = toolbar;
    }

    // Method to get the root view of this binding
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Inflate the layout without attaching to parent
    @NonNull
    public static ActivityDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflate the layout with the option to attach to parent
    @NonNull
    public static ActivityDuihuanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so root is the layout itself, not the parent that inflate would
        // otherwise return.
        View root = inflater.inflate(R.layout.activity_duihuan, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    // Bind the views from the layout to the binding class
    @NonNull
    public static ActivityDuihuanBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing view; id keeps that view's id for the message.
        missingId: {
            id = R.id.fresh;
            SwipeRefreshLayout fresh = rootView.findViewById(id);
            if (fresh == null) {
                break missingId;
            }

            id = R.id.ll_datanull;
            LinearLayout llDatanull = rootView.findViewById(id);
            if (llDatanull == null) {
                break missingId;
            }

            id = R.id.rlv_data;
            RecyclerView rlvData = rootView.findViewById(id);
            if (rlvData == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar include is handed to IncludeHeaderBinding only after it was found.
            IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

            // All four views were found; the root must be a LinearLayout or this cast throws
            // ClassCastException.
            return new ActivityDuihuanBinding((LinearLayout) rootView, fresh, llDatanull, rlvData, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

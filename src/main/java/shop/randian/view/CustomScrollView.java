/*
 * Turns each vertical scroll change into an end or start callback, judged against the measured
 * height of the first child.
 */
package shop.randian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports reaching its bottom or its top, e.g. to load the next page of a list
 * placed inside it.
 */
public class CustomScrollView extends ScrollView {

    private OnScrollChangeListener mListener;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Horizontal-only changes and a missing listener are ignored.
        if (mListener == null || t == oldt) {
            return;
        }
        View child = getChildAt(0);
        // E.g. view 800 px, child 2000 px: t = 1200 reaches the end.
        if (child != null && t + getHeight() >= child.getMeasuredHeight()) {
            mListener.onScrollToEnd();
        } else if (t == 0) {
            mListener.onScrollToStart();
        }
    }

    public interface OnScrollChangeListener {
        void onScrollToEnd();

        void onScrollToStart();
    }
}

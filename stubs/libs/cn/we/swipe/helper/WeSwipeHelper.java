// Stand-in for WeSwipe (cn.we.swipe.helper): a small working replacement written from this app's
// calls.
package cn.we.swipe.helper;

import android.view.View;

public class WeSwipeHelper {

    /** Implemented by row holders that can be swiped open. */
    public interface SwipeLayoutTypeCallBack {
        /** How far the row opens, in pixels. */
        float getSwipeWidth();

        /** The view that moves when swiped. */
        View needSwipeLayout();

        /** The view that stays on screen. */
        View onScreenView();
    }
}

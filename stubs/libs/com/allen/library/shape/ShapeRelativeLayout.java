// Stand-in for ShapeRelativeLayout (com.allen.library.shape): a small working replacement written
// from this app's calls; a plain RelativeLayout (the library's shape attributes are not read).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

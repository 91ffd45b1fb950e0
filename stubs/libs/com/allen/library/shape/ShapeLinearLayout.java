// Stand-in for ShapeLinearLayout (com.allen.library.shape): a small working replacement written
// from this app's calls; a plain LinearLayout (the library's shape attributes are not read).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

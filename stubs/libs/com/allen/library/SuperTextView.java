// Stand-in for SuperTextView (com.allen.library): a small working replacement written from this
// app's calls.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row with a text on the left (from android:text) and an icon on the right (setRightIcon).
 * The library's own XML attributes are not read.
 */
public class SuperTextView extends LinearLayout {

    private final TextView mLeftView;
    private final ImageView mRightIconView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeftView = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mLeftView.setText(a.getText(0));
        a.recycle();
        addView(mLeftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mRightIconView = new ImageView(context);
        addView(mRightIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public SuperTextView setRightIcon(int resId) {
        mRightIconView.setImageResource(resId);
        return this;
    }
}

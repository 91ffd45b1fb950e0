// Stand-in for SeparatedEditText (com.kenny.separatededittext): a small working replacement
// written from this app's calls; a plain edit box (the separated-box drawing is not rebuilt).
package com.kenny.separatededittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SeparatedEditText extends AppCompatEditText {

    public SeparatedEditText(Context context) {
        super(context);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

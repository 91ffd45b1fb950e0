// Stand-in for XPopup (com.lxj.xpopup): a small working replacement written from this app's calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** Confirm popup with an input field; confirm hands the typed text to the listener. */
public class InputConfirmPopupView extends ConfirmPopupView {

    private final CharSequence inputContent, hint;
    private final OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence content,
                                 CharSequence inputContent, CharSequence hint, OnInputConfirmListener listener) {
        super(context, 0, title, content, null, null, null, null, false);
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputConfirmListener = listener;
    }

    @Override
    boolean withInput() {
        return true;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        input.setHint(hint);
        if (!TextUtils.isEmpty(inputContent)) {
            input.setText(inputContent);
            input.setSelection(input.length());
        }
    }

    @Override
    void onConfirmClick() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(input.getText().toString());
    }
}

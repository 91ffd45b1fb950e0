// Stand-in for XPopup (com.lxj.xpopup): a small working replacement written from this app's calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Title, content, cancel and confirm buttons. Without a bind layout the views are built in code;
 * with one, the layout's views with ids tv_title, tv_content, tv_cancel, tv_confirm (and et_input
 * for input popups) are used, each only if present. Either button dismisses the popup after
 * calling its listener.
 */
public class ConfirmPopupView extends CenterPopupView {

    private final int bindLayoutId;
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    EditText input;

    public ConfirmPopupView(Context context, int bindLayoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    /** Whether the built-in layout has an input field. */
    boolean withInput() {
        return false;
    }

    /** Reports a confirm click to the listener. */
    void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    @Override
    protected void onCreate() {
        TextView tvTitle, tvContent, tvCancel, tvConfirm;
        if (bindLayoutId != 0) {
            tvTitle = find("tv_title");
            tvContent = find("tv_content");
            tvCancel = find("tv_cancel");
            tvConfirm = find("tv_confirm");
            input = find("et_input");
        } else {
            float dp = getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (20 * dp);
            box.setPadding(pad, pad, pad, (int) (8 * dp));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(10 * dp);
            box.setBackground(bg);
            tvTitle = text(18, 0xFF222222);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setGravity(Gravity.CENTER);
            box.addView(tvTitle);
            tvContent = text(15, 0xFF555555);
            tvContent.setPadding(0, (int) (12 * dp), 0, 0);
            box.addView(tvContent);
            if (withInput()) {
                input = new EditText(getContext());
                box.addView(input);
            }
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            buttons.setPadding(0, (int) (12 * dp), 0, 0);
            tvCancel = text(16, 0xFF666666);
            tvCancel.setText("取消");
            tvConfirm = text(16, 0xFF1E88E5);
            tvConfirm.setText("确定");
            int bpad = (int) (12 * dp);
            tvCancel.setPadding(bpad, bpad, bpad, bpad);
            tvConfirm.setPadding(bpad, bpad, bpad, bpad);
            buttons.addView(tvCancel);
            buttons.addView(tvConfirm);
            box.addView(buttons);
            addView(box, new LayoutParams((int) (XPopupUtils.getScreenWidth(getContext()) * 0.8),
                    LayoutParams.WRAP_CONTENT));
        }
        showOrHide(tvTitle, title);
        showOrHide(tvContent, content);
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
            tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (tvConfirm != null) {
            if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
            tvConfirm.setOnClickListener(v -> {
                onConfirmClick();
                dismiss();
            });
        }
    }

    private TextView text(float sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(sp);
        tv.setTextColor(color);
        return tv;
    }

    private static void showOrHide(TextView tv, CharSequence text) {
        if (tv == null) return;
        if (TextUtils.isEmpty(text)) {
            tv.setVisibility(GONE);
        } else {
            tv.setText(text);
        }
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(String name) {
        // This stub looks ids up by name in the app's package, not in the library's own id
        // resources. A bind layout that lacks one of these ids gets null for that view, and
        // onCreate then skips it.
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (V) findViewById(id);
    }
}

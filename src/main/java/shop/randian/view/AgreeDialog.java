/*
 * Shows a modal two-button agreement dialog whose texts and button callbacks are collected by a
 * nested builder and frozen into final fields at build time. Callers get the builder through the
 * static Builder(context) method, chain its setters, call build, and then show the dialog with
 * shown, which returns the same instance. The views are filled in onCreate, so every value has to
 * be set on the builder before the dialog is first shown. Each button dismisses the dialog first
 * and then calls its own listener.
 */
package shop.randian.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import shop.randian.R;
import shop.randian.utils.ProtocolString;

public class AgreeDialog extends Dialog {

    /**
     * A null or empty value leaves the text from the dialog_protocol layout in place, because
     * initView only overrides non-empty values.
     */
    private final String TITLE, MESSAGE, CONFIRMTEXT, CANCELTEXT;
    private final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final onCancelClickListener ONCANCELCLICKLISTENER;

    private AgreeDialog(Context context, String title, String message, String confirmText, String cancelText, onConfirmClickListener confirmClickListener, onCancelClickListener cancelClickListener) {
        super(context, R.style.MyUsualDialog);
        this.TITLE = title;
        this.MESSAGE = message;
        this.CONFIRMTEXT = confirmText;
        this.CANCELTEXT = cancelText;
        this.ONCONFIRMCLICKLISTENER = confirmClickListener;
        this.ONCANCELCLICKLISTENER = cancelClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        setCanceledOnTouchOutside(false);
        // Together with the previous line, this means the dialog can be closed only through one of
        // its two buttons, not by back press or by touching outside.
        setCancelable(false);
        initView();
    }

    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    private void initView() {
        Button btn_confirm = this.findViewById(R.id.btn_confirm);
        Button btn_cancel = this.findViewById(R.id.btn_cancel);
        TextView tv_title = this.findViewById(R.id.tv_title);
        TextView tv_message = this.findViewById(R.id.tv_message);
        // This runs before the message override below, so a non-empty MESSAGE replaces whatever
        // text tv_message holds afterwards.
        new ProtocolString().initProtocolView(tv_message,getContext());
        if (!TextUtils.isEmpty(TITLE))
            tv_title.setText(TITLE);
        if (!TextUtils.isEmpty(MESSAGE))
            tv_message.setText(MESSAGE);
        if (!TextUtils.isEmpty(CONFIRMTEXT))
            btn_confirm.setText(CONFIRMTEXT);
        if (!TextUtils.isEmpty(CANCELTEXT))
            btn_cancel.setText(CANCELTEXT);

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog is dismissed before the callback, so a listener that opens
                    // another dialog or screen does so after this one is gone. When no listener
                    // was set, the thrown exception is caught and printed below, so the click acts
                    // as a plain dismiss. Any exception raised by the listener is handled the same
                    // way.
                    dismiss();
                    if (ONCONFIRMCLICKLISTENER == null) {
                        throw new NullPointerException("clicklistener is not null");
                    } else {
                        ONCONFIRMCLICKLISTENER.onClick(v);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                    if (ONCANCELCLICKLISTENER == null) {
                        throw new NullPointerException("clicklistener is not null");
                    } else {
                        ONCANCELCLICKLISTENER.onClick(v);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Lets show be chained after build, e.g. Builder(ctx).setTitle(t).build().shown().
     */
    public AgreeDialog shown() {
        show();
        return this;
    }

    /**
     * Every setting is optional; anything left unset stays null, and the layout's default text is
     * used for it.
     */
    public static class Builder {

        private Context mContext;

        private String mTitle;
        private String mMessage;
        private String mConfirmText;
        private String mCancelText;

        private onConfirmClickListener mOnConfirmClickListener;
        private onCancelClickListener mOnCancelClickListener;

        private Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置title
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * 设置message
         *
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        /**
         * 设置确认按钮
         *
         * @param text
         * @param onConfirmClickListener
         * @return
         */
        public Builder setOnConfirmClickListener(String text, onConfirmClickListener onConfirmClickListener) {
            // The label and the listener are stored together. Passing a null or empty label keeps
            // the layout's button text while still installing the listener.
            this.mConfirmText = text;
            this.mOnConfirmClickListener = onConfirmClickListener;
            return this;
        }

        /**
         * 设置取消按钮
         */
        public Builder setOnCancelClickListener(String text, onCancelClickListener onCancelclickListener) {
            this.mCancelText = text;
            this.mOnCancelClickListener = onCancelclickListener;
            return this;
        }

        public AgreeDialog build() {
            return new AgreeDialog(mContext, mTitle, mMessage, mConfirmText, mCancelText,
                    mOnConfirmClickListener, mOnCancelClickListener);
        }

    }

    public interface onConfirmClickListener {
        void onClick(View v);
    }

    public interface onCancelClickListener {
        void onClick(View v);
    }


}

/*
 * Modal confirm dialog that is set up through chained setters and filled in when it is created.
 * The title, HTML content, content alignment, button labels and cancel visibility are stored in
 * fields and applied in initView, so they must be set before the first show. Cancel only
 * dismisses. Submit passes the dialog to the OnClickListener given in the constructor, or calls
 * the dissMissDialog callback when that listener is null.
 */
package shop.randian.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import shop.randian.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * This callback is used by submit only when the constructor listener is null; see onClick.
     */
    private dissMissDialog dissMissDialog;

    public ConfirmDialog setDissMissDialog(dissMissDialog dissMissDialog) {
        this.dissMissDialog = dissMissDialog;
        return this;
    }

    private TextView mTvTitle, mTvContent, mTvCancel, mTvSubmit;
    private Context mContext;
    private OnClickListener mListener;
    private String mTitle, mContent, mPositiveName, mNegativeName;
    /**
     * LEFT also stands for "not set": initView changes the TextView gravity only when some other
     * value was chosen.
     */
    private int mContentGravity = Gravity.LEFT;
    //是否隐藏取消按钮
    private boolean mHideNegative = false;

    public ConfirmDialog(Context context, OnClickListener listener) {
        // Uses the dialog style; the other constructor accepts a custom theme instead.
        this(context, R.style.dialog, listener);
    }

    public ConfirmDialog(Context context, int themeResId, OnClickListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    public ConfirmDialog setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * 设置内容
     *
     * @param content
     * @return
     */
    public ConfirmDialog setContent(String content) {
        this.mContent = content;
        return this;
    }

    /**
     * 设置内容的对齐方式 默认为靠左
     *
     * @param gravity
     * @return
     */
    public ConfirmDialog setContentGravity(int gravity) {
        this.mContentGravity = gravity;
        return this;
    }

    /**
     * 设置确定
     *
     * @param name
     * @return
     */
    public ConfirmDialog setPositiveButton(String name) {
        this.mPositiveName = name;
        return this;
    }

    /**
     * 设置取消
     *
     * @param name
     * @return
     */
    public ConfirmDialog setNegativeButton(String name) {
        this.mNegativeName = name;
        return this;
    }

    /**
     * 隐藏取消按钮
     *
     * @return
     */
    public ConfirmDialog setHideNegative() {
        this.mHideNegative = true;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // Touching outside does not close the dialog, but back press still can, because cancelable
        // keeps the Dialog default.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mTvTitle = findViewById(R.id.tv_dialog_title);
        mTvContent = findViewById(R.id.tv_dialog_content);
        mTvCancel = findViewById(R.id.tv_dialog_cancel);
        mTvSubmit = findViewById(R.id.tv_dialog_submit);
        mTvCancel.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);

        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }
        if (mContentGravity != Gravity.LEFT) {
            mTvContent.setGravity(mContentGravity);
        }
        if (!TextUtils.isEmpty(mContent)) {
            // Content is parsed as HTML, so tags such as <b> render as formatting and a literal <
            // has to be escaped.
            mTvContent.setText(Html.fromHtml(mContent));
        }
        if (!TextUtils.isEmpty(mPositiveName)) {
            mTvSubmit.setText(mPositiveName);
        }
        if (!TextUtils.isEmpty(mNegativeName)) {
            mTvCancel.setText(mNegativeName);
        }
        // When the cancel button is hidden, submit is the only button left to close the dialog.
        if (mHideNegative) {
            mTvCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler and are told apart by their view id.
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_dialog_submit:
                // With a listener, the dialog is dismissed before the callback runs. In the
                // fallback branch the order is reversed, so dissMissDialog runs while the dialog
                // is still showing.
                if (mListener != null) {
                    dismiss();
                    mListener.onClick(this);
                } else {
                    dissMissDialog.onClick();
                    dismiss();
                }

                break;
        }
    }

    public interface OnClickListener {
        void onClick(Dialog dialog);
    }

    public interface dissMissDialog {
        void onClick();
    }

}

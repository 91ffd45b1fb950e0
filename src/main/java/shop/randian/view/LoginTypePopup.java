/*
 * Shows a bottom sheet that lists login methods. The caller can hide some of these options by
 * passing their view ids. Tapping cancel only closes the sheet. Any other tap first dismisses the
 * sheet and then hands the tapped view to the caller's listener, which tells the options apart by
 * view id.
 */
package shop.randian.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import shop.randian.R;

public class LoginTypePopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    private List<Integer> mListHidden;
    private OnClickListener mListener;
    /**
     * The raw list is treated as view resource ids and must not be null, because onCreate iterates
     * it. The listener may be null, in which case option taps only dismiss the sheet.
     */
    public LoginTypePopup(@NonNull Context context, List hidden,OnClickListener listener) {
        super(context);
        this.mContext = context;
        this.mListHidden = hidden;
        this.mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.stv_login_sms).setOnClickListener(this);
        findViewById(R.id.stv_login_pwd).setOnClickListener(this);
        findViewById(R.id.stv_login_sub).setOnClickListener(this);
        findViewById(R.id.stv_login_aliphone).setOnClickListener(this);
        findViewById(R.id.stv_cancel).setOnClickListener(this);

        // Hiding runs after the click wiring, so a hidden option keeps its handler but cannot be
        // tapped while GONE. Each id must exist in this layout, because findViewById's result is
        // used directly.
        for (Integer hide: mListHidden) {
            findViewById(hide).setVisibility(GONE);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    private void callBackListener(View v){
        if(mListener != null){
            mListener.onClick(v);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel closes the sheet without notifying the listener.
        if(v.getId() == R.id.stv_cancel) {
            dismiss();
        }else {
            // dismissWith runs the Runnable once dismissal completes, so the caller's callback
            // only fires after the sheet is off screen.
            dismissWith(new Runnable() {
                @Override
                public void run() {
                    callBackListener(v);
                }
            });
        }
    }

    public interface OnClickListener{
        void onClick(View v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_login_type;
    }


}

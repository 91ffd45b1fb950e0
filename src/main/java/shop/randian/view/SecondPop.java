/*
 * Shows a centred dialog displaying an incoming caller's number, passed to the constructor, with
 * an underlined label. Both its close and getCode buttons only dismiss the dialog.
 */
package shop.randian.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import shop.randian.R;

public class SecondPop extends CenterPopupView {
    private Context context;
    private String mobile;
    public SecondPop(@NonNull Context context,String mobile) {
        super(context);
        this.context = context;
        this.mobile = mobile;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                }
        );
        // This button triggers no request and posts no event. Its listener only dismisses the
        // dialog, exactly like close.
        findViewById(R.id.getCode).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView phone = findViewById(R.id.phone);
        // The number is appended as passed, so a null mobile renders as the text "null".
        phone.setText("来电号码为:"+mobile);
        // The underline is added to the paint's existing flags rather than replacing the whole
        // flag set.
        phone.getPaint().setFlags(phone.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.second_pop;
    }
}

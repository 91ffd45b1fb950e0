/*
 * Centered popup that shows a customer-service contact. It loads the QR code image from the given
 * service entry, displays the WeChat ID, and offers copy, call and cancel actions. The service
 * object kept from the constructor is read when the view is created and again on each click.
 */
package shop.randian.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;

import es.dmoral.toasty.Toasty;

import shop.randian.R;
import shop.randian.bean.ServicerBean;
import shop.randian.utils.FuncHelper;

public class CallUsPop extends CenterPopupView {

    private Context context;
    private ServicerBean.Service service;

    public CallUsPop(Context context, ServicerBean.Service service) {
        super(context);
        this.context = context;
        this.service = service;
    }

    @Override
    protected void onCreate() {
        ImageView imageView = findViewById(R.id.QR_code);
        // Glide loads the QR image asynchronously, so the popup can appear before the image does.
        Glide.with(context).load(service.getService_QRcode()).into(imageView);
        final TextView tv_weixin = findViewById(R.id.tv_weixin);
        // The label prefix appears only on screen.
        tv_weixin.setText("微信号:  " + service.getService_weixin());
        findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) context.
                        getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the ID, without the label prefix text.
                cmb.setText(String.valueOf(service.getService_weixin()));
                Toasty.success(context, "复制成功").show();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm hands the service's mobile number to FuncHelper.callPhone and then
                // closes the popup.
                FuncHelper.callPhone(context, service.getService_mobile());
                dismiss();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * This layout is the popup's content, so it must contain every id looked up in onCreate.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.call_us_pop;
    }
}

/*
 * Shows a centered dialog with a service contact's details, taken from a ServicerBean.Service. It
 * loads a QR code image, shows name, phone, email and WeChat id lines, and offers a copy link that
 * puts the WeChat id on the clipboard. The title string only chooses between two layouts, which
 * must both contain every view id that onCreate looks up.
 */
package shop.randian.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;

import shop.randian.R;
import shop.randian.bean.ServicerBean;

public class ServicePop extends CenterPopupView {
    private Context context;
    private ServicerBean.Service service;
    private String title;


    public ServicePop(@NonNull Context context, ServicerBean.Service service, String title) {
        super(context);
        this.context = context;
        this.service = service;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        // title must be non-null. Only the exact string "login" selects the login layout, and
        // anything else gets the standard one.
        if (title.equals("login")) {
            return R.layout.login_pop_service;
        } else {
            return R.layout.pop_service;
        }

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.konw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ImageView servicer_img = findViewById(R.id.servicer_img);

        // Glide loads the QR code asynchronously into the ImageView, with the request tied to the
        // given context.
        Glide.with(context).load(service.getService_QRcode()).into(servicer_img);
        ((TextView) findViewById(R.id.name)).setText("客服经理:" + service.getService_name());
        ((TextView) findViewById(R.id.mobile)).setText("联系电话:" + service.getService_mobile());
        ((TextView) findViewById(R.id.email)).setText("联系邮箱:" + service.getService_email());
        ((TextView) findViewById(R.id.wxcode)).setText("微信号: " + service.getService_weixin());

        TextView copy = findViewById(R.id.copy);
        // The underline is added to the paint's existing flags.
        copy.getPaint().setFlags(copy.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText replaces the current clipboard content with the WeChat id as plain text.
                // The toast is then shown unconditionally.
                ClipboardManager rClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                rClipboardManager.setText(service.getService_weixin());
                ToastUtils.showShort("复制成功");
            }
        });
    }
}

/*
 * Shows a centred dialog with a service contact's QR code, name, phone, email and WeChat ID, all
 * read from the ServicerBean.Service passed to the constructor. The title argument only selects
 * which layout is inflated. The konw and close buttons both dismiss. The underlined copy label
 * puts the WeChat ID on the system clipboard and shows a toast.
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

public class ServecerPop extends CenterPopupView {
    private Context context;
    private ServicerBean.Service service;
    private String title;


    public ServecerPop(@NonNull Context context, ServicerBean.Service service,String title) {
        super(context);
        this.context = context;
        this.service = service;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        // Only the exact string "login" selects the login layout, and any other title gets the
        // standard one. Both layouts must provide every view ID that onCreate looks up.
        if (title.equals("login")){
            return R.layout.login_pop_service;
        }else {
            return R.layout.pop_service;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.konw).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ImageView servicerImg = findViewById(R.id.servicer_img);
        // Glide loads the QR code image from the value the service returns, into the image view,
        // using this dialog's context.
        Glide.with(context).load(service.getService_QRcode()).into(servicerImg);
        TextView name = findViewById(R.id.name);
        name.setText("客服经理:" + service.getService_name());
        TextView mobile = findViewById(R.id.mobile);
        mobile.setText("联系电话:" + service.getService_mobile());
        TextView email = findViewById(R.id.email);
        email.setText("联系邮箱:" + service.getService_email());
        TextView wxcode = findViewById(R.id.wxcode);
        wxcode.setText("微信号: "+service.getService_weixin());
        TextView copy = findViewById(R.id.copy);
        // The underline is added to the paint's existing flags.
        copy.getPaint().setFlags(copy.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        copy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copying replaces the current clipboard contents with the WeChat ID as plain
                // text, then confirms with a short toast. Nothing is copied or shown apart from
                // that ID.
                ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(service.getService_weixin());
                ToastUtils.showShort("复制成功");
            }
        });
    }
}

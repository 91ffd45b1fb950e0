/*
 * Centered popup for an image captcha. It shows the captcha image from url, lets the user reload
 * it, and posts the typed characters together with the captcha id on the EventBus as a
 * CapchaEvent. url and id start out as the constructor values and are replaced on each successful
 * refresh, so a submit carries the id that matches the most recently fetched image. Verification
 * is left to whoever handles CapchaEvent; this popup only collects the input and closes.
 */
package shop.randian.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

import shop.randian.R;
import shop.randian.bean.CaptchaBean;
import shop.randian.bean.CommonResponse;
import shop.randian.callback.JsonCallback;
import shop.randian.event.CapchaEvent;
import shop.randian.utils.Constants;

public class CaptchaPop extends CenterPopupView {

    private Context context;
    private String url;
    private String id;

    public CaptchaPop(Context context, String url, String id) {
        super(context);
        this.context = context;
        this.url = url;
        this.id = id;
    }

    @Override
    protected void onCreate() {
        final ImageView imageView = findViewById(R.id.char_url);
        Glide.with(context).load(url).into(imageView);
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // Both the refresh icon and a tap on the image itself fetch a new captcha.
        findViewById(R.id.refresh).setOnClickListener(v -> refresh(imageView));
        findViewById(R.id.char_url).setOnClickListener(v -> refresh(imageView));
        final EditText codeInput = findViewById(R.id.cha_code);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // The emptiness check trims whitespace, but the event carries the untrimmed input,
            // e.g. " ab1 " is posted with its spaces.
            if (TextUtils.isEmpty(codeInput.getText().toString().trim()))
                Toasty.info(context, "请输入图中字符").show();
            else {
                EventBus.getDefault().post(new CapchaEvent(id,codeInput.getText().toString()));
                dismiss();
            }
        });
    }

    protected void refresh(final ImageView imageView) {
        OkGo.get(Constants.INSTANCE.getCAPTCHA()).execute(new JsonCallback<CommonResponse<CaptchaBean>>(context) {
            @Override
            public void onSuccess(Response<CommonResponse<CaptchaBean>> response) {
                // The fields are updated before the image is reloaded, so the id sent on submit
                // matches the new image. If the request does not succeed, onSuccess is not reached
                // and both fields keep their previous values.
                url = response.body().data.getCaptcha_src();
                id = response.body().data.getCaptcha_id();
                Glide.with(context).load(url).into(imageView);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.captcha_layout;
    }
}

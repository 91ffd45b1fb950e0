/*
 * Centered popup with three buttons, each of which dismisses it. "no" reports the close to the
 * server and posts RefreshEvent "three"; "close" only reports the close. "getCode" requests a test
 * code and posts RefreshEvent "second", and its close report is sent only after that request
 * succeeds. Both requests are OkGo posts with HttpParamsBean.params() and a JsonCallback, and no
 * response body is read.
 */
package shop.randian.view;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import shop.randian.R;
import shop.randian.bean.CommonResponse;
import shop.randian.bean.HttpParamsBean;
import shop.randian.callback.JsonCallback;
import shop.randian.event.RefreshEvent;
import shop.randian.utils.Constants;

public class FirstPop extends CenterPopupView {
    Context context;

    public FirstPop(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
                // The event is posted right after the request starts, without waiting for the
                // server's reply.
                EventBus.getDefault().post(new RefreshEvent("three", ""));
                dismiss();
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
                dismiss();
            }
        });
        findViewById(R.id.getCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
                EventBus.getDefault().post(new RefreshEvent("second", ""));
                dismiss();
            }
        });
    }

    /**
     * Fire-and-forget report; success does nothing and errors go to JsonCallback's own handling.
     */
    public void close() {
        OkGo.<CommonResponse<Void>>post(Constants.INSTANCE.getCLOSE_POP())
                .params(HttpParamsBean.params())
                .execute(new JsonCallback<CommonResponse<Void>>(context) {

                    @Override
                    public void onSuccess(Response<CommonResponse<Void>> response) {

                    }

                    @Override
                    public void onError(Response<CommonResponse<Void>> response) {
                        super.onError(response);
                    }
                });
    }

    private void getCode() {
        OkGo.<CommonResponse<Void>>post(Constants.INSTANCE.getGET_TEST_CODE())
                .params(HttpParamsBean.params())
                .execute(new JsonCallback<CommonResponse<Void>>(context) {
                    @Override
                    public void onSuccess(Response<CommonResponse<Void>> response) {
                        // Chaining close here sends the close report only when the test-code
                        // request succeeded.
                        close();
                    }

                    @Override
                    public void onError(Response<CommonResponse<Void>> response) {
                        super.onError(response);
                    }
                });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.first_pop;
    }
}

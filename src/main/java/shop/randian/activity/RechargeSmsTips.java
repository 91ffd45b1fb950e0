/*
 * Checks the group's SMS settings on the server and, when reminders are on and the balance is low,
 * offers to open the SMS recharge screen. getSmsNum posts the shared HttpParamsBean params to the
 * group-config endpoint through OkGo. Its JsonCallback reads the GetSmsBean from the response body
 * and passes a message to tipsDialog. tipsDialog builds a ConfirmDialog whose positive action
 * starts RechargeSmsActivity.
 */
package shop.randian.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import shop.randian.bean.CommonResponse;
import shop.randian.bean.HttpParamsBean;
import shop.randian.bean.settele.GetSmsBean;
import shop.randian.callback.JsonCallback;
import shop.randian.utils.Constants;
import shop.randian.view.ConfirmDialog;

public class RechargeSmsTips {
    public static void getSmsNum(final Context context) {
        OkGo.<CommonResponse<GetSmsBean>>post(Constants.INSTANCE.getGROUP_CONFIG())
                .params(HttpParamsBean.params())
                .execute(new JsonCallback<CommonResponse<GetSmsBean>>(context) {
                    @Override
                    public void onSuccess(Response<CommonResponse<GetSmsBean>> response) {
                        super.onSuccess(response);
                        GetSmsBean data = response.body().data;

                        // Warns only when config_sms_remind is 1 and the balance is below 20. For
                        // example, remind 1 with balance 19 shows the dialog, and balance 20 shows
                        // nothing.
                        if (data.getConfig_sms_remind() == 1 && data.getConfig_sms_balance() < 20) {
                            tipsDialog(this.context, "您当前短信通知剩余条数为" + data.getConfig_sms_balance() + "条，为了不影响发送通知，建议您立即充值。 ");
                        }
                    }

                    @Override
                    public void onError(Response<CommonResponse<GetSmsBean>> response) {
                        super.onError(response);

                    }
                });

    }

    /**
     * The positive button (去充值) opens RechargeSmsActivity from the given context, and the negative
     * button only gets a label here.
     */
    public static void tipsDialog(final Context context, String tips) {
        ConfirmDialog dialog = new ConfirmDialog(context, new ConfirmDialog.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                context.startActivity(new Intent(context, RechargeSmsActivity.class));
            }
        });
        dialog.setTitle("提示");
        dialog.setContent(tips);
        dialog.setPositiveButton("去充值");
        dialog.setNegativeButton("取消");
        dialog.show();
    }
}

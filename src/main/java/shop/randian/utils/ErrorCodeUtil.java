/*
 * Turns a numeric error code and message into a user-facing reaction. The first match wins: a code
 * in ErrCodeException.logoutErrCode gives an error toast and a return to login, 105 is silent, 106
 * opens a confirm dialog that can lead to BuyVipActivity, 99 gives an error toast, and any other
 * code gives a plain toast.
 */
package shop.randian.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import es.dmoral.toasty.Toasty;

import shop.randian.activity.BuyVipActivity;
import shop.randian.bean.ErrCodeException;
import shop.randian.view.ConfirmDialog;

/**
 * 统筹管理错误码
 */
public class ErrorCodeUtil {

    /**
     * 处理错误码
     */
    public static void handleErrorCode(Context context, int code, String msg) {
        // Checked first, so if the logout set ever held 105, 106 or 99, the logout handling would
        // apply instead of their own branches.
        if (ErrCodeException.logoutErrCode.contains(code)) {
            toastError(context, msg);
            FuncHelper.closeAllActivitiesToLogin(context);

        } else if (code == 105) {//不提示
        } else if (code == 106) {//需开通会员
            vipTipsDialog(context,msg);
        } else {
            if (code == 99) {
                toastError(context, msg);
            } else {
                Toasty.normal(context, msg).show();
            }
        }
    }

    public static void toastError(Context context, String info) {
        Toasty.error(context, info).show();
    }

    /**
     *  升级
     */
    public static void vipTipsDialog(Context context,String tip) {
        // The positive button starts BuyVipActivity from the given context; the negative button
        // has no handler here.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, new ConfirmDialog.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
               context.startActivity(new Intent(context, BuyVipActivity.class));
            }
        });
        confirmDialog.setTitle("提示");
        confirmDialog.setContent(tip);
        confirmDialog.setPositiveButton("去开通");
        confirmDialog.setNegativeButton("取消");
        confirmDialog.show();
    }
}

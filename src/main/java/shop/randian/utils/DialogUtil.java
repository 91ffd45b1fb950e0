/*
 * Shows a two-button consent dialog and requests runtime permissions. In each dialog variant the
 * button labelled as declining finishes the given activity. Agreeing either marks a checkbox as
 * checked, or runs infodata to start Bugly crash reporting, upgrades and the X5 web engine. Within
 * this class, infodata is reached only from the FragmentActivity variant's agree button. getPower
 * requests storage and phone-call permissions and only logs the outcome.
 */
package shop.randian.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.functions.Consumer;

import shop.randian.R;
import shop.randian.view.AgreeDialog;

public class DialogUtil {


    /**
     * The consent here is kept only in the checkbox's checked state and its check image; no SDK is
     * started.
     */
    public static void changeToast(Context context, final Activity activity, final CheckBox mCheck) {
            AgreeDialog.Builder(context)
                    .setOnConfirmClickListener("不同意", new AgreeDialog.onConfirmClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.finish();
                        }
                    }).setOnCancelClickListener("同意", new AgreeDialog.onCancelClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The background is swapped along with the checked state, so the
                            // checkbox image tracks the new state.
                            mCheck.setChecked(true);
                            mCheck.setBackgroundResource(R.mipmap.sel_check);
                        }
                    }).build().shown();
    }

    /**
     * The confirm slot carries the decline label and the cancel slot the agree label, so agreeing
     * triggers SDK setup.
     */
    public static void changeToast(final Context context, final FragmentActivity activity) {

            AgreeDialog.Builder(context)
                    .setOnConfirmClickListener("不同意", new AgreeDialog.onConfirmClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.finish();
                        }
                    }).setOnCancelClickListener("同意", new AgreeDialog.onCancelClickListener() {
                        @Override
                        public void onClick(View view) {
                            infodata(context);
                        }
                    }).build().shown();
    }

    /**
     * The Disposable returned by subscribe is not kept, and this annotation hides the lint warning
     * about that.
     */
    @SuppressLint("CheckResult")
    public static void getPower(FragmentActivity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // RxPermissions emits a single Boolean that is true only when all three permissions are
        // granted; a false result is ignored.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        Log.d("WRITE_EXTERNAL_STORAGE","权限被允许了");
                    }
                }
            });
    }

    // Initializes the Bugly and X5 SDKs once the user has agreed
    private static void infodata(Context context) {
        // The layout is assigned before Bugly.init, so it is already set when the SDK starts.
        Beta.upgradeDialogLayoutId = R.layout.dialog_upgrade;
        Bugly.init(context, Constants.INSTANCE.getBUGLY_APP_ID(), false);
        // A missing staff_id falls back to 0, so the user id becomes "0".
        CrashReport.setUserId(SPStaticUtils.getInt("staff_id", 0) + "");
        CrashReport.initCrashReport(context, Constants.INSTANCE.getBUGLY_APP_ID(), false);
        QbSdk.PreInitCallback pre = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean arg0) {
                // The callback only logs whether view initialization succeeded; a failure does not
                // stop the caller.
                Logger.t("QbSdk").d("onViewInitFinished is " + arg0);
            }
        };
        QbSdk.initX5Environment(context, pre);
    }
}

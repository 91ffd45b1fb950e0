// Stand-in for UpdateAppUtils (packages update, model): a small working replacement written from this app's calls.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import model.UiConfig;
import model.UpdateConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shows an update dialog over the current activity; its update button downloads the APK into the
 * app's external files dir and opens the installer (content URI from the FileProvider with
 * authority packageName + ".fileprovider").
 */
public class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static Context appContext;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private CharSequence title;
    private CharSequence content;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();

    /** Remembers the application and tracks the resumed activity, which hosts the dialog. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public void update() {
        // Unlike the library, which launches its own update activity, this stub needs an activity
        // recorded by init's resume callback; with none, or one that is finishing, update shows
        // nothing and gives no sign of it.
        Activity activity = currentActivity.get();
        if (activity == null || activity.isFinishing()) return;
        final boolean force = updateConfig.getForce();
        final boolean keepOpen = force || updateConfig.getAlwaysShowDownLoadDialog();
        final CharSequence updateText = TextUtils.isEmpty(uiConfig.getUpdateBtnText())
                ? "立即更新" : uiConfig.getUpdateBtnText();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(!force)
                .setPositiveButton(updateText, null);
        if (!force) {
            builder.setNegativeButton(TextUtils.isEmpty(uiConfig.getCancelBtnText())
                    ? "取消" : uiConfig.getCancelBtnText(), null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(!force);
        dialog.show();
        final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(v -> {
            if (keepOpen) {
                button.setEnabled(false);
            } else {
                dialog.dismiss();
            }
            download(new Progress() {
                @Override
                public void onProgress(int percent) {
                    if (keepOpen) button.setText(percent + "%");
                }

                @Override
                public void onDone(boolean ok) {
                    if (!keepOpen) return;
                    button.setEnabled(true);
                    button.setText(updateText);
                    if (ok && !force) dialog.dismiss();
                }
            });
        });
    }

    private interface Progress {
        void onProgress(int percent);

        void onDone(boolean ok);
    }

    /** Downloads apkUrl on a background thread, then installs; failures show a Toast. */
    private void download(final Progress progress) {
        File dir = appContext.getExternalFilesDir(null);
        final File apk = new File(dir != null ? dir : appContext.getFilesDir(), "update.apk");
        final Request request;
        try {
            request = new Request.Builder().url(apkUrl).build();
        } catch (RuntimeException e) {
            fail(progress);
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(progress);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    long total = body.contentLength();
                    long done = 0;
                    int shown = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != shown) {
                                shown = percent;
                                main.post(() -> progress.onProgress(percent));
                            }
                        }
                    }
                } catch (IOException e) {
                    fail(progress);
                    return;
                }
                main.post(() -> {
                    progress.onDone(true);
                    install(apk);
                });
            }
        });
    }

    private void fail(final Progress progress) {
        main.post(() -> {
            progress.onDone(false);
            Toast.makeText(appContext, "下载失败", Toast.LENGTH_SHORT).show();
        });
    }

    private void install(File apk) {
        try {
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".fileprovider", apk)
                    : Uri.fromFile(apk);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            appContext.startActivity(intent);
        } catch (RuntimeException e) {
            Toast.makeText(appContext, "安装失败", Toast.LENGTH_SHORT).show();
        }
    }
}

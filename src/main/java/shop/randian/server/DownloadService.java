/*
 * Runs a download through the system DownloadManager and reports when it finishes. onCreate
 * registers a receiver for the system's download-complete broadcast, and onDestroy unregisters it.
 * A bound client calls DownBinder.startDownload, which stores the caller's LoadingDialog and the
 * enqueued download id in the service's fields. When the matching completion arrives, the receiver
 * reads those same fields, closes the dialog and shows a toast. startDownload must be called
 * before completion can be handled, and each call replaces the id and dialog stored by the one
 * before.
 */
package shop.randian.server;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import java.io.File;

import shop.randian.view.LoadingDialog;

public class DownloadService extends Service {

    /**
     * Created and registered in onCreate; it lives until onDestroy, so completions are only seen
     * while the service exists.
     */
    private DownloadFinishReceiver mReceiver;
    private LoadingDialog loadingDialog;
    /**
     * -1 means nothing has been enqueued yet; the receiver also falls back to -1 when a broadcast
     * carries no id.
     */
    private long downloadId = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        mReceiver = new DownloadFinishReceiver();
        //注册广播，用于接受下载完成的通知
        registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is returned on each bind, but every binder writes the same service fields,
        // so all clients share one tracked download.
        return new DownBinder();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑广播
        unregisterReceiver(mReceiver);
    }

    /**
     * 广播接受完成之后
     */
    private class DownloadFinishReceiver extends BroadcastReceiver {

        /**
         * This fires for every download the system DownloadManager completes, not only those
         * enqueued here. Only the download last enqueued by startDownload is handled.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Before any download starts, loadingDialog is null, so a broadcast that lacks an id
            // (and so matches the initial -1) is still ignored.
            if (id != downloadId || loadingDialog == null) {
                return;
            }
            //下载完成后关闭加载框并提示
            loadingDialog.cancel();
            Toast.makeText(context, "下载完成：文件管理->文档", Toast.LENGTH_SHORT).show();
        }
    }

    public class DownBinder extends Binder {
        /**
         * 开始下载
         *
         * @param url 下载地址
         */
        public void startDownload(String url, LoadingDialog loadingDialog1, Context context) {
            // Stored before enqueueing so the dialog is already in place when the completion
            // broadcast arrives.
            loadingDialog = loadingDialog1;
            // Both branches compute the same file name and destination, so the result does not
            // depend on the SDK level.
            if (Build.VERSION.SDK_INT < 29) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // The saved name is the fixed prefix plus the URL's extension. For example,
                // ".../a/report.xlsx" is saved as prefix + ".xlsx" in this app's external
                // downloads folder. A last segment without "." is saved under the prefix alone.
                String name = url.substring(url.lastIndexOf("/") + 1);
                String name_new = "燃店备份";
                name_new += name.lastIndexOf(".") >= 0 ? name.substring(name.lastIndexOf(".")) : "";
                // The target is the app-specific external Downloads folder, and the name depends
                // only on the extension: two ".xlsx" downloads therefore target the same path.
                request.setDestinationUri(Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name_new)));
                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // The returned id is the only link to the receiver; enqueueing again overwrites
                // it, so completion of the earlier download is ignored.
                downloadId = downloadManager.enqueue(request);
            } else {
                String name = url.substring(url.lastIndexOf("/") + 1);
                String name_new = "燃店备份";
                name_new += name.lastIndexOf(".") >= 0 ? name.substring(name.lastIndexOf(".")) : "";
                //android10版本适配问题
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setDestinationUri(Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name_new)));
                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                downloadId = downloadManager.enqueue(request);
            }
        }
    }

}

/*
 * Streams an HTTP response body into a file under a public external directory and reports
 * progress, completion or failure through one listener per download. One lazily created instance
 * shares a single OkHttpClient and one main-looper Handler; each call starts its own thread, so
 * downloads can overlap.
 */
package shop.randian.utils.storage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file on a background thread into a public directory (Download, Pictures, ...).
 * The listener is always called on the main thread: 0 = progress, 1 = done (the File), -1 = failed.
 */
public class HttpDownFileUtils {

    private static HttpDownFileUtils instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * synchronized so threads racing on the first call still get one instance.
     */
    public static synchronized HttpDownFileUtils getInstance() {
        if (instance == null) {
            instance = new HttpDownFileUtils();
        }
        return instance;
    }

    /**
     * @param dirType an Environment.DIRECTORY_* name; the file keeps the last path segment of url
     */
    public void downFileFromServiceToPublicDir(String url, Context context, String dirType, OnFileDownListener listener) {
        new Thread(() -> {
            File file = null;
            // try-with-resources closes the response on success and on every exception path.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body jumps to the catch and ends as status -1.
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                File dir = Environment.getExternalStoragePublicDirectory(dirType);
                // An existing directory is reused; if it is missing and mkdirs fails, the download
                // fails before any file is created.
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                // Assigned before writing so the catch can delete a partial file. A file of the
                // same name is overwritten.
                file = new File(dir, fileName(url));
                long total = body.contentLength();
                long current = 0;
                int lastProgress = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        current += len;
                        // Unknown length (-1) reports 0% until the end.
                        int progress = total > 0 ? (int) (current * 100 / total) : 0;
                        // Posts only when the whole percent changes, so a large file gives at most
                        // about 101 progress posts rather than one per 8 KB read.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            notify(listener, 0, null, progress, current, total);
                        }
                    }
                }
                // Lets the gallery / file apps see the new file.
                MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
                // Completion always reports 100, also when the length was unknown and progress
                // stayed at 0.
                notify(listener, 1, file, 100, current, total);
            } catch (Exception e) {
                e.printStackTrace();
                if (file != null) {
                    file.delete();
                }
                // Failure sends zeros for progress and byte counts.
                notify(listener, -1, null, 0, 0, 0);
            }
        }).start();
    }

    private void notify(OnFileDownListener listener, int status, Object file, int progress, long current, long total) {
        // Every callback is posted to the main looper, so listeners may update views directly.
        mainHandler.post(() -> listener.onFileDownStatus(status, file, progress, current, total));
    }

    private static String fileName(String url) {
        // The query is not part of the path, so a path like /files/app.apk?v=2 gives app.apk.
        String name = Uri.parse(url).getLastPathSegment();
        // A url with no path segment gets a name made unique by the current time in ms.
        return TextUtils.isEmpty(name) ? "download_" + System.currentTimeMillis() : name;
    }
}

/*
 * Downloads a file from a URL into the app's external "file" folder on a background thread, with a
 * loading dialog shown while it runs. On success, it builds a VIEW intent for the saved file if a
 * hard-coded viewer package is installed. downloadFile1 drives the whole flow. getWordFileIntent
 * builds the content or file URI and chooses the target from getMIMEType, and isInstall checks the
 * package list. A single LoadingDialog is created lazily and reused by each call on the same
 * instance.
 */
package shop.randian.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import shop.randian.view.LoadingDialog;

public class HttpDownloader {

    /**
     * Created once on first use and tied to the context of that first call; later calls reuse it
     * even with a different context.
     */
    private LoadingDialog loadingDialog;

    protected LoadingDialog getLoadingDialog(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        return loadingDialog;
    }

    /**
     * oss文件下载 指定目录
     *
     * @param url 文件链接
     */
    public void downloadFile1(String url, Context context) {
        // Shown on the caller's thread before the worker starts; every outcome below cancels it.
        getLoadingDialog(context).show();
        // Network access throws on the UI thread, so the download runs on its own. The dialog and
        // ToastUtils hand their work to the UI thread themselves.
        new Thread(() -> {
            InputStream stream = null;
            try{
                // Names the file as the download service does: the fixed prefix plus the URL's
                // extension. Here a name without "." throws, which lands in the catch below.
                String name = url.substring(url.lastIndexOf("/") + 1);
                String name_new = "燃店备份";
                name_new += name.substring(name.lastIndexOf("."));
                Log.i("DOWNLOADs",name_new);

                URL url1 = new URL(url);
                //下载文件
                URLConnection connection = url1.openConnection();
                connection.connect();
                stream = connection.getInputStream();
                // getContentLength returns -1 when the server sends no length, so such responses
                // are treated as failures, as are empty ones.
                int length = connection.getContentLength();
                if (length <= 0) {
                    throw  new RuntimeException("无法获知文件大小 ") ;
                } else if (stream == null) {
                    throw new RuntimeException("stream is null") ;
                } else {
                    //下载文件的文件夹
                    File folder = context.getExternalFilesDir("file");
                    if (!folder.exists()) {
                        folder.mkdirs() ;
                    }

                    // The path depends only on the extension, so a new download with the same
                    // extension overwrites the previous file.
                    try (FileOutputStream file = new FileOutputStream(folder.getPath() + "/" + name_new)) {
                        byte[] buffer = new byte[1024] ;//缓冲数组1kb
                        int offset;
                        // Copies in 1 KB chunks until read returns -1 at end of stream; the
                        // try-with-resources closes the output file even if a write throws.
                        while ((offset = stream.read(buffer)) != -1) {
                            file.write(buffer, 0, offset);
                        }
                    }
                    Log.i("DOWNLOAD","download success");
                    ToastUtils.showShort("下载完成:"+folder.getPath() + "/" + name_new);
                    getLoadingDialog(context).cancel();
                    // The file is opened only when the hard-coded package is installed; otherwise
                    // the user just gets a toast.
                    if (isInstall(context, "cn.wps.moffice_eng")) {
                        context.startActivity(getWordFileIntent(folder.getPath() + "/" + name_new,context));
                    }else {
                        ToastUtils.showShort("请下载安装WPS");
                    }
                }
            }catch (Exception e){
                ToastUtils.showShort("下载失败");
                getLoadingDialog(context).cancel();
                Log.e("DOWNLOAD", "error: " + e.getMessage(), e);
            } finally {
                // Closed on every path, the failed ones included.
                if (stream != null) try { stream.close(); } catch (IOException ignored) { }
            }
        }).start();
    }



    /**
     * Builds a VIEW intent for the file at Path, choosing the URI scheme by SDK level and the
     * target by MIME type.
     */
    private Intent getWordFileIntent(String Path, Context context) {

        File file = new File(Path);
        Intent intent = new Intent("android.intent.action.VIEW");
        // Needed because the context passed in may not be an Activity, and starting an activity
        // from a non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri1 ;
        if (Build.VERSION.SDK_INT >= 26) {
            // The FileProvider authority is the package name plus ".fileprovider", so it must
            // match a provider declared for the app.
            uri1 = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() +
                    ".fileprovider", new File(file + ""));
            // The viewer app may read the content URI only with this grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri1 = Uri.fromFile(new File(file + ""));
        }
        String type = getMIMEType(file);
        // Document-like types are matched by substring. For example, ".xlsx" maps to
        // "application/vnd.ms-excel" and takes this branch.
        if (type.contains("pdf") || type.contains("vnd.ms-powerpoint") || type.contains("vnd.ms-word") || type.contains("vnd.ms-excel") || type.contains("text/plain") || type.contains("text/html")) {
            if (isInstall(context, "cn.wps.moffice_eng")){
                // This path sets the data without a type and names an explicit activity in the
                // installed package.
                intent.setClassName("cn.wps.moffice_eng", "cn.wps.moffice.documentmanager.PreStartActivity2");
                intent.setData(uri1);
            } else {
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setDataAndType(uri1, type);
            }

        } else {
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(uri1, type);
        }
        return intent;
    }



    private static String getMIMEType(File f) {
        String type = "";
        String fName = f.getName();
        String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase(); //获取文件后缀名
        if (end.equals("pdf")) {
            type = "application/pdf";
        } else if (end.equals("m4a") || end.equals("mp3") || end.equals("mid") ||
                end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
            type = "audio/*"; //音频文件
        } else if (end.equals("3gp") || end.equals("mp4")) {
            type = "video/*"; //视频文件
        } else if (end.equals("jpg") || end.equals("gif") || end.equals("png") ||
                end.equals("jpeg") || end.equals("bmp")) {
            type = "image/*"; //图片文件
        } else if (end.equals("apk")) {
            type = "application/vnd.android.package-archive"; //.apk安装文件
        } else if (end.equals("pptx") || end.equals("ppt")) {
            type = "application/vnd.ms-powerpoint"; //.pptx和.ppt文件
        } else if (end.equals("docx") || end.equals("doc")) {
            type = "application/vnd.ms-word"; //.docx和.doc文件
        } else if (end.equals("xlsx") || end.equals("xls")) {
            type = "application/vnd.ms-excel"; //Excel文件
        } else if (end.equals("txt")) {
            type = "text/plain"; //文本文件
        } else if (end.equals("html") || end.equals("htm")) {
            type = "text/html"; //HTML文件
        } else {
            type = "*/*"; //其他扩展名的格式
        }
        return type;
    }

    /**
     * Scans every package the system reports and compares names ignoring case; the result depends
     * on which packages the platform lets this app see.
     */
    private boolean isInstall(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }

}

/*
 * Downloads one image from a URL and saves it to the device, reporting the result with a toast.
 * donwloadImg stores the context and URL in static fields, shows a progress dialog and starts a
 * worker thread. The worker fetches and decodes the bitmap, tries FileSaveUtil.saveBitmap and
 * falls back to saveImageToGallery, then records a message and posts to messageHandler. The
 * handler closes the dialog and shows the message. All of this state is static, so every call
 * reads and writes the same fields.
 */
package shop.randian.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class DonwloadSaveImg {

    private final static String TAG = "PictureActivity";
    //保存文件
    private static String filePath;
    private static Context context;

    private static ProgressDialog mSaveDialog;
    private static Bitmap mBitmap;
    /**
     * Overwritten on every run before the handler reads it; the initial value only survives if no
     * run has finished.
     */
    private static String mSaveMessage = "失败";
    /**
     * 下载单个图片
     */
    public static void donwloadImg(Context contexts, String url) {
        context = contexts;
        filePath = url;
        mSaveDialog = ProgressDialog.show(contexts, "保存图片", "图片正在保存中，请稍等...", true);
        new Thread(saveFileRunnable).start();
    }

    /**
     * 子线程，保存图片
     */
    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // With an empty URL nothing is fetched, and mBitmap keeps whatever it held before
                // (null on the first run).
                if (!TextUtils.isEmpty(filePath)) {
                    //网络图片
                    URL url = new URL(filePath);
                    //打开输入流
                    InputStream inputStream = url.openStream();
                    //对网上资源进行下载转换位图图片
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                //保存图片后发送广播通知更新数据库
                Boolean savedToFile = FileSaveUtil.saveBitmap(mBitmap, System.currentTimeMillis() + ".JPEG", context);
                if (savedToFile) {
                    mSaveMessage = "图片保存成功！";
                } else {
                    Boolean savedToGallery = FileSaveUtil.saveImageToGallery(context, mBitmap);
                    if (savedToGallery)
                        mSaveMessage = "图片保存成功！";
                    else
                        mSaveMessage = "图片保存失败！";
                }

            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                // Any other exception, such as an undecodable image, is also reported as a failure.
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }
            // Posted on every path, failures included, so the progress dialog is always dismissed.
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }

    };

    /**
     * 描述：保存结束后关闭进度框并提示结果
     */
    private static Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            mSaveDialog.dismiss();
            Log.d(TAG, mSaveMessage);
            Toast.makeText(context, mSaveMessage, Toast.LENGTH_SHORT).show();
        }
    };
}

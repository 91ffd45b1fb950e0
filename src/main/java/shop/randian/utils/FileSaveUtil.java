/*
 * Saves a Bitmap to shared storage in two ways. saveBitmap writes a JPEG to a DCIM folder, inserts
 * it into the MediaStore image table and sends a media-scan broadcast. saveImageToGallery writes a
 * PNG through the MediaStore, using the pending flag so the item appears only once fully written.
 * Both return whether the save succeeded, and the two are independent of each other.
 */
package shop.randian.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileSaveUtil {
    /**
     * 保存to DCIM
     */

    public static boolean saveBitmap(Bitmap bm, String picName, Context context) {
        boolean save;
        // The saved name is the current time in milliseconds plus ".JPEG"; the picName argument
        // does not affect it.
        String name = System.currentTimeMillis() + ".JPEG";
        File f;
        // An exact, case-sensitive match on the brand string selects DCIM/Camera; every other
        // brand gets DCIM itself.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            f = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/", name);
        } else { // Meizu 、Oppo
            f = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/", name);
        }
        // An existing file with the same name is removed first, so the new JPEG replaces it.
        if (f.exists()) {
            f.delete();
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            // JPEG at quality 90; the gallery insert below happens only when compression reports
            // success.
            save = bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            if (save) {
                out.flush();
                out.close(); //关闭

                // 插入图库
                MediaStore.Images.Media.insertImage(context.getContentResolver(), f.getAbsolutePath(), name, null);
            }
            // This returns true only if compress succeeded and opening or writing the file did not
            // throw.
        } catch (FileNotFoundException e) {
            save = false;
            e.printStackTrace();
        } catch (IOException e) {
            save = false;
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + f)));//系统图库
        return save;
    }


    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        Long currentTime = System.currentTimeMillis();

        // The display name is built from local time to the second with the pattern
        // yyyyMMdd-HHmmss, so two saves in the same second get the same display name.
        String displayName = String.format("winetalk_%s.png", new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(currentTime)));
        ContentValues values = new ContentValues();

        // RELATIVE_PATH and IS_PENDING are MediaStore columns added in Android 10 (API 29); this
        // method relies on them.
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "winetalk");
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        //值根据文件的时间戳以秒为单位
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, (currentTime / 1000));
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, (currentTime / 1000));
        // The expiry is one day ahead, so a row left pending after an interrupted write can be
        // expired by the system.
        values.put(MediaStore.Images.ImageColumns.DATE_EXPIRES, (currentTime + DateUtils.DAY_IN_MILLIS) / 1000);// 一天后过期
        // While IS_PENDING is 1, other apps do not see the item; it is cleared only after the
        // bytes are written.
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);

        final ContentResolver resolver = context.getContentResolver();
        final Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        Uri url = resolver.insert(contentUri, values);
        try {
            try (OutputStream out = resolver.openOutputStream(url)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Failed to compress");
                }
            }
            // The values are reused for the update: the pending flag is cleared and the expiry
            // removed, which publishes the image permanently.
            values.clear();
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            values.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);
            resolver.update(url, values, null, null);
            return true;
        } catch (IOException e) {
            // On a write or compression failure, the inserted row is deleted so no empty entry is
            // left behind.
            resolver.delete(url, null, null);
            Log.d("GallerySave", "Exception:" + e.toString());
            return false;
        }
    }
}

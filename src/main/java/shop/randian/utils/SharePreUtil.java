package shop.randian.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's default SP file. Only the constructor is used; reads and writes go through
 * SPStaticUtils.
 */
public class SharePreUtil {

    private final SharedPreferences sp;

    public SharePreUtil(Context context) {
        sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}

// Stand-in for the ByteDance AppLog SDK (com.bytedance.applog): written from this app's calls; it
// collects and sends nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {

    private static final AppLog INSTANCE = new AppLog();

    private AppLog() {
    }

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void init(Context context, InitConfig config) {
    }
}

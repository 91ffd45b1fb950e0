// Stand-in for the ByteDance Hume SDK (com.bytedance.hume.readapk): written from this app's calls.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    private HumeSDK() {
    }

    /** No channel is packed into this build, so the channel is always empty. */
    public static String getChannel(Context context) {
        return "";
    }
}

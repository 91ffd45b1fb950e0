// Stand-in for the MSA OAID SDK (com.bun.miitmdid): written from this app's calls.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    /** Returned by InitSdk: this build has no id provider, so the device counts as unsupported. */
    private static final int UNSUPPORTED = -1;

    private MdidSdkHelper() {
    }

    /** Reports "not supported, no ids" to the listener and returns the unsupported code. */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return UNSUPPORTED;
    }
}

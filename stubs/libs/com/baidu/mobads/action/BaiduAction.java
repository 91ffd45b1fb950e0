// Stand-in for Baidu OCPC (com.baidu.mobads.action): written from this app's calls; it sends
// nothing, so every call only takes its arguments.
package com.baidu.mobads.action;

import android.content.Context;

import org.json.JSONObject;

public class BaiduAction {

    private BaiduAction() {
    }

    public static void setPrintLog(boolean printLog) {
    }

    public static void disenableMiit(boolean disable) {
    }

    public static void enableAndroidId(boolean enable) {
    }

    public static void setActivateInterval(Context context, int days) {
    }

    public static void enableClip(boolean enable) {
    }

    public static void init(Context context, long userActionSetId, String appSecretKey) {
    }

    public static void setOaid(String oaid) {
    }

    public static void setPrivacyStatus(int status) {
    }

    public static void logAction(String type, JSONObject data) {
    }
}

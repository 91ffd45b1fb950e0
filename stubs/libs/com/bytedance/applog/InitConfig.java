// Stand-in for the ByteDance AppLog SDK (com.bytedance.applog): written from this app's calls; it
// sends nothing.
package com.bytedance.applog;

/** Start-up settings for AppLog.init; the stand-in keeps them but nothing reads them. */
public class InitConfig {

    private final String mAppId;
    private final String mChannel;
    private int mUriConfig;
    private boolean mEnablePlay;
    private boolean mImeiEnable;
    private boolean mAutoTrackEnabled;
    private boolean mLogEnable;
    private ILogger mLogger;

    public InitConfig(String appId, String channel) {
        mAppId = appId;
        mChannel = channel;
    }

    public void setUriConfig(int uriConfig) {
        mUriConfig = uriConfig;
    }

    public void setEnablePlay(boolean enablePlay) {
        mEnablePlay = enablePlay;
    }

    public void setImeiEnable(boolean imeiEnable) {
        mImeiEnable = imeiEnable;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        mAutoTrackEnabled = autoTrackEnabled;
    }

    public void setLogEnable(boolean logEnable) {
        mLogEnable = logEnable;
    }

    public void setLogger(ILogger logger) {
        mLogger = logger;
    }
}

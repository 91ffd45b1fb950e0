// Stand-in for Alibaba number auth (com.mobile.auth.gatewayauth): written from this app's calls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One-key login through the carrier is not available in this build: the environment check says
 * no, and prefetch and token requests report failure with a TokenRet JSON, so the app stays on its
 * own login forms.
 */
public class PhoneNumberAuthHelper {

    /** TokenRet code of every failure here: the carrier environment is unavailable. */
    private static final String CODE_ENV_UNAVAILABLE = "-1";
    private static final String FAIL_JSON =
            "{\"code\":\"" + CODE_ENV_UNAVAILABLE + "\",\"msg\":\"one-key login unavailable\"}";

    private TokenResultListener mListener;
    private final Map<String, AuthRegisterViewConfig> mViewConfigs = new LinkedHashMap<>();
    private AuthUIConfig mUIConfig;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        mListener = listener;
    }

    /** A new helper per call, so no listener (often an activity) outlives its caller. */
    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void accelerateLoginPage(int overdueTime, PreLoginResultListener listener) {
        listener.onTokenFailed("", FAIL_JSON);
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
        mViewConfigs.clear();
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        mViewConfigs.put(viewId, config);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        mUIConfig = config;
    }

    /** No login page opens; the token listener hears the failure at once. */
    public void getLoginToken(Context context, int overdueTime) {
        if (mListener != null) mListener.onTokenFailed(FAIL_JSON);
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }
}

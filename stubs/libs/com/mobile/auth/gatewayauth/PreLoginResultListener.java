// Stand-in for Alibaba number auth (com.mobile.auth.gatewayauth): written from this app's calls.
package com.mobile.auth.gatewayauth;

/** Gets the result of accelerateLoginPage. */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}

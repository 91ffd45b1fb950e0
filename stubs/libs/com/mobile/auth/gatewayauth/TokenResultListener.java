// Stand-in for Alibaba number auth (com.mobile.auth.gatewayauth): written from this app's calls.
package com.mobile.auth.gatewayauth;

/** Gets the login token result as TokenRet JSON. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

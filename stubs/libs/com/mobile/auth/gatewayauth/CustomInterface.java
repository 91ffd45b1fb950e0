// Stand-in for Alibaba number auth (com.mobile.auth.gatewayauth): written from this app's calls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Click callback of a view added to the login page. */
public interface CustomInterface {
    void onClick(Context context);
}

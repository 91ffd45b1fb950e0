// Stand-in for Alibaba number auth (com.mobile.auth.gatewayauth): written from this app's calls.
package com.mobile.auth.gatewayauth;

import android.view.View;

/** A custom view for the login page, with the id of the page view it goes into. */
public class AuthRegisterViewConfig {

    private final View mView;
    private final int mRootViewId;
    private final CustomInterface mCustomInterface;

    private AuthRegisterViewConfig(Builder builder) {
        mView = builder.mView;
        mRootViewId = builder.mRootViewId;
        mCustomInterface = builder.mCustomInterface;
    }

    public static class Builder {
        private View mView;
        private int mRootViewId;
        private CustomInterface mCustomInterface;

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            mRootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            mCustomInterface = customInterface;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(this);
        }
    }
}

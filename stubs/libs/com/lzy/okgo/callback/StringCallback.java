// Stand-in for OkGo (com.lzy.okgo): a small working replacement written from this app's calls.
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

/** Delivers the response body as a String. */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}

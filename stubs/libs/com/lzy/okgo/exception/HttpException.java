// Stand-in for OkGo (com.lzy.okgo): a small working replacement written from this app's calls.
package com.lzy.okgo.exception;

/** Raised for an HTTP 404 or 5xx answer; delivered to Callback.onError. */
public class HttpException extends RuntimeException {

    public HttpException(String message) {
        super(message);
    }
}

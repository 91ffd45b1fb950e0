// Stand-in for OkGo (com.lzy.okgo): a small working replacement written from this app's calls.
package com.lzy.okgo.model;

import androidx.annotation.NonNull;

/** Result handed to the callbacks: the converted body, or the exception that stopped the request. */
public final class Response<T> {

    private T body;
    private Throwable exception;
    private okhttp3.Response rawResponse;

    /**
     * The converted body. Marked non-null for Kotlin callers, which read it without null checks
     * even when they declare a nullable type argument; it is null only when convertResponse
     * returned null.
     */
    @NonNull
    public T body() {
        return body;
    }

    /** HTTP status code, or -1 when no answer was received. */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    /** HTTP status message, or null when no answer was received. */
    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public Throwable getException() {
        return exception;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setRawResponse(okhttp3.Response rawResponse) {
        this.rawResponse = rawResponse;
    }
}

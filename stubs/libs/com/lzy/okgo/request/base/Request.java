// Stand-in for OkGo (com.lzy.okgo): a small working replacement written from this app's calls.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * A request being built: params, headers and cache mode, then execute(callback) sends it through
 * the OkHttpClient given to OkGo.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    /** Results kept for CacheMode.FIRST_CACHE_THEN_REQUEST, by url and params. */
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final Headers.Builder headers = new Headers.Builder();
    /** Params that always go in the query string, repeated once per value. */
    private final Map<String, List<String>> urlParams = new LinkedHashMap<>();
    private CacheMode cacheMode = CacheMode.NO_CACHE;

    public Request(String url) {
        this.url = url;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, char value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    public R addUrlParams(String key, List<String> values) {
        if (values != null) {
            List<String> list = urlParams.get(key);
            if (list == null) urlParams.put(key, list = new ArrayList<>());
            list.addAll(values);
        }
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** Builds the OkHttp request from the current url, params and headers. */
    protected abstract okhttp3.Request generateRequest();

    /** The url with the addUrlParams values, and with the params too when withParams is set. */
    protected HttpUrl buildUrl(boolean withParams) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (withParams) addAll(builder, params.urlParamsMap);
        addAll(builder, urlParams);
        return builder.build();
    }

    private static void addAll(HttpUrl.Builder builder, Map<String, List<String>> map) {
        for (Map.Entry<String, List<String>> e : map.entrySet()) {
            for (String value : e.getValue()) builder.addQueryParameter(e.getKey(), value);
        }
    }

    /**
     * Sends the request. The callback's type need not match this request's type argument: the
     * callback itself converts the response.
     */
    public <C> void execute(final Callback<C> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        callback.onStart((Request) this);

        // The cache in this stub is a static in-memory map with no expiry time, so entries last
        // only as long as the process, whereas OkGo keeps cached responses in its database and
        // honours a cache time.
        final String cacheKey = url + params + urlParams;
        if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST && CACHE.containsKey(cacheKey)) {
            final Response<C> cached = new Response<>();
            cached.setBody((C) CACHE.get(cacheKey));
            main.post(() -> callback.onCacheSuccess(cached));
        }

        final OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        final int retryCount = OkGo.getInstance().getRetryCount();
        client.dispatcher().executorService().execute(() -> {
            final Response<C> response = new Response<>();
            okhttp3.Response raw = null;
            try {
                okhttp3.Request request = generateRequest();
                raw = call(client, request, retryCount);
                response.setRawResponse(raw);
                if (raw.code() == 404 || raw.code() >= 500) {
                    throw new HttpException("HTTP " + raw.code() + " " + raw.message());
                }
                C body = callback.convertResponse(raw);
                response.setBody(body);
                if (cacheMode != CacheMode.NO_CACHE && body != null) CACHE.put(cacheKey, body);
            } catch (Throwable e) {
                response.setException(e);
            } finally {
                if (raw != null) raw.close();
            }
            main.post(() -> {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            });
        });
    }

    private static okhttp3.Response call(OkHttpClient client, okhttp3.Request request, int retryCount)
            throws IOException {
        for (int attempt = 0; ; attempt++) {
            try {
                return client.newCall(request).execute();
            } catch (IOException e) {
                if (attempt >= retryCount) throw e;
            }
        }
    }
}

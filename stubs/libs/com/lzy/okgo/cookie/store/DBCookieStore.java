// Stand-in for OkGo (com.lzy.okgo): a small working replacement written from this app's calls.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Persistent cookie store. Cookies are kept in memory and written to SharedPreferences, one
 * string set per cookie domain (each cookie in Set-Cookie form), so they survive app restarts.
 */
public class DBCookieStore implements CookieStore {

    private final SharedPreferences prefs;
    /** name|domain|path -> cookie */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public DBCookieStore(Context context) {
        // Cookies are kept in a private SharedPreferences file here, whereas OkGo's DBCookieStore
        // keeps them in its SQLite database; OkGo's separate SPCookieStore is the one that uses
        // SharedPreferences.
        prefs = context.getSharedPreferences("okgo_cookie_store", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (!(e.getValue() instanceof Set)) continue;
            HttpUrl domainUrl = new HttpUrl.Builder().scheme("http").host(e.getKey()).build();
            for (Object text : (Set<?>) e.getValue()) {
                Cookie cookie = Cookie.parse(domainUrl, String.valueOf(text));
                if (cookie != null) cookies.put(key(cookie), cookie);
            }
        }
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        long now = System.currentTimeMillis();
        Set<String> domains = new HashSet<>();
        for (Cookie cookie : list) {
            domains.add(cookie.domain());
            if (cookie.expiresAt() < now) {
                cookies.remove(key(cookie));
            } else {
                cookies.put(key(cookie), cookie);
            }
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String domain : domains) {
            Set<String> texts = new HashSet<>();
            for (Cookie cookie : cookies.values()) {
                if (cookie.domain().equals(domain)) texts.add(cookie.toString());
            }
            editor.putStringSet(domain, texts);
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies.values()) {
            if (cookie.expiresAt() >= now && cookie.matches(url)) result.add(cookie);
        }
        return result;
    }
}

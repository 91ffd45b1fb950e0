// Replacement server for the app's backend, written from the app's calls (stubs/): one request, with query, form and JSON-body params merged into one view.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    static final Gson IN = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    final String path, base;
    final Map<String, List<String>> p = new LinkedHashMap<>();
    M body;          // JSON object body (upJson calls), else null
    M staff, shop;   // set for authenticated calls

    Req(String path, String base, String query, String contentType, String bodyText) {
        this.path = path;
        this.base = base;
        parse(query);
        if (bodyText != null && !bodyText.isBlank()) {
            String t = bodyText.trim();
            if (t.startsWith("{") || (contentType != null && contentType.contains("json"))) {
                try { if (M.copy(IN.fromJson(t, Object.class)) instanceof M m) body = m; } catch (Exception ignored) { }
            } else parse(t);
        }
    }

    private void parse(String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            String k = dec(e < 0 ? kv : kv.substring(0, e)).trim(), v = e < 0 ? "" : dec(kv.substring(e + 1));
            p.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String dec(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (Exception e) { return s; }
    }

    boolean has(String k) { return (body != null && body.containsKey(k)) || p.containsKey(k); }

    /** A param as text: JSON body first, then the last query/form value; "" when absent. */
    String s(String k) {
        if (body != null && body.containsKey(k)) return body.s(k);
        List<String> v = p.get(k);
        return v == null ? "" : v.get(v.size() - 1).trim();
    }

    /** First non-empty of several spellings. */
    String s(String... ks) {
        for (String k : ks) if (!s(k).isEmpty()) return s(k);
        return "";
    }

    /** First non-zero of several spellings (beans send every spelling, the unused ones as 0 or ""). */
    int i(String... ks) {
        for (String k : ks) { int v = d(k).intValue(); if (v != 0) return v; }
        return 0;
    }

    BigDecimal d(String... ks) {
        for (String k : ks) { BigDecimal v = M.dec(s(k)); if (v.signum() != 0) return v; }
        return BigDecimal.ZERO;
    }

    List<String> all(String k) { return p.getOrDefault(k, List.of()); }

    /** A structured value: from the JSON body, or a JSON text sent as a plain param. */
    Object j(String k) {
        if (body != null && body.containsKey(k)) return body.get(k);
        String v = s(k);
        if (v.startsWith("[") || v.startsWith("{")) try { return M.copy(IN.fromJson(v, Object.class)); } catch (Exception ignored) { }
        return null;
    }

    @SuppressWarnings("unchecked")
    List<M> list(String... ks) {
        for (String k : ks) if (j(k) instanceof List<?> l && !l.isEmpty()) {
            List<M> out = new ArrayList<>();
            for (Object o : l) if (o instanceof M m) out.add(m);
            return out;
        }
        return new ArrayList<>();
    }

    int page() { return Math.max(1, i("page")); }

    int rows() { int r = i("rows"); return r <= 0 ? 10 : r; }

    /** Paging as the app reads it: {list, total, page, rows}; ispage=0 returns everything. */
    M paged(List<?> all) {
        boolean every = s("ispage").equals("0");
        int from = every ? 0 : Math.min(all.size(), (page() - 1) * rows()), to = every ? all.size() : Math.min(all.size(), from + rows());
        return M.of("list", new ArrayList<>(all.subList(from, to)), "total", all.size(), "page", every ? 1 : page(), "rows", every ? all.size() : rows());
    }

    /** A URL the server serves: relative paths get this server's origin. */
    String abs(String u) { return u.startsWith("/") ? base + u : u; }
}

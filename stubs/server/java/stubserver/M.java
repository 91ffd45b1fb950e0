// Replacement server for the app's backend, written from the app's calls (stubs/): an ordered map with typed getters, used for every record.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class M extends LinkedHashMap<String, Object> {
    static M of(Object... kv) { return new M().with(kv); }

    M with(Object... kv) {
        for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
        return this;
    }

    String s(String k) {
        Object v = get(k);
        if (v == null) return "";
        if (v instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return String.valueOf(v);
    }

    int i(String k) {
        Object v = get(k);
        if (v instanceof Number n) return n.intValue();
        try { return new BigDecimal(s(k).trim()).intValue(); } catch (Exception e) { return 0; }
    }

    BigDecimal d(String k) { return dec(s(k)); }

    M m(String k) { return get(k) instanceof M m ? m : null; }

    @SuppressWarnings("unchecked")
    List<M> l(String k) {
        if (get(k) instanceof List<?> l) return (List<M>) l;
        List<M> l = new ArrayList<>();
        put(k, l);
        return l;
    }

    /** Deep copy (records handed out must not share nested lists). */
    static Object copy(Object o) {
        if (o instanceof Map<?, ?> mp) { M m = new M(); mp.forEach((k, v) -> m.put((String) k, copy(v))); return m; }
        if (o instanceof List<?> l) { List<Object> c = new ArrayList<>(); for (Object x : l) c.add(copy(x)); return c; }
        if (o instanceof Long n && n == n.intValue()) return n.intValue();
        return o;
    }

    static BigDecimal dec(String s) {
        try { return new BigDecimal(s.trim()); } catch (Exception e) { return BigDecimal.ZERO; }
    }

    /** Money as the app reads it: a string with 2 decimals. */
    static String mo(BigDecimal d) { return d.setScale(2, RoundingMode.HALF_UP).toPlainString(); }
}

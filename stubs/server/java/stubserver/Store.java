// Replacement server for the app's backend, written from the app's calls (stubs/): the in-memory state, the seed data and the lookups every area shares.
package stubserver;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Store {
    final M seed, cfg;  // seed file; cfg = its "config" (app-wide settings, changeable by tests)
    final List<M> shops = new ArrayList<>(), staff = new ArrayList<>(), members = new ArrayList<>(), cards = new ArrayList<>(),
            bills = new ArrayList<>(), vcoupons = new ArrayList<>(), points = new ArrayList<>(), refunds = new ArrayList<>(),
            orders = new ArrayList<>(), referrals = new ArrayList<>(), exchanges = new ArrayList<>();
    final Map<String, M> captchas = new HashMap<>(), sms = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();

    Store(Path seedFile) throws Exception {
        seed = (M) M.copy(Req.IN.fromJson(Files.readString(seedFile), Object.class));
        cfg = seed.m("config");
    }

    int id(String kind) { return ids.merge(kind, 1, Integer::sum); }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
    static String today() { return LocalDate.now().toString(); }
    static long epoch() { return System.currentTimeMillis() / 1000; }
    static String plusDays(int d) { return LocalDate.now().plusDays(d).toString(); }

    static M find(List<M> l, String k, int v) {
        for (M m : l) if (m.i(k) == v) return m;
        return null;
    }

    static M findS(List<M> l, String k, String v) {
        for (M m : l) if (m.s(k).equals(v)) return m;
        return null;
    }

    List<M> ofShop(List<M> l, Req r) {
        List<M> out = new ArrayList<>();
        for (M m : l) if (m.i("group_id") == r.shop.i("group_id") && !m.containsKey("deleted")) out.add(m);
        return out;
    }

    static <T> List<T> newestFirst(List<T> l) { List<T> c = new ArrayList<>(l); java.util.Collections.reverse(c); return c; }

    M cat(Req r) { return r.shop.m("cat"); }

    M member(Req r, int vipId) {
        M m = find(ofShop(members, r), "vip_id", vipId);
        if (m == null) throw Biz.fail("会员不存在");
        return m;
    }

    /** A goods or service of this shop's catalogue. */
    M goods(Req r, int goodsId) {
        M g = find(cat(r).l("goods"), "goods_id", goodsId);
        if (g == null) throw Biz.fail("项目不存在");
        return g;
    }

    /** A member card (not the account) of this shop. */
    M card(Req r, int cardId) {
        M c = find(ofShop(cards, r), "card_id", cardId);
        if (c == null) throw Biz.fail("卡项不存在");
        return c;
    }

    M rank(M shop, int id) {
        List<M> ranks = shop.m("cat").l("ranks");
        M r = find(ranks, "viprank_id", id);
        return r != null ? r : ranks.get(0);
    }

    String staffName(int id) {
        M s = find(staff, "staff_id", id);
        return s == null ? "" : s.s("staff_name");
    }

    static boolean expired(String deadline) { return !deadline.isEmpty() && !deadline.startsWith("永久") && deadline.compareTo(today()) < 0; }

    static String deadline(int days) { return days <= 0 ? "永久有效" : plusDays(days); }

    /** Shop plan level in force: the bought level until its deadline, then the free level 1. */
    static int level(M shop) { return expired(shop.s("group_vip_deadline")) ? 1 : shop.i("group_level"); }

    /** Takes one SMS from the shop's balance when the notice flag is on; returns the tip the settle result shows ("" = sent or off). */
    static String smsNotice(M shop, String flag) {
        M c = shop.m("config");
        if (c.i(flag) != 1) return "";
        if (c.i("config_sms_balance") <= 0) return "短信余额不足，会员通知未发送，请及时充值";
        c.put("config_sms_balance", c.i("config_sms_balance") - 1);
        return "";
    }

    static BigDecimal funds(M member) { return member.d("funds_real").add(member.d("funds_give")); }
}

// Replacement server for the app's backend, written from the app's calls (stubs/): bills as a ledger: every change a bill makes is kept on it, so refund and delete can undo it.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class Ledger {
    private Ledger() { }

    static String settleTime(Req r) {
        String d = r.s("bill_date", "bill_settle_time");
        if (d.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) return d + ":00";
        if (d.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) return d;
        if (d.matches("\\d{4}-\\d{2}-\\d{2}")) return d + Store.now().substring(10);
        return Store.now();
    }

    static M newBill(Store st, Req r, int type, M mem, M card) {
        M b = M.of("bill_id", st.id("bill"), "group_id", r.shop.i("group_id"), "bill_type", type, "bill_status", 1, "vip_id", mem == null ? 0 : mem.i("vip_id"),
                "vip_name", mem == null ? "散客" : mem.s("vip_name"), "vip_mobile", mem == null ? "" : mem.s("vip_mobile"), "card_id", card == null ? 0 : card.i("card_id"),
                "lines", new ArrayList<M>(), "bill_amount_should", "0.00", "bill_amount_real", "0.00", "bill_give_amount", "0.00", "coupon", null,
                "payments", new ArrayList<M>(), "pay_type_cn", "", "bill_points", 0, "bill_note", r.s("bill_note", "note", "remark"), "bill_addtime", Store.now(),
                "bill_settlementtime", settleTime(r), "staff_id", r.staff.i("staff_id"), "sales_bonus", new ArrayList<M>(), "cardlog", new ArrayList<M>(),
                "fx", new ArrayList<M>(), "sms_tips", "", "print", r.i("print_enable", "print"));
        st.bills.add(b);
        return b;
    }

    /** Adds delta to a money field of a card and records it on the bill. */
    static void money(M b, M card, String field, BigDecimal delta) {
        if (delta.signum() == 0) return;
        card.put(field, M.mo(card.d(field).add(delta)));
        b.l("fx").add(M.of("kind", "card", "id", card.i("card_id"), "field", field, "d", M.mo(delta)));
    }

    /** Adds delta to a times field of a card (item = null) or of one of its items. */
    static void times(M b, M card, M item, String field, int delta) {
        if (delta == 0) return;
        M rec = item == null ? card : item;
        rec.put(field, rec.i(field) + delta);
        b.l("fx").add(M.of("kind", "card", "id", card.i("card_id"), "goods_id", item == null ? 0 : item.i("goods_id"), "field", field, "d", delta));
    }

    static void points(Store st, M b, M mem, int p, String note) {
        if (mem == null || p == 0) return;
        Members.points(st, mem, p, note);
        b.put("bill_points", b.i("bill_points") + p);
        b.l("fx").add(M.of("kind", "points", "id", mem.i("vip_id"), "d", p));
    }

    static void log(M b, M card, BigDecimal deduct, BigDecimal give, int used, int added) {
        b.l("cardlog").add(M.of("card_id", card.i("card_id"), "deduct", M.mo(deduct), "give", M.mo(give), "funds_after", M.mo(Views.balance(card)),
                "times_used", used, "times_added", added, "times_after", Views.remain(card)));
        if (used > 0 || deduct.signum() > 0) card.put("last_bill_date", Store.today());
    }

    /** Payments [{id, amount}] from the pay page (bill_payment), a single pay type, or cash; they must add up to the amount. Returns {list, cn}. */
    static M payments(Store st, Req r, BigDecimal amount) {
        List<M> in = r.list("bill_payment"), out = new ArrayList<>();
        int one = r.i("bill_pay_type", "pay_type", "vip_pay_type");
        if (in.isEmpty() && one > 0) in = List.of(M.of("id", one, "amount", M.mo(amount)));
        if (in.isEmpty()) in = List.of(M.of("id", Store.findS(st.seed.l("pay_types"), "alias", "cash").i("id"), "amount", M.mo(amount)));
        BigDecimal sum = BigDecimal.ZERO;
        List<String> names = new ArrayList<>();
        for (M p : in) {
            M t = Store.find(st.seed.l("pay_types"), "id", p.i("id"));
            if (t == null) throw Biz.fail("收款方式不存在");
            sum = sum.add(p.d("amount"));
            out.add(M.of("id", t.i("id"), "name", t.s("name"), "alias", t.s("alias"), "amount", M.mo(p.d("amount"))));
            if (!names.contains(t.s("name"))) names.add(t.s("name"));
        }
        if (sum.compareTo(amount) != 0) throw Biz.fail("收款金额合计与实收金额不一致");
        return M.of("list", out, "cn", String.join("、", names));
    }

    static void paid(M b, M pay) {
        b.put("payments", pay.l("list"));
        b.put("pay_type_cn", pay.s("cn"));
    }

    /** Staff performance/commission lines (StaffInit) checked against the shop's staff. */
    static List<M> bonus(Store st, Req r, List<M> in) {
        List<M> out = new ArrayList<>();
        for (M s : in) {
            M staff = Store.find(st.ofShop(st.staff, r), "staff_id", s.i("staff_id"));
            if (staff == null) throw Biz.fail("员工不存在");
            M job = Store.find(st.cat(r).l("jobs"), "job_id", staff.i("job_id"));
            out.add(M.of("staff_id", staff.i("staff_id"), "job_id", staff.i("job_id"), "job_name", job == null ? "" : job.s("job_name"), "specific", s.i("specific"),
                    "staff_name", staff.s("staff_name"), "sales_rate", s.s("sales_rate"), "sales_amount", M.mo(s.d("sales_amount")),
                    "bonus_amount", M.mo(s.d("bonus_amount")), "bonus_rate", s.s("bonus_rate"), "timestamp", s.i("timestamp")));
        }
        return out;
    }

    /** 105: an SMS notice is due (shop flag on) but the SMS balance is used up. */
    static void smsDue(Req r, String flag) {
        M c = r.shop.m("config");
        if (c.i(flag) == 1 && c.i("config_sms_balance") <= 0) throw new Biz(105, "短信余额不足，无法发送会员通知，请先充值短信", null);
    }

    /** 106: count cards and cashback cards need a paid plan (level 2+) in force. */
    static void plan(Req r, String what) {
        if (Store.level(r.shop) < 2) throw new Biz(106, what + "为付费版本功能，您的店铺版本已到期，请开通后使用", null);
    }

    static int pointsFor(M shop, String flag, BigDecimal amount) {
        return amount.multiply(BigDecimal.valueOf(shop.m("config").i(flag))).setScale(0, RoundingMode.DOWN).intValue();
    }

    /** Undoes what a paid bill changed (balances, times, coupon, points, cards it opened); refuses when a balance would go below 0. */
    static void reverse(Store st, M b) {
        List<M> fx = Store.newestFirst(b.l("fx"));
        for (M f : fx) if (f.s("kind").equals("card") && !f.s("field").endsWith("_sum") && !f.s("field").equals("times_total")) {
            M rec = rec(st, f);
            BigDecimal after = rec.d(f.s("field")).subtract(M.dec(f.s("d")));
            if (after.signum() < 0) throw Biz.fail("卡内余额或次数已不足，无法撤销该订单");
        }
        for (M f : fx) {
            switch (f.s("kind")) {
                case "card" -> {
                    M rec = rec(st, f);
                    if (f.s("field").startsWith("amount") || f.s("field").endsWith("_sum")) rec.put(f.s("field"), M.mo(rec.d(f.s("field")).subtract(M.dec(f.s("d")))));
                    else rec.put(f.s("field"), rec.i(f.s("field")) - f.i("d"));
                }
                case "newcard" -> Store.find(st.cards, "card_id", f.i("id")).put("delete_time", Store.now());
                case "coupon" -> { M c = Store.find(st.vcoupons, "id", f.i("id")); c.put("coupon_isuse", 0); c.put("coupon_use_time", ""); c.put("bill_id", 0); }
                case "points" -> Members.points(st, Store.find(st.members, "vip_id", f.i("id")), -f.i("d"), "订单" + b.i("bill_id") + "撤销，积分退回");
                default -> { }
            }
        }
    }

    private static M rec(Store st, M f) {
        M c = Store.find(st.cards, "card_id", f.i("id"));
        return f.i("goods_id") == 0 ? c : Store.find(c.l("items"), "goods_id", f.i("goods_id"));
    }
}

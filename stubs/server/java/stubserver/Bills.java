// Replacement server for the app's backend, written from the app's calls (stubs/): pricing, settle and pending bills, bill lists, refunds and deletes, card refunds, staff stats.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Bills {
    private static final Map<String, Integer> SETTLE_TYPE = Map.of("guest", 1, "account", 2, "rcard", 8, "card", 6, "cashback", 11);
    private final Store st;

    Bills(Server s) {
        st = s.st;
        s.on("/api/goods/price", true, "ok", r -> price(r, r.s("bill_type").isEmpty() ? "guest" : r.s("bill_type"), r.i("goods_id")));
        s.on("/api/goods/category_goods_list", true, "ok", this::catalogue);
        s.on("/api/bills/settle", true, "结账成功", r -> settle(r, false));
        s.on("/api/bills/entry", true, "挂单成功", r -> settle(r, true));
        s.on("/api/bills/info", true, "ok", r -> Views.billDetail(st, r.shop, bill(r)));
        s.on("/api/bills/list", true, "ok", this::list);
        s.on("/api/bills/del", true, "删除成功", this::del);
        s.on("/api/bills/refund", true, "退款成功", this::refund);
        s.on("/api/bills/settle_type", true, "ok", r -> st.seed.l("pay_types"));
        s.on("/api/vip/pay_type", true, "ok", r -> M.of("list", st.seed.l("pay_types")));
        s.on("/api/bills/recharge_log", true, "ok", r -> rows(r, 0, Views.RECHARGE_TYPES));
        s.on("/api/vip/bill_list", true, "ok", r -> rows(r, st.member(r, r.i("vip_id")).i("vip_id"), Views.SETTLE_TYPES));
        s.on("/api/vip/recharge_list", true, "ok", r -> rows(r, st.member(r, r.i("vip_id")).i("vip_id"), Views.RECHARGE_TYPES));
        s.on("/api/bills/sel_card", true, "ok", r -> M.of("list", Views.memberCards(st, r.shop, st.member(r, r.i("vip_id")), "usable", "card")));
        s.on("/api/refund/card", true, "退款成功", r -> cardRefund(r, r.i("vip_id"), r.s("vip_card_type"), r.i("vip_card_id"), r.d("refund_amount"), r.d("refund_funds"),
                r.i("refund_payment"), r.list("refund_sales_bonus"), r.s("refund_date"), r.s("refund_note")));
        s.on("/api/refund/back_money", true, "退款成功", r -> cardRefund(r, r.i("refund_vip_id"),
                switch (r.i("refund_operating_account")) { case 1 -> "account"; case 2 -> "card"; default -> "rcard"; }, r.i("refund_cards_id"),
                r.d("refund_amount"), BigDecimal.ZERO, r.i("refund_pay_type"), r.list("refund_staff_sales"), r.s("refund_date"), r.s("refund_note")));
        s.on("/api/refund/get_vip_refund", true, "ok", this::refunds);
        s.on("/api/stat/money", true, "ok", this::money);
        s.on("/api/stat/staff_money", true, "ok", this::staffMoney);
    }

    /** The card a cashier bill uses: account (card id 0) or the member's card of that kind. */
    private M cardFor(Req r, String type, M mem, int cardId) {
        if (type.equals("guest")) return null;
        if (mem == null) throw Biz.fail("请选择会员");
        M c = type.equals("account") ? Views.account(st, mem) : st.card(r, cardId);
        if (c == null || c.i("vip_id") != mem.i("vip_id") || !c.s("type").equals(type)) throw Biz.fail("会员卡不存在");
        if (!Views.valid(c)) throw Biz.fail("该卡已过期或已删除");
        return c;
    }

    private static String disc(String d) { return d.isEmpty() || M.dec(d).signum() == 0 ? "10" : d; }

    /** GoodsInfoData: one goods priced for this bill type (rank discount or rank price on the account, card discount on a stored-value card, times on a count card). */
    private M price(Req r, String type, int goodsId) {
        M mem = type.equals("guest") ? null : st.member(r, r.i("vip_id"));
        return price(r, type, mem, cardFor(r, type, mem, r.i("vip_card_id")), goodsId);
    }

    private M price(Req r, String type, M mem, M card, int goodsId) {
        M g = st.goods(r, goodsId);
        boolean svc = g.i("goods_type") == 1;
        String d = "10";
        BigDecimal real = null;
        int total = 0, remain = 0;
        switch (type) {
            case "account" -> {
                M k = st.rank(r.shop, mem.i("vip_rank"));
                d = disc(svc ? k.s("discount_service") : k.s("discount_commodity"));
                M vp = g.m("vip_prices");
                if (vp != null && !vp.s(k.s("viprank_id")).isEmpty()) real = vp.d(k.s("viprank_id"));
            }
            case "rcard" -> d = disc(svc ? card.s("discount_service") : card.s("discount_commodity"));
            case "card" -> {
                if (card.i("items_specify") == 1) {
                    M it = Store.find(card.l("items"), "goods_id", goodsId);
                    if (it == null) throw Biz.fail("该次卡不包含此项目");
                    total = it.i("times_total");
                    remain = it.i("times_remain");
                } else {
                    if (!svc) throw Biz.fail("次卡只能用于服务项目");
                    total = card.i("times_total");
                    remain = card.i("times_remain");
                }
                if (remain <= 0) throw Biz.fail("次卡剩余次数不足");
                real = BigDecimal.ZERO;
                d = "0";
            }
            default -> { }
        }
        if (real == null) real = g.d("goods_price").multiply(M.dec(d)).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
        return M.of("goods_addtime", 0, "goods_available", 1, "goods_category_id", g.i("goods_category_id"), "goods_common", 0, "goods_group_id", r.shop.i("group_id"),
                "goods_id", g.i("goods_id"), "goods_name", g.s("goods_name"), "goods_order", 0, "goods_price", g.s("goods_price"), "goods_stock", g.i("goods_stock"),
                "goods_title_color", g.s("goods_title_color"), "goods_type", g.i("goods_type"), "times_total", total, "times_useage", 1, "times_remain", remain,
                "goods_num", 1, "goods_discount", d, "goods_price_real", M.mo(real), "goods_price_mode", 0, "goods_amount_real", M.mo(real), "sales_bonus", List.of());
    }

    private Object catalogue(Req r) {
        String key = r.s("goods_key");
        List<M> out = new ArrayList<>();
        for (M c : st.cat(r).l("categories")) {
            List<M> gl = new ArrayList<>();
            for (M g : st.cat(r).l("goods"))
                if (g.i("goods_category_id") == c.i("id") && g.s("goods_name").contains(key))
                    gl.add(M.of("goods_id", g.i("goods_id"), "goods_name", g.s("goods_name"), "goods_price", g.s("goods_price"), "goods_type", g.i("goods_type")));
            if (!gl.isEmpty()) out.add(M.of("category_id", c.i("id"), "category_name", c.s("name"), "goods_list", gl));
        }
        return out;
    }

    private M bill(Req r) {
        M b = Store.find(st.ofShop(st.bills, r), "bill_id", r.i("bill_id"));
        if (b == null) throw Biz.fail("订单不存在");
        return b;
    }

    /** SETTLE (pending = false) and ENTRY (pending = true): RequestSettle JSON; bill_id > 0 takes up a pending bill. */
    private Object settle(Req r, boolean pending) {
        String type = r.s("bill_type").isEmpty() ? "guest" : r.s("bill_type");
        Integer bt = SETTLE_TYPE.get(type);
        if (bt == null) throw Biz.fail("订单类型错误");
        M old = null;
        if (r.i("bill_id") > 0) {
            old = bill(r);
            if (old.i("bill_status") != 0) throw Biz.fail("该订单已结账");
        }
        M mem = type.equals("guest") ? null : st.member(r, r.i("bill_vip_id"));
        M card = cardFor(r, type, mem, r.i("bill_vip_cards_id"));
        List<M> in = r.list("bill_goods");
        if (in.isEmpty()) throw Biz.fail("请添加消费项目");
        // price every line and check times / coupon / balance / payments before changing anything
        List<M> lines = new ArrayList<>();
        Map<Integer, Integer> need = new HashMap<>();
        for (M g : in) {
            M p = price(r, type, mem, card, g.i("goods_id"));
            int num = Math.max(1, g.i("goods_num")), times = num * Math.max(1, g.i("times_useage"));
            // a line the app re-sends from a re-opened bill carries its amount but no price
            BigDecimal pr = type.equals("card") ? p.d("goods_price_real") : !g.s("goods_price_real").isEmpty() ? g.d("goods_price_real")
                    : !g.s("goods_amount_real").isEmpty() ? g.d("goods_amount_real").divide(BigDecimal.valueOf(num), 2, RoundingMode.HALF_UP) : p.d("goods_price_real");
            lines.add(M.of("id", st.id("line"), "goods_id", p.i("goods_id"), "goods_name", p.s("goods_name"), "goods_type", p.i("goods_type"), "goods_price", p.s("goods_price"),
                    "goods_discount", p.s("goods_discount"), "goods_price_real", M.mo(pr), "goods_num", num, "goods_amount_real", M.mo(pr.multiply(BigDecimal.valueOf(num))),
                    "times_useage", times, "times_remain", 0, "sales_bonus", Ledger.bonus(st, r, g.l("sales_bonus"))));
            need.merge(card != null && card.i("items_specify") == 1 ? p.i("goods_id") : 0, times, Integer::sum);
        }
        if (type.equals("card")) for (var e : need.entrySet()) {
            M it = e.getKey() == 0 ? card : Store.find(card.l("items"), "goods_id", e.getKey());
            if (it.i("times_remain") < e.getValue()) throw Biz.fail("次卡剩余次数不足");
        }
        BigDecimal should = Views.sum(lines, "goods_amount_real"), off = BigDecimal.ZERO;
        M vc = null, tpl = null;
        if (r.i("bill_coupon") > 0) {
            if (mem == null) throw Biz.fail("散客不能使用优惠券");
            vc = Store.find(st.vcoupons, "id", r.i("bill_coupon"));
            if (vc == null || vc.i("vip_id") != mem.i("vip_id") || vc.i("coupon_isuse") != 0 || Store.expired(vc.s("coupon_deadline"))) throw Biz.fail("优惠券不可用");
            tpl = Store.find(st.cat(r).l("coupons"), "coupon_id", vc.i("coupon_id"));
            off = Members.couponOff(tpl, lines);
            if (off.signum() <= 0) throw Biz.fail("该订单不满足优惠券使用条件");
        }
        BigDecimal amount = r.s("bill_amount_real").isEmpty() ? should.subtract(off).max(BigDecimal.ZERO) : r.d("bill_amount_real");
        if (amount.signum() < 0) throw Biz.fail("实收金额不能为负数");
        boolean balance = card != null && !type.equals("card") && !type.equals("cashback");  // a cashback bill is paid like a guest bill and earns on the card
        if (!pending && balance && Views.balance(card).compareTo(amount) < 0) throw Biz.fail("卡内余额不足");
        M pay = pending || type.equals("card") || balance ? null : Ledger.payments(st, r, amount);

        M b;
        if (old != null) {
            b = old;
            b.put("bill_type", bt);
            b.put("vip_id", mem == null ? 0 : mem.i("vip_id"));
            b.put("vip_name", mem == null ? "散客" : mem.s("vip_name"));
            b.put("vip_mobile", mem == null ? "" : mem.s("vip_mobile"));
            b.put("card_id", card == null ? 0 : card.i("card_id"));
            b.put("bill_note", r.s("bill_note"));
            b.put("bill_settlementtime", Ledger.settleTime(r));
            b.put("staff_id", r.staff.i("staff_id"));
        } else b = Ledger.newBill(st, r, bt, mem, card);
        b.put("lines", lines);
        b.put("bill_amount_should", M.mo(should));
        b.put("bill_amount_real", M.mo(amount));
        b.put("coupon", tpl == null ? null : Views.couponTpl(r.shop, tpl).with("coupon_id", vc.i("id"), "coupon_val", M.mo(off)));
        b.put("bill_status", pending ? 0 : 1);
        if (pending) return null;

        if (vc != null) {
            vc.put("coupon_isuse", 1);
            vc.put("coupon_use_time", Store.now());
            vc.put("bill_id", b.i("bill_id"));
            b.l("fx").add(M.of("kind", "coupon", "id", vc.i("id")));
        }
        if (pay != null) Ledger.paid(b, pay);
        if (balance) {
            BigDecimal fromReal = amount.min(card.d("amount_real")), fromGive = amount.subtract(fromReal);
            Ledger.money(b, card, "amount_real", fromReal.negate());
            Ledger.money(b, card, "amount_give", fromGive.negate());
            b.put("pay_type_cn", Views.kindCn(card));
            Ledger.log(b, card, amount, BigDecimal.ZERO, 0, 0);
        } else if (type.equals("card")) {
            int used = 0;
            for (M l : lines) {
                M it = card.i("items_specify") == 1 ? Store.find(card.l("items"), "goods_id", l.i("goods_id")) : null;
                Ledger.times(b, card, it, "times_remain", -l.i("times_useage"));
                l.put("times_remain", it == null ? card.i("times_remain") : it.i("times_remain"));
                used += l.i("times_useage");
            }
            b.put("pay_type_cn", "次卡");
            Ledger.log(b, card, BigDecimal.ZERO, BigDecimal.ZERO, used, 0);
        }
        if (mem != null) {
            Ledger.points(st, b, mem, Ledger.pointsFor(r.shop, "config_points_bill", amount), "消费赠送积分");
            mem.put("vip_last_pay_time", b.s("bill_settlementtime"));
            if (type.equals("cashback")) cashback(b, card, amount);
            b.put("sms_tips", Store.smsNotice(r.shop, "config_msg_bill_sms"));
        }
        return Views.billDetail(st, r.shop, b);
    }

    /** A cashback card earns rate% of a bill settled on it that reaches a rule's bill_amount (the highest such rule). */
    private static void cashback(M b, M c, BigDecimal amount) {
        M best = null;
        for (M ru : c.l("rules")) if (amount.compareTo(BigDecimal.valueOf(ru.i("bill_amount"))) >= 0 && (best == null || ru.i("bill_amount") > best.i("bill_amount"))) best = ru;
        BigDecimal give = best == null ? BigDecimal.ZERO : amount.multiply(BigDecimal.valueOf(best.i("rate"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        Ledger.money(b, c, "amount_give", give);
        Ledger.money(b, c, "give_sum", give);
        b.put("bill_give_amount", M.mo(give));
        Ledger.log(b, c, BigDecimal.ZERO, give, 0, 0);
        c.put("last_bill_date", Store.today());
    }

    private static List<Integer> typeFilter(int id, List<Integer> scope) {
        return switch (id) { case 0 -> scope; case 28 -> List.of(2, 8); case 37 -> List.of(3, 7); case 49 -> List.of(4, 9); default -> List.of(id); };
    }

    /** BILLLIST: type settle|recharge + bill_addtime, bill_type (composite ids), bill_status (0 any, 1 settled, 2 pending, 3 refunded); or bill_key. */
    private Object list(Req r) {
        List<Integer> types = typeFilter(r.i("bill_type"), r.s("type").equals("recharge") ? Views.RECHARGE_TYPES : r.s("type").equals("settle") ? Views.SETTLE_TYPES : allTypes());
        int status = switch (r.i("bill_status")) { case 1 -> 1; case 2 -> 0; case 3 -> 2; default -> -1; };
        String key = r.s("bill_key");
        List<M> out = new ArrayList<>();
        for (M b : Store.newestFirst(st.ofShop(st.bills, r))) {
            if (!key.isEmpty()) {
                if (!(b.s("vip_name").contains(key) || b.s("vip_mobile").contains(key) || b.s("bill_id").equals(key) || b.s("bill_note").contains(key))) continue;
            } else if (!types.contains(b.i("bill_type")) || status >= 0 && b.i("bill_status") != status || !Views.inRange(b.s("bill_settlementtime"), r.i("bill_addtime"))) continue;
            out.add(Views.bill(st, b));
        }
        return r.paged(out);
    }

    private static List<Integer> allTypes() {
        List<Integer> l = new ArrayList<>(Views.SETTLE_TYPES);
        l.addAll(Views.RECHARGE_TYPES);
        return l;
    }

    private Object rows(Req r, int vipId, List<Integer> types) {
        List<M> out = new ArrayList<>();
        for (M b : Store.newestFirst(st.ofShop(st.bills, r)))
            if (types.contains(b.i("bill_type")) && b.i("bill_status") != 0 && (vipId == 0 || b.i("vip_id") == vipId)) out.add(Views.bill(st, b));
        return r.paged(out);
    }

    private Object del(Req r) {
        M b = bill(r);
        Members.security(r);
        if (b.i("bill_status") == 1) Ledger.reverse(st, b);
        b.put("deleted", 1);
        return null;
    }

    private Object refund(Req r) {
        M b = bill(r);
        if (b.i("bill_status") != 1) throw Biz.fail(b.i("bill_status") == 2 ? "该订单已退款" : "挂单不能退款");
        Ledger.reverse(st, b);
        b.put("bill_status", 2);
        b.put("refund_time", Store.now());
        return null;
    }

    /** Card refund outside a bill: money back to the customer, balance (real, then gift) or the count card taken back. */
    private Object cardRefund(Req r, int vipId, String type, int cardId, BigDecimal amount, BigDecimal funds, int payId, List<M> bonus, String date, String note) {
        M mem = st.member(r, vipId);
        M c = type.equals("account") || cardId == 0 ? Views.account(st, mem) : st.card(r, cardId);
        if (c == null || c.i("vip_id") != mem.i("vip_id")) throw Biz.fail("卡项不存在");
        if (Views.deleted(c)) throw Biz.fail("该卡已删除");
        if (amount.signum() < 0 || funds.signum() < 0) throw Biz.fail("金额不能为负数");
        M pt = payId == 0 ? null : Store.find(st.seed.l("pay_types"), "id", payId);
        if (payId != 0 && pt == null) throw Biz.fail("退款方式不存在");
        List<M> split = Ledger.bonus(st, r, bonus);
        String account = "";
        switch (c.s("type")) {
            case "account" -> {
                if (amount.compareTo(c.d("amount_real")) > 0 || funds.compareTo(c.d("amount_give")) > 0) throw Biz.fail("退款金额超过卡内余额");
                c.put("amount_real", M.mo(c.d("amount_real").subtract(amount)));
                c.put("amount_give", M.mo(c.d("amount_give").subtract(funds)));
                account = M.mo(amount.add(funds));
            }
            case "rcard" -> {
                if (amount.compareTo(Views.balance(c)) > 0) throw Biz.fail("退款金额超过卡内余额");
                BigDecimal fromReal = amount.min(c.d("amount_real"));
                c.put("amount_real", M.mo(c.d("amount_real").subtract(fromReal)));
                c.put("amount_give", M.mo(c.d("amount_give").subtract(amount.subtract(fromReal))));
            }
            case "card" -> {
                c.put("times_remain", 0);
                for (M it : c.l("items")) it.put("times_remain", 0);
                c.put("delete_time", Store.now());
            }
            default -> throw Biz.fail("返现卡不能退款");
        }
        int op = switch (c.s("type")) { case "account" -> 1; case "card" -> 2; default -> 3; };
        List<String> sales = new ArrayList<>(), bon = new ArrayList<>();
        for (M s : split) {
            if (s.d("sales_amount").signum() > 0) sales.add(s.s("staff_name") + ":" + s.s("sales_amount"));
            if (s.d("bonus_amount").signum() > 0) bon.add(s.s("staff_name") + ":" + s.s("bonus_amount"));
        }
        st.refunds.add(M.of("refund_id", st.id("refund"), "refund_group_id", r.shop.i("group_id"), "refund_shop_id", r.shop.i("group_id"), "refund_object", 1,
                "refund_amount", M.mo(amount), "refund_operating_account", op, "refund_vip_id", mem.i("vip_id"), "refund_vip_name", mem.s("vip_name"),
                "refund_vip_mobile", mem.s("vip_mobile"), "refund_vip_account", account, "refund_cards_id", Views.pubId(c), "refund_cards_num", 0,
                "refund_cards_info", c.s("card_name"), "refund_bonus_staff_id", 0, "refund_bonus_amount", M.mo(Views.sum(split, "bonus_amount")),
                "refund_sales_amount", M.mo(Views.sum(split, "sales_amount")), "refund_note", note, "refund_staff_name", r.staff.s("staff_name"),
                "refund_addtime", Store.now(), "cardsname", op == 1 ? "会员卡" : c.s("card_name"), "refund_bonus_staff_name", Views.names(split, "bonus_amount"),
                "refund_bonus_detail", bon.isEmpty() ? "无" : String.join("、", bon), "refund_sales_detail", sales.isEmpty() ? "无" : String.join("、", sales),
                "refund_pay_type_cn", pt == null ? "无" : pt.s("name"), "refund_date", date.isEmpty() ? Store.today() : date));
        return null;
    }

    private Object refunds(Req r) {
        M mem = st.member(r, r.i("vip_id"));
        List<M> out = new ArrayList<>();
        for (M f : Store.newestFirst(st.refunds)) if (f.i("refund_vip_id") == mem.i("vip_id")) out.add(f);
        return r.paged(out);
    }

    private BigDecimal day(Req r, int ago, int staffId, String upTo) {
        String d = Store.plusDays(-ago);
        BigDecimal s = BigDecimal.ZERO;
        for (M b : st.ofShop(st.bills, r)) {
            if (b.i("bill_status") != 1 || !b.s("bill_settlementtime").startsWith(d) || !upTo.isEmpty() && b.s("bill_settlementtime").substring(11).compareTo(upTo) > 0) continue;
            if (staffId == 0) s = s.add(b.d("bill_amount_real"));
            else for (M x : Views.allBonus(b)) if (x.i("staff_id") == staffId) s = s.add(x.d("bonus_amount"));
        }
        return s;
    }

    private Object money(Req r) {
        return M.of("stat_all_today", M.mo(day(r, 0, 0, "")), "stat_all_yesterday_now", M.mo(day(r, 1, 0, Store.now().substring(11))),
                "stat_all_yesterday", M.mo(day(r, 1, 0, "")), "stat_all_before_yesterday", M.mo(day(r, 2, 0, "")));
    }

    private Object staffMoney(Req r) {
        int id = r.i("stat_staff_id") > 0 ? r.i("stat_staff_id") : r.staff.i("staff_id");
        return M.of("stat_bonus_all_today", M.mo(day(r, 0, id, "")), "stat_bonus_all_yesterday", M.mo(day(r, 1, id, "")),
                "stat_bonus_all_before_yesterday", M.mo(day(r, 2, id, "")));
    }
}

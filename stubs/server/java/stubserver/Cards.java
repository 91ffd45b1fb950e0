// Replacement server for the app's backend, written from the app's calls (stubs/): card templates, opening and recharging member cards, card details and histories.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class Cards {
    private final Store st;

    Cards(Server s) {
        st = s.st;
        s.on("/api/card/vip_cards", true, "ok", r -> Views.memberCards(st, r.shop, st.member(r, r.i("vip_id")), r.s("type", "card_status"), r.s("card_type")));
        s.on("/api/card/rcard_tpl_list", true, "ok", this::rcardTpls);
        s.on("/api/card/tcard_tpl_list", true, "ok", r -> r.paged(tcardTpls(r)));
        s.on("/api/card/bcard_tpl_list", true, "ok", this::bcardTpls);
        s.on("/api/card/open", true, "开卡成功", r -> open(r, ""));
        s.on("/api/card/open_rcard", true, "开卡成功", r -> open(r, "rcard"));
        s.on("/api/vip/recharge", true, "充值成功", this::recharge);
        s.on("/api/card/add_tcard_tpl", true, "添加成功", this::addTcardTpl);
        s.on("/api/card/add_rcard_tpl", true, "添加成功", this::addRcardTpl);
        s.on("/api/card/rcard_info", true, "ok", this::rcardInfo);
        s.on("/api/card/rcard_log", true, "ok", this::rcardLog);
        s.on("/api/card/tcard_info", true, "ok", this::tcardInfo);
        s.on("/api/card/tcard_log", true, "ok", r -> log(r, st.card(r, r.i("id")), List.of(5, 6, 10)));
        s.on("/api/card/bcard_info", true, "ok", this::bcardInfo);
        s.on("/api/card/bcard_log", true, "ok", r -> log(r, st.card(r, r.i("id")), List.of(11)));
        s.on("/api/card/set_card_no", true, "保存成功", this::setCardNo);
        s.on("/api/card/deadline", true, "有效期已修改", this::deadline);
        s.on("/api/card/set_note", true, "保存成功", r -> { find(r).put("note", r.s("card_note")); return null; });
        s.on("/api/card/del", true, "删除成功", this::del);
        s.on("/api/card/recover", true, "恢复成功", r -> { find(r).put("delete_time", null); return null; });
        s.on("/api/card/items", true, "ok", this::items);
        s.on("/api/vip/vip_cards_list", true, "ok", this::tcardsOfMember);
        s.on("/api/card/vip_rcard_list", true, "ok", this::rcardsOfMember);
    }

    /** A card by card_id (+ card_type, vip_id): card_id 0 or type account means the member's account. */
    private M find(Req r) {
        int id = r.i("card_id", "id");
        if (id == 0 || r.s("card_type").equals("account") || r.s("card_type").equals("1")) {
            M acc = Views.account(st, st.member(r, r.i("vip_id")));
            if (acc == null) throw Biz.fail("会员卡未开通");
            return acc;
        }
        return st.card(r, id);
    }

    /** A discount as the app shows it: "0" = none (also for 10, full price). */
    private static String discount(String d) { return d.isEmpty() || M.dec(d).signum() == 0 || M.dec(d).compareTo(BigDecimal.TEN) >= 0 ? "0" : d; }

    private Object rcardTpls(Req r) {
        List<M> out = new ArrayList<>();
        if (r.has("vip_id") && r.i("vip_id") > 0 && Views.account(st, st.member(r, r.i("vip_id"))) == null) {
            M k = st.rank(r.shop, st.member(r, r.i("vip_id")).i("vip_rank"));
            out.add(M.of("id", 0, "cardname", "会员卡", "days", 0, "mode", 1, "discount_commodity", discount(k.s("discount_commodity")),
                    "discount_service", discount(k.s("discount_service")), "bgcolor", "#F5A623", "price", "0.00", "amount", "0.00", "deadline_cn", "永久有效", "status", 1));
        }
        for (M t : st.cat(r).l("rcard_tpl"))
            out.add(M.of("id", t.i("id"), "cardname", t.s("cardname"), "days", t.i("days"), "mode", t.i("mode"), "discount_commodity", discount(t.s("discount_commodity")),
                    "discount_service", discount(t.s("discount_service")), "bgcolor", t.s("bgcolor"), "price", t.s("price"), "amount", t.s("price"),
                    "deadline_cn", t.i("days") == 0 ? "永久有效" : t.i("days") + "天", "status", 1));
        return r.paged(out);
    }

    private List<M> tcardTpls(Req r) {
        List<M> out = new ArrayList<>();
        for (M t : st.cat(r).l("tcard_tpl")) {
            List<M> items = new ArrayList<>();
            List<String> txt = new ArrayList<>();
            int n = 0;
            for (M it : t.l("card_item")) {
                M g = st.goods(r, it.i("goods_id"));
                items.add(M.of("id", ++n, "card_id", t.i("id"), "goods_type", g.i("goods_type"), "goods_category_id", g.i("goods_category_id"), "goods_id", g.i("goods_id"),
                        "goods_name", g.s("goods_name"), "goods_num", it.i("goods_num"), "goods_price", g.s("goods_price")));
                txt.add(g.s("goods_name") + "×" + it.i("goods_num"));
            }
            out.add(M.of("id", t.i("id"), "cardname", t.s("cardname"), "num", t.i("num"), "days", t.i("days"), "price", t.s("price"), "items_specify", t.i("items_specify"),
                    "items_modify", t.i("items_modify"), "card_item", items, "card_item_str", txt.isEmpty() ? "服务项目通用" + t.i("num") + "次" : String.join("、", txt),
                    "bgcolor", t.s("bgcolor")));
        }
        return out;
    }

    private Object bcardTpls(Req r) {
        List<M> out = new ArrayList<>();
        for (M t : st.cat(r).l("bcard_tpl")) out.add(M.of("id", t.i("id"), "cardname", t.s("cardname"), "days", t.i("days"), "bgcolor", t.s("bgcolor"), "rule_desc", ruleDesc(t)));
        return r.paged(out);
    }

    private static String ruleDesc(M t) {
        List<String> d = new ArrayList<>();
        for (M ru : t.l("rules")) d.add(ru.s("desc"));
        return String.join("；", d);
    }

    private M newCard(Req r, M mem, String type, int tpl, String name, String color, String price, int days) {
        M c = M.of("card_id", st.id("card"), "group_id", r.shop.i("group_id"), "vip_id", mem.i("vip_id"), "type", type, "tpl_id", tpl, "card_name", name,
                "bgcolor", color, "price", price, "amount_real", "0.00", "amount_give", "0.00", "amount_sum", "0.00", "give_sum", "0.00", "times_total", 0,
                "times_remain", 0, "items", new ArrayList<M>(), "items_specify", 0, "items_modify", 0, "discount_service", "0", "discount_commodity", "0",
                "rules", new ArrayList<M>(), "deadline", Store.deadline(days), "card_no", "", "note", r.s("bill_note", "note", "remark"), "delete_time", null,
                "addtime", Store.now(), "staff_add", r.staff.i("staff_id"), "last_bill_date", "", "last_recharge_date", "");
        st.cards.add(c);
        return c;
    }

    /** Items sent by a page (CardItem: goods_id + goods_num or goods_times), or null when none were sent. */
    private static List<M> sentItems(Req r) {
        List<M> l = r.list("card_item", "vip_card_items", "items");
        return l.isEmpty() ? null : l;
    }

    private static int itemTimes(M it) { return it.i("goods_num") > 0 ? it.i("goods_num") : it.i("goods_times"); }

    /** OPENCARD (JSON or form, both key spellings): a card from a template (card_id; 0 with rcard = the member's account), with its open bill. */
    private Object open(Req r, String defType) {
        M mem = st.member(r, r.i("bill_vip_id", "vip_id"));
        String type = r.s("card_type").isEmpty() ? (r.s("bill_type").isEmpty() ? defType : r.s("bill_type")) : r.s("card_type");
        int tplId = r.i("card_id", "bill_cards_id");
        BigDecimal real = r.d("real_amount", "bill_amount_real"), give = r.d("give_amount");
        if (real.signum() < 0 || give.signum() < 0) throw Biz.fail("金额不能为负数");
        Ledger.payments(st, r, real);
        Ledger.bonus(st, r, r.list("sales_bonus"));
        M c, t;
        int billType;
        switch (type) {
            case "rcard", "account" -> {
                if (real.add(give).signum() <= 0) throw Biz.fail("请输入实收金额");
                if (tplId == 0 || type.equals("account")) {
                    if (Views.account(st, mem) != null) throw Biz.fail("会员卡已开通，请直接充值");
                    Ledger.smsDue(r, "config_msg_recharge_sms");
                    c = newCard(r, mem, "account", 0, "会员卡", "#F5A623", "0.00", 0);
                    billType = 3;
                } else {
                    t = Store.find(st.cat(r).l("rcard_tpl"), "id", tplId);
                    if (t == null) throw Biz.fail("储值卡不存在");
                    Ledger.smsDue(r, "config_msg_recharge_sms");
                    c = newCard(r, mem, "rcard", tplId, t.s("cardname"), t.s("bgcolor"), t.s("price"), t.i("days"));
                    c.put("discount_service", discount(t.s("discount_service")));
                    c.put("discount_commodity", discount(t.s("discount_commodity")));
                    billType = 7;
                }
            }
            case "card" -> {
                Ledger.plan(r, "次卡");
                t = Store.find(st.cat(r).l("tcard_tpl"), "id", tplId);
                if (t == null) throw Biz.fail("次卡不存在");
                List<M> items = t.i("items_modify") == 1 && sentItems(r) != null ? sentItems(r) : t.l("card_item");
                int num = r.i("tcard_num", "vip_card_num") > 0 ? r.i("tcard_num", "vip_card_num") : t.i("num");
                if (t.i("items_specify") == 1) for (M it : items) { st.goods(r, it.i("goods_id")); if (itemTimes(it) <= 0) throw Biz.fail("请输入项目次数"); }
                else if (num <= 0) throw Biz.fail("请输入次数");
                Ledger.smsDue(r, "config_msg_recharge_sms");
                c = newCard(r, mem, "card", tplId, t.s("cardname"), t.s("bgcolor"), t.s("price"), t.i("days"));
                c.put("items_specify", t.i("items_specify"));
                c.put("items_modify", t.i("items_modify"));
                M b = Ledger.newBill(st, r, 5, mem, c);
                b.l("fx").add(M.of("kind", "newcard", "id", c.i("card_id")));
                int added = 0;
                if (t.i("items_specify") == 1) for (M it : items) {
                    M g = st.goods(r, it.i("goods_id"));
                    M ci = M.of("id", st.id("item"), "goods_id", g.i("goods_id"), "goods_name", g.s("goods_name"), "goods_price", g.s("goods_price"), "goods_type", g.i("goods_type"),
                            "goods_category_id", g.i("goods_category_id"), "times_total", 0, "times_remain", 0, "addtime", (int) Store.epoch());
                    c.l("items").add(ci);
                    Ledger.times(b, c, ci, "times_total", itemTimes(it));
                    Ledger.times(b, c, ci, "times_remain", itemTimes(it));
                    added += itemTimes(it);
                }
                else {
                    Ledger.times(b, c, null, "times_total", num);
                    Ledger.times(b, c, null, "times_remain", num);
                    added = num;
                }
                Ledger.money(b, c, "amount_sum", real);
                return finish(r, b, mem, c, real, BigDecimal.ZERO, added, "config_points_cards");
            }
            case "cashback" -> {
                Ledger.plan(r, "返现卡");
                t = Store.find(st.cat(r).l("bcard_tpl"), "id", tplId);
                if (t == null) throw Biz.fail("返现卡不存在");
                Ledger.smsDue(r, "config_msg_recharge_sms");
                c = newCard(r, mem, "cashback", tplId, t.s("cardname"), t.s("bgcolor"), "0.00", t.i("days"));
                c.put("rules", M.copy(t.l("rules")));
                c.put("rule_desc", ruleDesc(t));
                billType = 12;
            }
            default -> throw Biz.fail("卡类型错误");
        }
        M b = Ledger.newBill(st, r, billType, mem, c);
        b.l("fx").add(M.of("kind", "newcard", "id", c.i("card_id")));
        if (!type.equals("cashback")) credit(b, c, real, give);
        return finish(r, b, mem, c, real, give, 0, "config_points_cards");
    }

    private static void credit(M b, M c, BigDecimal real, BigDecimal give) {
        Ledger.money(b, c, "amount_real", real);
        Ledger.money(b, c, "amount_give", give);
        Ledger.money(b, c, "amount_sum", real);
        Ledger.money(b, c, "give_sum", give);
    }

    /** Payment, staff split, points, rank, SMS notice and card log of an open/recharge bill. */
    private Object finish(Req r, M b, M mem, M c, BigDecimal real, BigDecimal give, int timesAdded, String pointsFlag) {
        b.put("bill_amount_should", M.mo(real));
        b.put("bill_amount_real", M.mo(real));
        b.put("bill_give_amount", M.mo(give));
        Ledger.paid(b, Ledger.payments(st, r, real));
        b.put("sales_bonus", Ledger.bonus(st, r, r.list("sales_bonus")));
        Ledger.points(st, b, mem, Ledger.pointsFor(r.shop, pointsFlag, real), "开卡/充值赠送积分");
        int rank = r.i("bill_viprank_id", "vip_rank_id", "vip_rank");
        List<M> ranks = st.cat(r).l("ranks");
        if (r.shop.m("config").i("config_vip_automatic_upgrade") == -1) {
            if (rank > 0 && Store.find(ranks, "viprank_id", rank) != null) mem.put("vip_rank", rank);
        } else if (c.s("type").equals("account")) {
            for (M k : ranks) if (c.d("amount_sum").compareTo(k.d("upgrade_amount")) >= 0 && k.d("upgrade_amount").compareTo(st.rank(r.shop, mem.i("vip_rank")).d("upgrade_amount")) > 0)
                mem.put("vip_rank", k.i("viprank_id"));
        }
        c.put("last_recharge_date", Store.today());
        Ledger.log(b, c, BigDecimal.ZERO, give, 0, timesAdded);
        b.put("sms_tips", Store.smsNotice(r.shop, "config_msg_recharge_sms"));
        return Views.billDetail(st, r.shop, b);
    }

    /** MEMBERRECHARGE (RECHARGE_PAY page; JSON or form, both key spellings): money onto an account/stored-value card, or times onto a count card. */
    private Object recharge(Req r) {
        M mem = st.member(r, r.i("vip_id"));
        boolean vipKeys = !r.s("vip_card_type").isEmpty();
        String type = vipKeys ? r.s("vip_card_type") : r.s("card_type");
        int id = vipKeys ? r.i("vip_card_id") : r.i("card_id");
        M c;
        if (id == 0 || type.equals("account") || type.equals("1")) {
            c = Views.account(st, mem);
            if (c == null) throw Biz.fail("会员卡未开通，请先开卡");
        } else c = st.card(r, id);
        if (c.i("vip_id") != mem.i("vip_id")) throw Biz.fail("卡项不属于该会员");
        if (!Views.valid(c)) throw Biz.fail("该卡已过期或已删除");
        BigDecimal real = r.d("real_amount", "vip_amount"), give = r.d("give_amount", "vip_give_amount");
        if (real.signum() < 0 || give.signum() < 0) throw Biz.fail("金额不能为负数");
        Ledger.payments(st, r, real);
        Ledger.bonus(st, r, r.list("sales_bonus"));
        switch (c.s("type")) {
            case "account", "rcard" -> {
                if (real.add(give).signum() <= 0) throw Biz.fail("请输入充值金额");
                Ledger.smsDue(r, "config_msg_recharge_sms");
                M b = Ledger.newBill(st, r, c.s("type").equals("account") ? 4 : 9, mem, c);
                credit(b, c, real, give);
                return finish(r, b, mem, c, real, give, 0, "config_points_recharge");
            }
            case "card" -> {
                Ledger.plan(r, "次卡");
                List<M> items = sentItems(r);
                int num = r.i("card_times", "num", "vip_card_num", "tcard_num");
                if (c.i("items_specify") == 1 ? items == null : num <= 0) throw Biz.fail("请输入充值次数");
                if (items != null) for (M it : items) {
                    st.goods(r, it.i("goods_id"));
                    if (Store.find(c.l("items"), "goods_id", it.i("goods_id")) == null && c.i("items_modify") != 1) throw Biz.fail("该次卡不能添加项目");
                }
                Ledger.smsDue(r, "config_msg_recharge_sms");
                M b = Ledger.newBill(st, r, 10, mem, c);
                int added = 0;
                if (c.i("items_specify") == 1) for (M it : items) {
                    M ci = Store.find(c.l("items"), "goods_id", it.i("goods_id"));
                    if (ci == null) {
                        M g = st.goods(r, it.i("goods_id"));
                        ci = M.of("id", st.id("item"), "goods_id", g.i("goods_id"), "goods_name", g.s("goods_name"), "goods_price", g.s("goods_price"),
                                "goods_type", g.i("goods_type"), "goods_category_id", g.i("goods_category_id"), "times_total", 0, "times_remain", 0, "addtime", (int) Store.epoch());
                        c.l("items").add(ci);
                    }
                    Ledger.times(b, c, ci, "times_total", itemTimes(it));
                    Ledger.times(b, c, ci, "times_remain", itemTimes(it));
                    added += itemTimes(it);
                }
                else {
                    Ledger.times(b, c, null, "times_total", num);
                    Ledger.times(b, c, null, "times_remain", num);
                    added = num;
                }
                Ledger.money(b, c, "amount_sum", real);
                return finish(r, b, mem, c, real, BigDecimal.ZERO, added, "config_points_recharge");
            }
            default -> throw Biz.fail("返现卡不能充值");
        }
    }

    private Object addTcardTpl(Req r) {
        Server.founder(r);
        if (r.s("cardsname").isEmpty() || r.i("num") <= 0) throw Biz.fail("请输入卡名称和次数");
        M t = M.of("id", st.cat(r).l("tcard_tpl").size() + 1, "cardname", r.s("cardsname"), "num", r.i("num"), "days", r.i("days"), "price", M.mo(r.d("price")),
                "items_specify", 0, "items_modify", 0, "bgcolor", "#16A085", "card_item", new ArrayList<M>(), "note", r.s("note"));
        st.cat(r).l("tcard_tpl").add(t);
        return t;
    }

    private Object addRcardTpl(Req r) {
        Server.founder(r);
        if (r.s("cardname").isEmpty()) throw Biz.fail("请输入卡名称");
        M t = M.of("id", st.cat(r).l("rcard_tpl").size() + 1, "cardname", r.s("cardname"), "days", r.i("days"), "price", M.mo(r.d("price")), "mode", 1,
                "discount_service", discount(r.s("discount_service")), "discount_commodity", discount(r.s("discount_commodity")), "bgcolor", "#4A90E2", "note", r.s("note"));
        st.cat(r).l("rcard_tpl").add(t);
        return t;
    }

    /** RcardInfo: the account (id 0) or a stored-value card. */
    private Object rcardInfo(Req r) {
        M mem = st.member(r, r.i("vip_id"));
        M c = r.i("id") == 0 ? Views.account(st, mem) : st.card(r, r.i("id"));
        if (c == null) throw Biz.fail("会员卡未开通");
        M k = st.rank(r.shop, mem.i("vip_rank"));
        boolean acc = c.s("type").equals("account");
        String ds = acc ? k.s("discount_service") : c.s("discount_service"), dc = acc ? k.s("discount_commodity") : c.s("discount_commodity");
        M b = firstBill(c);
        return M.of("addtime", c.s("addtime"), "amount", M.mo(Views.balance(c)), "amount_gift", M.mo(c.d("amount_give")), "amount_sum", Views.balance(c),
                "bill_staff_name_add", st.staffName(c.i("staff_add")), "bill_staff_name_sales", b == null ? "无" : Views.names(b.l("sales_bonus"), "sales_amount"),
                "cardname", acc ? k.s("viprank_name") : c.s("card_name"), "deadline", c.s("deadline"), "discount_commodity", discount(dc),
                "discount_service", discount(ds), "id", Views.pubId(c), "last_bill_date", c.s("last_bill_date"),
                "last_recharge_date", c.s("last_recharge_date"), "note", acc ? mem.s("vip_note") : c.s("note"), "price", M.mo(c.d("price")), "vip_id", mem.i("vip_id"),
                "viprank_id", k.i("viprank_id"), "viprank_name", k.s("viprank_name"), "viprank_title_color", k.s("viprank_color"), "card_no", c.s("card_no"),
                "delete_time", c.get("delete_time"));
    }

    private M firstBill(M c) {
        for (M b : st.bills) if (b.i("card_id") == c.i("card_id")) return b;
        return null;
    }

    /** Bills that touched this card (of the given types), newest first, as history rows. */
    private M log(Req r, M c, List<Integer> types) {
        List<M> out = new ArrayList<>();
        for (M b : Store.newestFirst(st.bills))
            if (types.contains(b.i("bill_type")) && b.i("bill_status") != 0 && Views.cardLog(b, c.i("card_id")) != null) {
                M v = Views.bill(st, b), l = Views.cardLog(b, c.i("card_id"));
                // the records screens mark a use by the type text "消费"; a cashback card's use is the bill it earned on
                if (Views.SETTLE_TYPES.contains(b.i("bill_type"))) v.put("bill_type_cn", "消费");
                v.put("bill_deduction_amount", c.s("type").equals("cashback") ? b.s("bill_amount_real") : l.s("deduct"));
                v.put("bill_funds", l.s("funds_after"));
                v.put("bill_give_amount", l.s("give"));
                v.put("bill_vip_cards_usage_times", l.i("times_used"));
                v.put("bill_vip_cards_recharge_times", l.i("times_added"));
                v.put("bill_vip_cards_remaining_times", l.i("times_after"));
                out.add(v);
            }
        return r.paged(out);
    }

    private Object rcardLog(Req r) {
        M mem = st.member(r, r.i("vip_id"));
        M c = r.i("id") == 0 ? Views.account(st, mem) : st.card(r, r.i("id"));
        if (c == null) throw Biz.fail("会员卡未开通");
        return log(r, c, r.i("type") == 2 ? List.of(3, 4, 7, 9) : List.of(2, 8));
    }

    /** CardData: a count card with its items. */
    private Object tcardInfo(Req r) {
        M c = st.card(r, r.i("id"));
        if (!c.s("type").equals("card")) throw Biz.fail("该卡不是次卡");
        List<M> items = new ArrayList<>();
        for (M it : c.l("items"))
            items.add(M.of("addtime", it.i("addtime"), "card_id", c.i("tpl_id"), "goods_category_id", it.i("goods_category_id"), "goods_id", it.i("goods_id"),
                    "goods_name", it.s("goods_name"), "goods_price", it.s("goods_price"), "goods_type", it.i("goods_type"), "id", it.i("id"),
                    "times_remain", it.i("times_remain"), "times_total", it.i("times_total"), "times_useage", it.i("times_total") - it.i("times_remain"),
                    "vip_card_id", c.i("card_id"), "vip_id", c.i("vip_id")));
        M b = firstBill(c);
        return M.of("addtime", c.s("addtime"), "amount", c.d("amount_sum").intValue(), "bill_note", b == null ? "" : b.s("bill_note"),
                "bill_staff_name_add", st.staffName(c.i("staff_add")), "bill_staff_name_sales", b == null ? "无" : Views.names(b.l("sales_bonus"), "sales_amount"),
                "card_items", items, "cardid", c.i("tpl_id"), "cardname", c.s("card_name"), "cardsname", c.s("card_name"), "deadline", c.s("deadline"),
                "group_id", c.i("group_id"), "id", c.i("card_id"), "is_migration", 0, "is_new", 0, "last_bill_date", c.s("last_bill_date"),
                "last_recharge_date", c.s("last_recharge_date"), "note", c.s("note"), "price", M.mo(c.d("price")), "remaining_times", Views.remain(c),
                "status", Views.deleted(c) ? 3 : Store.expired(c.s("deadline")) ? 2 : 1, "usage_times", Views.total(c) - Views.remain(c), "vip_id", c.i("vip_id"),
                "delete_time", c.get("delete_time"), "items_specify", c.i("items_specify"), "items_modify", c.i("items_modify"));
    }

    /** CashbackCardInfoData. */
    private Object bcardInfo(Req r) {
        M c = st.card(r, r.i("id"));
        if (!c.s("type").equals("cashback")) throw Biz.fail("该卡不是返现卡");
        List<M> rules = new ArrayList<>();
        for (M ru : c.l("rules"))
            rules.add(M.of("addtime", 0, "bill_amount", ru.i("bill_amount"), "card_id", c.i("tpl_id"), "desc", ru.s("desc"), "group_id", c.i("group_id"), "id", ru.i("id"),
                    "mode", ru.i("mode"), "range_amount", ru.s("range_amount"), "range_rate", ru.s("range_rate"), "rate", ru.i("rate"), "shop_id", c.i("group_id")));
        return M.of("addtime", c.s("addtime"), "amount", M.mo(Views.balance(c)), "amount_sum", M.mo(c.d("give_sum")), "bill_staff_name_add", st.staffName(c.i("staff_add")),
                "cardid", c.i("tpl_id"), "cardname", c.s("card_name"), "deadline", c.s("deadline"), "group_id", c.i("group_id"), "id", c.i("card_id"),
                "last_bill_date", c.s("last_bill_date"), "note", c.s("note"), "rule", c.s("rule_desc"), "rule_list", rules, "staff_id", c.i("staff_add"),
                "status", Views.deleted(c) ? 3 : Store.expired(c.s("deadline")) ? 2 : 1, "vip_id", c.i("vip_id"), "delete_time", c.get("delete_time"));
    }

    private Object setCardNo(Req r) {
        M c = find(r);
        String no = r.s("card_no");
        if (!no.matches("[A-Za-z0-9]{6,}")) throw Biz.fail("卡号为6位以上的字母或数字");
        M other = Store.findS(st.ofShop(st.cards, r), "card_no", no);
        if (other != null && other != c) throw Biz.fail("卡号已被使用");
        c.put("card_no", no);
        return null;
    }

    /** day = N extends the expiry by N days (from today when already expired); 0 makes it permanent. */
    private Object deadline(Req r) {
        M c = find(r);
        if (!r.s("day").matches("\\d+")) throw Biz.fail("请输入延期天数");
        int d = r.i("day");
        String cur = c.s("deadline");
        if (d == 0) c.put("deadline", "永久有效");
        else if (!cur.startsWith("永久")) c.put("deadline", java.time.LocalDate.parse(Store.expired(cur) ? Store.today() : cur).plusDays(d).toString());
        return null;
    }

    private Object del(Req r) {
        M c = find(r);
        if (c.s("type").equals("account")) throw Biz.fail("会员卡不能删除");
        c.put("delete_time", Store.now());
        return null;
    }

    /** VipTcard: a count card's items for recharging, each with the times one purchase of its template adds. */
    private Object items(Req r) {
        M c = st.card(r, r.i("vip_card_id"));
        if (!c.s("type").equals("card") || c.i("vip_id") != r.i("vip_id")) throw Biz.fail("次卡不存在");
        M t = Store.find(st.cat(r).l("tcard_tpl"), "id", c.i("tpl_id"));
        List<M> items = new ArrayList<>();
        for (M it : c.l("items")) {
            M ti = t == null ? null : Store.find(t.l("card_item"), "goods_id", it.i("goods_id"));
            items.add(M.of("vip_card_id", c.i("card_id"), "goods_id", it.i("goods_id"), "goods_name", it.s("goods_name"), "goods_times", ti == null ? 0 : ti.i("goods_num"), "goods_price", it.s("goods_price")));
        }
        return M.of("id", c.i("card_id"), "vip_id", c.i("vip_id"), "num", Views.remain(c), "items_specify", c.i("items_specify"), "items_modify", c.i("items_modify"), "items", items);
    }

    private Object tcardsOfMember(Req r) {
        M mem = st.member(r, r.i("vip_id"));
        List<M> out = new ArrayList<>();
        for (M c : Store.newestFirst(st.cards)) if (c.i("vip_id") == mem.i("vip_id") && c.s("type").equals("card") && !Views.deleted(c))
            out.add(M.of("id", c.i("card_id"), "cardsname", c.s("card_name"), "remaining_times", String.valueOf(Views.remain(c)), "total_times", String.valueOf(Views.total(c)),
                    "price", M.mo(c.d("price")), "deadline", c.s("deadline"), "addtime", c.s("addtime"), "status", Store.expired(c.s("deadline")) ? "2" : "1"));
        return r.paged(out);
    }

    private Object rcardsOfMember(Req r) {
        M mem = st.member(r, r.i("vip_id"));
        List<M> out = new ArrayList<>();
        for (M c : st.cards) if (c.i("vip_id") == mem.i("vip_id") && c.s("type").equals("rcard") && !Views.deleted(c))
            out.add(M.of("id", c.i("card_id"), "cardname", c.s("card_name"), "price", M.mo(c.d("price")), "amount", M.mo(Views.balance(c)), "deadline_cn", c.s("deadline"),
                    "discount_service", c.s("discount_service"), "discount_commodity", c.s("discount_commodity"), "status", Store.expired(c.s("deadline")) ? 2 : 1));
        return out;
    }
}

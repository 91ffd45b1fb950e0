// Replacement server for the app's backend, written from the app's calls (stubs/): the record shapes the app reads (members, cards, bills, coupons), built from the state.
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class Views {
    private Views() { }

    static final List<Integer> SETTLE_TYPES = List.of(1, 2, 8, 6, 11), RECHARGE_TYPES = List.of(3, 4, 5, 7, 9, 10, 12);
    static final String[] TYPE_CN = {"", "散客消费", "会员卡消费", "开会员卡", "会员卡充值", "开次卡", "次卡消费", "开储值卡", "储值卡消费", "储值卡充值", "次卡充值", "返现卡消费", "开返现卡"};

    // ---- cards (the member's built-in account is a card record of type "account", shown as card_id 0)

    static int pubId(M c) { return c.s("type").equals("account") ? 0 : c.i("card_id"); }

    static BigDecimal balance(M c) { return c.d("amount_real").add(c.d("amount_give")); }

    static int remain(M c) {
        if (c.i("items_specify") != 1) return c.i("times_remain");
        int n = 0;
        for (M it : c.l("items")) n += it.i("times_remain");
        return n;
    }

    static int total(M c) {
        if (c.i("items_specify") != 1) return c.i("times_total");
        int n = 0;
        for (M it : c.l("items")) n += it.i("times_total");
        return n;
    }

    static boolean deleted(M c) { return c.get("delete_time") != null; }

    static boolean valid(M c) { return !deleted(c) && !Store.expired(c.s("deadline")); }

    static String kindCn(M c) {
        return switch (c.s("type")) { case "account" -> "会员卡"; case "rcard" -> "储值卡"; case "card" -> "次卡"; default -> "返现卡"; };
    }

    /** VipCard as ALLCARDS / MEMBERDETAILS give it. */
    static M vipCard(Store st, M shop, M c) {
        M mem = Store.find(st.members, "vip_id", c.i("vip_id"));
        String rank = st.rank(shop, mem.i("vip_rank")).s("viprank_name");
        boolean times = c.s("type").equals("card");
        return M.of("type", c.s("type"), "card_id", pubId(c), "card_name", c.s("type").equals("account") ? rank : c.s("card_name"),
                "card_org_id", c.i("tpl_id"), "amount", times ? String.valueOf(remain(c)) : M.mo(balance(c)), "amount_real", M.mo(c.d("amount_real")),
                "amount_give", M.mo(c.d("amount_give")), "bgcolor", c.s("bgcolor"), "deadline", c.s("deadline"), "price", M.mo(c.d("price")),
                "vip_rank", rank, "remain", times ? remain(c) : 0, "last_bill_date", c.s("last_bill_date"), "num", String.valueOf(total(c)),
                "items_specify", c.i("items_specify"), "items_modify", c.i("items_modify"), "card_no", c.s("card_no"),
                "delete_time", c.get("delete_time"), "status", deleted(c) ? "deleted" : Store.expired(c.s("deadline")) ? "expired" : "valid");
    }

    /** The member's cards, account first; status valid|usable|expired|deleted|all, types a comma list ("" = all; rcard includes the account). */
    static List<M> memberCards(Store st, M shop, M mem, String status, String types) {
        List<M> out = new ArrayList<>();
        List<String> ts = types.isEmpty() ? List.of() : List.of(types.split(","));
        for (M c : st.cards) {
            if (c.i("vip_id") != mem.i("vip_id")) continue;
            String t = c.s("type").equals("account") ? "rcard" : c.s("type");
            if (!ts.isEmpty() && !ts.contains(t) && !ts.contains(c.s("type"))) continue;
            boolean ok = switch (status) {
                case "valid" -> valid(c);
                case "usable" -> valid(c) && (!c.s("type").equals("card") || remain(c) > 0);
                case "expired" -> !deleted(c) && Store.expired(c.s("deadline"));
                case "deleted" -> deleted(c);
                case "all" -> true;
                default -> !deleted(c);
            };
            if (ok) out.add(c);
        }
        out.sort((a, b) -> a.s("type").equals("account") ? -1 : b.s("type").equals("account") ? 1 : 0);
        List<M> v = new ArrayList<>();
        for (M c : out) v.add(vipCard(st, shop, c));
        return v;
    }

    static M account(Store st, M mem) {
        for (M c : st.cards) if (c.i("vip_id") == mem.i("vip_id") && c.s("type").equals("account")) return c;
        return null;
    }

    // ---- members

    static boolean inRange(String time, int id) {
        if (id <= 0) return true;
        if (time.length() < 10) return false;
        LocalDate d = LocalDate.parse(time.substring(0, 10)), t = LocalDate.now();
        return switch (id) {
            case 1 -> d.equals(t);
            case 2 -> d.equals(t.minusDays(1));
            case 3 -> d.equals(t.minusDays(2));
            case 4 -> !d.isBefore(t.minusDays(2)) && !d.isAfter(t);
            case 5 -> d.getYear() == t.getYear() && d.getMonth() == t.getMonth();
            case 6 -> d.withDayOfMonth(1).equals(t.minusMonths(1).withDayOfMonth(1));
            default -> true;
        };
    }

    static int unusedCoupons(Store st, M mem) {
        int n = 0;
        for (M c : st.vcoupons) if (c.i("vip_id") == mem.i("vip_id") && c.i("coupon_isuse") == 0 && !Store.expired(c.s("coupon_deadline"))) n++;
        return n;
    }

    /** MemberListBean. */
    static M member(Store st, M shop, M m) {
        M rank = st.rank(shop, m.i("vip_rank")), acc = account(st, m);
        int cards = 0;
        for (M c : st.cards) if (c.i("vip_id") == m.i("vip_id") && valid(c)) cards++;
        return M.of("vip_id", m.i("vip_id"), "vip_staff_id", m.i("vip_staff_id"), "vip_staff_id_cn", m.i("vip_staff_id") == 0 ? "无" : st.staffName(m.i("vip_staff_id")),
                "vip_name", m.s("vip_name"), "vip_mobile", m.s("vip_mobile"), "vip_pay_type", 0, "vip_rank", rank.i("viprank_id"), "vip_rank_cn", rank.s("viprank_name"),
                "vip_rank_color", rank.s("viprank_color"), "vip_points", m.i("vip_points"), "vip_coupon", unusedCoupons(st, m), "cards_count", cards, "vip_cards", cards,
                "vip_funds", M.mo(acc == null ? BigDecimal.ZERO : balance(acc)), "vip_funds_sum", M.mo(acc == null ? BigDecimal.ZERO : acc.d("amount_sum")),
                "vip_give_amount", M.mo(acc == null ? BigDecimal.ZERO : acc.d("give_sum")), "bill_real_funds", M.mo(acc == null ? BigDecimal.ZERO : acc.d("amount_real")),
                "vip_last_pay_time", m.s("vip_last_pay_time"), "vip_last_consumption_time", m.s("vip_last_pay_time"), "vip_addtime", m.s("vip_addtime"),
                "vip_add_staff_id", m.i("vip_add_staff_id"), "vip_add_staff_name", st.staffName(m.i("vip_add_staff_id")), "vip_group_id", m.i("group_id"),
                "vip_birthday", m.s("vip_birthday"), "viprank_discount_commodity", rank.s("discount_commodity"), "viprank_discount_service", rank.s("discount_service"),
                "vip_note", m.s("vip_note"), "vip_token", "", "vip_is_display", 1, "vip_gender", m.i("vip_gender"), "vip_card_display", acc != null ? 1 : 0,
                "vip_platform", 0, "vip_car_num", m.s("vip_car_num"), "vip_avatar", m.s("vip_avatar"));
    }

    // ---- coupons

    static String couponValCn(M t) {
        return switch (t.i("coupon_category")) { case 1 -> t.s("coupon_val") + "元"; case 2 -> t.s("coupon_val") + "折"; default -> "兑换券"; };
    }

    static String goodsNames(M shop, String ids) {
        if (ids.isEmpty()) return "全部项目";
        List<String> n = new ArrayList<>();
        for (String id : ids.split(",")) {
            M g = Store.find(shop.m("cat").l("goods"), "goods_id", Integer.parseInt(id.trim()));
            if (g != null) n.add(g.s("goods_name"));
        }
        return String.join("、", n);
    }

    static String minimumCn(M t) { return t.d("coupon_minimum").signum() > 0 ? "满" + t.s("coupon_minimum") + "元可用" : "无门槛"; }

    /** CouponListBean: a coupon template. */
    static M couponTpl(M shop, M t) {
        return M.of("coupon_id", t.s("coupon_id"), "coupon_name", t.s("coupon_name"), "coupon_val", t.s("coupon_val"), "coupon_type", t.s("coupon_type"),
                "coupon_minimum", t.s("coupon_minimum"), "coupon_amount", t.s("coupon_amount"), "coupon_surplus", t.s("coupon_surplus"),
                "coupon_deadline", t.s("coupon_deadline"), "coupon_limitda_days", t.s("coupon_limitda_days"), "coupon_expire_type", t.s("coupon_expire_type"),
                "coupon_addtime", "2024-01-01", "coupon_category", t.s("coupon_category"), "coupon_goods", t.s("coupon_goods"),
                "coupon_goods_name", goodsNames(shop, t.s("coupon_goods")), "coupon_minimum_cn", minimumCn(t),
                "coupon_type_cn", t.i("coupon_type") == 1 ? "全场通用" : "指定项目",
                "coupon_expire", t.i("coupon_expire_type") == 1 ? "领取后" + t.s("coupon_limitda_days") + "天内有效" : t.s("coupon_deadline") + "前有效",
                "coupon_is_effective", "1");
    }

    /** MemberCouponBean: a coupon a member holds. */
    static M memberCoupon(M shop, M c) {
        M t = Store.find(shop.m("cat").l("coupons"), "coupon_id", c.i("coupon_id"));
        boolean exp = c.i("coupon_isuse") == 0 && Store.expired(c.s("coupon_deadline"));
        return M.of("coupon_id", c.i("id"), "coupon_name", t.s("coupon_name"), "coupon_type", t.i("coupon_type"), "coupon_minimum", t.s("coupon_minimum"),
                "coupon_deadline", c.s("coupon_deadline"), "coupon_obtaintime", c.s("coupon_obtaintime"), "coupon_isuse", c.i("coupon_isuse"),
                "coupon_use_time", c.s("coupon_use_time"), "coupon_category", t.i("coupon_category"), "coupon_goods", t.s("coupon_goods"),
                "coupon_obtainway", c.i("coupon_obtainway"), "coupon_val_cn", couponValCn(t), "coupon_obtainway_cn", c.i("coupon_obtainway") == 1 ? "新会员赠送" : "门店发放",
                "coupon_isuse_cn", c.i("coupon_isuse") == 1 ? "已使用" : exp ? "已过期" : "未使用", "coupon_minimum_cn", minimumCn(t),
                "coupon_type_cn", t.i("coupon_type") == 1 ? "全场通用" : "指定项目", "coupon_goods_cn", goodsNames(shop, t.s("coupon_goods")));
    }

    // ---- bills

    static String names(List<M> bonus, String field) {
        List<String> n = new ArrayList<>();
        for (M s : bonus) if (s.d(field).signum() > 0 && !n.contains(s.s("staff_name"))) n.add(s.s("staff_name"));
        return n.isEmpty() ? "无" : String.join("、", n);
    }

    static List<M> allBonus(M b) {
        List<M> all = new ArrayList<>(b.l("sales_bonus"));
        for (M g : b.l("lines")) all.addAll(g.l("sales_bonus"));
        return all;
    }

    static BigDecimal sum(List<M> l, String f) {
        BigDecimal s = BigDecimal.ZERO;
        for (M m : l) s = s.add(m.d(f));
        return s;
    }

    static M line(M g) {
        return M.of("id", g.i("id"), "goods_id", g.i("goods_id"), "goods_org_id", g.i("goods_id"), "goods_name", g.s("goods_name"), "goods_type", g.i("goods_type"),
                "goods_price", g.s("goods_price"), "goods_discount", g.s("goods_discount"), "goods_price_real", g.s("goods_price_real"), "goods_sum", g.i("goods_num"),
                "goods_num", g.i("goods_num"), "goods_amount", M.mo(g.d("goods_price").multiply(BigDecimal.valueOf(g.i("goods_num")))),
                "goods_amount_real", g.s("goods_amount_real"), "times_remain", g.i("times_remain"), "times_useage", g.i("times_useage"),
                "goods_sales_bonus", g.l("sales_bonus").isEmpty() ? "" : Server.OUT.toJson(g.l("sales_bonus")));
    }

    /** This bill's entry for one card (what it took, gave, added, and what was left). */
    static M cardLog(M b, int cardId) {
        for (M l : b.l("cardlog")) if (l.i("card_id") == cardId) return l;
        return null;
    }

    /** A bill row: the union of what the bill lists and card histories read (MemberBillListBean, RechargeListBean, CardUseData, RCardInfoData, CashBackUseData). */
    static M bill(Store st, M b) {
        List<M> svc = new ArrayList<>(), goods = new ArrayList<>();
        for (M g : b.l("lines")) (g.i("goods_type") == 2 ? goods : svc).add(line(g));
        M card = b.i("card_id") == 0 ? null : Store.find(st.cards, "card_id", b.i("card_id"));
        M log = card == null ? null : cardLog(b, card.i("card_id"));
        List<M> bonus = allBonus(b);
        M coupon = b.m("coupon");
        int type = b.i("bill_type");
        return M.of("bill_id", b.i("bill_id"), "bill_shop_id", b.i("group_id"), "bill_group_id", b.i("group_id"), "bill_status", b.i("bill_status"),
                "bill_status_cn", b.i("bill_status") == 0 ? "挂单中" : b.i("bill_status") == 1 ? "已结账" : "已退款", "bill_type", type, "bill_type_x", type,
                "bill_type_cn", TYPE_CN[type], "bill_vip_id", b.i("vip_id"), "bill_vip_name", b.s("vip_name"), "bill_vip_mobile", b.s("vip_mobile"),
                "bill_service_sum", svc.size(), "bill_goods_sum", goods.size(), "bill_pay_type", b.l("payments").isEmpty() ? 0 : b.l("payments").get(0).i("id"),
                "bill_pay_type_cn", b.s("pay_type_cn"), "bill_points", b.i("bill_points"), "bill_staff_id_add", b.i("staff_id"),
                "bill_staff_name_add", st.staffName(b.i("staff_id")), "bill_staff_id_bonus", "", "bill_staff_bonus", M.mo(sum(bonus, "bonus_amount")),
                "bill_staff_bonus_money", M.mo(sum(bonus, "bonus_amount")), "bill_staff_sales", M.mo(sum(bonus, "sales_amount")),
                "bill_staff_name_sales", names(bonus, "sales_amount"), "bill_staff_sales_name", names(bonus, "sales_amount"),
                "bill_staff_name_bonus", names(bonus, "bonus_amount"), "bill_note", b.s("bill_note"), "bill_vip_cards_id", card == null ? 0 : pubId(card),
                "bill_vip_cards_name", card == null ? "" : card.s("type").equals("account") ? "会员卡" : card.s("card_name"),
                "bill_vip_cards_usage_times", log == null ? 0 : log.i("times_used"), "bill_vip_cards_recharge_times", log == null ? 0 : log.i("times_added"),
                "bill_vip_cards_remaining_times", log == null ? 0 : log.i("times_after"), "bill_cards_times", log == null ? 0 : log.i("times_used"),
                "bill_vip_cards_service", "", "bill_addtime", b.s("bill_addtime"), "bill_settlementtime", b.s("bill_settlementtime"),
                "bill_time", b.s("bill_settlementtime"), "bill_amount_original", M.mo(b.d("bill_amount_should")), "bill_amount_should", M.mo(b.d("bill_amount_should")),
                "bill_amount_real", M.mo(b.d("bill_amount_real")), "bill_deduction_amount", M.mo(log == null ? BigDecimal.ZERO : log.d("deduct")),
                "bill_funds", log == null ? "0.00" : M.mo(log.d("funds_after")), "bill_real_funds", log == null ? "0.00" : M.mo(log.d("funds_after")),
                "bill_give_amount", M.mo(b.d("bill_give_amount")), "bill_coupon", coupon == null ? 0 : coupon.i("coupon_id"),
                "bill_coupon_list", coupon == null ? null : M.of("coupon_name", coupon.s("coupon_name"), "coupon_val", coupon.s("coupon_val")),
                "bill_service", svc, "bill_goods", goods, "bill_cards_service", List.of(), "bill_vip_cards_serviceinfo", List.of(),
                "bill_payment", b.l("payments"), "fla", false);
    }

    /** One bill in full: BillDetailsData (BILLDETAILS) and BillDetailsBean (settle result) in one shape. */
    static M billDetail(Store st, M shop, M b) {
        M v = bill(st, b);
        M card = b.i("card_id") == 0 ? null : Store.find(st.cards, "card_id", b.i("card_id"));
        M vc = card == null ? null : vipCard(st, shop, card);
        v.put("bill_card", vc == null ? M.of("amount", "", "bgcolor", "#999999", "card_id", 0, "card_name", "", "deadline", "", "last_bill_date", "",
                "type", b.i("vip_id") == 0 ? "guest" : "", "remain", 0, "vip_rank", "") : vc);
        M coupon = b.m("coupon");
        v.put("bill_coupon", coupon == null ? null : M.of("coupon_id", coupon.i("coupon_id"), "coupon_name", coupon.s("coupon_name"), "coupon_val", coupon.s("coupon_val"),
                "coupon_minimum", coupon.i("coupon_minimum"), "coupon_minimum_cn", coupon.s("coupon_minimum_cn"), "coupon_type", coupon.i("coupon_type"),
                "coupon_type_cn", coupon.s("coupon_type_cn")));
        v.put("coupon_name", coupon == null ? "" : coupon.s("coupon_name"));
        v.put("bill_payment_cn", b.s("pay_type_cn"));
        v.put("group_sms_balance", shop.m("config").i("config_sms_balance"));
        v.put("group_sms_balance_tips", b.s("sms_tips"));
        M mem = Store.find(st.members, "vip_id", b.i("vip_id"));
        M acc = mem == null ? null : account(st, mem);
        v.put("vip_funds", acc == null ? BigDecimal.ZERO : balance(acc).setScale(2));
        return v;
    }
}

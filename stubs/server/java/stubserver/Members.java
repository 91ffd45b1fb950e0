// Replacement server for the app's backend, written from the app's calls (stubs/): members, ranks, tags, avatars, coupons and points.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

final class Members {
    private final Store st;

    Members(Server s) {
        st = s.st;
        s.on("/api/vip/list", true, "ok", this::list);
        s.on("/api/vip/info", true, "ok", r -> detail(r, st.member(r, r.i("vip_id"))));
        s.on("/api/vip/add", true, "添加成功", this::add);
        s.on("/api/vip/edit", true, "保存成功", this::edit);
        s.on("/api/vip/del_vip", true, "删除成功", this::del);
        s.on("/api/vip/rank_type_list", true, "ok", r -> M.of("list", ranks(r, false)));
        s.on("/api/vip/rank_list", true, "ok", r -> r.paged(ranks(r, true)));
        s.on("/api/vip/set_rank", true, "保存成功", this::setRank);
        s.on("/api/vip/set_note", true, "保存成功", r -> { st.member(r, r.i("vip_id")).put("vip_note", r.s("vip_note")); return null; });
        s.on("/api/vip/tag", true, "ok", this::tags);
        s.on("/api/vip/avatars", true, "ok", r -> M.of("base_url", r.base + "/img/avatar", "man", st.seed.m("avatars").get("man"), "woman", st.seed.m("avatars").get("woman")));
        s.on("/api/vip/check_cards", true, "ok", this::checkCards);
        s.on("/api/vip/points_list", true, "ok", this::pointsList);
        s.on("/api/vip/exchange_list", true, "ok", this::exchangeList);
        s.on("/api/vip/coupon_list", true, "ok", this::memberCoupons);
        s.on("/api/vip/price_list", true, "ok", this::priceList);
        s.on("/api/vip/save_price", true, "保存成功", this::savePrice);
        s.on("/api/coupon/list", true, "ok", this::couponList);
        s.on("/api/coupon/give", true, "发放成功", this::give);
        s.on("/api/coupon/usable", true, "ok", this::usable);
        s.on("/api/staff/job_staff_list", true, "ok", this::staffByJob);
        // called by the TAG_H5 and EDIT_VIP_POINTS pages
        s.on("/api/vip/set_tags", true, "保存成功", this::setTags);
        s.on("/api/vip/edit_points", true, "积分已调整", this::editPoints);
        // called by the points mall when a member exchanges points for goods
        s.on("/api/vip/exchange", true, "兑换成功", this::exchange);
    }

    private Object list(Req r) {
        String key = r.s("vip_key");
        List<M> out = new ArrayList<>();
        for (M m : Store.newestFirst(st.ofShop(st.members, r))) {
            if (!key.isEmpty() && !(m.s("vip_name").contains(key) || m.s("vip_mobile").contains(key) || m.s("vip_car_num").contains(key))) continue;
            if (!Views.inRange(m.s("vip_addtime"), r.i("vip_addtime"))) continue;
            if (r.i("vip_rank") > 0 && m.i("vip_rank") != r.i("vip_rank")) continue;
            if (r.i("vip_staff_id") > 0 && m.i("vip_staff_id") != r.i("vip_staff_id")) continue;
            boolean active = m.s("vip_last_pay_time").compareTo(Store.plusDays(-90)) >= 0;
            if (r.i("vip_active") == 1 && !active || r.i("vip_active") == 2 && active) continue;
            out.add(Views.member(st, r.shop, m));
        }
        return r.paged(out);
    }

    private M detail(Req r, M m) {
        M v = Views.member(st, r.shop, m);
        v.put("vip_birthday_stamp", 0);
        v.put("vip_staff_name", m.i("vip_staff_id") == 0 ? "" : st.staffName(m.i("vip_staff_id")));
        v.put("vip_last_consumption_time", 0);
        v.put("vip_last_consumption_time_cn", m.s("vip_last_pay_time").isEmpty() ? "暂无消费" : m.s("vip_last_pay_time"));
        v.put("vip_avatar_url", m.s("vip_avatar").isEmpty() ? "" : r.base + "/img/avatar/" + m.s("vip_avatar"));
        v.put("vip_avatar_bg", st.rank(r.shop, m.i("vip_rank")).s("viprank_color"));
        List<M> tags = new ArrayList<>();
        for (M t : tagList(r, m)) tags.add(M.of("color", "#4A90E2", "content", t.s("title")));
        v.put("vip_tag", tags);
        v.put("vip_cards", Views.memberCards(st, r.shop, m, "", ""));
        return v;
    }

    private void checkMobile(Req r, String mobile, M self) {
        if (!mobile.matches("1\\d{10}")) throw Biz.fail("请输入正确的手机号");
        M o = Store.findS(st.ofShop(st.members, r), "vip_mobile", mobile);
        if (o != null && o != self) throw Biz.fail("该手机号已是本店会员");
    }

    private Object add(Req r) {
        if (r.s("vip_name").isEmpty()) throw Biz.fail("请输入会员姓名");
        checkMobile(r, r.s("vip_mobile"), null);
        List<String> ids = new ArrayList<>(r.all("vip_coupon_ids[]"));
        if (!r.s("vip_coupon_ids").isEmpty()) ids.addAll(List.of(r.s("vip_coupon_ids").split(",")));
        for (String id : ids) coupon(r, id);  // check all before creating anything
        M m = M.of("vip_id", st.id("vip"), "group_id", r.shop.i("group_id"), "vip_name", r.s("vip_name"), "vip_mobile", r.s("vip_mobile"),
                "vip_gender", r.i("vip_gender") == 2 ? 2 : 1, "vip_birthday", r.s("vip_birthday"), "vip_car_num", r.s("vip_car_num"), "vip_note", r.s("vip_note"),
                "vip_avatar", r.s("vip_avatar"), "vip_rank", r.i("vip_rank") > 0 ? st.rank(r.shop, r.i("vip_rank")).i("viprank_id") : st.rank(r.shop, 0).i("viprank_id"),
                "vip_staff_id", r.i("vip_staff_id"), "vip_add_staff_id", r.staff.i("staff_id"), "vip_addtime", Store.now(), "vip_points", 0,
                "vip_last_pay_time", "", "tag_ids", new ArrayList<Integer>());
        st.members.add(m);
        for (String id : ids) issue(r, m, coupon(r, id), 1);
        return M.of("vip_id", m.i("vip_id"), "vip_name", m.s("vip_name"), "vip_mobile", m.s("vip_mobile"), "vip_gender", m.s("vip_gender"), "vip_group_id", m.i("group_id"));
    }

    private Object edit(Req r) {
        M m = st.member(r, r.i("vip_id"));
        if (r.has("vip_name") && r.s("vip_name").isEmpty()) throw Biz.fail("请输入会员姓名");
        if (r.has("vip_mobile")) checkMobile(r, r.s("vip_mobile"), m);
        for (String k : List.of("vip_name", "vip_mobile", "vip_car_num", "vip_birthday", "vip_note")) if (r.has(k)) m.put(k, r.s(k));
        if (r.has("vip_gender")) m.put("vip_gender", r.i("vip_gender") == 2 ? 2 : 1);
        if (r.has("vip_staff_id")) {
            if (r.i("vip_staff_id") != 0 && Store.find(st.ofShop(st.staff, r), "staff_id", r.i("vip_staff_id")) == null) throw Biz.fail("员工不存在");
            m.put("vip_staff_id", r.i("vip_staff_id"));
        }
        return null;
    }

    /** The security password, asked when the shop turned it on (config_security_enable = 1). */
    static void security(Req r) {
        if (r.shop.m("config").i("config_security_enable") == 1 && !r.shop.s("security_pwd").equals(r.s("security_pwd"))) throw Biz.fail("安全密码错误");
    }

    private Object del(Req r) {
        M m = st.member(r, r.i("vip_id"));
        security(r);
        m.put("deleted", 1);
        return null;
    }

    private List<M> ranks(Req r, boolean full) {
        List<M> out = new ArrayList<>();
        for (M k : st.cat(r).l("ranks")) out.add(full ? M.of("viprank_id", k.i("viprank_id"), "viprank_name", k.s("viprank_name"),
                "discount_price", "服务" + k.s("discount_service") + "折 商品" + k.s("discount_commodity") + "折")
                : M.of("viprank_id", k.i("viprank_id"), "viprank_name", k.s("viprank_name")));
        return out;
    }

    private Object setRank(Req r) {
        M m = st.member(r, r.i("vip_id"));
        if (r.shop.m("config").i("config_vip_automatic_upgrade") != -1) throw Biz.fail("本店会员等级为自动升级，不能手动设置");
        M k = Store.find(st.cat(r).l("ranks"), "viprank_id", r.i("vip_rank"));
        if (k == null) throw Biz.fail("会员等级不存在");
        m.put("vip_rank", k.i("viprank_id"));
        return null;
    }

    private List<M> tagList(Req r, M m) {
        List<M> out = new ArrayList<>();
        for (Object id : m.l("tag_ids")) {
            M t = Store.find(st.cat(r).l("tags"), "id", ((Number) id).intValue());
            if (t != null) out.add(M.of("id", t.i("id"), "title", t.s("title")));
        }
        return out;
    }

    /** init = tags the system derives (rank, birthday month, dormant); tags = the ones staff set; all = what can be set. */
    private Object tags(Req r) {
        M m = st.member(r, r.i("vip_id"));
        M k = st.rank(r.shop, m.i("vip_rank"));
        List<M> init = new ArrayList<>(List.of(M.of("color", k.s("viprank_color"), "content", k.s("viprank_name"))));
        if (m.s("vip_birthday").length() >= 7 && m.s("vip_birthday").substring(5, 7).equals(Store.today().substring(5, 7)))
            init.add(M.of("color", "#E74C3C", "content", "本月生日"));
        if (m.s("vip_last_pay_time").isEmpty() || m.s("vip_last_pay_time").compareTo(Store.plusDays(-90)) < 0) init.add(M.of("color", "#7F8C8D", "content", "沉睡会员"));
        return M.of("init", init, "tags", tagList(r, m), "all", st.cat(r).l("tags"));
    }

    private Object setTags(Req r) {
        M m = st.member(r, r.i("vip_id"));
        LinkedHashSet<Integer> ids = new LinkedHashSet<>();
        for (String id : r.s("tag_ids").split(",")) if (!id.isBlank()) {
            if (Store.find(st.cat(r).l("tags"), "id", Integer.parseInt(id.trim())) == null) throw Biz.fail("标签不存在");
            ids.add(Integer.parseInt(id.trim()));
        }
        m.put("tag_ids", new ArrayList<>(ids));
        return null;
    }

    private Object checkCards(Req r) {
        M m = st.member(r, r.i("vip_id"));
        if (r.s("scene").equals("recharge")) {
            if (Views.memberCards(st, r.shop, m, "valid", "rcard,card").isEmpty()) throw Biz.fail("该会员暂无可充值的卡，请先开卡");
        } else if (Views.memberCards(st, r.shop, m, "usable", "").isEmpty()) throw Biz.fail("该会员暂无可用的卡，请先开卡或充值");
        return null;
    }

    /** Adds (or takes, when negative) points and writes the points log. */
    static void points(Store st, M m, int delta, String note) {
        if (delta == 0) return;
        m.put("vip_points", m.i("vip_points") + delta);
        st.points.add(M.of("log_id", st.id("points"), "vip_id", m.i("vip_id"), "log_addtime", Store.now(), "log_mark", delta > 0 ? 1 : 2,
                "log_points", Math.abs(delta), "log_remainder_points", String.valueOf(m.i("vip_points")), "log_note", note));
    }

    private Object pointsList(Req r) {
        M m = st.member(r, r.i("vip_id"));
        List<M> out = new ArrayList<>();
        for (M p : Store.newestFirst(st.points)) if (p.i("vip_id") == m.i("vip_id")) out.add(p);
        return r.paged(out);
    }

    private Object editPoints(Req r) {
        M m = st.member(r, r.i("vip_id"));
        int d = r.i("points");
        if (d == 0) throw Biz.fail("请输入调整的积分");
        if (m.i("vip_points") + d < 0) throw Biz.fail("积分不足");
        points(st, m, d, r.s("note").isEmpty() ? "手动调整积分" : r.s("note"));
        return null;
    }

    private Object exchange(Req r) {
        M m = st.member(r, r.i("vip_id"));
        M g = st.goods(r, r.i("goods_id"));
        int p = r.i("points");
        if (p <= 0) throw Biz.fail("请输入兑换积分");
        if (m.i("vip_points") < p) throw Biz.fail("积分不足");
        points(st, m, -p, "积分商城兑换" + g.s("goods_name"));
        st.exchanges.add(M.of("exchange_id", st.id("exchange"), "exchange_goods_id", g.i("goods_id"), "exchange_points", p, "exchange_note", r.s("note"),
                "exchange_vip_id", m.i("vip_id"), "exchange_group_id", r.shop.i("group_id"), "exchange_status", 1, "exchange_goods_name", g.s("goods_name"),
                "exchange_receiver_address", r.s("receiver_address"), "exchange_receiver", r.s("receiver"), "exchange_receiver_phone", r.s("receiver_phone"),
                "exchange_addtime", Store.now(), "coupon_isuse_cn", "已兑换"));
        return null;
    }

    private Object exchangeList(Req r) {
        M m = st.member(r, r.i("vip_id"));
        List<M> out = new ArrayList<>();
        for (M e : Store.newestFirst(st.exchanges)) if (e.i("exchange_vip_id") == m.i("vip_id")) out.add(e);
        return r.paged(out);
    }

    // ---- coupons

    private M coupon(Req r, String id) {
        M t = Store.find(st.cat(r).l("coupons"), "coupon_id", Integer.parseInt(id.trim()));
        if (t == null) throw Biz.fail("优惠券不存在");
        if (t.i("coupon_surplus") <= 0) throw Biz.fail(t.s("coupon_name") + "已发完");
        if (Store.expired(t.s("coupon_deadline"))) throw Biz.fail(t.s("coupon_name") + "已过期");
        return t;
    }

    private void issue(Req r, M m, M t, int way) {
        if (t.i("coupon_surplus") <= 0) throw Biz.fail(t.s("coupon_name") + "已发完");
        t.put("coupon_surplus", t.i("coupon_surplus") - 1);
        String dl = t.i("coupon_expire_type") == 1 ? Store.plusDays(t.i("coupon_limitda_days")) : t.s("coupon_deadline");
        st.vcoupons.add(M.of("id", st.id("vcoupon"), "group_id", r.shop.i("group_id"), "vip_id", m.i("vip_id"), "coupon_id", t.i("coupon_id"),
                "coupon_obtainway", way, "coupon_obtaintime", Store.now(), "coupon_deadline", dl, "coupon_isuse", 0, "coupon_use_time", "", "bill_id", 0));
    }

    private Object couponList(Req r) {
        List<M> out = new ArrayList<>();
        for (M t : st.cat(r).l("coupons"))
            if (!r.s("scene").equals("valid") || t.i("coupon_surplus") > 0 && !Store.expired(t.s("coupon_deadline"))) out.add(Views.couponTpl(r.shop, t));
        return r.paged(out);
    }

    private Object give(Req r) {
        M m = st.member(r, r.i("vip_id"));
        List<String> ids = new ArrayList<>();
        for (String id : r.s("vip_coupon_ids").split(",")) if (!id.isBlank()) ids.add(id);
        if (ids.isEmpty()) throw Biz.fail("请选择优惠券");
        for (String id : ids) coupon(r, id);
        for (String id : ids) issue(r, m, coupon(r, id), 2);
        return new Server.Ok("已向" + m.s("vip_name") + "发放" + ids.size() + "张优惠券", null);
    }

    private Object memberCoupons(Req r) {
        M m = st.member(r, r.i("vip_id"));
        List<M> out = new ArrayList<>();
        for (M c : Store.newestFirst(st.vcoupons)) if (c.i("vip_id") == m.i("vip_id")) out.add(Views.memberCoupon(r.shop, c));
        return r.paged(out);
    }

    /** Money a coupon takes off these bill lines (0 = not usable for them). */
    static BigDecimal couponOff(M t, List<M> lines) {
        BigDecimal total = BigDecimal.ZERO, match = BigDecimal.ZERO, one = null;
        List<String> goods = t.s("coupon_goods").isEmpty() ? List.of() : List.of(t.s("coupon_goods").split(","));
        for (M g : lines) {
            BigDecimal amt = g.d("goods_amount_real");
            total = total.add(amt);
            if (goods.isEmpty() || goods.contains(g.s("goods_id"))) {
                match = match.add(amt);
                if (one == null && g.i("goods_num") > 0) one = amt.divide(BigDecimal.valueOf(g.i("goods_num")), 2, RoundingMode.HALF_UP);
            }
        }
        if (total.compareTo(t.d("coupon_minimum")) < 0 || match.signum() <= 0) return BigDecimal.ZERO;
        BigDecimal off = switch (t.i("coupon_category")) {
            case 1 -> t.d("coupon_val").min(match);
            case 2 -> match.multiply(BigDecimal.TEN.subtract(t.d("coupon_val"))).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
            default -> one;
        };
        return off.setScale(2, RoundingMode.HALF_UP);
    }

    /** Bill lines as the cashier sends them (GoodsInfoData), priced: goods_amount_real filled in when missing. */
    static List<M> priced(List<M> goods) {
        for (M g : goods) {
            if (g.i("goods_num") <= 0) g.put("goods_num", 1);
            if (g.s("goods_amount_real").isEmpty()) g.put("goods_amount_real", M.mo(g.d("goods_price_real").multiply(BigDecimal.valueOf(g.i("goods_num")))));
        }
        return goods;
    }

    private Object usable(Req r) {
        M m = st.member(r, r.i("vip_id"));
        List<M> lines = priced(r.list("bill_goods"));
        List<M> out = new ArrayList<>();
        for (M c : st.vcoupons) {
            if (c.i("vip_id") != m.i("vip_id") || c.i("coupon_isuse") != 0 || Store.expired(c.s("coupon_deadline"))) continue;
            M t = Store.find(st.cat(r).l("coupons"), "coupon_id", c.i("coupon_id"));
            BigDecimal off = couponOff(t, lines);
            if (off.signum() <= 0) continue;
            M v = Views.couponTpl(r.shop, t);
            v.put("coupon_id", c.s("id"));
            v.put("coupon_val", M.mo(off));
            v.put("coupon_deadline", c.s("coupon_deadline"));
            out.add(v);
        }
        return out;
    }

    private Object staffByJob(Req r) {
        List<M> out = new ArrayList<>();
        for (M j : st.cat(r).l("jobs")) {
            List<M> staff = new ArrayList<>();
            for (M s : st.ofShop(st.staff, r)) if (s.i("status") == 1 && s.i("job_id") == j.i("job_id"))
                staff.add(M.of("staff_id", s.i("staff_id"), "staff_name", s.s("staff_name"), "job_id", j.i("job_id"), "job_name", j.s("job_name")));
            if (!staff.isEmpty()) out.add(M.of("job_id", j.i("job_id"), "job_name", j.s("job_name"), "sales_rate", j.s("sales_rate"), "bonus_rate", j.s("bonus_rate"), "staff_list", staff));
        }
        return M.of("list", out);
    }

    // ---- rank prices (MemberPriceActivity)

    private Object priceList(Req r) {
        List<M> out = new ArrayList<>();
        for (M g : st.cat(r).l("goods")) {
            if (r.i("goods_type") > 0 && g.i("goods_type") != r.i("goods_type")) continue;
            List<M> vr = new ArrayList<>();
            for (M k : st.cat(r).l("ranks")) {
                if (r.i("viprank_id") > 0 && k.i("viprank_id") != r.i("viprank_id")) continue;
                M p = g.m("vip_prices");
                vr.add(M.of("viprank_id", k.i("viprank_id"), "discount_price", p == null ? "" : p.s(k.s("viprank_id"))));
            }
            out.add(M.of("goods_id", g.i("goods_id"), "goods_name", g.s("goods_name"), "goods_price", g.s("goods_price"), "goods_stock", g.i("goods_stock"),
                    "goods_title_color", g.s("goods_title_color"), "goods_type", g.i("goods_type"), "viprank", vr));
        }
        return out;
    }

    private Object savePrice(Req r) {
        for (M p : r.list("price")) {
            M g = Store.find(st.cat(r).l("goods"), "goods_id", p.i("goods_id"));
            if (g == null || Store.find(st.cat(r).l("ranks"), "viprank_id", p.i("viprank_id")) == null) throw Biz.fail("项目或等级不存在");
            if (g.m("vip_prices") == null) g.put("vip_prices", new M());
            g.m("vip_prices").put(p.s("viprank_id"), p.s("discount_price").isEmpty() ? "" : M.mo(p.d("discount_price")));
        }
        return null;
    }
}

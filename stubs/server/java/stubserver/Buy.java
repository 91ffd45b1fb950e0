// Replacement server for the app's backend, written from the app's calls (stubs/): shop plans and SMS packs, purchase orders, referrals.
package stubserver;

import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

/**
 * ORDER_PAY only creates an unpaid order and the data the pay SDK would take; no real WeChat/Alipay
 * payment can complete here, and nothing in the server marks an order paid: paid() is what the payment
 * platform's notification would do, and only the tests call it.
 */
final class Buy {
    private final Store st;

    Buy(Server s) {
        st = s.st;
        s.on("/api/order/meal_list", true, "ok", r -> st.seed.m("meals").l(r.s("type").equals("sms") ? "sms" : "level"));
        s.on("/api/order/setmeal_list", true, "ok", this::setmealList);
        s.on("/api/order/pay", true, "订单已创建", this::pay);
        s.on("/api/recommend/info", true, "ok", this::recommend);
        s.on("/api/recommend/free_extend", true, "ok", this::recommend);
        s.on("/api/recommend/list", true, "ok", r -> r.paged(referrals(r, true)));
        s.on("/api/recommend/invite_list", true, "ok", r -> r.paged(referrals(r, false)));
    }

    /** The set meal of a plan (order_type 5, also legacy 2/3) or an SMS pack (order_type 1). */
    private M setmeal(int orderType, int id) {
        if (orderType == 1) return Store.find(st.seed.m("meals").l("sms"), "id", id);
        for (M meal : st.seed.m("meals").l("level")) {
            M sm = Store.find(meal.l("setmeal"), "id", id);
            if (sm != null) return sm;
        }
        return null;
    }

    private Object setmealList(Req r) {
        List<M> out = new ArrayList<>();
        for (M meal : st.seed.m("meals").l("level")) for (M sm : meal.l("setmeal"))
            out.add(M.of("id", sm.i("id"), "name", sm.s("name"), "price", sm.s("price"), "retail", sm.s("price"), "month", String.valueOf(12 * (sm.i("year") + sm.i("year_gift"))),
                    "minutes", "0", "note", sm.s("note")));
        return out;
    }

    private Object pay(Req r) {
        int type = r.i("order_type"), payType = r.i("pay_type");
        M sm = setmeal(type, r.i("setmeal_id"));
        if (sm == null || type != 1 && type != 2 && type != 3 && type != 5) throw Biz.fail("套餐不存在");
        if (sm.d("price").signum() <= 0) throw Biz.fail("该套餐不能购买");
        if (payType != 1 && payType != 2) throw Biz.fail("请选择支付方式");
        String no = "SO" + System.currentTimeMillis() + st.id("order");
        st.orders.add(M.of("order_no", no, "group_id", r.shop.i("group_id"), "order_type", type, "setmeal_id", sm.i("id"), "setmeal_name", sm.s("name"),
                "price", sm.s("price"), "pay_type", payType, "status", 0, "created", Store.now(), "paid", ""));
        System.out.println("[stub-server] order " + no + " created (unpaid): " + sm.s("name") + " " + sm.s("price"));
        if (payType == 2) return "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + sm.s("price") + "&subject=" + sm.s("name");
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random())), ts = String.valueOf(Store.epoch());
        return M.of("appId", "YOUR_WECHAT_APP_ID", "partnerId", "stub", "prepayId", no, "nonceStr", nonce, "timestamp", ts, "packageValue", "Sign=WXPay",
                "sign", sha(no + nonce + ts));
    }

    private static String sha(String s) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes())).substring(0, 32).toUpperCase(); } catch (Exception e) { return ""; }
    }

    /** Marks an order paid: a plan raises the shop level and pushes its deadline by the years bought (+gift); an SMS pack adds its number. */
    Object paid(String orderNo) {
        M o = Store.findS(st.orders, "order_no", orderNo);
        if (o == null) throw Biz.fail("订单不存在");
        if (o.i("status") == 1) throw Biz.fail("订单已支付");
        M shop = Store.find(st.shops, "group_id", o.i("group_id")), sm = setmeal(o.i("order_type"), o.i("setmeal_id"));
        o.put("status", 1);
        o.put("paid", Store.now());
        if (o.i("order_type") == 1) addSms(shop, sm.i("number"));
        else {
            String dl = shop.s("group_vip_deadline");
            LocalDate from = Store.expired(dl) || shop.i("group_level") != sm.i("level") ? LocalDate.now() : LocalDate.parse(dl);
            shop.put("group_level", sm.i("level"));
            shop.put("group_vip_deadline", from.plusYears(sm.i("year") + sm.i("year_gift")).toString());
            shop.put("group_vip_setmeal", sm.i("id"));
        }
        // a referred shop's first paid order rewards the shop that referred it: plan time (scene 1) or SMS (scene 2)
        M ref = Store.find(st.referrals, "invitee_id", shop.i("group_id"));
        if (ref != null && !Boolean.TRUE.equals(ref.get("rewarded"))) {
            M inviter = Store.find(st.shops, "group_id", ref.i("group_id")), rw = st.seed.m("recommend");
            ref.put("rewarded", true);
            if (ref.i("scene") == 2) addSms(inviter, rw.i("reward_sms"));
            else {
                String idl = inviter.s("group_vip_deadline");
                inviter.put("group_vip_deadline", (Store.expired(idl) ? LocalDate.now() : LocalDate.parse(idl)).plusMonths(rw.i("reward_months")).toString());
            }
        }
        return o;
    }

    private static void addSms(M shop, int n) { shop.m("config").put("config_sms_balance", shop.m("config").i("config_sms_balance") + n); }

    /** Scene 1 rewards plan time, scene 2 SMS; the invite link carries the scene to the registration page. */
    private Object recommend(Req r) {
        M rw = st.seed.m("recommend");
        String code = r.shop.s("invite_code");
        int scene = r.i("scene") == 2 ? 2 : 1;
        return M.of("tips", "好友通过您的邀请码" + code + "注册开店并开通付费版本，您可获得" + (scene == 2 ? rw.i("reward_sms") + "条短信" : rw.i("reward_months") + "个月会员时长"),
                "code", code, "qrcode", r.abs("/img/invite_" + code + "_" + scene + ".png"), "link", r.base + "/h5/invite?code=" + code + "&scene=" + scene);
    }

    private List<M> referrals(Req r, boolean full) {
        M rw = st.seed.m("recommend");
        List<M> out = new ArrayList<>();
        for (M ref : Store.newestFirst(st.referrals)) if (ref.i("group_id") == r.shop.i("group_id")) {
            M shop = Store.find(st.shops, "group_id", ref.i("invitee_id"));
            boolean done = Boolean.TRUE.equals(ref.get("rewarded"));
            // duration (months) and sms are the reward of the referral's scene; status tells whether it was given
            M row = M.of("id", ref.i("id"), "group_name", shop.s("group_name"), "group_mobile", shop.s("group_mobile"), "status", done, "is_vip", done,
                    "duration", ref.i("scene") == 2 ? "0" : String.valueOf(rw.i("reward_months")));
            if (full) row.with("scene", ref.i("scene"), "sms", ref.i("scene") == 2 ? String.valueOf(rw.i("reward_sms")) : "0");
            out.add(row);
        }
        return out;
    }

}

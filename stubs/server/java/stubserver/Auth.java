// Replacement server for the app's backend, written from the app's calls (stubs/): start, captcha, SMS code, login, register, join a shop, shop info and config.
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

final class Auth {
    private static final SecureRandom RND = new SecureRandom();
    private final Store st;

    Auth(Server s) {
        st = s.st;
        s.on("/api/app/config", false, "ok", this::config);
        s.on("/api/app/captcha", false, "ok", this::captcha);
        s.on("/api/app/sms_code", false, "验证码已发送", this::smsCode);
        s.on("/api/app/test_code", false, "ok", this::testCode);
        s.on("/api/app/servicer", false, "ok", this::servicer);
        s.on("/api/app/version", true, "ok", this::version);
        s.on("/api/staff/login", false, "登录成功", this::login);
        s.on("/api/staff/register", false, "注册成功", this::register);
        s.on("/api/group/find", false, "ok", this::findShop);
        s.on("/api/staff/join", false, "申请已提交，请等待创始人审核", this::join);
        s.on("/api/set/shop_info", true, "保存成功", this::shopInfo);
        s.on("/api/set/get_group_config", true, "ok", this::groupConfig);
        s.on("/api/set/get_group_info", true, "ok", this::groupInfo);
        s.on("/api/set/weixin_info", true, "ok", r -> M.of("wx_img", r.abs("/img/wx_" + r.shop.i("group_id") + ".png"), "shop_name", r.shop.s("group_name")));
        s.on("/api/set/edit_bill_price", true, "ok", r -> M.of("is_edit_bill_price", r.shop.m("config").s("config_edit_bill_price")));
        s.on("/api/set/close_pop", true, "ok", r -> { r.shop.m("config").put("group_service_popup", 1); return null; });
        s.on("/api/set/my_menu", true, "ok", this::menu);
        s.on("/api/bills/shop_option", true, "ok", r -> M.of("enable", r.shop.m("config").i("config_chain_store_num") > 1 ? 1 : 0,
                "options", List.of(M.of("id", 1, "label", r.shop.s("group_name")))));
        // called by the MINE pages (founder settings and staff approval); no native screen does these
        s.on("/api/set/save_config", true, "保存成功", this::saveConfig);
        s.on("/api/staff/apply_list", true, "ok", this::applyList);
        s.on("/api/staff/approve", true, "操作成功", this::approve);
        s.on("/api/staff/sub_account", true, "保存成功", this::subAccount);
    }

    static Object num(String v) { return v.matches("-?\\d{1,9}") ? (Object) Integer.parseInt(v) : v.equals("true") || v.equals("false") ? (Object) Boolean.valueOf(v) : v; }

    private Object config(Req r) {
        return M.of("domain_name", r.base, "app_telephone", st.cfg.s("app_telephone"), "secrecy_url", r.abs(st.cfg.s("secrecy_url")),
                "agreement_url", r.abs(st.cfg.s("agreement_url")), "service_url", r.abs(st.cfg.s("service_url")));
    }

    private static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RND.nextInt(10));
        return b.toString();
    }

    private Object captcha(Req r) {
        boolean on = Boolean.TRUE.equals(st.cfg.get("captcha_switch"));
        if (!on) return M.of("captcha_switch", false, "captcha_id", "", "captcha_src", "");
        String id = Long.toHexString(RND.nextLong() & Long.MAX_VALUE);
        st.captchas.put(id, M.of("code", digits(4)));
        return M.of("captcha_switch", true, "captcha_id", id, "captcha_src", r.base + "/captcha/" + id + ".png");
    }

    static String mobile(Req r, String k) {
        String m = r.s(k);
        if (!m.matches("1\\d{10}")) throw Biz.fail("请输入正确的手机号");
        return m;
    }

    private M staffByMobile(String mobile) { return Store.findS(st.staff, "staff_mobile", mobile); }

    private Object smsCode(Req r) {
        String mobile = mobile(r, "mobile"), type = r.s("type");
        if (!type.equals("login") && !type.equals("regist")) throw Biz.fail("验证码类型错误");
        if (Boolean.TRUE.equals(st.cfg.get("captcha_switch"))) {
            M c = st.captchas.remove(r.s("captcha_id"));
            if (c == null || !c.s("code").equalsIgnoreCase(r.s("captcha_code"))) throw Biz.fail("图形验证码错误");
        }
        if (type.equals("login") && staffByMobile(mobile) == null) throw new Biz(201, "该手机号尚未注册", null);
        String code = digits(6);
        st.sms.put(mobile + "|" + type, M.of("mobile", mobile, "type", type, "code", code, "time", (int) Store.epoch()));
        System.out.println("[stub-server] SMS code for " + mobile + " (" + type + "): " + code);
        return null;
    }

    /** The latest SMS code of a mobile (the app's FirstPop "get code"; tests read codes here). */
    private Object testCode(Req r) {
        String mobile = r.s("mobile");
        if (mobile.isEmpty()) {
            M t = st.tokens.get(r.s("login_auth_token"));
            M s = t == null ? null : Store.find(st.staff, "staff_id", t.i("staff_id"));
            if (s != null) mobile = s.s("staff_mobile");
        }
        M best = null;
        for (M c : st.sms.values()) if (c.s("mobile").equals(mobile) && (best == null || c.i("time") >= best.i("time"))) best = c;
        if (best == null) throw Biz.fail("该手机号暂无验证码");
        return new Server.Ok("验证码: " + best.s("code"), best);
    }

    private void checkCode(String mobile, String type, String code) {
        M c = st.sms.get(mobile + "|" + type);
        if (c == null || code.isEmpty() || !c.s("code").equals(code)) throw Biz.fail("验证码错误");
        if (Store.epoch() - c.i("time") > 600) throw Biz.fail("验证码已过期，请重新获取");
        st.sms.remove(mobile + "|" + type);
    }

    private M staffBean(M s, String token) {
        M shop = Store.find(st.shops, "group_id", s.i("group_id"));
        return M.of("staff_id", s.i("staff_id"), "staff_auth_token", token, "staff_name", s.s("staff_name"), "staff_mobile", s.s("staff_mobile"),
                "staff_isfounder", s.i("staff_isfounder"), "shop_name", shop.s("group_name"), "group_name", shop.s("group_name"), "reg_token", "", "redirect", "");
    }

    private M issue(M s) {
        String tok = Long.toHexString(RND.nextLong() & Long.MAX_VALUE) + Long.toHexString(RND.nextLong() & Long.MAX_VALUE);
        st.tokens.put(tok, M.of("staff_id", s.i("staff_id"), "issued", (int) Store.epoch()));
        return staffBean(s, tok);
    }

    private Object login(Req r) {
        M s;
        switch (r.s("type")) {
            case "verifycode" -> {
                s = staffByMobile(mobile(r, "mobile"));
                if (s == null) throw new Biz(201, "该手机号尚未注册", null);
                checkCode(s.s("staff_mobile"), "login", r.s("mobile_verify_code"));
            }
            case "password" -> {
                s = staffByMobile(mobile(r, "mobile"));
                if (s == null) throw new Biz(201, "该手机号尚未注册", null);
                if (s.s("password").isEmpty()) throw Biz.fail("尚未设置登录密码，请使用验证码登录");
                if (!s.s("password").equals(r.s("password"))) throw Biz.fail("手机号或密码错误");
            }
            case "subacc" -> {
                s = r.s("sub_account").isEmpty() ? null : Store.findS(st.staff, "sub_account", r.s("sub_account"));
                if (s == null || !s.s("sub_account_password").equals(r.s("sub_account_password"))) throw Biz.fail("子账号或密码错误");
            }
            case "onekey" -> throw Biz.fail("本机号码一键登录暂不可用，请使用验证码登录");
            default -> throw Biz.fail("不支持的登录方式");
        }
        if (s.i("status") == 0) throw Biz.fail("您的加入申请正在等待创始人审核，通过后才可登录");
        if (s.i("status") != 1) throw new Biz(103, "账号已停用，请联系客服", staffBean(s, ""));
        return issue(s);
    }

    private M newStaff(int gid, String name, String mobile, int founder, int status) {
        M s = M.of("staff_id", st.id("staff"), "group_id", gid, "staff_name", name, "staff_mobile", mobile, "staff_isfounder", founder,
                "status", status, "job_id", founder == 1 ? 1 : 2, "password", "", "sub_account", "", "sub_account_password", "", "addtime", Store.now());
        st.staff.add(s);
        return s;
    }

    private Object register(Req r) {
        if (!r.s("type").equals("verifycode")) throw Biz.fail("注册凭证无效，请使用验证码注册");
        String mobile = mobile(r, "mobile"), shopName = r.s("shop_name"), contact = r.s("contacts_name");
        if (shopName.isEmpty()) throw Biz.fail("请输入店铺名称");
        if (contact.isEmpty()) throw Biz.fail("请输入联系人姓名");
        M old = staffByMobile(mobile);
        // 107: a mobile whose request to join a shop awaits approval is sent to that request's page
        if (old != null && old.i("status") == 0) throw new Biz(107, "您已申请加入店铺，请等待创始人审核", staffBean(old, "").with("redirect", r.base + "/h5/staff/apply?mobile=" + mobile));
        if (old != null) throw Biz.fail("该手机号已注册，请直接登录");
        checkCode(mobile, "regist", r.s("verifycode"));
        M d = st.seed.m("shop_defaults");
        int gid = st.id("group");
        M config = (M) M.copy(d.m("config"));
        config.put("config_id", gid);
        st.shops.add(M.of("group_id", gid, "group_name", shopName, "group_contact", contact, "group_mobile", mobile, "group_addtime", Store.epoch(),
                "group_level", d.i("trial_level"), "group_vip_deadline", Store.plusDays(d.i("trial_days")), "group_vip_setmeal", 0,
                "security_pwd", "", "invite_code", String.format("RD%05d", gid), "config", config, "service", M.copy(st.seed.m("servicer")), "cat", M.copy(st.seed.m("catalog"))));
        M inviter = Store.findS(st.shops, "invite_code", r.s("invite_code"));
        if (inviter != null && !r.s("invite_code").isEmpty())
            st.referrals.add(M.of("id", st.id("referral"), "group_id", inviter.i("group_id"), "invitee_id", gid, "scene", r.i("scene") == 2 ? 2 : 1));
        return issue(newStaff(gid, contact, mobile, 1, 1));
    }

    private Object findShop(Req r) {
        M shop = Store.findS(st.shops, "group_mobile", r.s("mobile"));
        if (shop == null) throw Biz.fail("未找到商户信息");
        return M.of("group_id", shop.s("group_id"), "group_name", shop.s("group_name"), "group_addtime", shop.get("group_addtime"));
    }

    private Object join(Req r) {
        M shop = Store.findS(st.shops, "group_mobile", r.s("group_mobile"));
        if (shop == null) throw Biz.fail("未找到商户信息");
        String mobile = mobile(r, "staff_mobile");
        if (r.s("staff_name").isEmpty()) throw Biz.fail("请输入您的姓名");
        M old = staffByMobile(mobile);
        if (old != null) throw Biz.fail(old.i("status") == 0 ? "已提交过申请，请等待创始人审核" : "该手机号已注册，请直接登录");
        checkCode(mobile, "regist", r.s("verify_code"));
        newStaff(shop.i("group_id"), r.s("staff_name"), mobile, 0, 0);
        return "申请已提交";
    }

    private Object servicer(Req r) {
        M s = staffByMobile(r.s("staff_mobile"));
        M shop = s == null ? null : Store.find(st.shops, "group_id", s.i("group_id"));
        M sv = (M) M.copy(shop != null ? shop.m("service") : st.seed.m("servicer"));
        sv.put("service_QRcode", r.abs(sv.s("service_QRcode")));
        return sv;
    }

    private static int[] ver(String v) {
        String[] p = v.split("\\.");
        int[] n = new int[4];
        for (int i = 0; i < Math.min(4, p.length); i++) try { n[i] = Integer.parseInt(p[i].replaceAll("\\D", "")); } catch (Exception ignored) { }
        return n;
    }

    static int cmpVer(String a, String b) { return java.util.Arrays.compare(ver(a), ver(b)); }

    private Object version(Req r) {
        M v = st.seed.m("version");
        String app = r.s("version");
        boolean old = cmpVer(app, v.s("version")) < 0;
        return M.of("is_new", old ? 0 : 1, "force", old && cmpVer(app, v.s("force_below")) < 0 ? "1" : "0", "log", v.s("log"),
                "url", r.abs(v.s("url")), "version", v.s("version"));
    }

    private Object shopInfo(Req r) {
        if (!r.s("shop_name").isEmpty() || !r.s("shop_contact").isEmpty()) Server.founder(r);
        if (!r.s("shop_name").isEmpty()) r.shop.put("group_name", r.s("shop_name"));
        if (!r.s("shop_contact").isEmpty()) r.shop.put("group_contact", r.s("shop_contact"));
        String pwd = r.s("staff_pwd");
        if (!pwd.isEmpty()) {
            if (pwd.length() < 6) throw Biz.fail("密码至少6位");
            r.staff.put("password", pwd);
        }
        return null;
    }

    private Object groupConfig(Req r) {
        M c = (M) M.copy(r.shop.m("config"));
        M sv = (M) M.copy(r.shop.m("service"));
        sv.put("service_QRcode", r.abs(sv.s("service_QRcode")));
        c.put("service", sv);
        return c;
    }

    private Object groupInfo(Req r) {
        int lv = Store.level(r.shop);
        String dl = r.shop.s("group_vip_deadline");
        boolean tip = lv <= 1 || dl.compareTo(Store.plusDays(7)) <= 0;
        String name = "免费版";
        for (M meal : st.seed.m("meals").l("level")) if (meal.i("level") == lv) name = meal.s("name");
        return M.of("group_app", 2, "group_id", r.shop.i("group_id"), "group_level", lv, "group_level_cn", name, "group_name", r.shop.s("group_name"),
                "group_vip_deadline", dl, "group_vip_setmeal", r.shop.i("group_vip_setmeal"), "show_vip_tip", tip,
                "vip_tip_txt", lv <= 1 ? "您的店铺版本已到期，部分功能已停用" : tip ? "您的店铺版本将于" + dl + "到期" : "");
    }

    /** The old native "mine" menu, in groups {title, list}: links into the H5 pages the app hooks (recharge log, buy plan, buy SMS) and log out. */
    private Object menu(Req r) {
        List<M> shop = new ArrayList<>();
        if (r.staff.i("staff_isfounder") == 1) {
            shop.add(M.of("title", "开卡充值记录", "image", r.abs("/img/menu_log.png"), "type", "link", "url", r.base + "/h5/set_recharge_log"));
            shop.add(M.of("title", "购买会员", "image", r.abs("/img/menu_vip.png"), "type", "link", "url", r.base + "/h5/set/setmeal_list"));
            shop.add(M.of("title", "短信充值", "image", r.abs("/img/menu_sms.png"), "type", "link", "url", r.base + "/h5/order/pay.html"));
        }
        List<M> menu = new ArrayList<>();
        if (!shop.isEmpty()) menu.add(M.of("title", "店铺", "list", shop));
        menu.add(M.of("title", "账号", "list", List.of(M.of("title", "退出登录", "image", r.abs("/img/menu_logout.png"), "type", "link", "url", r.base + "/h5/logout"))));
        return M.of("shop_name", r.shop.s("group_name"), "setting_url", r.base + "/h5/mine/" + (r.staff.i("staff_isfounder") == 1 ? "index" : "staff"),
                "menu_hash", Integer.toHexString(Server.OUT.toJson(menu).hashCode()), "menu", menu);
    }

    private Object saveConfig(Req r) {
        Server.founder(r);
        M c = r.shop.m("config");
        r.p.forEach((k, v) -> { if (c.containsKey(k) && !k.equals("config_id") && !k.equals("config_sms_balance")) c.put(k, num(v.get(v.size() - 1))); });
        if (r.has("security_pwd")) r.shop.put("security_pwd", r.s("security_pwd"));
        return null;
    }

    private Object applyList(Req r) {
        Server.founder(r);
        List<M> l = new ArrayList<>();
        for (M s : st.ofShop(st.staff, r)) if (s.i("status") == 0)
            l.add(M.of("staff_id", s.i("staff_id"), "staff_name", s.s("staff_name"), "staff_mobile", s.s("staff_mobile"), "addtime", s.s("addtime")));
        return M.of("list", l);
    }

    /** Founder accepts a join request (status 1) or disables a staff (status 2). */
    private Object approve(Req r) {
        Server.founder(r);
        M s = Store.find(st.ofShop(st.staff, r), "staff_id", r.i("staff_id"));
        if (s == null) throw Biz.fail("员工不存在");
        if (s == r.staff) throw Biz.fail("不能修改自己的状态");
        int status = r.has("status") ? r.i("status") : 1;
        if (status != 1 && status != 2) throw Biz.fail("状态错误");
        s.put("status", status);
        return null;
    }

    private Object subAccount(Req r) {
        M s = r.has("staff_id") ? Store.find(st.ofShop(st.staff, r), "staff_id", r.i("staff_id")) : r.staff;
        if (s == null) throw Biz.fail("员工不存在");
        if (s != r.staff) Server.founder(r);
        String acc = r.s("sub_account"), pwd = r.s("sub_account_password");
        if (acc.isEmpty() || pwd.length() < 6) throw Biz.fail("请输入子账号和至少6位的密码");
        M other = Store.findS(st.staff, "sub_account", acc);
        if (other != null && other != s) throw Biz.fail("子账号已被使用");
        s.put("sub_account", acc);
        s.put("sub_account_password", pwd);
        return null;
    }
}

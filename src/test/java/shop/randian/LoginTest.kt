/*
 * Drives the app's login, registration, join and log-out flows end to end under Robolectric. Each
 * test seeds shared preferences and the stub server through Hooks, then starts the splash or
 * another entry activity. It types into views, taps them and follows each started intent into the
 * next screen with go, so screens are visited in the order the app starts them. Captcha and SMS
 * codes are read back from the server through Hooks rather than from the UI. Results are checked
 * through toasts, preferences, dialogs and further server calls.
 */
package shop.randian

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import shop.randian.activity.AddShopActivity
import shop.randian.activity.LoginActivity
import shop.randian.activity.MainActivity
import shop.randian.activity.NewShopRegActivity
import shop.randian.activity.SelectModelActivity
import shop.randian.activity.SplashActivity
import shop.randian.activity.WebActivity
import shop.randian.fragment.WebFragment
import shop.randian.utils.SPStaticUtils
import shop.randian.view.CallUsPop
import shop.randian.view.CaptchaPop
import shop.randian.view.ServicePop
import stubserver.Hooks

/** Jobs 3–12 and 15: login, register, join a shop, log out, from the app's start against the replacement server. */
class LoginTest : AppTest() {
    /**
     * Controllers of every activity built here, in start order. filter copies the list before
     * forEach runs, so removing entries from shown inside that loop does not disturb the
     * iteration.
     */
    private val shown = mutableListOf<ActivityController<out Activity>>()

    /** Starts the activity the app asked for, as Android does, and destroys the screens that finished. */
    private fun go(): Activity {
        // nextStartedActivity consumes the recorded intent, so each call to go moves exactly one
        // step along the app's navigation; null means the previous step started nothing.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("the app started no activity", intent)
        shown.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); shown.remove(it) }
        @Suppress("UNCHECKED_CAST")
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        shown += c
        settle()
        return c.get()
    }

    /** The app started after an earlier consent and guide: the splash routes to the login screen. */
    private fun startLogin(): LoginActivity {
        SPStaticUtils.put("agreePrivacy", true)
        SPStaticUtils.put("firstStart", false)
        shown += Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The 2500 ms wait lets the splash reach the point where it starts the next screen; with
        // less, go would find no started intent and fail its assertion.
        settle(2500)
        return go() as LoginActivity
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Reads the view's current text as a plain String, dropping any spans.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A tap; the next tap on the same view comes after the app's 800 ms debounce. */
    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        settle(900)
    }

    /**
     * Depth-first pre-order search: returns v itself if it is a cls, otherwise the first match
     * found among its children in child order, or null when the subtree has none.
     */
    private fun <T : View> first(v: View, cls: Class<T>): T? {
        if (cls.isInstance(v)) return cls.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) first(v.getChildAt(i), cls)?.let { return it }
        return null
    }

    /**
     * Searches the currently shown dialog's window for a view of type cls; a missing dialog or
     * view throws NullPointerException and fails the test at that point.
     */
    private fun <T : View> popup(cls: Class<T>): T = first(dialog()!!.window!!.decorView, cls)!!

    /** The get-code button, the captcha read off its picture, then the SMS code (the app's GET_TEST_CODE answer). */
    private fun Activity.smsCode(mobile: String): String {
        tap(R.id.btn_get_code)
        val pop = popup(CaptchaPop::class.java)
        // The captcha id is read from CaptchaPop's private field by reflection because
        // Hooks.captcha needs it to return the answer for that picture.
        val id = CaptchaPop::class.java.getDeclaredField("id").apply { isAccessible = true }.get(pop) as String
        pop.findViewById<EditText>(R.id.cha_code).setText(Hooks.captcha(server, id))
        pop.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        // The SMS code comes from the server's test endpoint for this mobile, read as data.code of
        // the returned JSON.
        return Hooks.call(server, "/api/app/test_code", "mobile" to mobile).getAsJsonObject("data")["code"].asString
    }

    /**
     * Both taps go through tap, so the agreement row and the login button are each followed by a
     * 900 ms wait.
     */
    private fun LoginActivity.logIn() {
        tap(R.id.ll_check)
        tap(R.id.btn_login)
    }

    /**
     * Builds the two auth parameters from an object carrying staff_id and staff_auth_token; a
     * missing field gives null and the asInt or asString call throws.
     */
    private fun auth(staff: JsonObject) = arrayOf<Pair<String, Any>>("login_staff_id" to staff["staff_id"].asInt, "login_auth_token" to staff["staff_auth_token"].asString)

    /** The founder accepts (1) or disables (2) a join request on the MINE page. */
    private fun approve(founder: JsonObject, mobile: String, status: Int) {
        // first throws NoSuchElementException when no request for this mobile is in the founder's
        // apply list, and any code other than 0 from approve fails the assertion.
        val req = Hooks.call(server, "/api/staff/apply_list", *auth(founder)).getAsJsonObject("data").getAsJsonArray("list")
            .map { it.asJsonObject }.first { it["staff_mobile"].asString == mobile }
        assertEquals(0, Hooks.call(server, "/api/staff/approve", *auth(founder), "staff_id" to req["staff_id"].asInt, "status" to status)["code"].asInt)
    }

    @Test
    fun newUserRegistersShop() {
        val login = startLogin()
        login.tap(R.id.btn_register)
        val select = go() as SelectModelActivity
        select.tap(R.id.addShop)
        val reg = go() as NewShopRegActivity
        reg.type(R.id.edit_shop, "新店")
        reg.type(R.id.edit_contact, "王五")
        reg.type(R.id.edit_phone, "13700000001")
        // smsCode runs first, as the argument, so the field is filled only after the captcha is
        // answered and the SMS is sent.
        reg.type(R.id.edit_set_pwd, reg.smsCode("13700000001"))
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast())
        reg.tap(R.id.ll_check)
        reg.tap(R.id.btn_reg)
        assertTrue(go() is MainActivity)
        assertEquals("13700000001", SPStaticUtils.getString("staff_mobile"))
        assertEquals(1, SPStaticUtils.getInt("staff_isfounder"))
        // The registration is checked on the server too: group/find for the new mobile returns the
        // shop name typed above.
        assertEquals("新店", Hooks.call(server, "/api/group/find", "mobile" to "13700000001").getAsJsonObject("data")["group_name"].asString)
    }

    @Test
    fun logOutByMineLink() {
        val main = startMain() as MainActivity
        // The WebView is reached through the first WebFragment the main screen holds; first throws
        // if none is attached.
        val web = main.supportFragmentManager.fragments.filterIsInstance<WebFragment>().first().mBinding.webView.view as android.webkit.WebView
        // the MINE page's log-out link
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, server.url() + "/h5/logout")
        settle()
        // Confirming the dialog is what performs the log-out; next() then returns the screen it
        // started.
        click(dialog()!!.window!!.decorView, "确定")
        val login = next()
        assertTrue(login is LoginActivity)
        // The flag check shows the login screen replaces the whole task instead of sitting on top
        // of MainActivity.
        assertTrue(login.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("客服电话：400-000-0000", login.text(R.id.tv_consultant))  // the config fetched at the start
        login.tap(R.id.tv_consultant)
        assertEquals("tel:400-000-0000", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        // Logging out clears the staff id and token but keeps agreePrivacy, so consent is not
        // asked again.
        assertEquals(0, SPStaticUtils.getInt("staff_id", 0))
        assertEquals("", SPStaticUtils.getString("staff_auth_token"))
        assertTrue(SPStaticUtils.getBoolean("agreePrivacy"))
    }

    @Test
    fun rejectedTokenReturnsToLogin() {
        storeLogin()
        // The stored token is replaced with one the server rejects, so the main screen is reached
        // first and only then sent back.
        SPStaticUtils.put("staff_auth_token", "0123456789abcdef")
        launch(SplashActivity::class.java)
        settle(2500)
        assertTrue(next() is MainActivity)
        // The extra 1100 ms lets the refused request return and its toast show before the second
        // started screen is checked.
        settle(1100)
        assertEquals("登录信息无效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertTrue(next() is LoginActivity)
        assertEquals(0, SPStaticUtils.getInt("staff_id", 0))
    }

    @Test
    fun logsInBySmsCode() {
        // The account is created on the server before the app starts, so this mobile is known at
        // login.
        Hooks.register(server, "13800000001")
        val login = startLogin()
        login.type(R.id.edit_mobile, "13800000001")
        login.type(R.id.edit_code, login.smsCode("13800000001"))
        login.logIn()
        assertTrue(go() is MainActivity)
        val staff = JsonObject().apply {
            addProperty("staff_id", SPStaticUtils.getInt("staff_id", 0))
            addProperty("staff_auth_token", SPStaticUtils.getString("staff_auth_token"))
        }
        // An authenticated server call with the saved id and token returning code 0 shows the
        // stored login is valid.
        assertEquals(0, Hooks.call(server, "/api/set/get_group_info", *auth(staff))["code"].asInt)
    }

    @Test
    fun logsInByPassword() {
        val founder = Hooks.register(server, "13800000001")
        // the password set on the shop's web admin page (SHOP_INFO staff_pwd)
        Hooks.call(server, "/api/set/shop_info", *auth(founder), "staff_pwd" to "secret1")
        val login = startLogin()
        login.tap(R.id.btn_login_type)
        // one-key login is unavailable here, so the sheet leaves it out
        assertEquals(View.GONE, dialog()!!.findViewById<View>(R.id.stv_login_aliphone).visibility)
        dialog()!!.findViewById<View>(R.id.stv_login_pwd).performClick()
        settle()
        // Choosing password login shows the password row and hides the code row.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.ll_pwd).visibility)
        assertEquals(View.GONE, login.findViewById<View>(R.id.ll_code).visibility)
        login.type(R.id.edit_mobile, "13800000001")
        login.type(R.id.edit_pwd, "secret1")
        login.logIn()
        assertTrue(go() is MainActivity)
        assertEquals(founder["staff_id"].asInt, SPStaticUtils.getInt("staff_id", 0))
    }

    @Test
    fun logsInBySubAccount() {
        val founder = Hooks.register(server, "13800000001")
        Hooks.call(server, "/api/staff/sub_account", *auth(founder), "sub_account" to "cashier1", "sub_account_password" to "secret1")
        val login = startLogin()
        login.tap(R.id.zzhdl)
        // The sub-account mode is confirmed through the screen title before its fields are filled.
        assertEquals("子账号登录", login.text(R.id.tv_title))
        login.type(R.id.edit_sub_username, "cashier1")
        login.type(R.id.edit_pwd, "secret1")
        login.logIn()
        assertTrue(go() is MainActivity)
        assertEquals(founder["staff_id"].asInt, SPStaticUtils.getInt("staff_id", 0))
    }

    @Test
    fun wrongCodeStaysAndUnregisteredMobileChoosesIdentity() {
        Hooks.register(server, "13800000001")
        val login = startLogin()
        login.type(R.id.edit_mobile, "13800000001")
        val code = login.smsCode("13800000001")
        // Picks six digits that differ from the real code: if the server sent 000000 the test
        // types 111111, otherwise 000000.
        login.type(R.id.edit_code, if (code == "000000") "111111" else "000000")
        login.logIn()
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // null shows the wrong code started no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // a mobile the server doesn't know (201) leads to the identity choice
        login.type(R.id.edit_mobile, "13900000009")
        // ll_check is not tapped here; it keeps the state the earlier logIn left it in.
        login.tap(R.id.btn_login)
        val select = go() as SelectModelActivity
        assertEquals("手机号13900000009未注册，请选择您的身份", select.text(R.id.member_phone))
    }

    @Test
    fun joinRequestAcceptedThenStaffLogsIn() {
        val founder = Hooks.register(server, "13800000001", shop = "老店")
        val login = startLogin()
        login.tap(R.id.btn_register)
        (go() as SelectModelActivity).tap(R.id.addMember)
        val join = go() as AddShopActivity
        join.type(R.id.edit_shop, "13800000001")
        settle()
        // Typing the owner's mobile triggers a lookup; only the prefix with the shop name is
        // compared, since the creation time varies.
        assertTrue(join.text(R.id.findShopInfo_tv).startsWith("商户名: 老店  创建时间: "))
        join.type(R.id.edit_contact, "小李")
        join.type(R.id.edit_phone, "13800000002")
        join.type(R.id.edit_set_pwd, join.smsCode("13800000002"))
        // a number changed after the lookup is looked up again before the request goes out
        join.type(R.id.edit_shop, "1380000000")
        join.tap(R.id.btn_reg)
        assertEquals("请确认您输入要加入的商户手机号", ShadowToast.getTextOfLatestToast())
        join.type(R.id.edit_shop, "13800000001")
        settle()
        join.tap(R.id.btn_reg)
        // Confirming this dialog sends the join request, after which the app starts the login
        // screen.
        click(dialog()!!.window!!.decorView, "确认")
        val again = go() as LoginActivity
        // no login before the founder accepts
        again.type(R.id.edit_mobile, "13800000002")
        again.type(R.id.edit_code, again.smsCode("13800000002"))
        again.logIn()
        assertEquals("您的加入申请正在等待创始人审核，通过后才可登录", ShadowToast.getTextOfLatestToast())
        approve(founder, "13800000002", 1)
        // A full minute is settled before a second code is requested for the same mobile.
        settle(60_000)
        again.type(R.id.edit_code, again.smsCode("13800000002"))
        // Only btn_login is tapped; the agreement row keeps the state the first logIn gave it.
        again.tap(R.id.btn_login)
        assertTrue(go() is MainActivity)
        // The default -1 tells a stored 0, a non-founder, apart from a missing value.
        assertEquals(0, SPStaticUtils.getInt("staff_isfounder", -1))
    }

    @Test
    fun disabledStaffSeesServiceAndSmsHelpShowsContact() {
        val founder = Hooks.register(server, "13800000001")
        // The join request is made directly on the server: the captcha id and answer let sms_code
        // send, and test_code returns the code that join checks.
        val cap = Hooks.call(server, "/api/app/captcha").getAsJsonObject("data")["captcha_id"].asString
        Hooks.call(server, "/api/app/sms_code", "mobile" to "13800000002", "type" to "regist", "captcha_id" to cap, "captcha_code" to Hooks.captcha(server, cap))
        val code = Hooks.call(server, "/api/app/test_code", "mobile" to "13800000002").getAsJsonObject("data")["code"].asString
        Hooks.call(server, "/api/staff/join", "group_mobile" to "13800000001", "staff_name" to "小李", "staff_mobile" to "13800000002", "verify_code" to code)
        approve(founder, "13800000002", 2)
        val login = startLogin()
        login.type(R.id.edit_mobile, "13800000002")
        login.type(R.id.edit_code, login.smsCode("13800000002"))
        // "SMS not received": the service contact for this mobile
        login.tap(R.id.tv_sms_fail)
        val call = popup(CallUsPop::class.java)
        assertEquals("微信号:  shop_service", call.findViewById<TextView>(R.id.tv_weixin).text.toString())
        call.findViewById<View>(R.id.tv_copy).performClick()
        // Copy puts the bare WeChat id, without its label, on the system clipboard.
        assertEquals("shop_service", (RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        call.findViewById<View>(R.id.btn_cancel).performClick()
        // a disabled staff (103) sees the service manager and stays logged out
        login.logIn()
        val service = popup(ServicePop::class.java)
        assertEquals("客服经理:客服小林", service.findViewById<TextView>(R.id.name).text.toString())
        // No started activity and a staff id still at 0 show the disabled staff was not logged in.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(0, SPStaticUtils.getInt("staff_id", 0))
    }

    @Test
    fun agreementLinksOpenWebPages() {
        val login = startLogin()
        val tv = login.findViewById<TextView>(R.id.tv_protocol)
        // The test expects the first clickable span in the protocol text to open the agreement
        // page and the second the privacy page, matched by index below.
        val links = (tv.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        for ((i, page) in listOf("agreement", "secrecy").withIndex()) {
            // Each click starts WebActivity, followed by go; the URL is compared by prefix so
            // anything after the page name is allowed.
            links[i].onClick(tv)
            val web = go() as WebActivity
            assertTrue(lastUrl(web.mBinding.webView)!!.startsWith(server.url() + "/h5/doc/" + page))
        }
    }
}

/*
 * Checks what the Mine tab's WebFragment and WebActivity do with the shop's H5 pages: the URL each
 * loads with its platform and login query, where followed links lead (native screens, dial intents
 * or outside browsers), and what the JavaScript bridge methods do. The helpers chain together:
 * startMain and toMine open the tab, follow hands a URL to the WebView client as a navigation
 * would, and asked pops the latest intent the app requested from Robolectric's queue. The server
 * data each test needs is made through Hooks.call against the same server the app talks to.
 */
package shop.randian

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.JsonObject
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import shop.randian.activity.BuyVipActivity
import shop.randian.activity.LoginActivity
import shop.randian.activity.RechargeListActivity
import shop.randian.activity.RechargeSmsActivity
import shop.randian.activity.SplashActivity
import shop.randian.activity.WebActivity
import shop.randian.fragment.WebFragment
import shop.randian.utils.FuncHelper
import shop.randian.utils.SPStaticUtils
import stubserver.Hooks
import java.io.File
import java.net.ServerSocket

/** The Mine tab (WebFragment) and WebActivity: what the H5 pages get and what their links and `native` calls do. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebTest : AppTest() {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Expected page URLs are built from the running server's address, so no test depends on its
     * port.
     */
    fun h5(path: String) = server.url() + "/h5/" + path

    /**
     * Reads the same preferences the app writes, so after a logout it reflects the cleared values.
     */
    fun login() = "login_staff_id=${SPStaticUtils.getInt("staff_id")}&login_auth_token=${SPStaticUtils.getString("staff_auth_token")}"

    /**
     * Calls the API as the stored staff, with the login fields placed before any extra pairs.
     */
    fun api(path: String, vararg p: Pair<String, Any>): JsonObject = Hooks.call(server, path,
        "login_staff_id" to SPStaticUtils.getInt("staff_id"), "login_auth_token" to SPStaticUtils.getString("staff_auth_token"), *p)

    /** Taps the Mine tab (the tab view takes the touch, not its title). */
    fun toMine(main: Activity) {
        (main.findViewById<CommonTabLayout>(R.id.tab_nav).getTitleView(3).parent.parent as View).performClick()
        // Lets the tab switch and page load run before the caller reads the WebView.
        settle()
    }

    /**
     * first() fails if no WebFragment has been created yet, so call this after toMine.
     */
    fun mine(main: Activity) = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<WebFragment>().first()

    /** The page navigates to [url], as the WebView asks its client. */
    fun follow(web: WebView, url: String) {
        // Only the inner system WebView has a Robolectric shadow, and that shadow holds the client
        // the app set.
        val v = web.view as android.webkit.WebView
        // The return value is ignored; each test checks the effect through lastUrl or asked.
        shadowOf(v).webViewClient.shouldOverrideUrlLoading(v, url)
        settle()
    }

    /** The intent of the screen the app asked for last, not started. */
    fun asked(): Intent = shadowOf(app).nextStartedActivity

    /** The app's start, then a Mine-tab link to [page] (the shop's web pages), in WebActivity. */
    fun web(page: String = "set/index"): WebActivity {
        val main = startMain()
        toMine(main)
        // A Mine-page link starts WebActivity rather than loading in place.
        follow(mine(main).mBinding.webView, h5(page))
        // The cast fails the test if the link opened any other screen.
        return next() as WebActivity
    }

    /**
     * For WebActivity the bridge object the page's JavaScript calls is a WebActivity.WebEvent.
     */
    fun js(w: WebActivity) = bridge(w.mBinding.webView) as WebActivity.WebEvent

    fun waitToast(prefix: String): String {
        // Downloads finish off the main thread, so this polls up to 300 times, roughly six seconds
        // of sleeps plus settles, and skips toasts with other prefixes.
        repeat(300) {
            settle()
            // Returns from waitToast itself, out of the repeat lambda, as soon as a matching toast
            // appears.
            ShadowToast.getTextOfLatestToast()?.let { if (it.startsWith(prefix)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("no toast \"$prefix…\", last: ${ShadowToast.getTextOfLatestToast()}")
    }

    @Test
    fun mineTab() {
        val main = startMain()
        toMine(main)
        val f = mine(main)
        assertTrue(f.userVisibleHint)
        val web = f.mBinding.webView
        // The Mine page gets platform, login, version and env but no trade parameter, unlike the
        // WebActivity pages.
        val page = h5("mine/index") + "?platform=android&" + login() + "&version=1.0.0&env=prod"
        assertEquals(page, lastUrl(web))
        png(main.window.decorView, "web-mine")

        // asked() pops one intent per call, so each check reads only the link just followed.
        follow(web, h5("set/setmeal_list"))
        assertEquals(BuyVipActivity::class.java.name, asked().component!!.className)
        follow(web, h5("staff/list"))
        // Other shop pages open a screen that carries the URL in its url extra.
        assertEquals(h5("staff/list"), asked().getStringExtra("url"))
        follow(web, "tel:13800000000")
        asked().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:13800000000", it.dataString) }

        // -6 is the system's connect-failure code; the fragment answers by loading its own bundled
        // Mine error page.
        web.webViewClient.onReceivedError(web, -6, "net::ERR_CONNECTION_REFUSED", page)
        assertEquals("file:///android_asset/error_page_mine.html", lastUrl(web))
        assertTrue(app.assets.open("error_page_mine.html").reader().readText().contains("页面加载失败"))
        (bridge(web) as WebFragment).reloadMine()
        assertEquals(page, lastUrl(web))

        // This logout asks for confirmation first; only 确定 starts login with NEW_TASK and
        // CLEAR_TASK, and the token is left as an empty string.
        follow(web, h5("logout"))
        click(dialog()!!.window!!.decorView, "确定")
        val login = asked()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        assertEquals("", SPStaticUtils.getString("staff_auth_token"))
    }

    /** A sign-in code the server sends to [mobile] (captcha first, as the app does). */
    fun code(mobile: String, type: String): String {
        // Follows the app's order: get a captcha id, read its code with Hooks.captcha, request the
        // SMS, then test_code returns the code the server stored for that mobile.
        val id = Hooks.call(server, "/api/app/captcha").getAsJsonObject("data")["captcha_id"].asString
        Hooks.call(server, "/api/app/sms_code", "mobile" to mobile, "type" to type, "captcha_id" to id, "captcha_code" to Hooks.captcha(server, id))
        return Hooks.call(server, "/api/app/test_code", "mobile" to mobile).getAsJsonObject("data")["code"].asString
    }

    @Test
    fun staffGetsStaffMine() {
        // 13800000001 is the founder; the staff member joins with a second mobile and a regist
        // code.
        storeLogin("13800000001")
        Hooks.call(server, "/api/staff/join", "group_mobile" to "13800000001", "staff_name" to "小王", "staff_mobile" to "13800000002",
            "verify_code" to code("13800000002", "regist"))
        // The join is the founder's only application, so it sits at index 0, and status 1 approves
        // it.
        val id = api("/api/staff/apply_list").getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject["staff_id"].asInt
        api("/api/staff/approve", "staff_id" to id, "status" to 1)
        val staff = Hooks.call(server, "/api/staff/login", "mobile" to "13800000002", "mobile_verify_code" to code("13800000002", "login"),
            "type" to "verifycode").getAsJsonObject("data")
        // This stores the staff member's login, with staff_isfounder taken from the server's
        // answer, so the Mine tab loads mine/staff instead of mine/index.
        SPStaticUtils.put("staff_id", staff["staff_id"].asInt)
        SPStaticUtils.put("staff_auth_token", staff["staff_auth_token"].asString)
        SPStaticUtils.put("staff_isfounder", staff["staff_isfounder"].asInt)
        // The app is started through SplashActivity, so the main screen is built from the
        // preferences just written.
        launch(SplashActivity::class.java)
        settle(2500)
        val main = next()
        assertEquals(h5("mine/staff") + "?platform=android&" + login() + "&version=1.0.0&env=prod", lastUrl(mine(main).mBinding.webView))
    }

    @Test
    fun webActivityLinks() {
        val w = web()
        val web = w.mBinding.webView
        // WebActivity adds trade=1, and the parameter string starts with &. A URL that already has
        // a query, such as set/shop?id=1, gets the string appended directly, while the first page
        // gets ?& in front of it.
        val params = "&platform=android&" + login() + "&version=1.0.0&trade=1&env=prod"
        assertEquals(h5("set/index") + "?" + params, lastUrl(web))
        png(w.window.decorView, "web-page")
        follow(web, h5("set/shop?id=1"))
        assertEquals(h5("set/shop?id=1") + params, lastUrl(web))
        // A host other than the server's goes out in an ACTION_VIEW intent.
        follow(web, "https://map.example/shop")
        asked().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("other hosts open outside", "https://map.example/shop", it.dataString) }

        follow(web, h5("order/pay.html"))
        assertEquals(RechargeSmsActivity::class.java.name, asked().component!!.className)
        follow(web, h5("set_recharge_log"))
        assertEquals(RechargeListActivity::class.java.name, asked().component!!.className)
        follow(web, "tel:4000000000")
        assertEquals("tel:4000000000", asked().dataString)
        // This logout link goes straight to login, with no confirmation dialog as on the Mine tab.
        follow(web, h5("logout.html?err=102"))
        assertEquals(LoginActivity::class.java.name, asked().component!!.className)
        // bill/list.html closes WebActivity instead of opening anything.
        follow(web, h5("bill/list.html"))
        assertTrue(w.isFinishing)
    }

    @Test
    fun goBackFileChooserAndErrorPage() {
        val w = web()
        val web = w.mBinding.webView
        val sys = shadowOf(web.view as android.webkit.WebView)
        follow(web, h5("set/shop"))
        sys.pushEntryToHistory(h5("set/index"))  // the WebView's history of the two pages
        sys.pushEntryToHistory(h5("set/shop"))
        // With two entries in history, goback steps back once and keeps the activity open.
        follow(web, h5("goback"))
        assertEquals(1, sys.goBackInvocations)
        assertFalse(w.isFinishing)

        // The value starts as an empty array, so a null later proves the callback ran with null.
        var picked: Array<Uri>? = arrayOf()
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        }
        web.webChromeClient.onShowFileChooser(web, ValueCallback { picked = it }, params)
        val pick = shadowOf(w).nextStartedActivityForResult.intent
        assertEquals("image/*", pick.type)
        shadowOf(w).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/1")))
        assertEquals(listOf(Uri.parse("content://media/external/images/1")), picked!!.toList())
        // A second chooser that is cancelled with no data hands the callback null.
        web.webChromeClient.onShowFileChooser(web, ValueCallback { picked = it }, params)
        shadowOf(w).receiveResult(shadowOf(w).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertNull(picked)

        // WebActivity uses error_page.html, not the Mine tab's error page.
        web.webViewClient.onReceivedError(web, -6, "net::ERR_CONNECTION_REFUSED", h5("set/shop"))
        assertEquals("file:///android_asset/error_page.html", lastUrl(web))
        assertTrue(app.assets.open("error_page.html").reader().readText().contains("页面加载失败"))
    }

    @Test
    fun bridgeSimpleMethods() {
        val w = web()
        val js = js(w)
        val web = w.mBinding.webView
        val sys = shadowOf(web.view as android.webkit.WebView)
        sys.pushEntryToHistory(h5("set/index"))  // two pages visited, then back to the first
        sys.pushEntryToHistory(h5("set/shop"))
        web.goBack()
        // After goBack, reload loads the current entry, which is the bare set/index pushed into
        // history.
        js.reload()
        assertEquals(h5("set/index"), lastUrl(web))
        js.call("13800000000")
        asked().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:13800000000", it.dataString) }
        js.removeCacheClick(1)
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast())
        // loginOut needs no confirmation and resets staff_id to 0 as well as starting login with a
        // cleared task.
        js.loginOut()
        val login = asked()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        assertEquals(0, SPStaticUtils.getInt("staff_id", 0))
        js.close()
        assertTrue(w.isFinishing)
    }

    @Test
    fun saveImageAndBackup() {
        val w = web()
        // Both permissions are granted first, so neither download asks for them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The image is saved under Pictures with the URL's file name, and the toast shows that
        // relative path.
        js(w).downImg(server.url() + "/img/shop_qrcode.png")
        assertEquals("图片已保存到 Pictures/shop_qrcode.png", waitToast("图片已保存到"))
        val img = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "shop_qrcode.png")
        // Bytes 1 to 3 of any PNG file are the ASCII letters PNG from the format's signature.
        assertEquals("PNG", String(img.readBytes(), 1, 3, Charsets.US_ASCII))
        // downExcel saves to Download whatever the file type.
        js(w).downExcel(server.url() + "/img/backup.png")
        assertEquals("备份文件已保存到 Download/backup.png", waitToast("备份文件已保存到"))
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "backup.png").length() > 0)
        // The loading dialog is closed once both saves have finished.
        assertFalse(w.loadingDialog!!.isShowing)
    }

    @Test
    fun saveFailsOrIsRefused() {
        val w = web()
        // no storage permission: Android asks, the user refuses
        js(w).downExcel(server.url() + "/img/backup.png")
        settle()
        // single() checks that exactly one RxPermissions request is pending; denying both read and
        // write ends in the permission toast.
        w.supportFragmentManager.fragments.filterIsInstance<RxPermissions.RequestFragment>().single()
            .onRequestPermissionsResult(1, arrayOf(), intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals("请允许读写外部存储权限", ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Binding port 0 and closing the socket at once gives a port nothing listens on, so this
        // download fails.
        val closed = ServerSocket(0).use { it.localPort }
        js(w).downImg("http://127.0.0.1:$closed/img/a.png")
        assertEquals("保存失败", waitToast("保存失败"))
        // The loading dialog is dismissed on failure too.
        assertFalse(w.loadingDialog!!.isShowing)

        // the channel-4 build asks through PermissionX
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData.putString("CHANNEL", "4")
        assertEquals("4", FuncHelper.getMetaData(w, "CHANNEL"))
        js(w).downImg(server.url() + "/img/logo.png")
        assertEquals("图片已保存到 Pictures/logo.png", waitToast("图片已保存到"))
    }

    @Test
    fun rechargeLog() {
        val main = startMain()
        // the shop's open-card and recharge bills, made as the pay pages make them
        val vip = api("/api/vip/add", "vip_name" to "王五", "vip_mobile" to "13900000009", "vip_gender" to 1).getAsJsonObject("data")["vip_id"].asInt
        api("/api/card/open", "vip_id" to vip, "card_type" to "account", "real_amount" to 100, "give_amount" to 20)
        // The account opened at 120 (100 paid plus 20 given); ten top-ups of 10 through 19 add
        // 145, so the newest of them shows 265.00.
        for (i in 10..19) api("/api/vip/recharge", "vip_id" to vip, "card_type" to "account", "real_amount" to i)
        val tcard = api("/api/card/open", "vip_id" to vip, "card_type" to "card", "card_id" to 3, "real_amount" to 500).getAsJsonObject("data")["bill_vip_cards_id"].asInt
        api("/api/vip/recharge", "vip_id" to vip, "card_type" to "card", "card_id" to tcard, "real_amount" to 100, "card_times" to 5)
        toMine(main)
        follow(mine(main).mBinding.webView, h5("set/index"))
        follow((next() as WebActivity).mBinding.webView, h5("set_recharge_log"))
        val log = next() as RechargeListActivity
        png(log.window.decorView, "web-recharge-log")
        val rv = log.mBinding.rlvData
        // The first page holds ten of the 13 bills, newest first: the count-card top-up, the
        // count-card opening, then the top-up of 19.
        assertEquals(10, rv.adapter!!.itemCount)
        // a count card's top-up shows the times left, as its opening does
        for (t in listOf("类型: 次卡充值", "次数: 25次")) assertNotNull(t, find(rv.getChildAt(0), t))
        // Card 3 opens with 20 times, and the top-up of 5 brings it to 25.
        for (t in listOf("类型: 开次卡", "次数: 20次")) assertNotNull(t, find(rv.getChildAt(1), t))
        val first = rv.getChildAt(2)
        for (t in listOf("王五", "￥ 19.00", "类型: 会员卡充值", "余额: 265.00元")) assertNotNull(t, find(first, t))
        // Reaching the tenth row, the last one loaded, fetches the remaining three bills, giving
        // 13.
        rv.smoothScrollToPosition(9)
        settle(2000)
        assertEquals(13, rv.adapter!!.itemCount)
        rv.scrollToPosition(12)
        settle()
        val last = rv.findViewHolderForAdapterPosition(12)!!.itemView
        // The oldest bill is the account opening, with its starting balance of 120.
        for (t in listOf("类型: 开会员卡", "余额: 120.00元")) assertNotNull(t, find(last, t))
    }
}

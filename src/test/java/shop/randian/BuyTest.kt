package shop.randian

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import shop.randian.activity.BuyVipActivity
import shop.randian.activity.RechargeSmsActivity
import shop.randian.activity.RecommendActivity
import shop.randian.activity.RecommendListActivity
import shop.randian.activity.WebActivity
import shop.randian.fragment.WebFragment
import shop.randian.utils.SPStaticUtils
import shop.randian.wxapi.WXPayEntryActivity
import stubserver.Hooks
import stubserver.Server
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.LocalDate

/** Jobs 60–65: the shop's plan and SMS packages, recommending, and the server's push codes 105/106/107. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuyTest : AppTest() {
    private val proxies = ProxySelector.getDefault()
    /** The ORDER_PAY answers the app got: what it hands the pay SDK (WeChat's prepayId is the order number). */
    private val orders = mutableListOf<JsonObject>()

    /** The SDKs (Bugly, Alipay) would reach their hosts: only 127.0.0.1 is reachable in these tests. */
    @Before
    fun onlyLocalNetwork() {
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(if (uri.host == "127.0.0.1") Proxy.NO_PROXY else Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
        })
    }

    @After
    fun restoreNetwork() = ProxySelector.setDefault(proxies)

    private fun watchOrders() {
        val ok = OkGo.getInstance()
        ok.setOkHttpClient(ok.okHttpClient.newBuilder().addInterceptor { chain ->
            val resp = chain.proceed(chain.request())
            if (chain.request().url.encodedPath == "/api/order/pay") orders += JsonParser.parseString(resp.peekBody(1 shl 16).string()).asJsonObject
            resp
        }.build())
    }

    private fun auth() = arrayOf<Pair<String, Any>>("login_staff_id" to SPStaticUtils.getInt("staff_id"), "login_auth_token" to SPStaticUtils.getString("staff_auth_token"))

    private fun api(path: String, vararg p: Pair<String, Any>) = Hooks.call(server, path, *auth(), *p).getAsJsonObject("data")

    /** A link the page in [web] follows. */
    private fun follow(web: com.tencent.smtt.sdk.WebView, url: String) {
        val v = web.view as android.webkit.WebView
        shadowOf(v).webViewClient.shouldOverrideUrlLoading(v, url)
        settle()
    }

    private fun mine(main: Activity) = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<WebFragment>().first().mBinding.webView

    /** A tap, then past the app's 800 ms debounce. */
    private fun tap(v: View) {
        v.performClick()
        settle(900)
    }

    private fun row(list: RecyclerView, i: Int) = list.getChildAt(i)

    /** The screen the app opened, once its answers have come and a frame has been drawn. */
    private fun opened(): Activity = next().also { settle(100) }

    /** The shop's plan page from the MINE tab's link. */
    private fun buyVip(): BuyVipActivity {
        val main = startMain()
        watchOrders()
        follow(mine(main), server.url() + "/h5/set/setmeal_list")
        return opened() as BuyVipActivity
    }

    /** The SMS page: a MINE link opens a page, whose pay link opens the native screen. */
    private fun rechargeSms(): RechargeSmsActivity {
        val main = startMain()
        watchOrders()
        follow(mine(main), server.url() + "/h5/set/sms")
        val web = next() as WebActivity
        follow(web.mBinding.webView, server.url() + "/h5/order/pay.html")
        return opened() as RechargeSmsActivity
    }

    /** WeChat answers the payment as the SDK hands it to WXPayEntryActivity (0 paid, -2 cancelled). */
    private fun wechatAnswers(errCode: Int) {
        launch(WXPayEntryActivity::class.java).onResp(PayResp().apply { this.errCode = errCode })
        settle(600)
    }

    private fun popup(): View = dialog()!!.window!!.decorView

    @Test
    fun buyPlanWithWechat() {
        val buy = buyVip()
        val trialEnd = LocalDate.now().plusDays(15).toString()
        assertEquals("专业版", buy.mBinding.tvNowType.text.toString())
        assertEquals("到期时间: $trialEnd", buy.mBinding.tvNowTime.text.toString())
        assertEquals("￥398.00", buy.mBinding.tvAmount.text.toString())
        tap(row(buy.mBinding.rvMeals, 1))
        tap(row(buy.mBinding.rvYears, 1))
        assertEquals("￥1998.00", buy.mBinding.tvAmount.text.toString())
        png(buy.window.decorView, "buy-vip")
        tap(buy.mBinding.btnPay)
        // no WeChat on this device: the order stays unpaid and the plan as it was
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        val order = orders.single()["data"].asJsonObject["prepayId"].asString
        assertEquals(listOf(2, trialEnd), api("/api/set/get_group_info").let { listOf(it["group_level"].asInt, it["group_vip_deadline"].asString) })
        // the payment platform reports the order paid, WeChat answers the app
        Hooks.paid(server, order)
        wechatAnswers(0)
        assertTrue(find(popup(), "恭喜你，成功购买[旗舰版3年]") != null)
        png(popup(), "buy-vip-paid")
        click(popup(), "完成")
        assertEquals("旗舰版", buy.mBinding.tvNowType.text.toString())
        assertEquals("到期时间: " + LocalDate.now().plusYears(4), buy.mBinding.tvNowTime.text.toString())
    }

    @Test
    fun cancelledPaymentLeavesPlanAsItWas() {
        val buy = buyVip()
        val before = api("/api/set/get_group_info")
        tap(buy.mBinding.btnPay)
        wechatAnswers(-2)
        assertTrue(find(popup(), "支付失败") != null && find(popup(), "遇到问题请联系客服") != null)
        click(popup(), "知道了")
        assertEquals("专业版", buy.mBinding.tvNowType.text.toString())
        assertEquals(before, api("/api/set/get_group_info"))
    }

    @Test
    fun buySmsPackage() {
        val sms = rechargeSms()
        assertEquals("100", sms.mBinding.tvSmsnum.text.toString())
        assertEquals("立即支付￥10.00", sms.mBinding.btnPlay.text.toString())
        tap(row(sms.mBinding.rlvData, 1))
        assertEquals("立即支付￥90.00", sms.mBinding.btnPlay.text.toString())
        png(sms.window.decorView, "buy-sms")
        tap(sms.mBinding.btnPlay)
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        assertEquals(100, api("/api/set/get_group_config")["config_sms_balance"].asInt)
        Hooks.paid(server, orders.single()["data"].asJsonObject["prepayId"].asString)
        wechatAnswers(0)
        assertTrue(find(popup(), "恭喜你，成功购买[1000条]") != null)
        click(popup(), "完成")
        assertEquals("1100", sms.mBinding.tvSmsnum.text.toString())
    }

    @Test
    fun freeSmsReviewAndAgreement() {
        val sms = rechargeSms()
        // the review package opens the review page; a free package can't be paid
        assertEquals(listOf("免费", "20条短信", "应用商店好评"), texts(row(sms.mBinding.rlvData, 3)))
        tap(row(sms.mBinding.rlvData, 3))
        assertEquals(server.url() + "/h5/sms/comment", next().intent.getStringExtra("url"))
        tap(sms.mBinding.btnPlay)
        assertEquals("金额为0不能支付", ShadowToast.getTextOfLatestToast())
        assertTrue(orders.isEmpty())
        // the recommend package opens the SMS scene of recommending
        tap(row(sms.mBinding.rlvData, 2))
        val rec = next() as RecommendActivity
        assertTrue(find(rec.window.decorView, "好友通过您的邀请码RD00001注册开店并开通付费版本，您可获得50条短信") != null)
        // the member-service agreement in the pay tips
        val tips = sms.mBinding.payTips.text as Spanned
        tips.getSpans(0, tips.length, ClickableSpan::class.java).single().onClick(sms.mBinding.payTips)
        assertEquals(server.url() + "/h5/doc/service", next().intent.getStringExtra("url"))
    }

    @Test
    fun recommendForPlanTime() {
        val buy = buyVip()
        tap(buy.mBinding.tvFree)
        val rec = next() as RecommendActivity
        val link = server.url() + "/h5/invite?code=RD00001&scene=1"
        assertEquals(link, rec.mBinding.copyLink.text.toString())
        tap(rec.mBinding.tvCopy)
        assertEquals(link, (rec.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // the QR code picture comes from the server
        repeat(40) { if (rec.mBinding.QRCode.drawable == null) { Thread.sleep(50); settle() } }
        assertNotNull(rec.mBinding.QRCode.drawable)
        png(rec.window.decorView, "buy-recommend")
        tap(rec.mBinding.tvAction)
        assertEquals(View.VISIBLE, (next() as RecommendListActivity).mBinding.llDatanull.visibility)
        // a friend registers on the invite page, then buys a plan
        val friend = register("13800000009", "invite_code" to "RD00001", "scene" to 1)
        tap(rec.mBinding.tvAction)
        var list = opened() as RecommendListActivity
        assertEquals(listOf("好友店", "试用用户", "待处理", "13800000009", "赠送时长: 1个月"), texts(row(list.mBinding.rlvData, 0)))
        val pay = Hooks.call(server, "/api/order/pay", "login_staff_id" to friend["staff_id"].asInt, "login_auth_token" to friend["staff_auth_token"].asString,
            "order_type" to 5, "setmeal_id" to 11, "pay_type" to 1)
        Hooks.paid(server, pay["data"].asJsonObject["prepayId"].asString)
        tap(rec.mBinding.tvAction)
        list = opened() as RecommendListActivity
        assertEquals(listOf("好友店", "VIP用户", "已赠送", "13800000009", "赠送时长: 1个月"), texts(row(list.mBinding.rlvData, 0)))
        png(list.window.decorView, "buy-recommend-list")
        assertEquals(LocalDate.now().plusDays(15).plusMonths(1).toString(), api("/api/set/get_group_info")["group_vip_deadline"].asString)
    }

    @Test
    fun expiredPlanAsksToBuyIt() {
        seed(trialDays = -1, sms = 100)
        openCashbackCard()
        assertTrue(find(popup(), "返现卡为付费版本功能，您的店铺版本已到期，请开通后使用") != null)
        click(popup(), "去开通")
        val buy = next() as BuyVipActivity
        assertEquals("免费版", buy.mBinding.tvNowType.text.toString())
    }

    @Test
    fun smsRunOutAsksToRecharge() {
        seed(trialDays = 15, sms = 0)
        openCashbackCard()
        assertTrue(find(popup(), "短信余额不足，无法发送会员通知，请先充值短信") != null)
        click(popup(), "去充值")
        assertEquals("0", (next() as RechargeSmsActivity).mBinding.tvSmsnum.text.toString())
    }

    @Test
    fun pendingJoinRequestRedirectsToIt() {
        Hooks.register(server, "13800000001", shop = "老店")
        Hooks.call(server, "/api/staff/join", "group_mobile" to "13800000001", "staff_mobile" to "13800000002", "staff_name" to "小李", "verify_code" to smsCode("13800000002"))
        // the applicant starts the app and registers a shop of their own
        SPStaticUtils.put("agreePrivacy", true)
        SPStaticUtils.put("firstStart", false)
        launch(shop.randian.activity.SplashActivity::class.java)
        settle(2500)
        tap(next().findViewById(R.id.btn_register))
        tap(next().findViewById(R.id.addShop))
        val reg = next() as shop.randian.activity.NewShopRegActivity
        reg.mBinding.editShop.setText("新店")
        reg.mBinding.editContact.setText("小李")
        reg.mBinding.editPhone.setText("13800000002")
        reg.mBinding.editSetPwd.setText(smsCode("13800000002"))
        reg.mBinding.cbCheck.isChecked = true
        tap(reg.mBinding.btnReg)
        val web = next() as WebActivity
        assertEquals(server.url() + "/h5/staff/apply?mobile=13800000002", web.intent.getStringExtra("url"))
    }

    /** The visible texts under [v], in order. */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOfNotNull(v.text.toString().takeIf { it.isNotEmpty() && v.visibility == View.VISIBLE })
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf()

    /** The SMS code a mobile receives (captcha read off its picture, as a person would). */
    private fun smsCode(mobile: String): String {
        val id = Hooks.call(server, "/api/app/captcha").getAsJsonObject("data")["captcha_id"].asString
        Hooks.call(server, "/api/app/sms_code", "mobile" to mobile, "type" to "regist", "captcha_id" to id, "captcha_code" to Hooks.captcha(server, id))
        return Hooks.call(server, "/api/app/test_code", "mobile" to mobile).getAsJsonObject("data")["code"].asString
    }

    /** A shop registered on the web page a link leads to (here the invite page), as its founder's StaffBean. */
    private fun register(mobile: String, vararg p: Pair<String, Any>): JsonObject = Hooks.call(server, "/api/staff/register", "mobile" to mobile, "shop_name" to "好友店",
        "verifycode" to smsCode(mobile), "contacts_name" to "好友", "type" to "verifycode", *p).getAsJsonObject("data")

    /** From the app's start: the members tab, a member's "开卡", a cashback card, submit (count and cashback cards answer 105/106). */
    private fun openCashbackCard() {
        val main = startMain() as shop.randian.activity.MainActivity
        api("/api/vip/add", "vip_name" to "张三", "vip_mobile" to "13900000001")
        tap(find(main.mBinding.tabNav, "会员")!!.parent.parent as View)
        tap(find(main.window.decorView, "开卡")!!)
        val open = opened() as shop.randian.activity.CardOpenActivity
        tap(open.mBinding.llAddCard)
        tap(popup().findViewById(R.id.cashback_type))
        tap(popup().findViewById<RecyclerView>(R.id.rlv_data).getChildAt(0))
        tap(open.mBinding.tvSubmit)
    }

    /** Restarts the server from a copy of its seed where a new shop gets [trialDays] of trial and [sms] messages. */
    private fun seed(trialDays: Int, sms: Int) {
        val json = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        json.getAsJsonObject("shop_defaults").apply {
            addProperty("trial_days", trialDays)
            getAsJsonObject("config").addProperty("config_sms_balance", sms)
        }
        val f = File.createTempFile("seed", ".json").apply { writeText(json.toString()); deleteOnExit() }
        server.stop()
        System.setProperty("randian.seed", f.path)
        server = Server.start(0)
        System.clearProperty("randian.seed")
        System.setProperty("randian.host", server.url())
    }
}

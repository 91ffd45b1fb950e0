/*
 * Robolectric tests of the cashier tab, built on a shared base class. The base class starts the
 * app logged in after server set-up and keeps the main screen. It finds the cashier and bills
 * fragments on each use, and it plays each web page in three steps: read the page URL's JSON, post
 * to the server if the page would, then call the bridge and deliver the result to the main screen.
 * The tests cover a guest bill and member bills on stored-value, times and cashback cards,
 * coupons, hanging and resuming bills, and starting from the members list. They also cover
 * printing and the bill date, the bill result screen, and bills refused by the app or the server.
 * Each check compares what the screens show with what the server then holds.
 */
package shop.randian

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lzy.okgo.OkGo
import org.greenrobot.eventbus.EventBus
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import shop.randian.activity.BillInfoActivity
import shop.randian.activity.MainActivity
import shop.randian.activity.SplashActivity
import shop.randian.activity.WebActivity
import shop.randian.fragment.AccountFragment
import shop.randian.fragment.BillFragment
import shop.randian.utils.SPStaticUtils
import stubserver.Hooks

/**
 * The cashier's steps and the shop's set-up shared by CashierTest and BillsTest: the web pages' part is
 * played through the `native` bridge, set-up the shop's web admin pages would do goes through the API.
 */
abstract class CashierBase : AppTest() {
    /**
     * Set by start to the first screen after the splash; the fragment getters and back read it.
     */
    lateinit var main: Activity
    /**
     * Looked up again on each use, so it always returns the fragment instance the main screen now
     * holds.
     */
    val cashier get() = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AccountFragment>().first()
    val bills get() = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BillFragment>().first()

    /** Starts the app logged in, as [startMain], with [setUp] done on the server before the app starts. */
    fun start(setUp: () -> Unit = {}) {
        // Must run before setUp: the set-up's api calls take their login from what storeLogin
        // saved.
        storeLogin()
        setUp()
        launch(SplashActivity::class.java)
        settle(2500)
        // The main screen, taken as the next started activity.
        main = next()
        settle()
    }


    /** A tap; the cashier's buttons share one debouncing window, so a second passes. */
    fun tap(v: View) {
        // performClick runs the listener directly.
        v.performClick()
        // The 1100 passed to settle is meant to outlast the shared window, so the next button's
        // tap is not swallowed.
        settle(1100)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Reads the stored login at each call, so it only works after storeLogin.
     */
    private fun auth() = arrayOf<Pair<String, Any>>("login_staff_id" to SPStaticUtils.getInt("staff_id"), "login_auth_token" to SPStaticUtils.getString("staff_auth_token"))

    fun api(path: String, vararg p: Pair<String, Any>): JsonObject = Hooks.call(server, path, *auth(), *p)

    /** A JSON body with the login in the query, as the pages send SETTLE. */
    fun apiJson(path: String, body: JsonObject): JsonObject {
        // The staff id and token go unencoded in the query; only the bill travels in the body.
        val q = auth().joinToString("&") { "${it.first}=${it.second}" }
        val req = Request.Builder().url("${server.url()}$path?$q").post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // `use` closes the response; `body!!` fails the test when there is no body.
        return OkHttpClient().newCall(req).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /**
     * Saves shop settings as the web admin would; the app sees them once it reads the config
     * again.
     */
    fun config(vararg p: Pair<String, Any>) = api("/api/set/save_config", *p)

    /**
     * Returns the new member's id; callers keep it for the cards and bills.
     */
    fun member(name: String, mobile: String): Int = api("/api/vip/add", "vip_name" to name, "vip_mobile" to mobile)["data"].asJsonObject["vip_id"].asInt

    /** A card opened and paid in cash, as the OPEN_PAY page does (rcard template 0 = the member's account). */
    fun open(vip: Int, type: String, tpl: Int, real: String = "0", vararg more: Pair<String, Any>) {
        // Pays the whole real amount in cash (payment id 3); `more` adds fields such as tcard_num.
        val r = api("/api/card/open", "bill_vip_id" to vip, "card_type" to type, "card_id" to tpl, "real_amount" to real,
            "bill_payment" to """[{"id":3,"amount":"$real"}]""", *more)
        assertEquals(r.toString(), 0, r["code"].asInt)
    }

    /**
     * Every card of the member, whatever its status.
     */
    fun cards(vip: Int) = api("/api/card/vip_cards", "vip_id" to vip, "type" to "all")["data"].asJsonArray.map { it.asJsonObject }

    /**
     * The first card of the given type; first throws when the member has none.
     */
    fun card(vip: Int, type: String) = cards(vip).first { it["type"].asString == type }

    /**
     * Fails with a cast error when the next started screen is not a web page.
     */
    fun web(): WebActivity = next() as WebActivity

    fun js(w: WebActivity) = bridge(w.mBinding.webView) as WebActivity.WebEvent

    /** What Android does when a page the cashier started for a result finishes. */
    fun back(w: WebActivity) {
        // Cashier pages are started from the main screen, so the result goes to main rather than
        // to a fragment.
        shadowOf(main).receiveResult(w.intent, shadowOf(w).resultCode, shadowOf(w).resultIntent)
        settle()
    }

    /** SEL_VIP_CARDS: the page picks the member and one of the cards ALLCARDS lists. */
    fun pick(vip: Int, card: JsonObject) {
        // Which view opens the picker depends on whether a member is already chosen.
        tap(if (cashier.selectVipData == null) cashier.mBinding.tvGuest else cashier.mBinding.tvSelectVip)
        val w = web()
        // Name and mobile come from the server, not from the card.
        val m = api("/api/vip/info", "vip_id" to vip)["data"].asJsonObject
        // The selection JSON is assembled from the card's fields under the keys the cashier reads.
        js(w).selectAccount(JsonObject().apply {
            addProperty("bill_type", card["type"].asString); addProperty("deadline", card["deadline"].asString)
            addProperty("bill_vip_id", vip); addProperty("vip_rank_cn", card["vip_rank"].asString)
            addProperty("vip_name", m["vip_name"].asString); addProperty("vip_mobile", m["vip_mobile"].asString)
            addProperty("amount", card["amount"].asString); addProperty("card_remain_num", card["remain"].asInt)
            addProperty("card_items_specify", card["items_specify"].asInt); addProperty("bill_vip_cards_id", card["card_id"].asInt)
            addProperty("card_name", card["card_name"].asString); addProperty("bgcolor", card["bgcolor"].asString)
        }.toString())
        settle()
    }

    /** OPEN_GOODS (or CARD_GOODS): the page returns each chosen goods id. Returns the last page's URL. */
    fun addGoods(vararg ids: Int): String {
        // Stays "" when no ids are given.
        var u = ""
        for (id in ids) {
            // Each goods needs its own page: tap, read the URL, select, hand back.
            tap(cashier.mBinding.llAddProject)
            val w = web()
            // The URL is kept so a caller can check which goods page opened, e.g. card goods for a
            // times card.
            u = url(w)
            js(w).selectGoods(id)
            back(w)
        }
        return u
    }

    /** GOODS_INFO: the page edits line [i] (quantity, price, staff sales/bonus) and returns it. */
    fun editLine(i: Int, edit: (JsonObject) -> Unit) {
        // ll_goods_info on line i opens that line's editing page; i counts from 0 in llProjectbox.
        tap(cashier.mBinding.llProjectbox.getChildAt(i).findViewById(R.id.ll_goods_info))
        val w = web()
        // goods_info is the line's JSON as the app wrote it into the URL; edit changes it in
        // place.
        val g = urlJson(w, "goods_info")
        edit(g)
        js(w).goodsInfoResult(g.toString())
        back(w)
    }

    /** "结账" to ACCOUNT_PAY_TYPE: the page settles (with a cash payment when [cash]), then hands the bill to the app. */
    fun pay(cash: Boolean = true, check: (JsonObject) -> Unit = {}): BillInfoActivity {
        // The settle page opens only when the app accepts the bill; otherwise web() fails.
        tap(cashier.mBinding.tvSettle)
        val w = web()
        // settleInfo is the bill the app built; check sees it before any payment is added.
        val info = urlJson(w, "settleInfo")
        check(info)
        // With cash, one payment of the whole bill_amount_real; without it no bill_payment is
        // added and the card pays.
        if (cash) info.add("bill_payment", Gson().toJsonTree(listOf(mapOf("id" to 3, "amount" to info["bill_amount_real"].asString))))
        val r = apiJson("/api/bills/settle", info)
        assertEquals(r.toString(), 0, r["code"].asInt)
        // The server's answer goes back through selectPayType, which opens the bill result screen.
        js(w).selectPayType(r["data"].toString())
        settle()
        // The bill result screen must be the next started activity.
        return (next() as BillInfoActivity).also { settle() }
    }

    /**
     * One "name xN" label per line on the cashier, in display order.
     */
    fun lines() = (0 until cashier.mBinding.llProjectbox.childCount).map {
        val v = cashier.mBinding.llProjectbox.getChildAt(it)
        v.findViewById<TextView>(R.id.tv_name).text.toString() + " " + v.findViewById<TextView>(R.id.tv_project_num).text
    }

    /** The row (a RecyclerView item) that shows [text]. */
    fun row(root: View, text: String): View {
        // Fails the test with the missing text when nothing shows it.
        var v: View = find(root, text) ?: throw AssertionError("no row shows \"$text\"")
        // Climbs until the parent is a RecyclerView, so the row is the list's direct child; with
        // no such ancestor the climb fails at the root.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    fun tapRow(root: View, text: String) = tap(row(root, text))

    /** A tap on what shows [text] (the view that takes the click: it or a parent). */
    fun tapText(root: View, text: String) {
        // Climbs to the first view with a click listener, unlike isClickable; with none the climb
        // fails at the root.
        var v: View = find(root, text) ?: throw AssertionError("no view shows \"$text\"")
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v)
    }

    /** A tab of the main screen. */
    fun tab(name: String) = tapText(main.findViewById(R.id.tab_nav), name)

    /**
     * The latest PopupWindow's content, as Robolectric records it for the application.
     */
    fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** The shop's settle bills as BILLLIST gives them (the bills tab's request; [p] adds or overrides filters). */
    fun billList(vararg p: Pair<String, Any>) = api("/api/bills/list", "rows" to 100, "type" to "settle", *p)["data"].asJsonObject["list"].asJsonArray.map { it.asJsonObject }

    /**
     * Only the children already laid out; nothing is measured here.
     */
    fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    /**
     * The text of the TextView with id [id] inside v.
     */
    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CashierTest : CashierBase() {

    @Test
    fun guestBill() {
        // No set-up: the cashier starts with a guest bill.
        start()
        addGoods(1, 4)
        editLine(0) { it.addProperty("goods_num", 2); it.addProperty("goods_amount_real", "76.00")
            it.add("sales_bonus", Gson().toJsonTree(listOf(mapOf("staff_id" to 1, "sales_amount" to "76", "bonus_amount" to "7.6")))) }
        assertEquals(listOf("洗剪吹 x2", "洗发水 x1"), lines())
        // 135.00 = 76.00 + 59.00 for the shampoo.
        assertEquals("135.00", cashier.mBinding.etMoney.text.toString())
        // The amount is edited by hand, so the bill is settled for 130.00.
        cashier.mBinding.etMoney.setText("130.00")
        cashier.mBinding.etNote.setText("老顾客&家人")
        png(main.window.decorView, "cashier-guest")
        // no cloud printer in the shop's config: the bill asks for no printing
        val info = pay { assertEquals("guest/2/0", "${it["bill_type"].asString}/${it["bill_goods"].asJsonArray.size()}/${it["print_enable"].asInt}") }
        png(info.window.decorView, "bill-info-guest")
        assertEquals("130.00", info.mBinding.tvMoney.text.toString())
        assertEquals(View.GONE, info.mBinding.llVipbox.visibility)
        // After payment the cashier is emptied and back to a guest.
        assertEquals(listOf<String>(), lines())
        assertEquals("散客", cashier.mBinding.tvName.text.toString())
        val b = billList().single()
        // Status 1 is the settled bill; the note keeps its &.
        assertEquals("130.00/1/老顾客&家人/店长", "${b["bill_amount_real"].asString}/${b["bill_status"].asInt}/${b["bill_note"].asString}/${b["bill_staff_name_sales"].asString}")
    }

    @Test
    fun memberBillOnCards() {
        var vip = 0
        // Account with 200 and stored-value template 1 with 500.
        start { vip = member("张三", "13900000001"); open(vip, "rcard", 0, "200"); open(vip, "rcard", 1, "500") }
        pick(vip, card(vip, "account"))
        assertEquals("张三 卡内余额: 200.00元", "${cashier.mBinding.tvName.text} ${cashier.mBinding.rechargecard.moneytv.text}")
        tap(cashier.mBinding.tvCheckCard)
        png(dialog()!!.window!!.decorView, "cashier-cards")
        tapRow(dialog()!!.window!!.decorView, "500元储值卡")
        // Switching cards changes the rank name and balance shown.
        assertEquals("储值卡 卡内余额: 500.00元", "${cashier.mBinding.rechargecard.vipTypeNameTv.text} ${cashier.mBinding.rechargecard.moneytv.text}")
        addGoods(1, 4)  // the card's discounts: 38 × 0.9 + 59 × 0.95
        // 90.25 = 34.20 + 56.05.
        assertEquals("90.25", cashier.mBinding.etMoney.text.toString())
        png(main.window.decorView, "cashier-member")
        val info = pay(cash = false) { assertEquals("rcard", it["bill_type"].asString) }
        // The result screen shows the amount and the card balance left: 500 − 90.25.
        assertEquals("90.25 409.75元", "${info.mBinding.tvMoney.text} ${info.mBinding.tvUsagemoney.text}")
        assertEquals("409.75", card(vip, "rcard")["amount"].asString)
        // The account is untouched, since the bill was on the other card.
        assertEquals("200.00", card(vip, "account")["amount"].asString)
    }

    @Test
    fun timesCardBill() {
        var vip = 0
        // Times-card templates 1 and 2, both opened with 0.
        start { vip = member("李四", "13900000002"); open(vip, "card", 1); open(vip, "card", 2) }
        pick(vip, cards(vip).first { it["card_name"].asString == "洗剪吹10次卡" })
        assertEquals(listOf("洗剪吹 x1"), lines())  // the card's only item is added by itself
        // hung and resumed from the bills tab: the restored line only
        tap(cashier.mBinding.tvEntry)
        tap(rows(bills.mBinding.rlvData).single().findViewById(R.id.tv_Bill))
        assertEquals(listOf("洗剪吹 x1"), lines())
        tap(cashier.mBinding.tvCheckCard)
        // Switching to the other times card clears the lines.
        tapRow(dialog()!!.window!!.decorView, "护理套餐卡")
        assertEquals(listOf<String>(), lines())
        // With a times card the goods page lists that card's goods.
        assertTrue(addGoods(2, 3).contains("/goods/card_goods?vip_id=$vip&vip_card_id="))
        assertEquals(listOf("精剪造型 x1", "头皮护理 x1"), lines())
        // 2 times used on this bill, 4 shown beside them.
        assertEquals("2次 4次", "${cashier.mBinding.tvAllmoney.text} ${cashier.mBinding.tvDiscount.text}")
        // A times-card bill opens no pay page: the result screen follows directly.
        tap(cashier.mBinding.tvSettle)
        val info = next() as BillInfoActivity
        settle()
        png(info.window.decorView, "bill-info-times")
        assertEquals("2 4次", "${info.mBinding.tvMoney.text} ${info.mBinding.tvUsagemoney.text}")
        // 4 = the template's 6 times (3 + 3) − 2 used.
        assertEquals(4, cards(vip).first { it["card_name"].asString == "护理套餐卡" }["remain"].asInt)
    }

    @Test
    fun coupon() {
        var vip = 0
        // Set-up gives coupons 1 and 2 to the member.
        start { vip = member("王五", "13900000003"); open(vip, "rcard", 0, "300"); api("/api/coupon/give", "vip_id" to vip, "vip_coupon_ids" to "1,2") }
        pick(vip, card(vip, "account"))
        addGoods(1, 2, 3)
        // 234.00 = 38 + 68 + 128.
        assertEquals("234.00", cashier.mBinding.etMoney.text.toString())
        tap(cashier.mBinding.tvCoupon)
        png(popup(), "cashier-coupons")
        // the 8折 coupon shows what it takes off this bill: 20% of 头皮护理's 128.00
        assertEquals("￥25.60", text(row(popup(), "护理8折券"), R.id.tv_money))
        tapRow(popup(), "10元代金券")
        // 224.00 = 234.00 − 10.
        assertEquals("10元代金券 224.00", "${cashier.mBinding.tvCoupon.text} ${cashier.mBinding.etMoney.text}")
        val info = pay(cash = false) { assertTrue(it["bill_coupon"].asInt > 0) }
        assertEquals("10元代金券", info.mBinding.couponName.text.toString())
        // The used coupon is marked coupon_isuse 1.
        assertEquals(1, api("/api/vip/coupon_list", "vip_id" to vip)["data"].asJsonObject["list"].asJsonArray.map { it.asJsonObject }
            .single { it["coupon_name"].asString == "10元代金券" }["coupon_isuse"].asInt)
        // 76.00 = 300 − 224 paid from the account.
        assertEquals("76.00", card(vip, "account")["amount"].asString)
    }

    @Test
    fun hangBill() {
        var vip = 0
        start { vip = member("赵六", "13900000004"); open(vip, "rcard", 0, "200") }
        pick(vip, card(vip, "account"))
        addGoods(1, 4)
        cashier.mBinding.etNote.setText("晚点结")
        // Hanging moves the main screen to page 1, the bills tab.
        tap(cashier.mBinding.tvEntry)
        assertEquals(1, (main as MainActivity).getViewPagerCurrent())
        // The cashier is emptied after hanging.
        assertEquals("散客 0", "${cashier.mBinding.tvName.text} ${lines().size}")
        // bill_status 2 lists hung bills.
        val b = billList("bill_status" to 2).single()
        // 97.00 = 38 + 59, with the note kept.
        assertEquals("赵六/97.00/晚点结", "${b["bill_vip_name"].asString}/${b["bill_amount_real"].asString}/${b["bill_note"].asString}")
        // Hanging takes nothing from the account.
        assertEquals("200.00", card(vip, "account")["amount"].asString)
        val r = rows(bills.mBinding.rlvData).single()
        // iv_gua is visible on the hung bill's row.
        assertEquals(View.VISIBLE, r.findViewById<View>(R.id.iv_gua).visibility)
        png(main.window.decorView, "bills-pending")
    }

    @Test
    fun resumePendingBill() {
        var vip = 0
        // One coupon, the 10-yuan one, for the member.
        start { vip = member("钱七", "13900000005"); open(vip, "rcard", 0, "200"); api("/api/coupon/give", "vip_id" to vip, "vip_coupon_ids" to "1") }
        pick(vip, card(vip, "account"))
        addGoods(1, 2)
        tap(cashier.mBinding.tvCoupon)
        tapRow(popup(), "10元代金券")
        // The amount is set by hand to 90.00 before hanging.
        cashier.mBinding.etMoney.setText("90.00")
        cashier.mBinding.etNote.setText("下午来取")
        tap(cashier.mBinding.tvEntry)
        // The hung bill's id, checked again when it is paid.
        val id = billList("bill_status" to 2).single()["bill_id"].asInt
        tap(rows(bills.mBinding.rlvData).single().findViewById(R.id.tv_Bill))
        // Resuming returns to page 0, the cashier.
        assertEquals(0, (main as MainActivity).getViewPagerCurrent())
        val c = cashier.mBinding
        // Member, rank, coupon, hand-set amount and note all come back.
        assertEquals("钱七 普通会员 10元代金券 90.00 下午来取", "${c.tvName.text} ${c.rechargecard.vipTypeNameTv.text} ${c.tvCoupon.text} ${c.etMoney.text} ${c.etNote.text}")
        assertEquals(listOf("洗剪吹 x1", "精剪造型 x1"), lines())
        // Settling the resumed bill reuses its id rather than making a new bill.
        pay(cash = false) { assertEquals(id, it["bill_id"].asInt) }
        val b = billList().single()
        // The same bill is now settled (status 1) for 90.00.
        assertEquals("$id/1/90.00", "${b["bill_id"].asInt}/${b["bill_status"].asInt}/${b["bill_amount_real"].asString}")
        // 110.00 = 200 − 90.
        assertEquals("110.00", card(vip, "account")["amount"].asString)
    }

    @Test
    fun startFromMembers() {
        var vip = 0
        // 孙八 has two cards; 周九 has none.
        start { vip = member("孙八", "13900000006"); open(vip, "rcard", 0, "200"); open(vip, "rcard", 1, "500"); member("周九", "13900000007") }
        tab("会员")
        val list = main.findViewById<View>(R.id.view_pager)
        tap(row(list, "周九").findViewById(R.id.tv_settle))
        // A member without cards cannot start a bill; the pager stays on page 2.
        assertEquals("该会员暂无可用的卡，请先开卡或充值", toast())
        assertEquals(2, (main as MainActivity).getViewPagerCurrent())
        tap(row(list, "孙八").findViewById(R.id.tv_settle))
        // A member with cards moves the pager to the cashier.
        assertEquals(0, (main as MainActivity).getViewPagerCurrent())
        val c = cashier.mBinding
        assertEquals("孙八 普通会员 卡内余额: 200.00元", "${c.tvName.text} ${c.rechargecard.vipTypeNameTv.text} ${c.rechargecard.moneytv.text}")
        // Both of his cards are offered for the bill.
        assertEquals(2, cashier.card_list.size)
        addGoods(1, 4)
        pay(cash = false) { assertEquals("account", it["bill_type"].asString) }
        // 103.00 = 200 − 97 for goods 1 and 4.
        assertEquals("103.00", card(vip, "account")["amount"].asString)
    }

    @Test
    fun printAndDate() {
        start()
        tap(cashier.mBinding.rlPrint)
        // With no printer configured the switch stays off.
        assertEquals("请先配置打印机", toast())
        assertFalse(SPStaticUtils.getBoolean("isPrt"))
        // Turns on the cloud printer in the shop's config.
        config("config_printer_yun" to 1)
        tab("账单"); tab("收银")  // the tab reads the shop's config again when it shows
        tap(cashier.mBinding.rlPrint)
        // The print switch can now be turned on.
        assertTrue(SPStaticUtils.getBoolean("isPrt"))
        tap(cashier.mBinding.rlDate)
        val year = dialog()!!.findViewById<View>(R.id.dpv_year)
        png(dialog()!!.window!!.decorView, "cashier-date")
        drag(year, year.height / 5f)  // one row down: last year
        click(dialog()!!.window!!.decorView, "确定")
        // The chosen date is read back from the cashier and used in the bill checks.
        val date = cashier.mBinding.tvBillDate.text.toString()
        assertEquals((java.time.LocalDate.now().year - 1).toString(), date.substring(0, 4))
        addGoods(1, 4)
        // The bill asks for printing and carries the chosen date.
        pay { assertEquals("1 $date", "${it["print_enable"].asInt} ${it["bill_date"].asString}") }
        // The settlement time starts with the chosen date.
        assertTrue(billList().single()["bill_settlementtime"].asString.startsWith(date))
    }

    fun drag(v: View, dy: Float) {
        // Drags down from the centre of the view.
        val x = v.width / 2f
        val y = v.height / 2f
        // Down, move by dy and up at 0, 10 and 20 ms of event time.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y + dy, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y + dy, 0))
        // The settle lets the picker finish its scroll.
        settle(500)
    }

    @Test
    fun billResult() {
        var vip = 0
        start {
            vip = member("吴十", "13900000008")
            // Cashback template 1, opened with 0.
            open(vip, "cashback", 1)
            // the shop's SMS credit runs out on the member notices of earlier bills
            val cb = card(vip, "cashback")["card_id"].asInt
            // Loops on settled cashback bills of goods 1, each paid 38.00 in cash, until the
            // shop's SMS balance reads 0.
            while (api("/api/set/get_group_config")["data"].asJsonObject["config_sms_balance"].asInt > 0)
                apiJson("/api/bills/settle", Gson().toJsonTree(mapOf("bill_type" to "cashback", "bill_vip_id" to vip, "bill_vip_cards_id" to cb,
                    "bill_goods" to listOf(mapOf("goods_id" to 1)), "bill_payment" to listOf(mapOf("id" to 3, "amount" to "38.00")))).asJsonObject)
        }
        pick(vip, card(vip, "cashback"))
        addGoods(2, 3)
        val info = pay { assertEquals("cashback", it["bill_type"].asString) }
        val i = info.mBinding
        // 196.00 = 68 + 128; 9.80 = 5% of 196.00.
        assertEquals("吴十 返现卡消费 196.00 9.80元 9.80元 现金", "${i.tvVipname.text} ${i.tvPoint.text} ${i.tvMoney.text} ${i.tvCashMoney.text} ${i.tvUsagemoney.text} ${i.tvPaymode.text}")
        assertEquals(View.VISIBLE, i.cashBackRl.visibility)
        // With no SMS balance left the result screen says so.
        assertTrue(i.tvSms.text.startsWith("短信余额不足"))
        png(info.window.decorView, "bill-info-cashback")
        tap(i.tvFollow)
        Thread.sleep(300)  // Glide loads the QR picture on its own threads
        settle()
        png(popup(), "bill-info-follow")
        // The follow popup shows the shop's name.
        assertEquals("测试店", text(popup(), R.id.tv_shopname))
    }

    @Test
    fun refusals() {
        var vip = 0
        // Account with 50; times-card template 3 with 1 time; editing the bill amount is turned
        // off.
        start { vip = member("郑一", "13900000009"); open(vip, "rcard", 0, "50"); open(vip, "card", 3, "0", "tcard_num" to 1); config("config_edit_bill_price" to 0) }
        assertFalse(cashier.mBinding.etMoney.isEnabled)  // the shop doesn't let the amount be changed
        // an empty bill: the code's own message, no page opens and nothing reaches the server
        tap(cashier.mBinding.tvSettle)
        assertEquals("请输入结账金额", toast())
        // No screen was started for the empty bill.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(0, billList().size)
        // the account holds 50.00 for a 106.00 bill: the pay page's SETTLE is refused
        pick(vip, card(vip, "account"))
        addGoods(1, 2)
        tap(cashier.mBinding.tvSettle)
        // settleInfo from the page URL is posted as the page would, to get the server's answer
        // directly.
        val r = apiJson("/api/bills/settle", urlJson(web(), "settleInfo"))
        // Code 100 with the balance message: 106.00 = 38 + 68 against 50.00.
        assertEquals("100 卡内余额不足", "${r["code"].asInt} ${r["msg"].asString}")
        // a times card with 1 time left for 2 services: the server refuses and the cashier shows why
        pick(vip, card(vip, "card"))
        addGoods(1, 2)
        tap(cashier.mBinding.tvSettle)
        // The cashier shows the server's reason and opens no page.
        assertEquals("次卡剩余次数不足", toast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // The times card keeps its 1 time and no bill is recorded.
        assertEquals(1, card(vip, "card")["remain"].asInt)
        assertEquals(0, billList().size)
    }
}

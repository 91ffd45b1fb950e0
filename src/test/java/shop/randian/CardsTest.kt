/*
 * Robolectric tests of the member-card screens: opening, recharging, refunding, listing and
 * managing stored-value, times, cashback and account cards. Each test first calls profile, which
 * stores a login, adds member 张三 on the stub server, runs any server set-up, starts the app from
 * the splash screen and walks to his profile. From there views are tapped and the looper is
 * settled after each step. The web pages' part is played in three steps: read the JSON the app put
 * in the page URL, post it to the server, then call the page's `native` bridge method and deliver
 * the result to the calling screen. Assertions read both the screens and the server's card list.
 */
package shop.randian

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URLDecoder
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.os.Looper
import com.lzy.okgo.OkGo
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import shop.randian.activity.CardOpenActivity
import shop.randian.activity.MainActivity
import shop.randian.activity.RefundActivity
import shop.randian.activity.SplashActivity
import shop.randian.activity.WebActivity
import shop.randian.activity.member.CardInfoActivity
import shop.randian.activity.member.CashBackInfoActivity
import shop.randian.activity.member.MemberInfoActivity
import shop.randian.activity.member.RechargeCardInfo
import shop.randian.activity.member.VipCardsActivity
import shop.randian.activity.member.VipRechargeActivity
import shop.randian.fragment.AccountFragment
import shop.randian.fragment.MemberFragment
import shop.randian.utils.SPStaticUtils
import stubserver.Hooks

/** Member cards (jobs 42–48): the web pages' part is played through the `native` bridge and the server's API. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardsTest : AppTest() {
    /**
     * Member id set by profile before its set-up lambda runs; open, settleOn, cards and the bill
     * helpers all send it, so they only make sense after profile has created the member.
     */
    var vip = 0
    /**
     * Set by profile from the first screen after the splash; refund reads the cashier fragment
     * through it.
     */
    lateinit var main: MainActivity

    /**
     * Reads the login from SPStaticUtils at each call, so storeLogin must already have run;
     * profile does that before its first api call.
     */
    private fun auth() = arrayOf<Pair<String, Any>>("login_staff_id" to SPStaticUtils.getInt("staff_id"), "login_auth_token" to SPStaticUtils.getString("staff_auth_token"))

    /**
     * The login pairs go first and the caller's pairs after them, all handed to the stub server's
     * hook.
     */
    fun api(path: String, vararg p: Pair<String, Any>): JsonObject = Hooks.call(server, path, *auth(), *p)

    /** A JSON body with the login in the query, as the pay pages send it. */
    fun apiJson(path: String, body: JsonObject): JsonObject {
        // The query is joined without URL-encoding; it carries only the staff id and the token as
        // stored.
        val q = auth().joinToString("&") { "${it.first}=${it.second}" }
        // The JSON is posted to the stub server's own URL, the way the pay pages send it, rather
        // than through Hooks.call.
        val req = Request.Builder().url("${server.url()}$path?$q").post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // `use` closes the response; `body!!` fails the test if the server sends no body.
        return OkHttpClient().newCall(req).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /**
     * Screens a test leaves open stay registered on the app-wide EventBus, which outlives a test here (Android
     * would destroy them); a stale screen would take the next test's events (e.g. a SelectVipData it cancels).
     */
    @Before
    @After
    fun dropSubscribers() {
        // EventBus has no call that unregisters everyone, so its private typesBySubscriber map is
        // read by reflection; its keys are copied to a list first because unregister removes
        // entries from that same map.
        val bus = EventBus.getDefault()
        (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
    }

    /**
     * The whole response is the failure message, so a refused call shows the server's code and
     * msg.
     */
    fun ok(r: JsonObject) = assertEquals(r.toString(), 0, r["code"].asInt)

    /** The app started logged in with member 张三 (and what [setUp] puts on the server), on his profile from the members tab. */
    fun profile(setUp: () -> Unit = {}): MemberInfoActivity {
        // Must come first: the api calls below take their login from what storeLogin saved.
        storeLogin()
        // The new member's id comes from data.vip_id and is kept in vip for the set-up and later
        // helpers.
        vip = api("/api/vip/add", "vip_name" to "张三", "vip_mobile" to "13900000001", "vip_gender" to 1)["data"].asJsonObject["vip_id"].asInt
        // Runs after vip is known, so set-up can open cards for this member, and before launch, so
        // the app reads them on start.
        setUp()
        launch(SplashActivity::class.java)
        // The splash screen's wait is covered before the main screen is expected.
        settle(2500)
        main = screen() as MainActivity
        // Switches the main screen to the members tab.
        click(main.mBinding.tabNav, "会员")
        settle()
        // Row 0 is the only member, since profile adds just one before the app starts.
        tap(main.supportFragmentManager.fragments.filterIsInstance<MemberFragment>().first().mBinding.rlvData.getChildAt(0))
        return screen() as MemberInfoActivity
    }

    /** A card opened and paid in cash on the server, as the OPEN_PAY page does; returns its card_id. */
    fun open(type: String, tpl: Int, real: String): Int {
        // One payment of id 3 (cash, as the doc comment says) for the whole real amount, so the
        // card is fully paid.
        ok(api("/api/card/open", "bill_vip_id" to vip, "card_type" to type, "card_id" to tpl, "real_amount" to real, "bill_payment" to """[{"id":3,"amount":"$real"}]"""))
        // Takes the last card of the "all" list as the new one, so it relies on the server listing
        // cards in the order they were opened.
        return cards("all").last()["card_id"].asInt
    }

    /** A bill of one goods settled on a card, as the cashier's pay page does (SETTLE). */
    fun settleOn(type: String, cardId: Int, goods: Int, cash: String? = null) = ok(apiJson("/api/bills/settle", Gson().toJsonTree(mapOf("bill_type" to type,
        "bill_vip_id" to vip, "bill_vip_cards_id" to cardId, "bill_goods" to listOf(mapOf("goods_id" to goods, "goods_num" to 1)), "bill_coupon" to 0, "bill_id" to 0,
        "bill_note" to "", "bill_payment" to (cash?.let { listOf(mapOf("id" to 3, "amount" to it)) } ?: listOf()))).asJsonObject))

    /**
     * type is passed through as the server's filter; the tests use "all" and "valid".
     */
    fun cards(type: String) = api("/api/card/vip_cards", "vip_id" to vip, "type" to type)["data"].asJsonArray.map { it.asJsonObject }

    /** Time passes: the card's deadline was yesterday. */
    @Suppress("UNCHECKED_CAST")
    fun expire(cardId: Int) {
        // There is no API to move time, so the stub server's private `st` state is reached by
        // reflection.
        val st = server.javaClass.getDeclaredField("st").apply { isAccessible = true }.get(server)
        // The server's own list of card maps is changed in place; no copy is made, so the next
        // request sees the change.
        val all = st.javaClass.getDeclaredField("cards").apply { isAccessible = true }.get(st) as List<MutableMap<String, Any?>>
        // first throws if no card has that id; the deadline is written as an ISO date one day
        // before today.
        all.first { (it["card_id"] as Number).toInt() == cardId }["deadline"] = LocalDate.now().minusDays(1).toString()
    }


    /** The screen the app started, once its requests are answered. */
    fun screen(): Activity = next().also { settle() }

    /** A tap; a view takes a second tap only after its debouncing window, so a second passes. */
    fun tap(v: View) {
        // performClick runs the listener directly, without touch events.
        v.performClick()
        // The first settle runs what the click posted before the clock is moved on.
        settle()
        // 1100 ms on the main looper's clock is enough for the debouncing window to reopen, so the
        // next tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Settles again to run what became due while the clock moved.
        settle()
    }

    /** A tap on the view showing [text]: it reaches that view or the nearest ancestor that takes clicks. */
    fun tap(root: View, text: String) {
        // Fails the test with the missing text when nothing shows it.
        var v: View = find(root, text) ?: throw AssertionError("no view shows \"$text\"")
        // Climbs while the view does not take clicks and still has a View parent; if none takes
        // clicks, the root gets the tap.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        tap(v)
    }

    /**
     * The latest dialog's window; `!!` fails the test when no dialog is shown.
     */
    fun popup(): View = dialog()!!.window!!.decorView

    /** Types [text] (if any) into the open input popup and confirms it. */
    fun confirm(text: String? = null) {
        // Without text nothing is typed, as for the delete and recover confirmations, which only
        // need 确定.
        text?.let { edit(popup())!!.setText(it) }
        // Tapping 确定 closes the popup, so popup() must be read before this tap.
        tap(popup(), "确定")
    }

    /**
     * Depth-first in child order: the first EditText found wins, and the result is null when the
     * tree has none.
     */
    fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    /** The menu of a card's detail screen (a PopupWindow). */
    fun menu(a: Activity, item: String) {
        // ll_action opens the detail screen's menu as a PopupWindow, which Robolectric records as
        // the application's latest.
        tap(a.findViewById(R.id.ll_action))
        val m = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Screenshot of the menu before an item is chosen.
        png(m, "cards-menu")
        tap(m, item)
    }

    /**
     * Fails with a cast error when the next started screen is not a web page.
     */
    fun web(): WebActivity = screen() as WebActivity

    /**
     * The object the page sees as `native`; its methods stand in for the page's JavaScript calls.
     */
    fun js(w: WebActivity) = bridge(w.mBinding.webView) as WebActivity.WebEvent

    /** What Android does when a page [from] started for a result finishes. */
    fun back(from: Activity, w: WebActivity) {
        // The page's own intent stands in for the request, with the result code and data it set,
        // so the caller's onActivityResult runs as on a device.
        shadowOf(from).receiveResult(w.intent, shadowOf(w).resultCode, shadowOf(w).resultIntent)
        settle()
    }

    /** The OPEN_PAY / RECHARGE_PAY page: takes the bill in cash, sends it to [path], hands the result to the app. */
    fun payPage(path: String, done: (WebActivity, String) -> Unit): JsonObject {
        // The page whose URL carries the bill must be the next started screen, so this runs right
        // after the tap that submits the bill.
        val w = web()
        // bill_info is the bill JSON the app wrote into the page URL.
        val bill = urlJson(w, "bill_info")
        // Adds one cash payment equal to real_amount, so the whole bill is paid.
        bill.add("bill_payment", Gson().toJsonTree(listOf(mapOf("id" to 3, "amount" to bill["real_amount"].asString))))
        val r = apiJson(path, bill)
        ok(r)
        // `done` calls the bridge method with the server's data as a JSON string; the app then
        // shows its toast and closes the screen.
        done(w, r["data"].toString())
        settle()
        // The bill as sent is returned, so a test can check the fields the app filled in.
        return bill
    }

    /**
     * One commission line for the logged-in staff, named 店长, in the array form the bridge takes.
     */
    fun bonus(sales: String, bonus: String) = """[{"staff_id":${SPStaticUtils.getInt("staff_id")},"staff_name":"店长","sales_amount":"$sales","bonus_amount":"$bonus"}]"""

    /**
     * Null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * A view that is not VISIBLE hides its whole subtree; EditTexts count as TextViews, so typed
     * values are included.
     */
    fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) listOf() else if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf()

    /**
     * The RecyclerView is measured and laid out 720 wide and 100000 high, so every item is bound
     * as a child, not only those on the first screen.
     */
    fun rows(rv: RecyclerView): List<View> { rv.measure(0, 0); rv.layout(0, 0, 720, 100000); return (0 until rv.childCount).map { rv.getChildAt(it) } }

    fun text(v: TextView) = v.text.toString()

    @Test
    fun openCard() {
        // Set-up: with config_vip_automatic_upgrade at -1, automatic upgrade is off.
        val info = profile { api("/api/set/save_config", "config_vip_automatic_upgrade" to -1) }
        tap(info.mBinding.openCard)
        val open = screen() as CardOpenActivity
        // the member's account (会员卡) comes chosen; with automatic upgrade off its rank is set here
        assertEquals("会员卡", text(open.mBinding.card.vipCardName))
        // With upgrade off the rank row opens a rank popup; 金卡会员 is picked from it.
        tap(open.mBinding.rlVipRank)
        png(popup(), "cards-rank-pop")
        tap(popup(), "金卡会员")
        assertEquals("金卡会员", text(open.mBinding.tvRank))
        open.mBinding.etMoney.setText("300")
        open.mBinding.etGiveMoney.setText("30")
        tap(open.mBinding.llAddSalesBonus)
        val page = web()
        // The commissions page gets the operation, card, member and amounts in its query; card_id
        // 0 is the account template.
        assertTrue(url(page), url(page).contains("operate_type=open&card_name=会员卡&card_type=1&card_id=0&vip_id=$vip&real_amount=300&give_amount=30"))
        // Commission of 15 on 300 sold, for the logged-in staff.
        js(page).salesBonusResult(bonus("300", "15"))
        back(open, page)
        // The returned commission is shown as its three texts.
        assertEquals(listOf("店长", "业绩: 300元", "提成: 15元"), texts(open.mBinding.llSalesBonus))
        // tapping the commissions opens them again for editing
        tap(open.mBinding.llSalesBonus)
        val again = web()
        // The URL is decoded first because the stored commissions travel percent-encoded as a JSON
        // array.
        assertTrue(url(again), URLDecoder.decode(url(again), "UTF-8").contains("sales_bonus=[{"))
        // Finished without a result, so the commissions already shown stay as they are.
        again.finish()
        png(open.window.decorView, "cards-open")
        tap(open.mBinding.tvSubmit)
        // The pay page posts the open and hands the server's answer back through openPayType.
        val bill = payPage("/api/card/open") { w, r -> js(w).openPayType(r) }
        // Checks the bill the app built: card type rcard, template 0, and the rank id for 金卡会员.
        assertEquals("rcard/0/3", "${bill["card_type"].asString}/${bill["card_id"].asInt}/${bill["bill_viprank_id"].asInt}")
        assertEquals("开卡成功", toast())
        assertTrue(open.isFinishing)
        val acc = cards("all").single()
        // 330.00 = 300 paid + 30 given; the chosen rank is stored on the account.
        assertEquals("account/330.00/金卡会员", "${acc["type"].asString}/${acc["amount"].asString}/${acc["vip_rank"].asString}")
    }

    @Test
    fun openTimesAndCashbackCards() {
        val info = profile()
        // no member given: the SEL_VIP page picks one
        val open = launch(CardOpenActivity::class.java).also { settle() }
        tap(open.mBinding.addMember)
        val sel = web()
        // scene=open tells the selection page that it is picking for a card opening.
        assertTrue(url(sel), url(sel).contains("scene=open"))
        js(sel).selectAccount("""{"bill_type":"account","bill_vip_id":$vip,"vip_name":"张三","vip_mobile":"13900000001","vip_rank_cn":"普通会员"}""")
        settle()
        assertEquals("张三", text(open.mBinding.tvName))
        // a times card whose items may change: the TCARD_ITEMS page sets them
        tap(open.mBinding.tvSwitchCard)
        tap(popup(), "次卡")
        png(popup(), "cards-open-pop")
        tap(popup(), "护理套餐卡")
        // A times card has no rank row.
        assertEquals(View.GONE, open.mBinding.rlVipRank.visibility)
        assertEquals(listOf("精剪造型", "单价: 68元", "数量: 3次", "头皮护理", "单价: 128元", "数量: 3次"), texts(open.mBinding.llTcardItems))
        tap(open.mBinding.tvTcardItemsChange)
        val items = web()
        // card_item is cut from the raw URL between "card_item=" and the next "&", then decoded
        // into a JSON array.
        val list = Gson().fromJson(URLDecoder.decode(url(items).substringAfter("card_item=").substringBefore("&"), "UTF-8"), com.google.gson.JsonArray::class.java)
        // The second item (头皮护理) is dropped and 精剪造型 is raised to 5 times before the list goes
        // back to the app.
        list.remove(1)
        list[0].asJsonObject.addProperty("goods_num", 5)
        js(items).cardItemResult(list.toString())
        back(open, items)
        assertEquals(listOf("精剪造型", "单价: 68元", "数量: 5次"), texts(open.mBinding.llTcardItems))
        tap(open.mBinding.tvSubmit)
        payPage("/api/card/open") { w, r -> js(w).openPayType(r) }
        assertTrue(open.isFinishing)
        val times = cards("all").single()
        // The card's remaining times match the edited count of 5.
        assertEquals("护理套餐卡/5/600.00", "${times["card_name"].asString}/${times["remain"].asInt}/${times["price"].asString}")
        // a cashback card is opened directly, without the pay page
        tap(info.mBinding.openCard)
        val open2 = screen() as CardOpenActivity
        tap(open2.mBinding.tvSwitchCard)
        tap(popup(), "返现卡")
        tap(popup(), "消费返现卡")
        // A cashback card hides both the amount block and the validity row.
        assertEquals(listOf(View.GONE, View.GONE), listOf(open2.mBinding.llCardAccount.visibility, open2.mBinding.rlDate.visibility))
        tap(open2.mBinding.tvSubmit)
        // Submit opens the card directly: the toast comes at once and no pay page is played.
        assertEquals("开卡成功", toast())
        assertTrue(open2.isFinishing)
        // Cards come back in the order opened: the times card first, then the cashback card.
        assertEquals(listOf("card", "cashback"), cards("all").map { it["type"].asString })
    }

    @Test
    fun recharge() {
        // Set-up opens the account (template 0) with 100.
        val info = profile { open("rcard", 0, "100") }
        tap(info.mBinding.recharge)
        val re = screen() as VipRechargeActivity
        // The balance shown is the 100 from set-up.
        assertEquals("卡内余额: 100.00元", text(re.mBinding.card.moneytv))
        re.mBinding.etMoney.setText("200")
        re.mBinding.etGiveMoney.setText("20")
        tap(re.mBinding.llAddSalesBonus)
        val page = web()
        // Same commissions page as for opening, with operate_type=recharge and the account named
        // 普通会员.
        assertTrue(url(page), url(page).contains("operate_type=recharge&card_name=普通会员&card_type=1&card_id=0&vip_id=$vip&real_amount=200&give_amount=20"))
        js(page).salesBonusResult(bonus("200", "10"))
        back(re, page)
        // The & in the note checks that it survives the trip through the URL and the JSON bill.
        re.mBinding.etNote.setText("老顾客&家人")
        png(re.window.decorView, "cards-recharge")
        tap(re.mBinding.tvSubmit)
        val bill = payPage("/api/vip/recharge") { w, r -> js(w).rechargePayType(r) }
        // Fields of the bill the app built: account template 0, the note intact, one commission
        // line, no printing.
        assertEquals("account/0/老顾客&家人/1/0", "${bill["card_type"].asString}/${bill["card_id"].asInt}/${bill["remark"].asString}/${bill["sales_bonus"].asJsonArray.size()}/${bill["print_enable"].asInt}")
        assertEquals("充值成功", toast())
        assertTrue(re.isFinishing)
        // 320.00 = 100 + 200 paid + 20 given.
        assertEquals("320.00", cards("all").single()["amount"].asString)
    }

    @Test
    fun rechargeTimesCard() {
        // Set-up opens times-card template 1, paid 300.
        val info = profile { open("card", 1, "300") }
        tap(info.mBinding.recharge)
        val re = screen() as VipRechargeActivity
        // VIP_CARD_ITEMS: the card's items, with the times one purchase adds
        assertEquals(listOf("洗剪吹", "单价: 38元", "数量: 10次"), texts(re.mBinding.llTcardItems))
        // The amount is prefilled with the card's purchase price, so nothing is typed.
        assertEquals("300.00", re.mBinding.etMoney.text.toString())
        tap(re.mBinding.tvSubmit)
        payPage("/api/vip/recharge") { w, r -> js(w).rechargePayType(r) }
        // 20 = the 10 times from opening + 10 more from this purchase.
        assertEquals(20, cards("all").single()["remain"].asInt)
    }

    @Test
    fun refund() {
        // Set-up opens stored-value template 1 with 500.
        val info = profile { open("rcard", 1, "500") }
        tap(info.mBinding.llActionMore)
        // Refund is reached from the profile's more-actions PopupWindow.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.tv_refund))
        val rf = screen() as RefundActivity
        tap(rf.mBinding.llAddCard)
        png(popup(), "cards-refund-cards")
        tap(popup(), "500元储值卡")
        assertEquals("卡内余额: 500.00元", text(rf.mBinding.rechargecard.moneytv))
        // more than the balance: the server refuses with its message
        rf.mBinding.etMoney.setText("1000")
        tap(rf.mBinding.tvSettle)
        assertEquals("退款金额超过卡内余额", toast())
        assertFalse(rf.isFinishing)
        rf.mBinding.etMoney.setText("100")
        // The pay type is chosen from a PopupWindow sheet; its choice shows in tvRank.
        tap(rf.mBinding.rlPayType)
        val sheet = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        png(sheet, "cards-refund-paytype")
        tap(sheet, "现金")
        assertEquals("现金", text(rf.mBinding.tvRank))
        tap(rf.mBinding.llAddProject)
        val page = web()
        // With no commission yet, the page gets an empty array, percent-encoded as %5B%5D.
        assertTrue(url(page), url(page).contains("sales_bonus=%5B%5D"))
        js(page).refundInfoResult(bonus("100", "5"))
        back(rf, page)
        assertEquals(listOf("店长", "业绩: 100元", "提成: 5元"), texts(rf.mBinding.llProjectbox))
        png(rf.window.decorView, "cards-refund")
        tap(rf.mBinding.tvSettle)
        assertEquals("退款成功", toast())
        assertTrue(rf.isFinishing)
        // 400.00 = 500 − 100 refunded.
        assertEquals("400.00", cards("all").single()["amount"].asString)
        val rec = api("/api/refund/get_vip_refund", "vip_id" to vip)["data"].asJsonObject["list"].asJsonArray.single().asJsonObject
        // The refund record holds the amount, the pay type name and staff:amount pairs.
        assertEquals("100.00/现金/店长:100.00", "${rec["refund_amount"].asString}/${rec["refund_pay_type_cn"].asString}/${rec["refund_sales_detail"].asString}")
        // the card chosen here was this screen's: the cashier kept its walk-in bill
        assertEquals("散客", text(main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().first().mBinding.tvName))
    }

    @Test
    fun cardLists() {
        // Set inside the set-up lambda so the card can be expired after all cards are opened.
        var expired = 0
        val info = profile {
            open("rcard", 0, "100")
            expired = open("rcard", 1, "500")
            // A times card from template 3 is opened and deleted at once through the API, so only
            // the deleted tab lists it.
            ok(api("/api/card/del", "card_id" to open("card", 3, "500"), "card_type" to "card"))
            // A cashback card, opened with 0.
            open("cashback", 1, "0")
            // Expires the 500 stored-value card by moving its deadline to yesterday on the server.
            expire(expired)
        }
        tap(info.mBinding.cardNum)
        val list = screen() as VipCardsActivity
        png(list.window.decorView, "cards-list")
        fun names() = rows(list.mBinding.vipCardRv).map { text(it.findViewById(R.id.vip_card_name)) }
        // The valid tab lists only the account (named 普通会员) and the cashback card.
        assertEquals(listOf("普通会员", "消费返现卡"), names())
        // Each row opens the detail screen for its card type; screen() takes each started screen
        // in turn.
        val opens = rows(list.mBinding.vipCardRv).map { tap(it); screen().javaClass }
        assertEquals(listOf(RechargeCardInfo::class.java, CashBackInfoActivity::class.java), opens)
        tap(list.mBinding.tl1, "过期卡")
        assertEquals(listOf("500元储值卡"), names())
        tap(list.mBinding.tl1, "已删除卡")
        assertEquals(listOf("服务通用20次卡"), names())
        // A deleted times card still opens its detail screen.
        tap(rows(list.mBinding.vipCardRv)[0])
        assertTrue(screen() is CardInfoActivity)
        tap(list.mBinding.tl1, "全部")
        // All four cards: account, expired, deleted and cashback.
        assertEquals(4, names().size)
        // the expired card is not offered for recharge or refund
        tap(info.mBinding.recharge)
        val re = screen() as VipRechargeActivity
        // Of this member's cards only the account is offered; the expired card is left out and the
        // cashback card is not listed.
        assertEquals(listOf("account"), re.card_list.map { it.type })
        // Closing the recharge screen brings the profile back for the refund path.
        tap(re.mBinding.llBack)
        assertTrue(re.isFinishing)
        tap(info.mBinding.llActionMore)
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.tv_refund))
        // The refund screen leaves out the same cards.
        assertEquals(listOf("account"), (screen() as RefundActivity).card_list.map { it.type })
    }

    @Test
    fun storedValueCardPaysAndIsManaged() {
        val info = profile()
        // opened here, in the app
        tap(info.mBinding.openCard)
        val open = screen() as CardOpenActivity
        tap(open.mBinding.tvSwitchCard)
        tap(popup(), "500元储值卡")
        open.mBinding.etMoney.setText("500")
        open.mBinding.etGiveMoney.setText("50")
        tap(open.mBinding.tvSubmit)
        payPage("/api/card/open") { w, r -> js(w).openPayType(r) }
        // single(): the member has no other card, since profile's set-up opened none.
        val id = cards("all").single()["card_id"].asInt
        // it pays a bill in the cashier: 洗剪吹 38.00 at the card's 9折
        settleOn("rcard", id, 1)
        tap(info.mBinding.cardNum)
        val list = screen() as VipCardsActivity
        tap(rows(list.mBinding.vipCardRv)[0])
        val card = screen() as RechargeCardInfo
        assertEquals("卡内余额: 515.80元", text(card.mBinding.rechargecard.moneytv))  // 500 paid + 50 given - 34.20
        assertEquals(listOf("服务类:9 折", "商品类:9.5 折"), listOf(text(card.mBinding.service), text(card.mBinding.goods)))
        // One consumption row: the amount taken and the balance after it.
        assertEquals(listOf("- 34.20元", "余额: 515.80元"), rows(card.mBinding.dataRv).map { listOf(text(it.findViewById(R.id.money)), text(it.findViewById(R.id.amount_real_tv))) }.single())
        png(card.window.decorView, "cards-rcard-info")
        tap(card.mBinding.tl1, "充值记录")
        // Recharge records: the 500 paid on opening.
        assertEquals("+ 500.00元", text(rows(card.mBinding.dataRv).single().findViewById(R.id.money)))
        // number, note, validity, delete and recover
        tap(card.mBinding.upVipCardNo)
        // "12" is too short for a card number, so the app refuses it with a toast.
        confirm("12")
        assertEquals("卡号为6位以上的字母或数字", toast())
        tap(card.mBinding.upVipCardNo)
        confirm("VIP0001")
        // Accepted numbers show at once on the screen.
        assertEquals("卡号: VIP0001", text(card.mBinding.tvVipCardNo))
        tap(card.mBinding.upNote)
        confirm("生日卡")
        assertEquals("备注: 生日卡", text(card.mBinding.note))
        menu(card, "延长有效期")
        // The menu's validity extension takes a number of days.
        confirm("30")
        // 395 = 365 + 30, so the card's deadline started 365 days after today.
        assertEquals("有效期: " + LocalDate.now().plusDays(395), text(card.mBinding.deadline))
        menu(card, "删除")
        confirm()
        assertEquals("删除成功", toast())
        // Deleted cards no longer come back under "valid".
        assertEquals(listOf<String>(), cards("valid").filter { it["type"].asString == "rcard" }.map { it["card_name"].asString })
        menu(card, "恢复")
        confirm()
        // Recovery returns the card to the valid list.
        assertEquals(1, cards("valid").size)
    }

    @Test
    fun accountCard() {
        val info = profile {
            open("rcard", 0, "100")
            // Automatic upgrade is turned off so the rank can be changed by hand.
            api("/api/set/save_config", "config_vip_automatic_upgrade" to -1)
        }
        tap(info.mBinding.cardNum)
        tap(rows((screen() as VipCardsActivity).mBinding.vipCardRv)[0])
        val card = screen() as RechargeCardInfo
        // The account card at 普通会员 has no service discount.
        assertEquals(listOf("普通会员", "无折扣"), listOf(text(card.mBinding.rechargecard.vipCardName), text(card.mBinding.service).substringAfter(":")))
        tap(card.mBinding.rechargecard.updateRank)
        tap(popup(), "银卡会员")
        confirm()
        // After the rank change the discount shown follows 银卡会员.
        assertEquals(listOf("银卡会员", "9.5 折"), listOf(text(card.mBinding.rechargecard.vipTypeNameTv), text(card.mBinding.service).substringAfter(":")))
        tap(card.mBinding.upNote)
        confirm("常客")
        // A note on the account card is saved as the member's vip_note, read back through
        // vip/info.
        assertEquals("常客", api("/api/vip/info", "vip_id" to vip)["data"].asJsonObject["vip_note"].asString)
        tap(card.mBinding.upVipCardNo)
        confirm("888888")
        // The account takes a 6-character number such as 888888.
        assertEquals("卡号: 888888", text(card.mBinding.tvVipCardNo))
    }

    @Test
    fun timesCard() {
        var id = 0
        val info = profile {
            // Times-card template 1 gives 10 times.
            id = open("card", 1, "300")
            // One bill of goods 1 takes a time off before the app starts.
            settleOn("card", id, 1)
        }
        tap(info.mBinding.cardNum)
        tap(rows((screen() as VipCardsActivity).mBinding.vipCardRv)[0])
        val card = screen() as CardInfoActivity
        // 9 left and 1 used after the bill in set-up.
        assertEquals(listOf("剩余: 9次", "已用: 1次"), listOf(text(card.mBinding.tcard.moneytv), text(card.mBinding.usage)))
        // Per item: name, unit price, times bought and times left.
        assertEquals(listOf("洗剪吹", "￥38", "10次", "9次"), texts(card.mBinding.llItems))
        // Records, newest first: the use of 1 time, then the 10 bought on opening.
        assertEquals(listOf(listOf("- 1次", "剩余次数: 9次"), listOf("+ 10次", "剩余次数: 10次")),
            rows(card.mBinding.dataRv).map { listOf(text(it.findViewById(R.id.money)), text(it.findViewById(R.id.amount_real_tv))) })
        png(card.window.decorView, "cards-tcard-info")
        tap(card.mBinding.upNote)
        confirm("十次卡")
        assertEquals("备注: 十次卡", text(card.mBinding.note))
        menu(card, "延长有效期")
        confirm("10")
        // 190 = 180 + 10, so this card's deadline started 180 days after today.
        assertEquals("有效期: " + LocalDate.now().plusDays(190), text(card.mBinding.tcard.timetv))
        menu(card, "删除")
        confirm()
        // Deleting only marks the card's status; it stays in the "all" list.
        assertEquals("deleted", cards("all").single()["status"].asString)
        menu(card, "恢复")
        confirm()
        assertEquals("valid", cards("all").single()["status"].asString)
    }

    @Test
    fun cashbackCard() {
        val info = profile {
            val id = open("cashback", 1, "0")
            // Goods 3 paid 128.00 in cash on the cashback card.
            settleOn("cashback", id, 3, cash = "128.00")
        }
        tap(info.mBinding.cardNum)
        tap(rows((screen() as VipCardsActivity).mBinding.vipCardRv)[0])
        val card = screen() as CashBackInfoActivity
        assertEquals(listOf("单笔消费满100元返现5%"), texts(card.mBinding.llRules))
        // 6.40 = 5% of 128.00, since the bill is over 100; nothing has been spent from it, so the
        // total cashback equals what remains.
        assertEquals(listOf("卡内剩余: 6.40元", "累计返现: 6.40元"), listOf(text(card.mBinding.cashback.moneytv), text(card.mBinding.money)))
        // The record shows the spending and the cashback it earned.
        assertEquals(listOf("- 128.00元", "返现金额: 6.40元"), rows(card.mBinding.dataRv).map { listOf(text(it.findViewById(R.id.money)), text(it.findViewById(R.id.person))) }.single())
        png(card.window.decorView, "cards-cashback-info")
        tap(card.mBinding.upNote)
        confirm("返现")
        assertEquals("备注: 返现", text(card.mBinding.note))
        menu(card, "删除")
        confirm()
        assertEquals("deleted", cards("all").single()["status"].asString)
        menu(card, "恢复")
        confirm()
        assertEquals("valid", cards("all").single()["status"].asString)
    }
}

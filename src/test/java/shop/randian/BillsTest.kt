/*
 * Tests of the bills tab. Each test first sets up members, cards and bills through the start block
 * and the server's API, then opens the tab. It then checks the list's models, and often the
 * server's own records, after taps on rows, filters, search, delete, refund and re-opening a hung
 * bill. Bills from paid go straight to the server. The cashier screen is used only where a test
 * needs the app's own pay flow.
 */
package shop.randian

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.drake.brv.utils.models
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import shop.randian.activity.MainActivity
import shop.randian.bean.member.MemberBillListBean

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillsTest : CashierBase() {
    /**
     * This is a getter, so each use reads the current bills screen's binding.
     */
    val list get() = bills.mBinding.rlvData

    /**
     * Before any data is bound this is an empty list, not null.
     */
    fun shown() = list.models.orEmpty().map { it as MemberBillListBean }

    /** A bill as the pay page settles it (a guest paying cash unless [more] says otherwise); returns its id. */
    fun paid(vararg goods: Int, path: String = "/api/bills/settle", more: Map<String, Any> = mapOf()): Int {
        // Sends bill_goods with one line per goods id, and more's keys add to or override it. For
        // example, paid(1, 4) posts two lines, goods 1 and goods 4.
        val r = apiJson(path, Gson().toJsonTree(mapOf("bill_goods" to goods.map { mapOf("goods_id" to it) }) + more).asJsonObject)
        // Code 0 means the server took the bill; the whole answer becomes the failure message.
        assertEquals(r.toString(), 0, r["code"].asInt)
        // The id is read as the first bill the server lists, so this relies on the newest bill
        // being listed first.
        return billList().first()["bill_id"].asInt
    }

    fun row(i: Int) = rows(list)[i]

    /**
     * Throws if no dialog is showing, because dialog() returns null then.
     */
    fun dialogText() = dialog()!!.window!!.decorView

    @Test
    fun browse() {
        var vip = 0
        start { repeat(11) { paid(1) }; vip = member("张三", "13900000001"); open(vip, "rcard", 0, "200") }
        pick(vip, card(vip, "account"))
        addGoods(1, 4)
        pay(cash = false)
        tab("账单")
        // There are twelve settle bills (eleven guest bills plus the member's card payment), but
        // the first page holds ten.
        assertEquals(10, shown().size)
        // The 200.00 account pays 97.00 here, which leaves the 103.00 that delete checks.
        assertEquals("张三 会员卡消费 97.00", shown()[0].let { "${it.bill_vip_name} ${it.bill_type_cn} ${it.bill_amount_real}" })
        png(main.window.decorView, "bills-settle")
        // Scrolling far past the end loads the next page; settle(1000) waits for its answer.
        list.smoothScrollBy(0, 100000)
        settle(1000)
        assertEquals(12, shown().size)
        val id = paid(2)
        // pull to refresh: page 1 again, the new bill first
        bills.onRefresh()  // what SwipeRefreshLayout calls when the list is pulled down
        settle()
        assertEquals(10, shown().size)
        assertEquals(id, shown()[0].bill_id)
        // The recharge tab holds only the card opening from start.
        tapText(bills.mBinding.tab, "充值单")
        assertEquals("开会员卡 张三 200.00", shown().single().let { "${it.bill_type_cn} ${it.bill_vip_name} ${it.bill_amount_real}" })
        png(main.window.decorView, "bills-recharge")
    }

    @Test
    fun filter() {
        var vip = 0
        start {
            // With two shops in the chain, the shop filter is shown.
            config("config_chain_store_num" to 2)
            vip = member("李四", "13900000002")
            open(vip, "card", 2)
            paid(1)
            // Dated last year, so the 今天 filter drops it and four bills become three.
            paid(4, more = mapOf("bill_date" to "${LocalDate.now().year - 1}-06-01"))
            // This is the only card bill, the one the 次卡结账 type filter keeps.
            paid(2, more = mapOf("bill_type" to "card", "bill_vip_id" to vip, "bill_vip_cards_id" to card(vip, "card")["card_id"].asInt))
            // The entry path hangs the bill instead of settling it, so it is the one bill with
            // status 0.
            paid(1, 4, path = "/api/bills/entry")
        }
        tab("账单")
        assertEquals(4, shown().size)
        assertEquals(View.VISIBLE, bills.mBinding.llShop.visibility)  // a chain of shops
        tap(bills.mBinding.llShop)
        tapRow(popup(), "测试店")
        assertEquals("测试店", bills.mBinding.tvShop.text.toString())
        tap(bills.mBinding.llType)
        png(popup(), "bills-filter-type")
        tapRow(popup(), "次卡结账")
        assertEquals(listOf(6), shown().map { it.bill_type })
        tap(bills.mBinding.llType)
        // 不限 clears each filter before the next one is tried, so each check sees a single filter.
        tapRow(popup(), "不限")
        tap(bills.mBinding.llState)
        tapRow(popup(), "挂单中")
        assertEquals(listOf(0), shown().map { it.bill_status })
        tap(bills.mBinding.llState)
        tapRow(popup(), "不限")
        tap(bills.mBinding.llTime)
        tapRow(popup(), "今天")
        assertEquals(3, shown().size)
        // The cleared filters show their titles again, while the time filter still shows 今天.
        assertEquals("类型 状态 今天", "${bills.mBinding.tvType.text} ${bills.mBinding.tvState.text} ${bills.mBinding.tvTime.text}")
    }

    fun search(key: String) {
        bills.mBinding.etSearch.setText(key)
        // The query runs on the editor's search action, as when the keyboard's search key is
        // pressed.
        bills.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
    }

    @Test
    fun search() {
        var guest = 0
        start {
            for ((name, mobile) in listOf("张三" to "13900000011", "李四" to "13900000012")) {
                val vip = member(name, mobile)
                open(vip, "rcard", 0, "500")
                // Each member ends up with an opening bill and an account settle bill, so a name
                // search finds two.
                paid(1, more = mapOf("bill_type" to "account", "bill_vip_id" to vip))
            }
            guest = paid(4)
        }
        tab("账单")
        // llBack swaps the filter bar for the search bar, and swaps it back at the end.
        tap(bills.mBinding.llBack)
        assertEquals(View.VISIBLE, bills.mBinding.rlSearch.visibility)
        search("张三")  // its opening bill and its settle bill
        assertEquals(listOf("张三", "张三"), shown().map { it.bill_vip_name })
        search("13900000012")
        assertEquals(listOf("李四", "李四"), shown().map { it.bill_vip_name })
        // A guest bill has no member name or mobile, so it is found by its id.
        search("$guest")
        assertEquals(listOf(guest), shown().map { it.bill_id })
        tap(bills.mBinding.llBack)  // back to the filters: the settle bills
        // Three settle bills: two from the members and one from the guest; the openings stay on
        // the recharge tab.
        assertEquals(3, shown().size)
    }

    @Test
    fun detail() {
        var settled = 0
        start {
            open(member("王五", "13900000003"), "rcard", 0, "200")
            settled = paid(1)
            paid(4, path = "/api/bills/entry")
        }
        tab("账单")
        // The hung bill is newest, so it comes first with status 0.
        assertEquals(listOf(0, 1), shown().map { it.bill_status })
        // Row 1 is the settled bill, whose detail page opens with its id.
        tap(row(1).findViewById(R.id.bill_item))
        assertTrue(url(web()).contains("/bills/detail?bill_id=$settled"))
        tap(row(0).findViewById(R.id.bill_item))  // a pending bill has no detail page
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        tapText(bills.mBinding.tab, "充值单")
        tap(row(0).findViewById(R.id.bill_item))
        assertTrue(url(web()).contains("/bills/recharge_detail?bill_id=${shown()[0].bill_id}"))
    }

    @Test
    fun delete() {
        var vip = 0
        start { vip = member("赵六", "13900000004"); open(vip, "rcard", 0, "200") }
        pick(vip, card(vip, "account"))
        addGoods(1, 4)
        pay(cash = false)
        addGoods(1, 2)
        tap(cashier.mBinding.tvEntry)  // a hung bill; the app shows the bills tab
        // 200.00 less the 97.00 paid by card.
        assertEquals("103.00", card(vip, "account")["amount"].asString)
        // no security password: a confirm dialog; the settled bill goes and the account gets its 97.00 back
        tap(row(1).findViewById(R.id.iv_delete))
        assertTrue(text(dialogText(), R.id.tv_dialog_content).startsWith("删除后将查询不到该账单"))
        click(dialogText(), "确定")
        assertEquals("删除成功", toast())
        assertEquals(listOf(0), shown().map { it.bill_status })
        assertEquals("200.00", card(vip, "account")["amount"].asString)
        // with the security password on: PwdPop, and the server refuses a wrong password
        config("config_security_enable" to 1, "security_pwd" to "8888")
        for (pwd in listOf("1234", "8888")) {
            // A wrong password leaves the hung bill in place, so the next round finds it again as
            // row 0.
            tap(row(0).findViewById(R.id.tv_delete))
            assertEquals("确定要删除该挂单吗? ", text(dialogText(), R.id.tv_remind))
            dialogText().findViewById<TextView>(R.id.edit_hollow).text = pwd
            if (pwd == "1234") png(dialogText(), "bills-pwd")
            tap(dialogText().findViewById(R.id.tv_submit))
            assertEquals(if (pwd == "1234") "安全密码错误" else "删除成功", toast())
        }
        assertEquals(0, shown().size)
        // Both the screen and the server hold no bills afterwards.
        assertEquals(0, billList().size)
    }

    @Test
    fun refund() {
        var vip = 0
        start { vip = member("钱七", "13900000005"); open(vip, "rcard", 0, "200"); open(vip, "card", 2) }
        pick(vip, card(vip, "account"))
        addGoods(1, 4)
        pay(cash = false)
        pick(vip, card(vip, "card"))
        addGoods(2, 3)
        tap(cashier.mBinding.tvSettle)
        next()
        // The account has paid 97.00 and the card has spent the times used by the second settle.
        assertEquals("103.00 4", "${card(vip, "account")["amount"].asString} ${card(vip, "card")["remain"].asInt}")
        tab("账单")
        // Row 1 (the account bill) is refunded first, then row 0 (the card bill).
        for (i in listOf(1, 0)) {
            tap(row(i).findViewById(R.id.iv_refund))
            assertTrue(text(dialogText(), R.id.tv_dialog_content).startsWith("退款后账单金额"))
            click(dialogText(), "确定")
            assertEquals("退款成功", toast())
            assertEquals(View.VISIBLE, row(i).findViewById<View>(R.id.iv_tk).visibility)
        }
        png(main.window.decorView, "bills-refunded")
        // the card screens read the balance and the times back
        assertEquals("200.00 6", "${card(vip, "account")["amount"].asString} ${card(vip, "card")["remain"].asInt}")
        // Refunded settle bills keep status 3 on the server.
        assertEquals(2, billList("bill_status" to 3).size)
        // a recharge bill goes the same way: the account's opening takes its 200.00 back out
        tapText(bills.mBinding.tab, "充值单")
        // Row 1 is the account's opening, because the card opening is newer and sits above it.
        tap(row(1).findViewById(R.id.iv_refund))
        click(dialogText(), "确定")
        assertEquals("0.00", card(vip, "account")["amount"].asString)
        // A refunded recharge shows status 2, not the 3 of refunded settle bills.
        assertEquals(2, shown()[1].bill_status)
    }

    @Test
    fun reopen() {
        start()
        addGoods(2)
        pay()
        addGoods(1, 4)
        editLine(0) { it.addProperty("goods_price_real", "60.00"); it.addProperty("goods_amount_real", "60.00") }
        tap(cashier.mBinding.tvEntry)
        // only the pending bill offers 结账
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { row(it).findViewById<View>(R.id.ll_btndiv).visibility })
        val id = shown()[0].bill_id
        // tv_Bill loads the hung bill back into the cashier, which is page 0 of MainActivity's
        // pager.
        tap(row(0).findViewById(R.id.tv_Bill))
        assertEquals(0, (main as MainActivity).getViewPagerCurrent())
        assertEquals(listOf("洗剪吹 x1", "洗发水 x1"), lines())
        assertEquals("119.00", cashier.mBinding.etMoney.text.toString())
        // Paying sends the hung bill's own id, so no new bill is made; the two statuses below
        // confirm it.
        pay { assertEquals(id, it["bill_id"].asInt) }
        assertEquals(listOf(1, 1), billList().map { it["bill_status"].asInt })
        // the edited price came back with the re-opened line
        assertEquals("60.00", api("/api/bills/info", "bill_id" to id)["data"].asJsonObject["bill_service"].asJsonArray[0].asJsonObject["goods_price_real"].asString)
    }
}

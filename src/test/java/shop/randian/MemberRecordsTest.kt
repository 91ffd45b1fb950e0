/*
 * Checks the six record lists reached from a member's profile (bills, recharges, points, coupons,
 * exchanges and refunds) against data that each test first writes through the stub server's API.
 * records builds one member's history. list starts the app with that history, opens 王五's profile,
 * taps one entry and opens the screen it starts. rv reads that screen's RecyclerView. Each test
 * compares row texts, and some follow a row into the WebActivity it opens. emptyLists walks all
 * six entries for a member with no history.
 */
package shop.randian

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import shop.randian.activity.WebActivity
import shop.randian.activity.member.BackMoneyActivity
import shop.randian.activity.member.BillListActivity
import shop.randian.activity.member.DuihuanActivity
import shop.randian.activity.member.MemberCouponActivity
import shop.randian.activity.member.MemberInfoActivity
import shop.randian.activity.member.PointActivity
import shop.randian.activity.member.VipRechargeListActivity

/**
 * The screen stack from MemberScreens lets back() close a list and resume the profile beneath it.
 */
class MemberRecordsTest : MemberScreens() {
    /**
     * 王五's records, made as the card, cashier and refund screens (and their pages) make them: an account opened
     * with 500, a recharge of 200 (+20 given), two settled bills, two coupons given and a refund of 50 in cash.
     */
    fun records() {
        // The vip_id returned here keys every later call for 王五.
        val vip = member("王五", "13900000005")
        api("/api/card/open", "vip_id" to vip, "card_type" to "account", "real_amount" to 500)
        api("/api/vip/recharge", "vip_id" to vip, "card_type" to "account", "real_amount" to 200, "give_amount" to 20)
        // The loop settles two bills on the account card, one each of goods 1 and goods 2.
        for (g in 1..2) api("/api/bills/settle", "bill_type" to "account", "bill_vip_id" to vip, "bill_goods" to """[{"goods_id":$g,"goods_num":1}]""")
        api("/api/coupon/give", "vip_id" to vip, "vip_coupon_ids" to "1,2")
        // refund_payment 3 is what the refunds list shows as 现金.
        api("/api/refund/card", "vip_id" to vip, "vip_card_type" to "account", "refund_amount" to 50, "refund_payment" to 3)
    }

    /** From the app's start to 王五's profile, then the record list behind [entry]. */
    fun list(entry: (MemberInfoActivity) -> View, setUp: () -> Unit = { records() }): Activity {
        // setUp runs before the app starts, so every list already has data on its first load.
        val info = profile(start(setUp), "王五")
        // settle lets the click's start request go through before open builds the screen.
        entry(info).performClick(); settle()
        return open()
    }

    fun rv(a: Activity): RecyclerView = a.findViewById(R.id.rlv_data)

    @Test
    fun bills() {
        val a = list({ it.mBinding.billInfo }) as BillListActivity
        val rows = rows(rv(a))
        png(a.window.decorView, "records-bills")
        assertEquals(2, rows.size)
        // Newest bill first. The 619.30元 matches 500 + 200 + 20 = 720, minus 36.10 and 64.60.
        assertTrue(rows[0], rows[0].contains("￥64.60") && rows[0].contains("精剪造型") && rows[0].contains("619.30元"))
        assertTrue(rows[1], rows[1].contains("￥36.10") && rows[1].contains("洗剪吹"))
        rv(a).getChildAt(0).performClick(); settle()
        val web = open() as WebActivity
        // The detail URL carries the bill_id of list entry 0, which shows that row 0 and list[0]
        // are the same bill.
        assertTrue(lastUrl(web.mBinding.webView)!!.contains("/bills/detail?bill_id=${a.list[0].bill_id}"))
    }

    @Test
    fun recharges() {
        val a = list({ it.mBinding.rechargeInfo }) as VipRechargeListActivity
        val rows = rows(rv(a))
        assertEquals(2, rows.size)
        // The recharge row shows the 20 given on top of the 200. The account opening, being older,
        // comes second.
        assertTrue(rows[0], rows[0].contains("会员卡充值") && rows[0].contains("￥200.00") && rows[0].contains("20.00元"))
        assertTrue(rows[1], rows[1].contains("开会员卡") && rows[1].contains("￥500.00"))
        rv(a).getChildAt(1).performClick(); settle()
        val web = open() as WebActivity
        // The second row opens the recharge detail for list[1]'s bill_id.
        assertTrue(lastUrl(web.mBinding.webView)!!.contains("/bills/recharge_detail?bill_id=${a.list[1].bill_id}"))
    }

    @Test
    fun pointsLogPagesOn() {
        val a = list({ it.mBinding.pointNum }) {
            records()
            val vip = held("13900000005")!!["vip_id"].asInt
            // Eight deductions of 1 to 8 points are added, each with its own note, so the newest
            // one is 兑换礼品8.
            for (i in 1..8) api("/api/vip/edit_points", "vip_id" to vip, "points" to -i, "note" to "兑换礼品$i")
        } as PointActivity
        // The first page holds 10 of the 12 entries: the 8 deductions plus the 4 that records
        // makes.
        assertEquals(10, a.list.size)
        assertTrue(rows(rv(a))[0].contains("兑换礼品8"))
        scrollToEnd(rv(a))
        assertEquals(12, a.list.size)
        // After paging on, the oldest entry, the +500 from the card opening, comes last.
        assertTrue(rows(rv(a)).last(), rows(rv(a)).last().contains("+500"))
    }

    @Test
    fun coupons() {
        val a = list({ it.mBinding.couNum }) as MemberCouponActivity
        val rows = rows(rv(a))
        assertEquals(2, rows.size)
        assertTrue(rows[0], rows[0].contains("护理8折券") && rows[0].contains("未使用"))
        assertTrue(rows[1], rows[1].contains("10元代金券") && rows[1].contains("满50.00元可用"))
        // The third coupon is given behind the screen's back, so only a refresh can show it.
        api("/api/coupon/give", "vip_id" to held("13900000005")!!["vip_id"].asInt, "vip_coupon_ids" to "3")
        pull(a.mBinding.fresh)
        assertTrue(rows(rv(a))[0].contains("免费洗剪吹券"))
        assertEquals(3, a.couponList.size)
        // The newest coupon comes first, the list grows to 3, and the spinner stops once the
        // reload ends.
        assertFalse(a.mBinding.fresh.isRefreshing)
    }

    @Test
    fun exchanges() {
        // The value is captured in a var because the setUp lambda runs inside start, before the
        // screen exists.
        var refused = ""
        val a = list({ it.mBinding.duihuanInfo }) {
            records()
            // the points mall's calls: more points than 王五 holds, then 300 for a 洗发水
            val vip = held("13900000005")!!["vip_id"].asInt
            // Asking for more points than the member holds is refused with a message and leaves no
            // record.
            refused = api("/api/vip/exchange", "vip_id" to vip, "goods_id" to 4, "points" to 100000)["msg"].asString
            api("/api/vip/exchange", "vip_id" to vip, "goods_id" to 4, "points" to 300)
        } as DuihuanActivity
        assertEquals("积分不足", refused)
        // Only the accepted 300-point exchange becomes a row.
        val row = rows(rv(a)).single()
        assertTrue(row, row.contains("洗发水") && row.contains("已兑换") && row.contains("扣除 300 点积分"))
    }

    @Test
    fun refunds() {
        val a = list({ it.mBinding.refundInfo }) as BackMoneyActivity
        png(a.window.decorView, "records-refunds")
        val rows = rows(rv(a))
        assertEquals(1, rows.size)
        // The row shows the 50 refunded, the payment method and the card it came from.
        assertTrue(rows[0], rows[0].contains("￥50.00") && rows[0].contains("现金") && rows[0].contains("王五的会员卡"))
    }

    @Test
    fun emptyLists() {
        // Only 王五 is added, with no records, so every list must come back empty.
        val info = profile(start { member("王五", "13900000005") }, "王五")
        for (v in with(info.mBinding) { listOf(billInfo, rechargeInfo, pointNum, couNum, duihuanInfo, refundInfo) }) {
            settle(1000)
            v.performClick(); settle()
            val a = open()
            // Each list must show its ll_datanull placeholder. A failure names the screen's class.
            assertEquals(a.javaClass.simpleName, View.VISIBLE, a.findViewById<View>(R.id.ll_datanull).visibility)
            assertEquals(0, rv(a).adapter!!.itemCount)
            // back closes the list and resumes the profile for the next entry.
            back()
        }
    }
}

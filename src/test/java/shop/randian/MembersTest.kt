/*
 * Supplies MemberScreens, the base the members tests share, and MembersTest, which covers the
 * member list, adding, editing and deleting members, and the profile's actions. MemberScreens
 * calls the stub server's API as the stored staff and seeds members. It starts the app from
 * SplashActivity on the members tab and keeps a stack of ActivityControllers. open builds the
 * activity the app last asked for and pauses the one below, back finishes the top one and resumes
 * the next, and closeScreens tears down whatever remains after each test. Its tap, drag, pull and
 * rows helpers turn view trees into clicks, touch streams and row texts.
 */
package shop.randian

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.lzy.okgo.OkGo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import shop.randian.activity.CardOpenActivity
import shop.randian.activity.MainActivity
import shop.randian.activity.SplashActivity
import shop.randian.activity.WebActivity
import shop.randian.activity.member.AddMemberActivity
import shop.randian.activity.member.EditMemberActivity
import shop.randian.activity.member.GetCouponActivity
import shop.randian.activity.member.MemberAvatarActivity
import shop.randian.activity.member.MemberInfoActivity
import shop.randian.activity.member.VipRechargeActivity
import shop.randian.adapter.LoadMoreWrapper
import shop.randian.fragment.AccountFragment
import shop.randian.fragment.MemberFragment
import shop.randian.utils.SPStaticUtils
import stubserver.Hooks

/**
 * What the members tests share: the server's API as the logged-in staff, the app's start with two members,
 * screens kept on a stack so the one below resumes when the top one closes (as Android does), taps and drags.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class MemberScreens : AppTest() {
    /**
     * The staff id and token are read from SPStaticUtils on every call and placed before the
     * caller's pairs. They hold the login only after storeLogin, which is why start calls it
     * before adding members.
     */
    fun api(path: String, vararg p: Pair<String, Any>): JsonObject = Hooks.call(server, path,
        "login_staff_id" to SPStaticUtils.getInt("staff_id"), "login_auth_token" to SPStaticUtils.getString("staff_auth_token"), *p)

    /** A member added as AddMemberActivity sends it; returns vip_id. */
    fun member(name: String, mobile: String, vararg p: Pair<String, Any>): Int =
        api("/api/vip/add", "vip_name" to name, "vip_mobile" to mobile, "vip_gender" to 1, *p).getAsJsonObject("data")["vip_id"].asInt

    /** The member as the list reads it (MEMBERLIST searched by mobile), or null. */
    fun held(mobile: String): JsonObject? = api("/api/vip/list", "vip_key" to mobile).getAsJsonObject("data").getAsJsonArray("list")
        .map { it.asJsonObject }.firstOrNull { it["vip_mobile"].asString == mobile }

    /**
     * Controllers of the screens opened through open, with the top screen last. open pushes, back
     * pops and closeScreens empties the stack.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()


    /** Closes what the test opened, so no screen stays subscribed to the app's events in later tests. */
    @After
    fun closeScreens() {
        // Screens are torn down from the top of the stack downwards. runCatching keeps one
        // controller that fails from stopping the rest.
        for (c in stack.reversed()) runCatching { c.pause().stop().destroy() }
        stack.clear()
    }

    /** Starts the app logged in, with 张三 and 李四 (and what [setUp] adds), on the members tab. */
    fun start(setUp: () -> Unit = {}): MainActivity {
        // The login must be stored first, because member sends the staff credentials with every
        // call.
        storeLogin()
        member("张三", "13900000001")
        member("李四", "13900000002")
        setUp()
        launch(SplashActivity::class.java)
        // settle(2500) gives the splash screen time to start MainActivity, which open then builds.
        settle(2500)
        val main = open() as MainActivity
        tap(main.mBinding.tabNav, "会员")
        return main
    }

    /** Opens the screen the app asked for last; the one it covers pauses. */
    fun open(): Activity {
        // This consumes the latest recorded start. If none was recorded, it fails with an
        // AssertionError instead of returning null.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: throw AssertionError("the app started no activity")
        // Pausing the current top screen mirrors Android covering it with the new one.
        stack.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        stack.add(c)
        settle()
        return c.get()
    }

    /** The top screen closes (Back, unless it finished itself) and the one below resumes. */
    fun back() {
        // The top screen is popped first. If it did not finish itself (a screen that saved and
        // closed, for example), Back is pressed, and it must be finishing either way.
        val c = stack.removeAt(stack.size - 1)
        if (!c.get().isFinishing) c.get().onBackPressed()
        assertTrue(c.get().isFinishing)
        c.pause().stop().destroy()
        // The new top screen resumes, which is where screens reload after a change. If no screen
        // is left, last() throws.
        stack.last().resume()
        settle()
    }

    fun members(main: Activity) = (main as MainActivity).supportFragmentManager.fragments.filterIsInstance<MemberFragment>().first()

    /** The profile of the member whose row shows [name]. */
    fun profile(main: Activity, name: String): MemberInfoActivity {
        // The member list is tapped on the row that shows name.
        tap(members(main).mBinding.rlvData, name)
        return open() as MemberInfoActivity
    }

    /** An item of the profile's "more" menu. */
    fun menu(info: MemberInfoActivity, item: String) {
        // The menu is a popup window, so the item is searched in its content view and not in the
        // activity.
        info.mBinding.llActionMore.performClick(); settle()
        tap(info.popupWindow!!.contentView, item)
    }

    /** A touch on the view showing [text]: it reaches that view or the nearest ancestor that takes clicks. */
    fun tap(root: View, text: String) {
        // The walk climbs from the matched text to the first clickable ancestor. For example, a
        // TextView inside a clickable row passes the click to the row. If it reaches a root that
        // is not clickable, that root gets the click.
        var v: View = find(root, text) ?: throw AssertionError("no view shows \"$text\"")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        settle()
    }

    /**
     * Focus comes first so that the field behaves as it does when a user types into it.
     */
    fun type(e: EditText, text: String) { e.requestFocus(); e.setText(text) }

    /** A finger drag over [v] by [dy] pixels (negative: up, scrolling a list on). */
    fun drag(v: View, dy: Float) {
        // Drags run down the middle column. An upward drag starts near the bottom (90%) and a
        // downward one near the top (10%), which leaves room for the whole distance.
        val x = v.width / 2f
        val y0 = if (dy < 0) v.height * 0.9f else v.height * 0.1f
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, dt: Long) = MotionEvent.obtain(t, t + dt, action, x, y, 0).let { v.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, y0, 0)
        // Ten moves are spaced 30 ms apart, with the release at 330 ms. For example, on a view
        // 1000 px high with dy −800, the touch goes down at y 900, moves 80 px per step and is
        // released at y 100.
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, y0 + dy * i / 10, i * 30L)
        send(MotionEvent.ACTION_UP, y0 + dy, 330)
        // The long settle lets a fling come to rest and any page load it triggers finish.
        settle(1500)
    }

    /**
     * Pulls the list down to refresh it. The spinner's return animation, whose end calls the refresh listener,
     * runs on drawn frames, which Robolectric doesn't draw: its end is played here.
     */
    fun pull(srl: SwipeRefreshLayout) {
        // Dragging down 60% of the layout's height passes the trigger distance, and the spinner
        // must be showing.
        drag(srl, srl.height * 0.6f)
        assertTrue(srl.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // settle lets the reload started by onRefresh complete.
        settle()
    }

    /** Drags the list up until its end (the paging footer) is on screen. */
    fun scrollToEnd(rv: RecyclerView) = repeat(8) { drag(rv, -rv.height * 0.8f) }

    /** The text of every row (the paging footer left out), one string per row. */
    fun rows(rv: RecyclerView): List<String> = (0 until rv.childCount).map { rv.getChildAt(it) }
        .filter { rv.adapter !is LoadMoreWrapper || rv.getChildViewHolder(it).itemViewType != 2 }
        .map { texts(it).joinToString(" ") }

    /**
     * The walk goes depth-first in child order. A view that is INVISIBLE or GONE drops its whole
     * subtree, and empty texts are skipped, so rows join only the words that show.
     */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text.toString().takeIf { it.isNotEmpty() })
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}

class MembersTest : MemberScreens() {
    /** Opens one of the list's filter dropdowns and picks [item]. */
    fun pick(f: MemberFragment, filter: View, item: String) {
        // The test waits a second before opening a dropdown, so the picks made in a row are spaced
        // out.
        settle(1000)
        filter.performClick(); settle()
        // The dropdown is a popup held by the fragment, so the item is looked up in its content
        // view.
        tap(f.popupwindow!!.contentView, item)
    }

    @Test
    fun browseSearchFilterAndLoadMore() {
        val main = start {
            // Nine members are added here, plus the two from start and 王五, which makes 12 in all.
            for (i in 1..9) member("会员$i", "1370000000$i")
            // 王五 alone is assigned to the logged-in staff and given an account card, so he is the
            // one the filters below can find.
            val id = member("王五", "13900000005", "vip_staff_id" to SPStaticUtils.getInt("staff_id"))
            api("/api/card/open", "vip_id" to id, "card_type" to "account", "real_amount" to 500)
        }
        val f = members(main)
        val rv = f.mBinding.rlvData
        png(main.window.decorView, "members-list")
        // The first page holds 10 members. Paging on brings all 12, and the oldest, 张三, comes
        // last.
        assertEquals(10, f.list.size)
        scrollToEnd(rv)
        assertEquals(12, f.list.size)
        assertTrue(rows(rv).last().startsWith("张三"))

        f.mBinding.llBack.performClick(); settle()
        type(f.mBinding.etSearch, "1390000000")
        f.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH); settle()
        // The 10-digit prefix matches only the three 139 mobiles, newest first.
        assertEquals(listOf("王五", "李四", "张三"), f.list.map { it.vip_name })
        settle(1000)
        f.mBinding.llBack.performClick(); settle()

        pick(f, f.mBinding.llType, "银卡会员")
        assertEquals("银卡会员", f.mBinding.tvType.text.toString())
        // The first word of each row is the member's name.
        assertEquals(listOf("王五"), rows(rv).map { it.substringBefore(" ") })
        pick(f, f.mBinding.llActive, "活跃会员")
        // A filter with no match shows the placeholder and hides the list.
        assertEquals(View.VISIBLE, f.mBinding.llDatanull.visibility)
        assertEquals(View.GONE, f.mBinding.swipeRefreshLayout.visibility)
        pick(f, f.mBinding.llActive, "沉睡会员")
        // Switching the activity filter brings 王五 back, which shows the rank filter is still in
        // force.
        assertEquals(listOf("王五"), f.list.map { it.vip_name })
        pick(f, f.mBinding.llTime, "昨天")
        assertEquals(View.VISIBLE, f.mBinding.llDatanull.visibility)
        pick(f, f.mBinding.llTime, "今天")
        pick(f, f.mBinding.llAttribution, "店长")
        assertEquals(listOf("王五"), f.list.map { it.vip_name })
        // The last filters still match 王五, and the list view becomes visible again.
        assertEquals(View.VISIBLE, f.mBinding.swipeRefreshLayout.visibility)
    }

    @Test
    fun addMember() {
        val main = start()
        members(main).mBinding.toolbar.findViewById<View>(R.id.tv_right).performClick(); settle()
        val add = open() as AddMemberActivity
        val b = add.mBinding
        b.setIconRl.performClick(); settle()
        val avatars = open() as MemberAvatarActivity
        // The second avatar in the women's list is saved later as woman_2.png.
        avatars.mBinding.womanIconRv.getChildAt(1).findViewById<View>(R.id.iconbg).performClick(); settle()
        back()
        type(b.etName, "王五")
        type(b.etPhone, "13900000005")
        b.rlBirthday.performClick(); settle()
        // Confirming the date picker without changing it stores today's date as the birthday.
        tap(dialog()!!.window!!.decorView, "确定")
        b.rlSex.performClick(); settle()
        // Choosing 男 stores vip_gender 1.
        tap(dialog()!!.window!!.decorView, "男")
        type(b.etCarNumber, "沪A12345")
        type(b.etRemark, "老客户")
        b.tvCoupon.performClick(); settle()
        tap(dialog()!!.window!!.decorView, "10元代金券")
        assertEquals("男", b.tvSex.text.toString())
        assertTrue(texts(b.llCoupon).contains("10元代金券"))
        png(add.window.decorView, "members-add")
        b.tvSave.performClick(); settle()
        // After saving, the dialog's 会员开卡 choice moves on to opening a card, and AddMemberActivity
        // finishes.
        tap(dialog()!!.window!!.decorView, "会员开卡")
        val open = open()
        assertTrue(open is CardOpenActivity)
        assertEquals("card", open.intent.getStringExtra("type"))
        assertEquals("王五", open.intent.getStringExtra("vip_name"))
        assertTrue(add.isFinishing)

        val m = held("13900000005")!!
        // The vip_id passed to the card screen is the one the server saved.
        assertEquals(open.intent.getIntExtra("vip_id", 0), m["vip_id"].asInt)
        assertEquals(1, m["vip_gender"].asInt)
        assertEquals(java.time.LocalDate.now().toString(), m["vip_birthday"].asString)
        assertEquals("沪A12345", m["vip_car_num"].asString)
        assertEquals("老客户", m["vip_note"].asString)
        assertEquals("woman_2.png", m["vip_avatar"].asString)
        // The single coupon chosen in the form counts as one given coupon.
        assertEquals(1, m["vip_coupon"].asInt)
    }

    @Test
    fun addAndEditRefusals() {
        val main = start()
        members(main).mBinding.toolbar.findViewById<View>(R.id.tv_right).performClick(); settle()
        val b = (open() as AddMemberActivity).mBinding
        type(b.etPhone, "13900000005")
        b.tvSave.performClick(); settle(1000)
        // The name is checked before the phone, so a missing name is reported even when the phone
        // is valid.
        assertEquals("请填写会员姓名", toast())
        type(b.etName, "王五")
        type(b.etPhone, "1390000000")
        b.tvSave.performClick(); settle(1000)
        // A 10-digit phone is rejected in the app, before any dialog or request.
        assertEquals("请正确输入手机号", toast())
        assertNull(dialog())
        // The server still holds only the two starting members.
        assertEquals(2, api("/api/vip/list").getAsJsonObject("data")["total"].asInt)
        type(b.etPhone, "13900000002")
        b.tvSave.performClick(); settle(1000)
        // 李四's number is refused as a duplicate.
        assertEquals("该手机号已是本店会员", toast())
        assertNull(dialog())
        back()

        menu(profile(main, "张三"), "修改会员信息")
        val e = open() as EditMemberActivity
        type(e.mBinding.etPhone, "13900000002")
        e.mBinding.tvSave.performClick(); settle()
        assertEquals("该手机号已是本店会员", toast())
        // The same duplicate is refused on edit. The screen stays open and 张三 keeps his name.
        assertFalse(e.isFinishing)
        assertEquals("张三", held("13900000001")!!["vip_name"].asString)
    }

    @Test
    fun profile() {
        val main = start {
            val id = held("13900000001")!!["vip_id"].asInt
            api("/api/card/open", "vip_id" to id, "card_type" to "account", "real_amount" to 500)
            api("/api/coupon/give", "vip_id" to id, "vip_coupon_ids" to "1,2")
        }
        val info = profile(main, "张三")
        val b = info.mBinding
        png(info.window.decorView, "members-profile")
        assertEquals("张三", b.tvName.text.toString())
        assertEquals("13900000001", b.tvMobile.text.toString())
        // These are the card count, points and coupons. The 500 points match the 500 opening
        // amount, the same +500 that the points log in MemberRecordsTest shows.
        assertEquals(listOf("1", "500", "2"), listOf(b.vipCardNum, b.vipPointNum, b.vipCouponNum).map { it.text.toString() })
        assertTrue(texts(b.tflTag).contains("银卡会员"))
        // The single card row shows the balance with two decimals.
        assertTrue(rows(b.vipCardRv).single().contains("卡内余额: 500.00元"))
    }

    @Test
    fun tags() {
        val main = start()
        val info = profile(main, "张三")
        info.mBinding.tvAddTag.performClick(); settle()
        val web = open() as WebActivity
        // The tag editor is an H5 page for this vip_id.
        assertTrue(lastUrl(web.mBinding.webView)!!.contains("/vip/tags?vip_id=${info.vipid}"))
        // The tags are set through the API as the page would set them. The profile reloads them
        // when back resumes it.
        api("/api/vip/set_tags", "vip_id" to info.vipid, "tag_ids" to "1,3")
        back()
        // The rank and activity tags come before the two tags that were set.
        assertEquals(listOf("普通会员", "沉睡会员", "爱聊天", "周末到店"), texts(info.mBinding.tflTag))
    }

    @Test
    fun call() {
        val main = start()
        val info = profile(main, "李四")
        // CALL_PHONE is granted first, so the call intent goes out.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        info.mBinding.llActionCall.performClick(); settle()
        val call = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:13900000002"), call.data)
    }

    @Test
    fun edit() {
        val main = start()
        val info = profile(main, "张三")
        menu(info, "修改会员信息")
        val e = open() as EditMemberActivity
        assertEquals("13900000001", e.mBinding.etPhone.text.toString())
        type(e.mBinding.etName, "张三丰")
        type(e.mBinding.etCarNumber, "京B54321")
        e.mBinding.rlSex.performClick(); settle()
        tap(dialog()!!.window!!.decorView, "女")
        e.mBinding.rlStaff.performClick(); settle()
        tap(dialog()!!.window!!.decorView, "店长")
        e.mBinding.tvSave.performClick(); settle()
        assertEquals("保存成功", toast())
        back()
        assertEquals("张三丰", info.mBinding.tvName.text.toString())
        // tvAllmoney shows the member's gender on this screen.
        assertEquals("女", info.mBinding.tvAllmoney.text.toString())
        assertEquals("会员车牌: 京B54321", info.mBinding.tvVipCarNum.text.toString())
        // Choosing 店长 stores the logged-in staff's id.
        assertEquals(SPStaticUtils.getInt("staff_id"), held("13900000001")!!["vip_staff_id"].asInt)
    }

    @Test
    fun points() {
        val main = start()
        val info = profile(main, "张三")
        menu(info, "修改积分")
        val web = open() as WebActivity
        // The page opens with the member's current points, 0.
        assertTrue(lastUrl(web.mBinding.webView)!!.contains("/vip/edit_points?vip_id=${info.vipid}&vip_points=0"))
        api("/api/vip/edit_points", "vip_id" to info.vipid, "points" to 120, "note" to "活动赠送")
        back()
        // Resuming the profile reloads the points to 120.
        assertEquals("120", info.mBinding.vipPointNum.text.toString())
    }

    @Test
    fun giveCoupons() {
        val main = start()
        val info = profile(main, "张三")
        menu(info, "赠送优惠券")
        val g = open() as GetCouponActivity
        // Two coupons are tapped and both are given, as the confirmation's count of 2 shows.
        tap(g.mBinding.llData, "10元代金券")
        tap(g.mBinding.llData, "免费洗剪吹券")
        g.mBinding.tvSave.performClick(); settle()
        val d = dialog()!!.window!!.decorView
        assertTrue(find(d, "已向张三发放2张优惠券") != null)
        tap(d, "确定")
        back()
        assertEquals("2", info.mBinding.vipCouponNum.text.toString())
    }

    @Test
    fun delete() {
        val main = start()
        menu(profile(main, "张三"), "删除会员")
        tap(dialog()!!.window!!.decorView, "确定")
        assertEquals("删除成功", toast())
        // Back returns to the main screen with the member list reloaded.
        back()
        assertEquals(listOf("李四"), members(main).list.map { it.vip_name })
        assertNull(held("13900000001"))
    }

    @Test
    fun deleteAsksTheSecurityPassword() {
        // setUp turns on the security password, so deleting must ask for it.
        val main = start { api("/api/set/save_config", "config_security_enable" to 1, "security_pwd" to "135790") }
        val info = profile(main, "张三")
        menu(info, "删除会员")
        type(dialog()!!.window!!.decorView.findViewById(R.id.edit_hollow), "111111")
        tap(dialog()!!.window!!.decorView, "提交")
        assertEquals("安全密码错误", toast())
        assertFalse(info.isFinishing)
        // The test waits a second before opening the menu again after the refusal.
        settle(1000)
        menu(info, "删除会员")
        type(dialog()!!.window!!.decorView.findViewById(R.id.edit_hollow), "135790")
        tap(dialog()!!.window!!.decorView, "提交")
        // With the right password the profile finishes itself, so no back() is needed.
        assertTrue(info.isFinishing)
        assertNull(held("13900000001"))
    }

    @Test
    fun quickActions() {
        val main = start {
            api("/api/card/open", "vip_id" to held("13900000001")!!["vip_id"].asInt, "card_type" to "account", "real_amount" to 300)
            // 王五 gets only a cashback card, so the list offers him no recharge.
            api("/api/card/open", "vip_id" to member("王五", "13900000005"), "card_type" to "cashback", "card_id" to 1)
        }
        val rv = members(main).mBinding.rlvData
        fun row(name: String): View {
            // Rows are searched among the views on screen, dragging up half a list height between
            // up to four tries. A name still not found fails the test.
            repeat(4) {
                (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { find(it, name) != null }?.let { return it }
                drag(rv, -rv.height * 0.5f)
            }
            throw AssertionError("no row of $name")
        }

        tap(row("王五"), "充值")
        assertEquals("该会员暂无可充值的卡，请先开卡", toast())
        // The refusal comes with a toast and starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        tap(row("张三"), "充值")
        val r = open()
        assertTrue(r is VipRechargeActivity)
        assertEquals("张三", r.intent.getStringExtra("vip_name"))
        // The recharge screen receives the name and rank from the row.
        assertEquals("普通会员", r.intent.getStringExtra("vip_rank_cn"))
        back()

        tap(row("李四"), "开卡")
        val o = open()
        assertTrue(o is CardOpenActivity)
        assertEquals("13900000002", o.intent.getStringExtra("vip_mobile"))
        back()

        tap(row("张三"), "结算")
        // 结算 switches the main pager to the cashier page, index 0, and hands the member to the
        // cashier screen.
        assertEquals(0, main.mBinding.viewPager.currentItem)
        val cashier = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().first()
        assertTrue(texts(cashier.requireView()).any { it.contains("张三") })
    }
}

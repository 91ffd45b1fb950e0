/*
 * Drives MainActivity under Robolectric through its tab bar, its update dialog, its two-press exit
 * and its hidden developer switch, each test starting the activity fresh. tabs and pager fetch the
 * tab layout and view pager that most checks read. shows compares a tab's icon bitmap with a
 * mipmap, which tells a selected icon (the _s variant) from a plain one. Tests that time presses
 * or taps sleep past the app's wall-clock windows. The exit test installs a SecurityManager only
 * around the press that ends the process and removes it in finally.
 */
package shop.randian

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import shop.randian.event.SwitchEvent
import shop.randian.fragment.AccountFragment
import shop.randian.fragment.WebFragment
import shop.randian.utils.SPStaticUtils
import stubserver.Versions
import java.io.File
import java.security.Permission

/** MainActivity: its 4 tabs, the update prompt, back twice to exit, and the hidden test-environment switch. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainTest : AppTest() {
    fun tabs(main: Activity): CommonTabLayout = main.findViewById(R.id.tab_nav)
    fun pager(main: Activity): ViewPager = main.findViewById(R.id.view_pager)

    /** Whether tab [i] shows the mipmap [res]. */
    fun shows(main: Activity, i: Int, res: Int) =
        (tabs(main).getIconView(i).drawable as BitmapDrawable).bitmap.sameAs((ContextCompat.getDrawable(main, res) as BitmapDrawable).bitmap)

    @Test
    fun tabsSwitchAndBackTwiceExits() {
        // With no newer version offered by the stub server, the start must raise no dialog at all.
        val main = startMain()
        assertNull("the app is current: no update prompt", dialog())
        val tab = tabs(main)
        png(main.window.decorView, "main-tabs")
        // The four titles must appear in this order, indexes 0 to 3, which the later
        // getTitleView(3) and index checks rely on.
        assertEquals(listOf("收银", "账单", "会员", "我的"), (0 until 4).map { tab.getTitleView(it).text.toString() })
        val title = tab.getTitleView(3)
        // Both positions are window coordinates, so they can be compared directly. For example, a
        // title at y 1800 with height 40 ends at 1840, which fits a bar at y 1760 with height 100
        // that ends at 1860.
        val at = IntArray(2).also { title.getLocationInWindow(it) }
        val bar = IntArray(2).also { tab.getLocationInWindow(it) }
        assertTrue("titles lie inside the tab bar", title.height > 0 && at[1] + title.height <= bar[1] + tab.height)
        // The selected tab 0 takes colorPrimary, while an unselected tab such as 3 takes
        // colorGray9.
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimary), tab.getTitleView(0).currentTextColor)
        assertEquals(ContextCompat.getColor(main, R.color.colorGray9), title.currentTextColor)
        assertTrue(shows(main, 0, R.mipmap.tab_pay_s) && shows(main, 1, R.mipmap.tab_bill))

        (tab.getTitleView(1).parent.parent as View).performClick()
        // After the click on tab 1's container, the pager follows to page 1 and the icons swap:
        // tab 1 takes tab_bill_s and tab 0 goes back to the plain tab_pay.
        assertEquals(1, pager(main).currentItem)
        assertTrue(shows(main, 1, R.mipmap.tab_bill_s) && shows(main, 0, R.mipmap.tab_pay))
        // the cashier's "entry" posts this after parking a bill
        EventBus.getDefault().post(SwitchEvent(main.getString(R.string.tab_member), null, 0))
        // The event names the member tab by its title string, and both the pager and the tab bar
        // move to index 2.
        assertEquals(2, pager(main).currentItem)
        assertEquals(2, tab.currentTab)

        main.onBackPressed()
        // The first press only shows this toast and leaves the activity running.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        Thread.sleep(2100)  // the app times presses by the wall clock
        main.onBackPressed()
        // A press made more than 2 s after the last one counts as a first press again, so it shows
        // the toast and does not exit.
        assertFalse("a press 2 s later only warns again", main.isFinishing)
        // the app ends its process on the second press: catch that here
        System.setSecurityManager(object : SecurityManager() {
            // Both checkPermission overrides are left empty so that every other check passes and
            // only the process exit is stopped.
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            // Throwing here turns the app's System.exit into a SecurityException that carries the
            // status, so control returns to the test.
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            main.onBackPressed()
            fail("the second back press did not exit")
        } catch (e: SecurityException) {
            // The exit status must be 0.
            assertEquals("exit 0", e.message)
        } finally {
            // Removing the manager in finally lets later tests, and the runner itself, exit
            // normally.
            System.setSecurityManager(null)
        }
        // The activity was already finishing when it called exit.
        assertTrue(main.isFinishing)
    }

    @Test
    fun updatePrompt() {
        // With the second version at 0.9.0 the prompt can be dismissed.
        // forcedUpdateCannotBeDismissed raises it to 1.1.0, and then the dismiss button
        // disappears.
        Versions.offer(server, "1.1.0", "0.9.0", "1. 会员标签\n2. 修复已知问题")
        startMain()
        val d = dialog()!!
        png(d.window!!.decorView, "main-update")
        val root = d.window!!.decorView
        // Every text must be found in the dialog, including the two-line release notes passed to
        // offer.
        for (t in listOf("版本更新", "1. 会员标签\n2. 修复已知问题", "立即更新", "下次再说")) assertNotNull(t, find(root, t))
        click(root, "下次再说")
        assertFalse(d.isShowing)
    }

    @Test
    fun forcedUpdateCannotBeDismissed() {
        // The second version is raised to 1.1.0, and the prompt loses its 下次再说 button.
        Versions.offer(server, "1.2.0", "1.1.0", "必须更新")
        startMain()
        val d = dialog()!!
        assertNull(find(d.window!!.decorView, "下次再说"))
        assertNotNull(find(d.window!!.decorView, "必须更新"))
        // Neither Back nor a touch outside may close a forced prompt.
        d.onBackPressed()
        assertTrue(d.isShowing)
        assertFalse(shadowOf(d).isCancelableOnTouchOutside)
        // 立即更新 saves the package the server announces and hands it to the installer
        click(d.window!!.decorView, "立即更新")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The download runs in the background. The test polls up to 100 times at 50 ms, about 5 s
        // in all, settling each time, until an activity start shows up.
        repeat(100) { if (app.peekNextStartedActivity() == null) { Thread.sleep(50); settle() } }
        assertEquals(Intent.ACTION_VIEW, app.nextStartedActivity.action)
        // The saved update.apk in the app's external files dir must hold the same contents as the
        // package the stub server serves.
        assertEquals(File("stubs/server/download/app-release.apk").readText(),
            File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk").readText())
    }

    @Test
    fun devSwitch() {
        // The cast gives access to supportFragmentManager, which holds the AccountFragment whose
        // title takes the taps.
        val main = startMain() as FragmentActivity
        val title = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().first().mBinding.tvMenuname
        repeat(10) { title.performClick() }
        Thread.sleep(3100)  // the app times taps by the wall clock
        // This 11th tap comes more than 3 s after the 10th and leaves "dev" off. The very next tap
        // turns it on and shows a toast.
        title.performClick()
        assertFalse("taps must come within 3 s of each other", SPStaticUtils.getBoolean("dev"))
        title.performClick()
        assertTrue(SPStaticUtils.getBoolean("dev"))
        assertEquals("测试环境", ShadowToast.getTextOfLatestToast())

        // H5 pages opened from now on ask for the test environment, still on the configured server
        (tabs(main).getTitleView(3).parent.parent as View).performClick()
        val web = main.supportFragmentManager.fragments.filterIsInstance<WebFragment>().first().mBinding.webView
        val v = web.view as android.webkit.WebView
        // Calling the client's URL hook directly runs the app's own handling for an H5 link, which
        // opens a WebActivity.
        shadowOf(v).webViewClient.shouldOverrideUrlLoading(v, server.url() + "/h5/set/index")
        settle()
        val page = lastUrl((next() as shop.randian.activity.WebActivity).mBinding.webView)!!
        // The page keeps the configured server and path, gains a query string, and ends with
        // env=dev.
        assertTrue(page, page.startsWith(server.url() + "/h5/set/index?") && page.endsWith("&env=dev"))
    }
}

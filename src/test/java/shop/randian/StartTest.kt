/*
 * Drives the launch through SplashActivity on a fresh install and with a stored login, and checks
 * two things: the preference flags that the consent dialog and the guide write, and which screen
 * each path opens next.
 */
package shop.randian

import android.view.MotionEvent
import android.widget.ViewFlipper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shop.randian.activity.GuideActivity
import shop.randian.activity.LoginActivity
import shop.randian.activity.MainActivity
import shop.randian.activity.SplashActivity
import shop.randian.utils.FuncHelper
import shop.randian.utils.SPStaticUtils

/** Job 1 (start the app) and job 2 (the first-run guide), from the launcher. */
class StartTest : AppTest() {

    @Test
    fun firstStartAsksConsentThenGuideThenLogin() {
        // A fresh install shows the consent dialog at once, so dialog() must be non-null here or
        // the test fails on the !!.
        val splash = launch(SplashActivity::class.java)
        click(dialog()!!.window!!.decorView, "同意")
        // agreePrivacy is written on the tap itself, before any settling.
        assertTrue(SPStaticUtils.getBoolean("agreePrivacy"))
        settle(2500)
        // The cast fails the test if the splash goes anywhere but the guide after consenting.
        val guide = next() as GuideActivity
        assertTrue(splash.isFinishing)
        // the config the later screens read was cached
        assertEquals("400-000-0000", FuncHelper.getConfig("app_telephone"))
        // a swipe to the left shows the next page
        guide.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300f, 300f, 0))
        // Down at x=300 and up at x=40 is a 260-pixel leftward swipe, which moves the flipper from
        // page 0 to page 1.
        guide.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 40f, 300f, 0))
        assertEquals(1, guide.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild)
        click(guide.window.decorView, "进入")
        assertTrue(next() is LoginActivity)
        // The default of true means an unset key would read true, so false proves the guide wrote
        // firstStart when 进入 was tapped.
        assertFalse(SPStaticUtils.getBoolean("firstStart", true))
    }

    @Test
    fun storedLoginOpensCashierTab() {
        // The cashier tab is index 0 in both the tab bar and the pager, and both must agree.
        val main = startMain() as MainActivity
        assertEquals(0, main.mBinding.tabNav.currentTab)
        assertEquals(0, main.mBinding.viewPager.currentItem)
    }

    @Test
    fun decliningConsentFinishesSplash() {
        val splash = launch(SplashActivity::class.java)
        click(dialog()!!.window!!.decorView, "不同意")
        settle(2500)
        assertTrue(splash.isFinishing)
        // Declining must finish the splash without asking for any other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(SPStaticUtils.getBoolean("agreePrivacy"))
    }
}

package shop.randian

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lzy.okgo.OkGo
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import shop.randian.activity.SplashActivity
import shop.randian.activity.WebActivity
import shop.randian.utils.SPStaticUtils
import stubserver.Hooks
import stubserver.Server
import java.io.File
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.ThreadPoolExecutor

/**
 * Base of the app's tests and of StartApp: the replacement server from stubs/ runs in-process on a free
 * port and the app reaches it through the randian.host setting; helpers wait for the app's network
 * answers and follow the activities the app starts, as Android would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    lateinit var server: Server

    @Before
    fun startServer() {
        // each test a fresh install: blankj's Utils keep the first test's Application (its prefs and
        // activity list) in statics, as a new process would not
        Utils.init(RuntimeEnvironment.getApplication())
        com.blankj.utilcode.util.SPStaticUtils.clear()
        server = Server.start(0)
        System.setProperty("randian.host", server.url())
        // Bugly (started after privacy consent) replaces this JVM-wide handler: keep ours
        handler = Thread.getDefaultUncaughtExceptionHandler()
    }

    @After
    fun stopServer() {
        // the screens a test started end with it; EventBus keeps its subscribers in statics too
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        val bus = EventBus.getDefault()
        ActivityUtils.getActivityList().flatMap { listOf<Any>(it) + ((it as? FragmentActivity)?.supportFragmentManager?.fragments ?: emptyList()) }
            .forEach { if (bus.isRegistered(it)) bus.unregister(it) }
        server.stop()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    private var handler: Thread.UncaughtExceptionHandler? = null

    /** Runs the main looper until no request is in flight and nothing more is queued (or [ms] of app time pass). */
    fun settle(ms: Long = 0) {
        val main = shadowOf(Looper.getMainLooper())
        val dispatcher = OkGo.getInstance().okHttpClient.dispatcher
        // OkGo parses an answer on OkHttp's thread after the call counts as done, then posts the callback
        val pool = dispatcher.executorService as ThreadPoolExecutor
        val until = System.currentTimeMillis() + 15_000
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < until) {
            main.idle()
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0 && pool.activeCount == 0 && main.isIdle) quiet++ else quiet = 0
            Thread.sleep(15)
        }
        if (ms > 0) {
            main.idleFor(Duration.ofMillis(ms))
            settle()
        }
    }

    /** A shop registered on the server and its founder's login stored, as after a login on an earlier start. */
    fun storeLogin(mobile: String = "13800000001") {
        val staff = Hooks.register(server, mobile)
        SPStaticUtils.put("agreePrivacy", true)
        SPStaticUtils.put("firstStart", false)
        SPStaticUtils.put("staff_id", staff["staff_id"].asInt)
        SPStaticUtils.put("staff_auth_token", staff["staff_auth_token"].asString)
        SPStaticUtils.put("staff_isfounder", staff["staff_isfounder"].asInt)
    }

    /** Starts the app as Android does with a stored login; returns the screen it routes to (MainActivity). */
    fun startMain(mobile: String = "13800000001"): Activity {
        storeLogin(mobile)
        launch(SplashActivity::class.java)
        settle(2500)
        return next()
    }

    /** The object a web page reaches as `native` in this X5 WebView (the tests play the pages' part). */
    fun bridge(web: com.tencent.smtt.sdk.WebView): Any = shadowOf(web.view as android.webkit.WebView).getJavascriptInterface("native")

    fun lastUrl(web: com.tencent.smtt.sdk.WebView): String? = shadowOf(web.view as android.webkit.WebView).lastLoadedUrl

    fun url(w: WebActivity) = lastUrl(w.mBinding.webView)!!

    /** A JSON value a page got in its URL, decoded as the page reads it. */
    fun urlJson(w: WebActivity, key: String): JsonObject =
        Gson().fromJson(URLDecoder.decode(url(w).substringAfter("$key=").substringBefore("&"), "UTF-8"), JsonObject::class.java)

    private val controllers = mutableListOf<ActivityController<*>>()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val a = Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()
        settle()
        return a
    }

    /** Starts the activity the app asked for last, as Android would. */
    fun next(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("the app started no activity", intent)
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The first view under [root] whose text is [text]. */
    fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text], or the nearest clickable view holding it, as a finger would. */
    fun click(root: View, text: String) {
        var v = find(root, text) ?: throw AssertionError("no view shows \"$text\"")
        while (!v.isClickable && v !== root && v.parent is View) v = v.parent as View
        v.performClick()
        settle()
    }

    fun dump(v: View, depth: Int = 0) {
        if (v.visibility != View.VISIBLE) return
        val text = if (v is TextView && v.text.isNotEmpty()) " \"${v.text}\"" else ""
        val id = if (v.id > 0) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    fun png(v: View, name: String): File {
        val bmp = Bitmap.createBitmap(maxOf(v.width, 1), maxOf(v.height, 1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        val out = File("target/screenshots/$name.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}

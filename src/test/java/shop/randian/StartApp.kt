package shop.randian

import android.app.Activity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import shop.randian.activity.SplashActivity

/**
 * Starts the app under Robolectric as Android does (App, then SplashActivity) against the replacement
 * server from stubs/, follows the screens it opens, and prints the view tree and saves a PNG
 * (target/screenshots/) of each. Not part of `mvn test` (the name doesn't end in Test); see README:
 *   mvn -B test -Dtest=StartApp                    fresh install: privacy dialog, consent, guide, login
 *   mvn -B test -Dtest=StartApp -Dstart.login=true  a stored login: the main screen's cashier tab
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    private fun show(name: String, a: Activity) {
        val root = dialog()?.window?.decorView ?: a.window.decorView
        println("== $name: ${a.javaClass.simpleName}${if (dialog() != null) " + dialog" else ""}")
        dump(root)
        println("   saved ${png(root, name).absolutePath}")
    }

    @Test
    fun start() {
        if (System.getProperty("start.login") == "true") storeLogin()
        val splash = launch(SplashActivity::class.java)
        if (dialog() != null) {
            show("1-privacy", splash)
            click(dialog()!!.window!!.decorView, "同意")
        }
        settle(2500)
        var screen = next()
        if (screen.javaClass.simpleName == "GuideActivity") {
            show("2-guide", screen)
            click(screen.window.decorView, "进入")
            screen = next()
        }
        show("3-" + screen.javaClass.simpleName, screen)
    }
}

package shop.randian

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inflates every binding class in shop.randian.databinding through its static
 * inflate(LayoutInflater, ViewGroup?, Boolean), so a layout that lacks a view the binding looks up,
 * or has it with another view class, or names a view class that isn't on the class path, fails here.
 * A plain Application: only the layouts are under test, not the app's start-up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)

        val dir = File(javaClass.classLoader!!.getResource("shop/randian/databinding")!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("shop.randian.databinding." + it.removeSuffix(".class")) }
        val failed = mutableListOf<String>()
        for (cls in bindings) {
            val inflate = cls.getMethod("inflate", LayoutInflater::class.java,
                android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            assertTrue(Modifier.isStatic(inflate.modifiers))
            try {
                val binding = inflate.invoke(null, inflater, parent, false) as ViewBinding
                (binding as? ViewDataBinding)?.executePendingBindings()
                if (binding.root.parent != null) failed += "${cls.simpleName}: attached although attachToParent was false"
            } catch (e: InvocationTargetException) {
                // the deepest cause names the missing id or the view class that could not be made
                var cause: Throwable = e.targetException
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                failed += "${cls.simpleName}: ${e.targetException.javaClass.simpleName}: " +
                    "${e.targetException.message?.lineSequence()?.first()} <- ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }
        assertTrue("only ${bindings.size} binding classes found", bindings.size >= 171)
        assertTrue("${failed.size} of ${bindings.size} bindings failed to inflate:\n" + failed.joinToString("\n"),
            failed.isEmpty())
    }
}

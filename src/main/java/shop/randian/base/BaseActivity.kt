/*
 * Base activity that picks how to build its content view from the type argument its subclass
 * passes to it. A data-binding class is inflated through DataBindingUtil with layoutId. Any other
 * binding class is built by calling its static inflate method through reflection. Otherwise the
 * raw layoutId is inflated. onCreate calls the IBaseView hooks in a fixed order: initData, then
 * the content view, then initView, then optional ImmersionBar styling, then doBusiness. Views
 * registered through applyDebouncingClickListener get one debounced listener: a view with id
 * img_back finishes the activity, and any other view goes to onDebouncingClick.
 */
package shop.randian.base

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import shop.randian.R

abstract class BaseActivity<DB : ViewBinding> : AppCompatActivity(), IBaseView {

    /**
     * 默认是true,同时导入[ImmersionBar]背景和状态栏相同
     */
    open var useImmersionBar = true
    open val layoutId: Int = 0
    /**
     * Assigned before super.onCreate, so the hooks called below can rely on it.
     */
    lateinit var mActivity: AppCompatActivity
    lateinit var mBinding: DB
    lateinit var mRootView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        val context = this
        mActivity = context
        super.onCreate(savedInstanceState)
        // Runs before any content view exists, so initData must not touch views; extras is null
        // when the intent carries none.
        initData(intent.extras)
        initViewDataBinding()
        // Each branch of initViewDataBinding assigns mRootView before this call, so initView
        // always receives the inflated root.
        initView(savedInstanceState, mRootView)
        if (useImmersionBar) setImmersionBar()
        doBusiness()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewDataBinding() {
        // Only the direct superclass is read, so a class extending another BaseActivity subclass
        // without re-declaring the type argument gets a plain Class here and hits the exception.
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) throw IllegalArgumentException("Generic error")

        val dbType = type.actualTypeArguments[0]
        when {
            // Data-binding classes are tested first so they get DataBindingUtil and a lifecycle
            // owner instead of the reflective inflate path.
            ViewDataBinding::class.java.isAssignableFrom(dbType as Class<*>) && dbType != ViewDataBinding::class.java -> {
                if (layoutId == 0)
                    throw IllegalArgumentException("Using DataBinding requires overriding method layoutId")
                // setContentView both installs the layout and returns its binding; the binding
                // then gets this activity as lifecycle owner.
                val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId)
                mBinding = binding as DB
                mRootView = mBinding.root
                (mBinding as ViewDataBinding).lifecycleOwner = this
            }
            ViewBinding::class.java.isAssignableFrom(dbType) && dbType != ViewBinding::class.java -> {
                // The one-argument inflate overload of the binding class; it is invoked with a
                // null receiver because it is static.
                val extraInflateMethod = dbType.getDeclaredMethod("inflate", LayoutInflater::class.java)
                val binding = extraInflateMethod.invoke(null, layoutInflater)
                mBinding = binding as DB
                mRootView = mBinding.root
                setContentView(mRootView)
            }
            else -> {
                // In this branch mBinding stays uninitialized, and reading it throws
                // UninitializedPropertyAccessException.
                if (layoutId == 0)
                    throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
                mRootView = LayoutInflater.from(this).inflate(layoutId, null)
                setContentView(mRootView)
            }
        }
    }

    /**
     * Open so subclasses can restyle the bars; it is called only when useImmersionBar is true.
     */
    open fun setImmersionBar() {
        val isLightMode = true
        val alpha = 0.2f
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorWhite)     // 状态栏颜色，不写默认透明色
            .statusBarDarkFont(isLightMode, alpha) // 状态栏字体是深色，不写默认为亮色
            .navigationBarColor(R.color.colorWhite) // 导航栏颜色，不写默认黑色
            .navigationBarDarkIcon(isLightMode)     // 导航栏图标是深色，不写默认为亮色
            .fitsSystemWindows(true)              //解决状态栏和布局重叠问题，任选其一,默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色
            .init()
    }

    private val mClickListener = View.OnClickListener { v -> if (v.id == R.id.img_back) finish() else onDebouncingClick(v) }

    /**
     * 点击事件 <br></br>
     * 可在[onDebouncingClick]设置过滤按钮等不可点击连点操作
     * @param views [v1,v2,...]
     */
    fun applyDebouncingClickListener(vararg views: View) {
        // Each view gets its own 800 ms window, so a second tap on the same view within 800 ms is
        // ignored.
        ClickUtils.applySingleDebouncing(views, 800L, mClickListener)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (permission in permissions) {
            if (permission == Manifest.permission.READ_PHONE_STATE)
                break
        }
    }

    fun log(msg: String) {
    }
}

/*
 * Base fragment that builds its content view from the binding class a subclass names as its type
 * argument, then runs the IBaseView hooks in order: initData in onCreate, initView in
 * onActivityCreated, then doBusiness. In lazy mode inside a ViewPager, doBusiness waits until
 * setUserVisibleHint reports the page visible. mIsBusinessDone and mRootView are shared between
 * setUserVisibleHint, onActivityCreated and onDestroyView, so doBusiness runs again for each new
 * view. After the view is created, it fits a status bar view or toolbar under the immersion bar
 * and colors the status and navigation bars. Views passed to applyDebouncingClickListener report
 * clicks to onDebouncingClick.
 */
package shop.randian.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionFragment
import com.orhanobut.logger.Logger
import java.lang.reflect.ParameterizedType
import shop.randian.R

abstract class BaseImmersionFragment<DB : ViewBinding> : SimpleImmersionFragment(), IBaseView {
    // 一级标题 used to logger
    var mTitle: String? = null

    lateinit var mActivity: AppCompatActivity
    lateinit var mInflater: LayoutInflater
    /**
     * Non-null only between onCreateView and onDestroyView; setUserVisibleHint relies on this to
     * know whether a view exists yet.
     */
    var mRootView: View? = null
    /**
     * Left uninitialized when DB is ViewBinding or ViewDataBinding itself and the plain layoutId
     * path inflates the view, so reading it then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DB

    var statusBarView: View? = null
    var toolbar: Toolbar? = null

    /**
     * if it is in ViewPager, used to mark whether is visible to user
     */
    var mIsVisibleToUser = false

    /**
     * Whether it is in ViewPager
     */
    var mIsInPager = false

    /**
     * Whether business has been done
     */
    var mIsBusinessDone = false

    /**
     * lazy loading, called only when visible to user in first time<br></br>
     *
     * default true
     */
    open val isLazy = true

    /**
     * layoutId for inflating, required when using DataBinding or when not using ViewBinding<br></br>
     *
     * default 0
     */
    @get:LayoutRes
    open val layoutId: Int
        get() = 0

    /**
     * statusBarColor for StatusBar, default white
     */
    @get:ColorRes
    open var statusBarColor: Int = R.color.colorWhite

    private val mClickListener = View.OnClickListener { view ->
        onDebouncingClick(view)
    }

    /**
     * apply debouncing click listener
     *
     * @param views views
     */
    fun applyDebouncingClickListener(vararg views: View?) {
        // Every view shares one listener and an 800 ms window, so clicks too close together are
        // ignored; null entries are accepted by the vararg.
        ClickUtils.applySingleDebouncing(views, 800L, mClickListener)
    }

    fun log(msg: String) {
        Logger.d("${this::class.java.simpleName}[$mTitle]:$msg")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        log("setUserVisibleHint: $isVisibleToUser")
        super.setUserVisibleHint(isVisibleToUser)
        // Any call, even from outside a pager, marks the fragment as paged, so onActivityCreated
        // will then defer doBusiness in lazy mode until a visible hint arrives.
        mIsInPager = true
        mIsVisibleToUser = isVisibleToUser

        // Non-lazy fragments leave doBusiness entirely to onActivityCreated.
        if (!isLazy) {
            return
        }

        // execute tasks when visible and the view has been created, unless they have already been done
        if (!mIsBusinessDone && isVisibleToUser && mRootView != null) {
            mIsBusinessDone = true
            doBusiness()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        log("onHiddenChanged: $hidden")
        super.onHiddenChanged(hidden)
    }

    override fun onAttach(context: Context) {
        log("onAttach")
        super.onAttach(context)
        // Throws ClassCastException when the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        log("onCreate")
        super.onCreate(savedInstanceState)
        // 初始化参数
        initData(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        log("onCreateView")
        super.onCreateView(inflater, container, savedInstanceState)
        mInflater = inflater
        mRootView = initBinding(inflater, container)
        return mRootView!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // create ViewBinding
        val type = javaClass.genericSuperclass
        val view: View
        // For class Foo : BaseImmersionFragment<FooBinding>(), this yields FooBinding; a further
        // subclass that declares no type argument has a non-parameterized superclass and ends in
        // "Generic error".
        if (type is ParameterizedType) {
            val tClass = type.actualTypeArguments[0] as Class<*>
            // Data binding is tested first because ViewDataBinding also implements ViewBinding;
            // the base classes themselves are excluded so they fall through to layoutId.
            if (ViewDataBinding::class.java.isAssignableFrom(tClass) && tClass != ViewDataBinding::class.java) {
                if (layoutId == 0) {
                    throw IllegalArgumentException("Using DataBinding requires overriding method layoutId")
                }
                mBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    layoutId,
                    container,
                    false
                ) as DB
                (mBinding as ViewDataBinding).lifecycleOwner = this
                view = mBinding.root
            } else if (ViewBinding::class.java.isAssignableFrom(tClass) && tClass != ViewBinding::class.java) {
                // Uses the generated static inflate(LayoutInflater), which takes no container, so
                // unlike the other branches the view is inflated without the parent.
                val method = tClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                mBinding = method.invoke(null, inflater) as DB
                view = mBinding.root
            } else {
                // Reached when DB is ViewBinding or ViewDataBinding itself.
                if (layoutId == 0) {
                    throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
                }
                view = inflater.inflate(layoutId, container, false)
            }
        } else {
            throw IllegalArgumentException("Generic error")
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        log("onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // fit layout
        statusBarView = view.findViewById(R.id.status_bar_view)
        toolbar = view.findViewById(R.id.toolbar)
        fitsLayoutOverlap()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        log("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        // initialize view
        initView(savedInstanceState, mRootView)

        // decide whether need to lazy load data
        if (!mIsInPager) {
            mIsBusinessDone = true
            doBusiness()
        } else {
            if (isLazy) {
                if (mIsVisibleToUser) {
                    mIsBusinessDone = true
                    doBusiness()
                }
            } else {
                mIsBusinessDone = true
                doBusiness()
            }
        }
    }

    override fun onDestroyView() {
        log("onDestroyView")
        super.onDestroyView()
        // Resetting these flags makes a recreated view (for example when a pager restores a page)
        // run doBusiness again.
        mIsVisibleToUser = false
        mIsBusinessDone = false
        mRootView = null
    }

    override fun onDestroy() {
        log("onDestroy")
        super.onDestroy()
    }

    /**
     * 处理沉浸式主题
     */
    private fun fitsLayoutOverlap() {
        // A status bar view takes precedence; otherwise the toolbar, which may be null, is fitted
        // instead.
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this@BaseImmersionFragment, statusBarView)
        } else {
            ImmersionBar.setTitleBar(this@BaseImmersionFragment, toolbar)
        }
    }

    /**
     * 沉浸式状态栏
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarColor(statusBarColor)
            autoStatusBarDarkModeEnable(true, 0.2f)
            navigationBarColor(R.color.colorWhite)
            navigationBarDarkIcon(true)
            init()
        }
    }
}

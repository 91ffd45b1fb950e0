/*
 * Base fragment that inflates its view in the same three ways as BaseActivity and defers
 * doBusiness for lazy loading inside a pager. onAttach stores the host, onCreate passes arguments
 * to initData, onCreateView inflates the root, and onActivityCreated calls initView and possibly
 * doBusiness. Three flags, mIsInPager, mIsVisibleToUser and mIsBusinessDone, are shared with
 * setUserVisibleHint, so doBusiness runs once per view lifetime. It runs either at
 * onActivityCreated or at the first visible hint after the view exists. onDestroyView clears that
 * state. Each lifecycle callback is logged under the class's simple name.
 */
package shop.randian.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.orhanobut.logger.Logger
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<DB : ViewBinding> : Fragment(), IBaseView {

    /**
     * Only used as the bracketed prefix of log messages; it prints as "[null]" when unset.
     */
    var mTitle: String? = null
    open val layoutId: Int = 0
    lateinit var mInflater: LayoutInflater
    lateinit var mBinding: DB
    lateinit var mActivity: AppCompatActivity

    /**
     * 是否允许懒加载
     *
     * @return true
     */
    fun isLazy() = true

    /**
     * Becomes true only once setUserVisibleHint is called; a fragment that never gets the hint is
     * treated as not in a pager and loads at once.
     */
    private var mIsInPager: Boolean = false
    private var mIsVisibleToUser = false
    /**
     * Ensures doBusiness runs once per created view; onDestroyView resets it.
     */
    private var mIsBusinessDone = false
    /**
     * Non-null only between onCreateView and onDestroyView, which tells setUserVisibleHint whether
     * the view exists yet.
     */
    private var mRootView: View? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        log("setUserVisibleHint: $isVisibleToUser")
        super.setUserVisibleHint(isVisibleToUser)
        mIsInPager = true
        mIsVisibleToUser = isVisibleToUser
        // Example: the hint arrives as false before the view exists, so nothing runs.
        // onActivityCreated then sees a pager fragment that is lazy and not visible and skips. A
        // later hint of true with the root present runs doBusiness. If true arrives before the
        // view exists, onActivityCreated runs it instead.
        if (isLazy() && !mIsBusinessDone && isVisibleToUser &&
            mRootView != null
        ) {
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
        // arguments is null when the fragment was created without a bundle.
        initData(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        log("onCreateView")
        super.onCreateView(inflater, container, savedInstanceState)
        mInflater = inflater
        mRootView = initBinding(inflater, container)
        return mRootView!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) throw IllegalArgumentException("Generic error")
        val dbType = type.actualTypeArguments[0]
        return when {
            ViewDataBinding::class.java.isAssignableFrom(dbType as Class<*>) && dbType != ViewDataBinding::class.java -> {
                if (layoutId == 0)
                    throw IllegalArgumentException("Using DataBinding requires overriding method layoutId")
                // Inflated with attachToParent false because the fragment manager adds the
                // returned view to the container itself.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
                // The binding gets this fragment as its lifecycle owner.
                mBinding = binding as DB
                (mBinding as ViewDataBinding).lifecycleOwner = this
                mBinding.root
            }
            ViewBinding::class.java.isAssignableFrom(dbType) && dbType != ViewBinding::class.java -> {
                val extraInflateMethod = dbType.getDeclaredMethod("inflate", LayoutInflater::class.java)
                val binding = extraInflateMethod.invoke(null, inflater)
                mBinding = binding as DB
                mBinding.root
            }
            else -> {
                if (layoutId == 0)
                    throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
                // No binding exists in this branch, so mBinding stays uninitialized.
                inflater.inflate(layoutId, container, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        log("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        log("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated follows onCreateView, so mRootView is set here.
        initView(savedInstanceState, mRootView!!)
        // 不在ViewPager中、非懒加载或已对用户可见时，立即执行业务逻辑
        if (!mIsInPager || !isLazy() || mIsVisibleToUser) {
            mIsBusinessDone = true
            doBusiness()
        }
    }

    override fun onDestroyView() {
        log("onDestroyView")
        super.onDestroyView()
        // mIsVisibleToUser is cleared but mIsInPager is kept, so a pager page whose view is
        // recreated waits for the next visible hint before doBusiness runs again.
        mIsVisibleToUser = false
        mIsBusinessDone = false
        mRootView = null
    }

    override fun onDestroy() {
        log("onDestroy")
        super.onDestroy()
    }

    override fun onDetach() {
        log("onDetach")
        super.onDetach()
    }

    private val mClickListener = View.OnClickListener { v ->
        onDebouncingClick(v)
    }

    /**
     * 点击事件 <br></br>
     * 可在[onDebouncingClick]设置过滤按钮等不可点击连点操作
     * @param views [v1,v2,...]
     */
    fun applyDebouncingClickListener(vararg views: View) {
        // Global debouncing shares one window across all views using the library's default
        // interval, unlike the per-view 800 ms window in BaseActivity.
        ClickUtils.applyGlobalDebouncing(views, mClickListener)
    }

    fun log(msg: String) {
        // Logger.t sets a one-off tag, here the concrete subclass name.
        Logger.t(javaClass.simpleName).d("[$mTitle]:$msg")
    }
}

/*
 * Base for fragments that handle back presses, requiring the host activity to implement
 * IHandleBack. The fragment registers itself as the selected fragment during onCreate if its
 * visible hint is set, and again whenever it becomes visible.
 */
package shop.randian.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import shop.randian.interfaces.IHandleBack

abstract class HandleBackFragment<DB : ViewBinding> : BaseImmersionFragment<DB>() {
    private var mIHandleBack: IHandleBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mActivity is assigned in onAttach, which runs before onCreate.
        mIHandleBack = if (mActivity is IHandleBack) {
            mActivity as IHandleBack
        } else {
            throw ClassNotFoundException("Hosting Activity must implement IHandleBack")
        }
        if (userVisibleHint) {
            mIHandleBack?.setSelectedFragment(this)
        }
    }

    abstract fun onBackPressed(): Boolean

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mIHandleBack?.setSelectedFragment(this)
        }
    }
}

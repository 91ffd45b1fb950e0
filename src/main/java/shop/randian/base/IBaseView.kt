package shop.randian.base

import android.os.Bundle
import android.view.View

/**
 * Every hook defaults to a no-op; the fragment calls initData in onCreate, initView in
 * onActivityCreated, then doBusiness.
 */
interface IBaseView {
    /**
     * initiate data source
     */
    fun initData(bundle: Bundle?) {}

    /**
     * initiate view
     *
     * @param savedInstanceState savedInstanceState
     * @param contentView        inflated view
     */
    fun initView(savedInstanceState: Bundle?, contentView: View?) {}

    /**
     * do the business
     */
    fun doBusiness() {}

    /**
     * 处理屏幕点击事件
     */
    fun onDebouncingClick(view: View?) {}
}

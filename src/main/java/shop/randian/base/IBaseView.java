package shop.randian.base;

import android.os.Bundle;
import android.view.View;

/**
 * Every hook defaults to a no-op; the fragment calls initData in onCreate, initView in
 * onActivityCreated, then doBusiness.
 * (Java, so that Kotlin overrides may take the View as View or View?.)
 */
public interface IBaseView {
    /**
     * initiate data source
     */
    default void initData(Bundle bundle) {}

    /**
     * initiate view
     *
     * @param savedInstanceState savedInstanceState
     * @param contentView        inflated view
     */
    default void initView(Bundle savedInstanceState, View contentView) {}

    /**
     * do the business
     */
    default void doBusiness() {}

    /**
     * 处理屏幕点击事件
     */
    default void onDebouncingClick(View view) {}
}

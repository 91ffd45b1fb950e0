/*
 * Shows one web page inside the app and sends the page's navigation to native screens. newInstance
 * puts the URL into the arguments, initData builds a query string from the stored staff id, auth
 * token, app version and dev flag, and initView sets up the web view. doBusiness loads the URL
 * with that query appended, and it runs again on every resume and each time the fragment becomes
 * visible. The web view never follows a link itself: each link logs out, dials, opens the
 * membership purchase screen or opens a new WebActivity. The page can reload itself by calling
 * reloadMine on the "native" JavaScript object.
 */
package shop.randian.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import shop.randian.R
import shop.randian.activity.BuyVipActivity
import shop.randian.activity.LoginActivity
import shop.randian.activity.WebActivity
import shop.randian.base.BaseImmersionFragment
import shop.randian.databinding.FragmentWebBinding
import shop.randian.utils.FuncHelper
import shop.randian.utils.SPStaticUtils
import shop.randian.view.ConfirmDialog

class WebFragment : BaseImmersionFragment<FragmentWebBinding>(), SwipeRefreshLayout.OnRefreshListener {
    val TAG = javaClass.simpleName

    companion object {
        @JvmStatic
        fun newInstance(url: String, title: String?, statusColor: Int = R.color.colorWhite) = WebFragment().apply {
            mTitle = title
            statusBarColor = statusColor
            // initData reads the URL back from its bundle under this same Args.WEB_URL key.
            arguments = bundleOf(
                Args.WEB_URL to url
            )
        }

        private object Args {
            const val WEB_URL = "url"
        }
    }

    var mOriginalUrl : String? = null
    var mParams : String? = null

    override val isLazy = false

    override fun initData(bundle: Bundle?) {
        val staff_id = SPStaticUtils.getInt("staff_id", 0)
        val staff_auth_token = SPStaticUtils.getString("staff_auth_token")
        val staff_version = AppUtils.getAppVersionName()
        val dev = if (!SPStaticUtils.getBoolean("dev")) "prod" else "dev"
        // Missing values fall back to defaults: with nothing stored and the dev flag unset, this
        // gives login_staff_id=0 and env=prod. The string is built here, so doBusiness always
        // sends the values that were read in initData.
        mParams = "?platform=android&login_staff_id=$staff_id&login_auth_token=$staff_auth_token&version=$staff_version&env=$dev"
        bundle?.let {
            mOriginalUrl = it.getString(Args.WEB_URL)
        }
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        // JavaScript must be on for the page to run and to reach the "native" interface added
        // below.
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.setSupportZoom(false)
        mBinding.webView.settings.builtInZoomControls = false
        mBinding.webView.isVerticalScrollBarEnabled= false
        mBinding.webView.x5WebViewExtension?.setVerticalScrollBarEnabled(false)
        // Caching is off, so each reload from doBusiness fetches the page again.
        mBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mBinding.pb.progress = newProgress
                if(newProgress >= 100) {
                    // Nothing here makes the bar visible again, so later reloads run without it.
                    mBinding.pb.visibility = View.GONE
                }
            }
        }
        mBinding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                log("loadUrl:$url")
                when {
                    // Order matters: an error logout URL also contains "logout", so it must match
                    // first to skip the confirmation dialog. For "tel:123", substring(4) passes
                    // "123" on.
                    url.contains("logout.html?err=") -> directLogout()
                    url.contains("logout") -> logout()
                    url.startsWith("tel:") -> FuncHelper.callPhone(mActivity, url.substring(4))
                    url.contains("set/setmeal_list") -> startActivity(Intent(mActivity, BuyVipActivity::class.java))
                    else -> WebActivity.run(mActivity, url, "")
                }
                // Returning true for every URL keeps this web view on its own page, because all
                // navigation is handed elsewhere.
                return true
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                view.loadUrl("file:///android_asset/error_page_mine.html")
            }
        })


        // Exposes this fragment's @JavascriptInterface methods, here reloadMine, to the page as
        // window.native.
        mBinding.webView.addJavascriptInterface(this, "native")


        mBinding.swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
        // Pull to refresh is turned off, so the gesture never reaches onRefresh.
        mBinding.swipeRefreshLayout.isEnabled = false
    }

    override fun doBusiness() {
        // The query string carries the auth token, so only the page URL is logged
        log("doBusiness:" + mOriginalUrl)
        mBinding.webView.loadUrl(mOriginalUrl + mParams)
    }

    override fun onRefresh() {
        log("onRefresh")
        mBinding.webView.loadUrl(mOriginalUrl + mParams)

    }

    private fun setRefreshing(refreshing: Boolean) {
        mBinding.swipeRefreshLayout?.post{
            mBinding.swipeRefreshLayout?.isRefreshing = refreshing
        }
    }

    private fun logout() {
        ConfirmDialog(mActivity) {
            directLogout()
        }.setTitle("退出帐号")
            .setContent("确定要退出当前帐号吗？")
            .setPositiveButton("确定")
            .setNegativeButton("取消")
            .show()
    }

    private fun directLogout(){
        SPStaticUtils.clearExcWhite()

        val intent = Intent(mActivity, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK replaces the whole task, so Back cannot return to the
        // logged-out screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    @JavascriptInterface
    fun reloadMine() {
        // JavaScript bridge calls arrive off the main thread, and the web view must be driven from
        // the UI thread.
        ThreadUtils.runOnUiThread { doBusiness() }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Together with onResume, this reloads the page each time the fragment is shown.
            doBusiness()
        }
    }

    override fun onResume() {
        super.onResume()
        doBusiness()
    }

}

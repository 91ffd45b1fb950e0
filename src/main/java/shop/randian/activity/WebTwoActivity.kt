/*
 * Shows a web page in an embedded WebView and links it to the app. initData reads the start URL
 * from its bundle and keeps that URL's host as the base host. Each later navigation to the base
 * host gets the login query string appended, while other hosts load unchanged. The WebViewClient
 * catches special URLs for going back, logging out, dialing, recharging and finishing. File-upload
 * requests go out through startActivityForResult and come back in onActivityResult. A JavaScript
 * object named "native" lets pages on the base host close the screen, save an image, or download a
 * file through the bound DownloadService.
 */
package shop.randian.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ProgressBar

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PhoneUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import shop.randian.R
import shop.randian.base.BaseActivity
import shop.randian.server.DownloadService
import shop.randian.utils.DonwloadSaveImg
import shop.randian.utils.HttpDownloader
import shop.randian.utils.SPStaticUtils
import shop.randian.view.ConfirmDialog
import shop.randian.view.LoadingDialog

class WebTwoActivity : BaseActivity<ViewBinding>() {

    val TAG: String = this.javaClass.simpleName

    companion object {

        /**
         * Starts the activity with "url" and "title" extras; the title may be null, and the "url"
         * key must match what initData reads.
         */
        fun run(context: Context, url: String, title: String?) {
            var intent: Intent = Intent()
            intent.setClass(context, WebTwoActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }


    override val layoutId = R.layout.fragment_web

    /**
     * Builds the credential query string from stored preferences. For example, staff_id 7, token
     * abc and version 1.2 give
     * "?platform=android&login_staff_id=7&login_auth_token=abc&version=1.2"; a missing staff_id
     * becomes 0.
     */
    override fun initData(bundle: Bundle?) {
        mParams =
            "?platform=android&login_staff_id=${SPStaticUtils.getInt("staff_id", 0)}&login_auth_token=${SPStaticUtils.getString(
                "staff_auth_token"
            )}&version=${AppUtils.getAppVersionName()}"
        bundle?.let {
            mCurrentUrl = it.getString("url", "")
            // A start URL without a host leaves mBaseHost null, and then isBaseHost is false for
            // every URL.
            mBaseHost = Uri.parse(mCurrentUrl).host
        }
    }

    /**
     * Host of the start URL, used to decide which pages get credentials and bridge access.
     */
    private var mBaseHost: String? = null

    /**
     * Volatile because onPageStarted writes it and the JavascriptInterface methods, which the
     * WebView runs off the UI thread, read it.
     */
    @Volatile
    private var mPageUrl: String? = null

    /**
     * Returns false until the first page has started loading.
     */
    private fun isPageOnBaseHost(): Boolean {
        val url = mPageUrl ?: return false
        return isBaseHost(url)
    }

    /**
     * Compares only hosts, ignoring case, scheme, port and path, so http and https pages on the
     * same host both match.
     */
    private fun isBaseHost(url: String): Boolean {
        val host = Uri.parse(url).host
        return mBaseHost != null && host != null && host.equals(mBaseHost, ignoreCase = true)
    }

    /**
     * Last URL chosen by navigation, stored without the appended parameters.
     */
    lateinit var mCurrentUrl: String

    /**
     * Always begins with "?", which callers turn into "&" when the URL already has a query.
     */
    lateinit var mParams: String

    lateinit var rxPermissions: RxPermissions

    lateinit var httpDownloader: HttpDownloader


    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        rxPermissions = RxPermissions(mActivity)

        httpDownloader = HttpDownloader()
        //设置数据
        findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_view).settings.setSupportZoom(false)
        findViewById<WebView>(R.id.web_view).settings.builtInZoomControls = false
        // With no cache, every load goes back to the network.
        findViewById<WebView>(R.id.web_view).getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //设置 缓存模式
        findViewById<WebView>(R.id.web_view).getSettings().setDomStorageEnabled(true);
        //webview client
        findViewById<WebView>(R.id.web_view).webChromeClient = object : WebChromeClient() {

            // Only hides the progress bar at 100; nothing here shows it again for later loads.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                findViewById<ProgressBar>(R.id.pb).progress = newProgress

                if (newProgress >= 100) {
                    findViewById<ProgressBar>(R.id.pb).visibility = View.GONE
                }

            }

            // These openFileChooser overloads cover older WebView callback signatures. All of them
            // ignore acceptType and capture and use openFileChooserImpl, which asks only for
            // images.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                openFileChooserImpl(uploadMsg)
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
                openFileChooserImpl(uploadMsg)
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
                openFileChooserImpl(uploadMsg)
            }

            // Returning true promises the WebView that the callback will be answered, either in
            // the catch below or in onActivityResult.
            override fun onShowFileChooser(
                webView: WebView,
                uploadMsg: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                openFileChooserImplForAndroid5(uploadMsg, fileChooserParams)
                return true
            }
        }

        findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {

            // Records the URL before loading so that bridge calls check the page being loaded.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                mPageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            // Order matters: "logout.html?err=" must be tested before the general "logout", or
            // error logouts would show the confirm dialog. Every branch returns true, so the
            // WebView never navigates on its own, and only the last branch loads a page.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                log(url)
                if (url.contains("goback")) {
                    onBackPressed()
                    return true
                } else if (url.contains("logout.html?err=")) {
                    //退出登录 （err非空）
                    directLogout()
                } else if (url.contains("logout")) {
                    //退出登录 （确认）
                    logout()
                } else if (url.startsWith("tel:")) {
                    // "tel:12345" gives "12345" after dropping the four-character scheme.
                    var phoneNumber = url.substring(4)
                    PhoneUtils.dial(phoneNumber)
                } else if (url.contains("order/pay.html")) {//进入充值页
                    startActivity(Intent(this@WebTwoActivity, RechargeSmsActivity::class.java))
                } else if (url.contains("bill/list.html")) {//充值成功
                    finish()
                } else {
                    mCurrentUrl = url
                    if (isBaseHost(mCurrentUrl)) {
                        // For example, "…/a?id=1" becomes "…/a?id=1&platform=android&…", while
                        // "…/a" simply gets "?platform=…".
                        view.loadUrl(mCurrentUrl + if (mCurrentUrl.contains("?")) mParams.replaceFirst("?", "&") else mParams)
                    } else {
                        view.loadUrl(mCurrentUrl)
                    }
                }
                return true
            }


        }

        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // Disabled so that a pull gesture does not trigger a refresh.
        swipeRefreshLayout.isEnabled = false//禁止拉伸


        //设置javascript 本地方法
        findViewById<WebView>(R.id.web_view).addJavascriptInterface(WebEvent(this), "native")
        //下载服务
        val intent = Intent(this, DownloadService::class.java)
        // Started as well as bound, so the service can keep running after this activity unbinds.
        startService(intent) // 启动服务
        bindService(intent, connection, BIND_AUTO_CREATE) // 绑定服务
    }


    /**
     * Stays null until onServiceConnected runs; downExcel uses it.
     */
    var binder: DownloadService.DownBinder? = null
    private val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {

        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            binder = service as DownloadService.DownBinder
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
        // unbindService throws if the connection is not bound, so the error is caught and logged.
        try {
            if (null != connection) {
                unbindService(connection)
            }
        } catch (e: java.lang.Exception) {
            Log.d("webdebugerro", e.toString())
        }
    }

    override fun doBusiness() {
        // Loads the start URL without mParams; only later navigations to the base host get the
        // credentials.
        log(mCurrentUrl)
        findViewById<WebView>(R.id.web_view).loadUrl(mCurrentUrl)
    }

    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.web_view).canGoBack()) {
            findViewById<WebView>(R.id.web_view).goBack()
        } else {
            finish()
        }
    }

    //////////////////////////////////////退出登录/////////////////////////////////////////
    private fun logout() {
        // Asks for confirmation first and then runs the same path as a forced logout.
        ConfirmDialog(mActivity, object : ConfirmDialog.OnClickListener {
            override fun onClick(dialog: Dialog) {
                directLogout()
            }
        }).setTitle("退出帐号").setContent("确定要退出当前帐号吗？").setPositiveButton("确定")
            .setNegativeButton("取消").show()
    }

    private fun directLogout() {
        // Clears stored values, then opens LoginActivity as the root of a new task, which removes
        // this activity and its back stack.
        SPStaticUtils.clearExcWhite()
        val intent: Intent = Intent(mActivity, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }


    /**
     * Pending upload callbacks, one for each path, cleared after a result is delivered.
     */
    var uploadFile: ValueCallback<Uri>? = null
    var uploadFiles: ValueCallback<Array<Uri>>? = null
    /**
     * Request codes that tell the two upload paths apart in onActivityResult.
     */
    val FILE_CHOOSER_RESULT_CODE = 1
    val FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 2

    private fun openFileChooserImpl(uploadMsg: ValueCallback<Uri>) {
        uploadFile = uploadMsg
        var i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILE_CHOOSER_RESULT_CODE)
    }

    private fun openFileChooserImplForAndroid5(
        uploadMsg: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ) {
        uploadFiles = uploadMsg
        try {
            startActivityForResult(fileChooserParams.createIntent(), FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5)
        } catch (e: ActivityNotFoundException) {
            // If no app can handle the intent, the callback is answered with null at once, so the
            // page is not left waiting.
            uploadMsg.onReceiveValue(null)
            uploadFiles = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or empty result sends null to the single-Uri callback.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadFile) return
            var result: Uri? = if (data == null || resultCode != RESULT_OK) null else data!!.data
            uploadFile!!.onReceiveValue(result)
            uploadFile = null
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5) {
            if (null == uploadFiles) return
            // parseResult turns the intent into a Uri array, or null when the result is not OK.
            uploadFiles!!.onReceiveValue(
                WebChromeClient
                    .FileChooserParams.parseResult(resultCode, data)
            )
            uploadFiles = null
        }
    }

    /**
     * Its methods run on the WebView's JavaScript thread, so UI work is posted with runOnUiThread.
     * Each method returns early unless the current page is on the base host.
     */
    inner class WebEvent(private val context: WebTwoActivity) {


        @JavascriptInterface
        fun close(back: Int, text: String) {
            if (!isPageOnBaseHost()) return
            runOnUiThread {
                context.onBackPressed()
            }
        }

        @JavascriptInterface
        fun downImg(url: String) {
            if (!isPageOnBaseHost()) return
            Log.d("webdebug", url)
            // The subscriber receives true only when both storage permissions are granted.
            rxPermissions.request(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe {
                    if (it) {
                        DonwloadSaveImg.donwloadImg(context, url)
                    }
                }
        }

        @JavascriptInterface
        fun refundSuccess() {
            if (!isPageOnBaseHost()) return
            // Called directly from the bridge thread, not posted to the UI thread.
            this@WebTwoActivity.finish()
        }

        @JavascriptInterface
        fun downExcel(url: String) {
            if (!isPageOnBaseHost()) return
            Log.d("webdebug", url)

            rxPermissions.request(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe {
                    if (it) {
                        runOnUiThread {
                            // The same cached dialog is shown and handed to startDownload.
                            getLoadingDialog(context)?.show()
                            binder!!.startDownload(url, getLoadingDialog(context), context)
                        }
                    }
                }
        }
    }

    private var loadingDialog: LoadingDialog? = null
    /**
     * Creates the dialog once and reuses it afterwards, so the context from the first call is
     * kept.
     */
    protected fun getLoadingDialog(context: Context): LoadingDialog? {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
            loadingDialog!!.setCanceledOnTouchOutside(false)
        }
        return loadingDialog
    }

}

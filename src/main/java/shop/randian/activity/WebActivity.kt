/*
 * Hosts an in-app web view that loads shop pages with the staff's login details appended as query
 * parameters, and links those pages to native screens. initData builds the parameter suffix from
 * stored preferences and reads the start URL from the launch extras; doBusiness records that URL's
 * host, appends the suffix and loads it. shouldOverrideUrlLoading maps URL substrings to native
 * actions, sends other hosts to an outside app, and reloads same-host pages with the suffix. Pages
 * also call WebEvent, registered as "native", to clear cache, download files and hand results back
 * before closing. onActivityResult passes picked images to the pending upload callback.
 */
package shop.randian.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.Toast

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import es.dmoral.toasty.Toasty

import java.io.File

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

import shop.randian.base.BaseActivity
import shop.randian.databinding.ActivityWebBinding
import shop.randian.event.AccountResultEvent
import shop.randian.event.SelectVipData
import shop.randian.utils.FuncHelper
import shop.randian.utils.SPStaticUtils
import shop.randian.utils.storage.HttpDownFileUtils
import shop.randian.view.ConfirmDialog
import shop.randian.view.LoadingDialog

class WebActivity : BaseActivity<ActivityWebBinding>() {
    /**
     * Created lazily by getLoadingDialog and reused by both download paths, so progress text and
     * dismissal always act on the same dialog.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Set only from the "url" extra in initData; if the activity starts without extras it stays
     * unset, and doBusiness throws when it reads it.
     */
    lateinit var mCurrentUrl: String
    /**
     * Starts with "&", so spliceParams can append it either after a bare "?" it adds or after an
     * existing query.
     */
    lateinit var mParams: String
    override fun initData(bundle: Bundle?) {
        // A staff_id of 0 selects the shorter suffix, which carries no login_staff_id or
        // login_auth_token.
        val staffId = SPStaticUtils.getInt("staff_id", 0);
        val authToken = SPStaticUtils.getString("staff_auth_token");
        var version = AppUtils.getAppVersionName();
        // When the "dev" preference is true the suffix carries env=dev, otherwise env=prod.
        val flag = SPStaticUtils.getBoolean("dev")
        var env = "prod"

        if (flag) {
            env = "dev";
        }
        // Example: staffId 12, token "abc", version V, not dev gives
        // "&platform=android&login_staff_id=12&login_auth_token=abc&version=V&trade=1&env=prod".
        mParams = if (staffId == 0) "&platform=android&version=" + version + "&trade=1&env=" + env;
        else "&platform=android&login_staff_id=" + staffId + "&login_auth_token=" + authToken + "&version=" + version + "&trade=1&env=" + env;

        bundle?.let {
            mCurrentUrl = it.getString("url", "")
        }
        // downImg and downExcel request permissions through this instance, so it must exist before
        // the page can call them.
        rxPermissions = RxPermissions(this)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.apply {
            //支持javascript
            webView.settings.javaScriptEnabled = true
            webView.settings.setSupportZoom(false)
            webView.settings.builtInZoomControls = false
            webView.isVerticalScrollBarEnabled = false
            webView.x5WebViewExtension?.let {
                it.setVerticalScrollBarEnabled(false)
            }
            webView.settings.saveFormData = false
            // Every load goes to the network rather than the cache, so the page always shows fresh
            // server data.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // 开启DOM storage API功能
            webView.settings.domStorageEnabled = true;

            // The progress bar is hidden once progress reaches 100 and nothing here shows it
            // again, so later navigations show no progress.
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, progress: Int) {
                    mBinding.pb.progress = progress
                    if (progress >= 100) {
                        mBinding.pb.visibility = View.GONE
                    }
                }

                // Returning true tells the web view the chooser is handled, so filePathCallback
                // must later be answered, either in onActivityResult or in the catch of
                // openFileChooserImplForAndroid5.
                override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                    log("onShowFileChooser: " + fileChooserParams.mode)
                    openFileChooserImplForAndroid5(filePathCallback, fileChooserParams)
                    return true
                }
            }


            webView.webViewClient = object : WebViewClient() {
                // 重写shouldOverrideUrlLoading()方法，使得打开网页时不调用系统浏览器， 而是在本WebView中显示  用于接收网页重定向,如果重定向则执行设定url
                // Links to other hosts are the exception: they open in the browser, so only the
                // shop's own pages reach the native bridge.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    log("override-url:" + url);
                    // Order matters: these substring tests run before the host check, so any URL
                    // containing, say, "goback" or "logout" triggers the native action whatever
                    // its host.
                    if (url.contains("goback")) {
                        onBackPressed()
                    } else if (url.contains("logout.html?err=")) {
                        directLogout();
                    } else if (url.contains("logout")) {
                        logout()
                    } else if (url.startsWith("tel:")) {
                        // substring(4) strips the "tel:" prefix, so "tel:123" dials "123".
                        FuncHelper.callPhone(this@WebActivity, url.substring(4))
                    } else if (url.contains("order/pay.html")) {
                        //进入短信充值页面
                        startActivity(Intent(this@WebActivity, RechargeSmsActivity::class.java))
                    } else if (url.contains("bill/list.html")) {
                        //账单页面：关闭当前页
                        finish();
                    } else if (url.contains("set_recharge_log")) {
                        //进入充值记录
                        startActivity(Intent(mActivity, RechargeListActivity::class.java))
                    } else if (url == view.url) {
                        // A link to the page already shown is reloaded as it is, with no
                        // parameters spliced in.
                        log("reload")
                        view.reload()
                    } else if (!isBaseHost(url)) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // If no app can open the link, the error is only logged and, since
                            // true is returned, the web view stays on the current page.
                            e.printStackTrace()
                        }
                    } else {
                        // Same-host pages get the credentials appended unless they already carry
                        // both keys, and mCurrentUrl follows the new page.
                        mCurrentUrl = spliceParams(url)
                        view.loadUrl(mCurrentUrl)
                    }
                    // Always true, so the web view never navigates by itself; every page change
                    // made here goes through view.loadUrl above.
                    return true
                }

                // 错误页处理
                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    log("onReceivedError: $errorCode, $description, $failingUrl")
                    // Replaces the failed page with a bundled asset page; the llError layout and
                    // tvRefresh button are a separate path not shown from here.
                    view.loadUrl("file:///android_asset/error_page.html")
                }
            }
            // Pages reach WebEvent as window.native; its methods are called off the UI thread,
            // which is why those touching views or dialogs wrap their work in runOnUiThread.
            webView.addJavascriptInterface(WebEvent(this@WebActivity), "native")
            KeyboardUtils.fixAndroidBug5497(this@WebActivity)
            // Hides the error layout, shows the web view again and reloads the current page.
            tvRefresh.setOnClickListener {
                llError.visibility = View.GONE
                webView.visibility = View.VISIBLE
                webView.reload()
            }
        }
    }

    /**
     * 处理url
     */
    fun spliceParams(url: String): String {
        var newUrl = url
        if (!url.contains("login_staff_id") || !url.contains("login_auth_token")) {
            if (!url.contains("?")) {
                newUrl += "?";
            }
            newUrl += mParams;
        }
        return newUrl
    }

    /**
     * Null until doBusiness runs, and while null isBaseHost returns false for every URL.
     */
    private var mBaseHost: String? = null

    private fun isBaseHost(url: String): Boolean {
        // A URL with no host, such as a mailto: link, yields null here and is treated as another
        // host.
        val host = Uri.parse(url).host
        return host != null && host.equals(mBaseHost, ignoreCase = true)
    }

    override fun doBusiness() {
        // The host is taken before spliceParams runs; both give the same host, but this must
        // happen before any navigation so isBaseHost has something to compare with.
        mBaseHost = Uri.parse(mCurrentUrl).host
        mCurrentUrl = spliceParams(mCurrentUrl);
        // The token value is masked in the log while the rest of the URL is kept.
        log("open-url:" + mCurrentUrl.replace(Regex("login_auth_token=[^&]*"), "login_auth_token=***"))
        mBinding.webView.loadUrl(mCurrentUrl)
    }


    override fun onBackPressed() {
        // Steps back through the web view's history first and closes the screen only when there is
        // none.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    private fun logout() {
        // Asks for confirmation and logs out only when the positive button is chosen.
        ConfirmDialog(mActivity, { _: Dialog ->
            directLogout()
        })
                .setTitle("退出帐号")
                .setContent("确定要退出当前帐号吗？")
                .setPositiveButton("确定")
                .setNegativeButton("取消")
                .show()
    }

    private fun directLogout() {
        SPStaticUtils.clearExcWhite()
        // NEW_TASK with CLEAR_TASK empties the back stack, so the login screen is the only one
        // left and Back cannot return here.
        startActivity(Intent(mActivity, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * Holds the web view's pending file callback; it is set when the chooser opens and reset to
     * null once answered.
     */
    var uploadFiles: ValueCallback<Array<Uri>>? = null
    val FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 2

    private fun openFileChooserImplForAndroid5(uploadMsg: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams) {
        uploadFiles = uploadMsg;
        try {
            val contentSelectionIntent = fileChooserParams.createIntent()
            contentSelectionIntent.type = "image/*"
            contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            startActivityForResult(contentSelectionIntent, FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // Answering null lets the web view open a chooser again later instead of waiting for a
            // result that will never arrive.
            uploadMsg.onReceiveValue(null)
            uploadFiles = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5) {
            // Ignores a result when no chooser is pending.
            if (null == uploadFiles) return
            var result: Array<Uri> = arrayOf()

            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Uris are read only when intent.data is set; ClipData items are used first if
                    // present, else the single data Uri. With no data the callback gets an empty
                    // array.
                    if (intent != null && null != intent.data) {
                        result = intent.clipData?.let {
                            Array(it.itemCount, { i -> it.getItemAt(i).uri })
                        } ?: arrayOf(intent.data!!)

                    }
                    uploadFiles!!.onReceiveValue(result)
                    uploadFiles = null
                }
                Activity.RESULT_CANCELED -> {
                    //取消操作
                    uploadFiles!!.onReceiveValue(null);
                    uploadFiles = null;
                }
                else -> {
                }
            }
        }
    }

    /**
     * The context is used only when the dialog is first built; later calls return the same
     * instance.
     */
    private fun getLoadingDialog(context: Context): LoadingDialog? {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
            loadingDialog?.setCanceledOnTouchOutside(false);
        }
        return loadingDialog
    }

    fun downAndSaveExcel(url: String) {
        getLoadingDialog(mActivity)?.show();
        log("当前线程1->" + Thread.currentThread().getName());
        // The callback reports status 1 for saved, -1 for failure and 0 for progress; only the
        // progress branch posts its dialog update through runOnUiThread.
        HttpDownFileUtils.getInstance().downFileFromServiceToPublicDir(url, this@WebActivity, Environment.DIRECTORY_DOWNLOADS) { downStatus, processingFile, downProcess, currentLoadedByte, totalByte ->
            log("当前线程2->" + Thread.currentThread().getName());
            when (downStatus) {
                // 下载成功
                1 -> {
                    getLoadingDialog(mActivity)?.dismiss();
                    // The name comes from a File or a Uri converted to a File; any other type
                    // leaves it empty, so the toast ends with the folder and a slash.
                    var fileName = if (processingFile is File) {
                        processingFile.name
                    } else if (processingFile is Uri) {
                        UriUtils.uri2File(processingFile).name
                    } else {
                        ""
                    }
                    Toasty.success(mActivity, "备份文件已保存到 " + Environment.DIRECTORY_DOWNLOADS + "/" + fileName, Toast.LENGTH_LONG).show()
                }
                // 下载失败
                -1 -> {
                    getLoadingDialog(mActivity)?.dismiss();
                    Toasty.error(mActivity, "保存失败", Toast.LENGTH_SHORT).show()
                }
                // 下载进度
                0 -> {
                    runOnUiThread {
                        log("当前线程3->" + Thread.currentThread().getName());
                        getLoadingDialog(mActivity)?.text("已下载 $downProcess%");
                    }
                }
            }
        }
    }

    fun downAndSaveImg(url: String) {
        getLoadingDialog(mActivity)?.show();
        // Same flow as downAndSaveExcel, but saves into the public Pictures folder and uses image
        // wording in the toast.
        HttpDownFileUtils.getInstance().downFileFromServiceToPublicDir(url, this@WebActivity, Environment.DIRECTORY_PICTURES) { downStatus, processingFile, downProcess, currentLoadedByte, totalByte ->
            when (downStatus) {
                // 下载成功
                1 -> {
                    getLoadingDialog(mActivity)?.dismiss();
                    var fileName = if (processingFile is File) {
                        processingFile.name
                    } else if (processingFile is Uri) {
                        UriUtils.uri2File(processingFile).name
                    } else {
                        ""
                    }
                    Toasty.success(mActivity, "图片已保存到 " + Environment.DIRECTORY_PICTURES + "/" + fileName, Toast.LENGTH_LONG).show()
                }
                // 下载失败
                -1 -> {
                    getLoadingDialog(mActivity)?.dismiss();
                    Toasty.error(mActivity, "保存失败", Toast.LENGTH_SHORT).show()
                }
                // 下载进度
                0 -> {
                    runOnUiThread {
                        getLoadingDialog(mActivity)?.text("已下载 $downProcess%");
                    }
                }
            }
        }
    }

    /**
     * 原生交互函数
     */
    inner class WebEvent(private val context: WebActivity) {

        @JavascriptInterface
        fun removeCacheClick(tips: Int = 0) {
            runOnUiThread {
                QbSdk.clearAllWebViewCache(this@WebActivity, true)
                if (tips == 1) {
                    Toasty.success(mActivity, "清理成功").show();
                }
            }

        }

        @JavascriptInterface
        fun removeCacheClick() {
            removeCacheClick(0);

        }

        @JavascriptInterface
        fun call(phone: String) {
            //调用系统拨号
            FuncHelper.callPhone(mActivity, phone);
        }

        @JavascriptInterface
        fun loginOut() {
            directLogout()
        }

        @JavascriptInterface
        fun close(back: Int, text: String) {
            runOnUiThread {
                context.onBackPressed()
            }
        }

        @JavascriptInterface
        fun close() {
            // Unlike close(back, text), this closes the screen at once, even when the web view has
            // history.
            finish()
        }

        @JavascriptInterface
        fun reload() {
            runOnUiThread {
                // Reloads the current URL as it stands, without splicing parameters again.
                mBinding.webView.loadUrl(mBinding.webView.url)
            }
        }

        @JavascriptInterface
        fun downImg(url: String) {
            Log.e("WebActivity", FuncHelper.getMetaData(this@WebActivity, "CHANNEL"))
            log(url)
            runOnUiThread {
                // The CHANNEL meta-data value "4" picks PermissionX, and any other value picks
                // RxPermissions; both paths ask for the same two storage permissions and then call
                // downAndSaveImg.
                if (FuncHelper.getMetaData(this@WebActivity, "CHANNEL") == "4") {
                    PermissionX.init(this@WebActivity)
                            .permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    downAndSaveImg(url)
                                } else {
                                    Toasty.warning(mActivity, "请允许读写外部存储权限").show()
                                }
                            }

                } else {
                    this@WebActivity.rxPermissions.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe { granted ->
                        if (granted) {
                            downAndSaveImg(url)
                        } else {
                            Toasty.warning(mActivity, "请允许读写外部存储权限").show()
                        }
                    }
                }


            }

        }


        @JavascriptInterface
        fun downExcel(url: String) {
            log(url)
            log("当前线程->" + Thread.currentThread().getName())
            // The permission request is made on the UI thread; the download starts only if both
            // permissions are granted.
            runOnUiThread {
                this@WebActivity.rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { granted ->
                    if (granted) {
                        downAndSaveExcel(url)
                    } else {
                        Toasty.warning(mActivity, "请允许读写外部存储权限").show()
                    }
                }
            }
        }

        @JavascriptInterface
        fun selectAccount(vipData: String) {
            //选择账号(用于网页)
            runOnUiThread {
                // Parses the page's JSON into SelectVipData, posts it to EventBus subscribers,
                // then closes the screen.
                val selectVipData = JSON.parseObject(vipData, SelectVipData::class.java)
                EventBus.getDefault().post(selectVipData);
                finish();
            }
        }

        @JavascriptInterface
        fun selectGoods(goods_id: Int) {
            // Results are written into this activity's own launch intent and returned with
            // RESULT_OK, so the caller reads them under "goods_id" in its onActivityResult.
            getIntent().putExtra("goods_id", goods_id)
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }

        @JavascriptInterface
        fun goodsInfoResult(goods_info: String) {
            getIntent().putExtra("goods_info", goods_info)
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }

        @JavascriptInterface
        fun salesBonusResult(json: String) {
            getIntent().putExtra("sales_bonus", json)
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }

        @JavascriptInterface
        fun selectPayType(json: String) {
            // Payment choices go out over EventBus under a tag string rather than as an activity
            // result; close() then finishes the screen.
            EventBus.getDefault().post(AccountResultEvent("settleSuccess", json))
            close()
        }

        @JavascriptInterface
        fun rechargePayType(json: String) {
            EventBus.getDefault().post(AccountResultEvent("rechargePayType", json))
            close()
        }

        @JavascriptInterface
        fun openPayType(json: String) {
            EventBus.getDefault().post(AccountResultEvent("openPayType", json))
            close()
        }

        @JavascriptInterface
        fun refundInfoResult(json: String) {
            // Returned to the caller under the "refund" key with RESULT_OK.
            getIntent().putExtra("refund", json)
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }

        @JavascriptInterface
        fun cardItemResult(json: String) {
            // Returned to the caller under the "card_item" key with RESULT_OK.
            getIntent().putExtra("card_item", json)
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }


    override fun onDestroy() {
        // Only delegates; nothing is released here.
        super.onDestroy()
    }

    /**
     * 下载相关
     */
    lateinit var rxPermissions: RxPermissions

    companion object {
        @JvmStatic
        fun run(context: Context, url: String, title: String) {
            Logger.t(Companion::class.java.toString()).d("context:$context,url:$url,title:$title")
            val intent = Intent()
            intent.setClass(context, WebActivity::class.java);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }


    }
}

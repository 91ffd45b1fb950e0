/*
 * Holds app-wide helpers that map request failures to toasts or dialogs, send the user back to
 * login, store staff and config data in SPStaticUtils, pick the API and H5 hosts and build a few
 * UI pieces. The staff keys written by cacheStaffInfo are the ones WebFragment reads for its query
 * string. getConfig returns null until cacheConfigInfo has stored a config. Logout goes through
 * closeAllActivitiesToLogin, which clears stored data after one second and then opens
 * LoginActivity unless it is already on top.
 */
package shop.randian.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import es.dmoral.toasty.Toasty
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import shop.randian.R
import shop.randian.activity.LoginActivity
import shop.randian.activity.RechargeSmsTips
import shop.randian.activity.WebActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.ConfigBean
import shop.randian.bean.ErrCodeException
import shop.randian.bean.ServicerBean
import shop.randian.bean.StaffBean
import shop.randian.callback.JsonCallback
import shop.randian.datepicker.CustomDatePicker
import shop.randian.datepicker.DateFormatUtils

object FuncHelper {
    private val TAG = javaClass.simpleName

    /**
     * Returns true after a toast for network, timeout and HTTP failures, and for
     * IllegalStateException only when illegal is set. ErrCodeException and every other exception
     * give false, even when a dialog or screen was opened.
     */
    @JvmStatic
    fun handleExceptions(context: Context, exception: Throwable, illegal: Boolean): Boolean {
        when {
            // Both exceptions mean the server could not be reached.
            exception is UnknownHostException || exception is ConnectException -> {
                Toasty.error(context, "网络连接失败，请连接网络").show()
                return true
            }
            exception is SocketTimeoutException -> {
                Toasty.error(context, "网络请求超时").show()
                return true
            }
            exception is HttpException -> {
                Toasty.error(context, "系统紧急维护中，请稍候再试").show()
                return true
            }
            (illegal && exception is IllegalStateException) -> {
                // When illegal is false, an IllegalStateException goes on to the remaining
                // branches instead.
                exception.message?.let { Toasty.error(context, it).show() }
                return true
            }
            exception is ErrCodeException -> {  // 统一处理服务器返回的异常码
                // Codes listed in ErrCodeException.logoutErrCode end the session, while 105, 106
                // and 107 each open their own prompt or page. Other codes show nothing here.
                if (ErrCodeException.logoutErrCode.contains(exception.code)) {
                    exception.message?.let { Toasty.error(context, it).show() }
                    closeAllActivitiesToLogin(context)
                } else if (exception.code == 105) {
                    RechargeSmsTips.tipsDialog(context, exception.message)
                } else if (exception.code == 106) {
                    ErrorCodeUtil.vipTipsDialog(context, exception.message)
                }else if (exception.code == 107) {
                    // The cast requires the error response for this code to carry a StaffBean, and
                    // its redirect URL is opened.
                    val mstaff = exception.response.data as StaffBean
                    WebActivity.run(
                        context, mstaff.redirect,
                        ""
                    )
                }
            }
            else -> {
                return false
            }
        }
        return false
    }


    @JvmStatic
    fun closeAllActivitiesToLogin(context: Context) {
        // Handler() binds to the calling thread's looper, so the caller must be on a looper
        // thread, normally the main thread.
        Handler().postDelayed({
            SPStaticUtils.clearExcWhite()
            // 避免页面未打开完成登出，可能导致检测不到LoginActivity，从而创建新的导致多登录页面在activity栈
            val topActivity = ActivityUtils.getTopActivity()
            Logger.t(TAG).i("topActivity:$topActivity")
            if (topActivity == null || topActivity.javaClass != LoginActivity::class.java) {
                val intent = Intent(context, LoginActivity::class.java)
                // NEW_TASK with CLEAR_TASK replaces every screen in the task with the login
                // screen.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                ActivityUtils.startActivity(intent)
            }
        }, 1000)
    }

    @JvmStatic
    fun cacheStaffInfo(staff: StaffBean) { // 缓存用户信息
        // Clearing runs before the writes, so it cannot remove the values stored below.
        SPStaticUtils.clearExcWhite()
        SPStaticUtils.put("staff_id", staff.staff_id)
        SPStaticUtils.put("staff_auth_token", staff.staff_auth_token)
        SPStaticUtils.put("staff_mobile", staff.staff_mobile)
        SPStaticUtils.put("staff_name", staff.staff_name)
        SPStaticUtils.put("staff_isfounder", staff.staff_isfounder) // 是否是会长
        SPStaticUtils.put("shop_name", staff.shop_name)
        SPStaticUtils.put("group_name", staff.group_name)
        SPStaticUtils.put("trade", 1)
    }

    /**
     * The config is stored as one JSON string, and getConfig parses it again on each lookup.
     */
    @JvmStatic
    fun cacheConfigInfo(config: ConfigBean) {  // 缓存配置信息
        // 缓存配置详情
        SPStaticUtils.put("config", GsonUtils.toJson(config))
    }


    @JvmStatic
    fun getConfig(key: String): Any? {  // 获取配置中的值
        // 从SP中取出配置信息
        val config = SPStaticUtils.getString("config", "")
        // Gson reads JSON numbers in a Map as Double, so a stored 3 comes back as 3.0. A missing
        // key gives null.
        return if ("" == config) null else GsonUtils.fromJson(config, Map::class.java)[key]
    }


    @JvmStatic
    fun getMetaData(context: Context, key: String): String {
        try {
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A missing key, or any exception such as a null metadata bundle, gives "0".
            return appInfo.metaData[key]?.toString() ?: "0"
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return "0"
    }

    fun getHost(): String {
        // A randian.host system property overrides both environments.
        System.getProperty("randian.host")?.let { return it }
        // The same dev preference sets WebFragment's env parameter.
        return if (SPStaticUtils.getBoolean("dev")) "https://test.api.service.example" else "https://api.service.example"
    }

    fun getHtmlHost(): String {
        // With the override, H5 pages are served under its /h5 path.
        System.getProperty("randian.host")?.let { return "$it/h5" }
        return if (SPStaticUtils.getBoolean("dev")) "https://dev.h5.service.example/#" else "https://h5.service.example/#"
    }

    /** The consultant's number: the server config's app_telephone, else the bundled one. */
    fun consultantTel(context: Context): String =
        (getConfig("app_telephone") ?: context.getString(R.string.consultant_tel)).toString()

    @JvmStatic
    fun callPhone(context: Context, phoneNumber: String) {
        // ACTION_DIAL only fills in the dialer and the user still places the call, so no call
        // permission is needed.
        val intent = Intent(Intent.ACTION_DIAL) //即拨打电话界面
        // WebFragment passes the number with "tel:" removed, and it is added back here.
        intent.data = Uri.parse("tel:$phoneNumber")
        context.startActivity(intent)
    }

    fun initProtocolView(view: TextView, context: Context) {
        // 接口实时维护
        val protocolUrl = getConfig("secrecy_url") ?: Constants.SECRECY
        val agreementUrl = getConfig("agreement_url") ?: Constants.AGREEMENT
        //用于点击超链接
        SpanUtils.with(view)
            .append("请阅读并同意")
            .append(context.getString(R.string.app_name) + "软件的")
            .append("《" + context.getString(R.string.label_license_agreement) + "》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val title = context.getString(R.string.label_license_agreement)
                    WebActivity.run(context, agreementUrl.toString(), title)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.colorBlue) //设置文件颜色
                    ds.isUnderlineText = false
                }
            })
            .append("和")
            .append("《" + context.getString(R.string.label_privacy_policy) + "》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val title = context.getString(R.string.label_privacy_policy)
                    WebActivity.run(context, protocolUrl.toString(), title)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.colorBlue) //设置文件颜色
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    fun decimalFormat(amount: String): String {
        // Input that is not a number comes back unchanged. Otherwise the result has at most two
        // decimals with trailing zeros dropped, so "3.10" gives "3.1" and "5.00" gives "5".
        // Locale.US keeps the separator a dot.
        val valueD = amount.toDoubleOrNull() ?: return amount
        val format = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US))
        return format.format(valueD)
    }

    fun billTimerPicker(context: Context,callback: CustomDatePicker.Callback): CustomDatePicker {
        Log.e("System.currentTimeMillis",System.currentTimeMillis().toString())
        val now = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        // The range starts on January 1 at 00:00 of the year before the one
        // TimeUtil.getTimeInt("yyyy") returns and ends at the current time.
        val start = (TimeUtil.getTimeInt("yyyy") - 1).toString() + "-01-01 00:00"

        val customDatePicker = CustomDatePicker(
            context,
            callback,
            start,
            now
        )

        customDatePicker.setCancelable(true) // 允许点back键取消
        customDatePicker.setCanShowPreciseTime(false) // 不显示时和分
        customDatePicker.setScrollLoop(false) // 不允许滚动循环
        customDatePicker.setCanShowAnim(true) // 允许显示动画

        return customDatePicker
    }

    fun getService(key:String,value:String,context: Context,popService: (ServicerBean.Service) -> Unit) {
        // Sends a single query parameter, key=value, to Constants.SERVICER.
        OkGo.get<CommonResponse<ServicerBean.Service>>(Constants.SERVICER)
            .params(key,value)
            .execute(object : JsonCallback<CommonResponse<ServicerBean.Service>>(
                context
            ) {
                override fun onSuccess(response: Response<CommonResponse<ServicerBean.Service>>) {
                    // Only success is handled here: the body's data is handed to popService.
                    val mService = response.body().data
                    popService(mService)
                }
            })
    }
}

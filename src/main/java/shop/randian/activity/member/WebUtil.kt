/*
 * Opens a URL in WebTwoActivity after appending the stored staff id, auth token, platform and app
 * version name as query parameters.
 */
package shop.randian.activity.member

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import shop.randian.activity.WebTwoActivity
import shop.randian.utils.SPStaticUtils

class WebUtil {
    fun skip(url: String, activity: Activity) {
        // The URL must already contain a query string, since each parameter is joined with "&". An
        // unsaved staff id is sent as 0.
        WebTwoActivity.run(
            activity,
            url + "&login_staff_id=" + SPStaticUtils.getInt(
                "staff_id",
                0
            ) + "&login_auth_token=" + SPStaticUtils.getString("staff_auth_token") + "&platform=android&version=" + AppUtils.getAppVersionName(),
            ""
        )
    }
}

/*
 * Builds a new HttpParams on each call from fixed values, the app version name and, if both are
 * stored, the login values read through SPStaticUtils.
 */
package shop.randian.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.lzy.okgo.model.HttpParams;

import shop.randian.utils.SPStaticUtils;

public class HttpParamsBean {

    public static HttpParams params() {
        HttpParams params = new HttpParams();
        params.put("platform", "android");
        params.put("version", AppUtils.getAppVersionName());
        params.put("trade", 1);

        // 如果已登录
        int staff_id = SPStaticUtils.getInt("staff_id", 0);
        String auth_token = SPStaticUtils.getString("staff_auth_token");
        // Both checks must pass: a stored id of 0, or a null or empty token, adds no login fields
        // at all.
        if (staff_id != 0 && !TextUtils.isEmpty(auth_token)) {
            params.put("login_staff_id", staff_id);
            params.put("login_auth_token", auth_token);
        }
        return params;
    }
}

package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Test-only access to the in-process replacement server: what a person reads off the captcha picture, what
 * the payment platform's notification would do (no payment can complete here), and a shop registered
 * through the server's own API for tests that start logged in.
 */
object Hooks {
    fun captcha(s: Server, id: String): String = s.st.captchas[id]?.s("code") ?: ""

    fun paid(s: Server, orderNo: String) = s.buy.paid(orderNo)

    fun call(s: Server, path: String, vararg p: Pair<String, Any>): JsonObject {
        val form = FormBody.Builder().apply { p.forEach { add(it.first, it.second.toString()) } }.build()
        val body = OkHttpClient().newCall(Request.Builder().url(s.url() + path).post(form).build()).execute().use { it.body!!.string() }
        return Gson().fromJson(body, JsonObject::class.java)
    }

    /** Registers a shop and its founder as the app does (captcha, SMS code, register); returns the StaffBean. */
    fun register(s: Server, mobile: String, shop: String = "测试店", name: String = "店长"): JsonObject {
        val cap = call(s, "/api/app/captcha").getAsJsonObject("data")
        val id = cap["captcha_id"].asString
        call(s, "/api/app/sms_code", "mobile" to mobile, "type" to "regist", "captcha_id" to id, "captcha_code" to captcha(s, id))
        val code = call(s, "/api/app/test_code", "mobile" to mobile).getAsJsonObject("data")["code"].asString
        return call(s, "/api/staff/register", "mobile" to mobile, "shop_name" to shop, "verifycode" to code,
            "contacts_name" to name, "type" to "verifycode", "app" to 2).getAsJsonObject("data")
    }
}

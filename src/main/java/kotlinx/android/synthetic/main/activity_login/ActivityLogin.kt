/*
 * Gives the login screen typed access to its views. Each extension property on Activity is a
 * getter that calls findViewById with the matching id and casts the found view to the declared
 * type. Nothing is cached, so every read walks the view tree again, and views are found only once
 * the layout has been set as the content view. A caller that uses a view many times can keep it in
 * a local val.
 */
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import shop.randian.R

/**
 * The views of activity_login (and tv_consultant from its included include_login_bottom) that
 * LoginActivity reads by id name, looked up on each access with findViewById.
 */
val Activity.btn_get_code: Button get() = findViewById(R.id.btn_get_code)
/**
 * Declared as TextView, so the layout element may be a TextView or any subclass of it such as
 * Button. The cast fails only if the id points to some other kind of view.
 */
val Activity.btn_login: TextView get() = findViewById(R.id.btn_login)
val Activity.btn_login_type: TextView get() = findViewById(R.id.btn_login_type)
val Activity.btn_register: TextView get() = findViewById(R.id.btn_register)
val Activity.iv_looktype: ImageView get() = findViewById(R.id.iv_looktype)
val Activity.ll_check: LinearLayout get() = findViewById(R.id.ll_check)
val Activity.yzmdl: ImageView get() = findViewById(R.id.yzmdl)
val Activity.wxdl: ImageView get() = findViewById(R.id.wxdl)
val Activity.zzhdl: ImageView get() = findViewById(R.id.zzhdl)
val Activity.mmdl: ImageView get() = findViewById(R.id.mmdl)
val Activity.tv_sms_fail: TextView get() = findViewById(R.id.tv_sms_fail)
val Activity.tv_consultant: TextView get() = findViewById(R.id.tv_consultant)
val Activity.cb_check: CheckBox get() = findViewById(R.id.cb_check)
val Activity.tv_protocol: TextView get() = findViewById(R.id.tv_protocol)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.ll_mobile: LinearLayout get() = findViewById(R.id.ll_mobile)
val Activity.ll_pwd: RelativeLayout get() = findViewById(R.id.ll_pwd)
val Activity.ll_sub_username: LinearLayout get() = findViewById(R.id.ll_sub_username)
val Activity.ll_code: LinearLayout get() = findViewById(R.id.ll_code)
val Activity.edit_mobile: EditText get() = findViewById(R.id.edit_mobile)
val Activity.edit_pwd: EditText get() = findViewById(R.id.edit_pwd)
val Activity.edit_sub_username: EditText get() = findViewById(R.id.edit_sub_username)
val Activity.edit_code: EditText get() = findViewById(R.id.edit_code)

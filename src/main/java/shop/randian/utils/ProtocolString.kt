/*
 * Builds styled text for the agreement notice, the SMS receipt notice and an invitation to follow
 * an official account, and shows a full-screen QR-code popup for following it. initProtocolView
 * resolves the agreement and privacy URLs and stores them in the lateinit fields. The click spans
 * read those fields only when tapped, so they rely on that call having run. The other methods
 * write only into the TextView they receive or the popup they create.
 */
package shop.randian.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils.getString
import com.bumptech.glide.Glide
import shop.randian.R
import shop.randian.activity.WebActivity

class ProtocolString {
    lateinit var  mSecretUrl: String
    lateinit var  mAgreement: String
    lateinit var popupwindow: PopupWindow

    fun initProtocolView(tv_protocol: TextView, context: Context) {
        // When the config value is null, the elvis operator falls back to the Constants default
        // before toString, so the field is always set once this runs.
        mSecretUrl = (FuncHelper.getConfig("secrecy_url") ?: Constants.SECRECY).toString()
        mAgreement = (FuncHelper.getConfig("agreement_url") ?: Constants.AGREEMENT).toString()

        // SpanUtils applies each setClickSpan to the text appended just before it. Each title in
        // 《》 therefore opens WebActivity with its own URL and shows in blue without an underline.
        SpanUtils.with(tv_protocol)
                .append("\t\t\t【特别提示】请您仔细阅读并同意")
                .append(getString(R.string.app_name) + "软件的")
                .append("《" + getString(R.string.label_license_agreement) + "》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebActivity.run(context, mAgreement, getString(R.string.label_license_agreement))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ColorUtils.getColor(R.color.colorBlue)
                        ds.isUnderlineText = false
                    }
                })
                .append(("和"))
                .append("《" + getString(R.string.label_privacy_policy) + "》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebActivity.run(context, mSecretUrl, getString(R.string.label_privacy_policy))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ColorUtils.getColor(R.color.colorBlue)
                        ds.isUnderlineText = false
                    }
                })
                .append(("（特别就加粗或下划线标注的内容），我们将严格按照政策内容使用和保护您的个人信息，为您提供更好的服务。"))
                .create()
    }

    fun showSmsNotice(tv_protocol: TextView, phone: String) {
        SpanUtils.with(tv_protocol)
                .append(("当前结账信息已通过短信发送至会员手机号"))
                .append("" + phone.substring(0,3) + "****" + phone.substring(phone.length-2,phone.length))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ColorUtils.getColor(R.color.colorGray3)
                        ds.isUnderlineText = false
                    }
                })
                .append(("。"))
                .create()
    }

    fun showFollowInvite(tv_protocol: TextView) {
        // Html.fromHtml turns the font and u tags into colour and underline spans on the prompt;
        // no click handling is attached to it.
        tv_protocol.setText(Html.fromHtml("<html><body>" +
                "会员关注公众号后即可收到微信账单提醒邀请会员" +
                "<font color='#6666ff'><u>立即关注</u></font>！" +
                "<body></html>"))
    }
    /**
     * 关注公众号
     *
     */
    fun follow(activity: Activity, wximg: String, shopname: String) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_follow, null, false)
        // The popup fills the screen and is kept in the field so the listeners below can dismiss
        // it.
        popupwindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        SupportMultipleScreensUtil.scale(view) //适配
        popupwindow.setBackgroundDrawable(BitmapDrawable());

        val overlay = view.findViewById<View>(R.id.view)
        // On the 0–255 alpha scale, 90 makes the overlay about 35% opaque; tapping it dismisses
        // the popup.
        overlay.background.setAlpha(90)
        overlay.setOnClickListener { popupwindow.dismiss() }
        val content = view.findViewById<LinearLayout>(R.id.ll_content)
        // The empty listener makes the content consume taps without doing anything.
        content.setOnClickListener {}
        val closeButton = view.findViewById<LinearLayout>(R.id.ll_close)
        closeButton.setOnClickListener { popupwindow.dismiss() }
        val mIvQrcode = view.findViewById<ImageView>(R.id.iv_qrcode)
        val mTvShopname = view.findViewById<TextView>(R.id.tv_shopname)
        // Glide loads the QR image from wximg asynchronously, tied to the activity's lifecycle.
        Glide.with(activity).load(wximg).into(mIvQrcode)
        mTvShopname.text = shopname
    }
}

package shop.randian.event

/**
 * Captcha answer posted by CaptchaPop: the captcha id and the text the user typed.
 */
data class CapchaEvent(val id: String, val code: String)

package shop.randian.bean

/**
 * 类说明：导读生成二维码
 *
 */

data class RecommendBean(
                         val tips: String,
                         val code: String,
                         val qrcode: String,
                         val link: String
)

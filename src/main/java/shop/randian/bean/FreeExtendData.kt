/*
 * Response payload whose qrcode feeds the QR image and whose link fills url.
 */
package shop.randian.bean

data class FreeExtendData(
    val tips: String,
    val code: String,
    val qrcode: String,
    val link: String
)

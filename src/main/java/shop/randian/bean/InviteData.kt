/*
 * One invited member row, received as the invite list's element type.
 */
package shop.randian.bean

data class InviteData(
    val id: Int,
    val group_name: String,
    val group_mobile: String,
    val status: Boolean,
    val is_vip: Boolean,
    val duration: String
)

/*
 * Immutable data class for one list entry, holding an integer id and scene, group name and mobile,
 * duration and SMS text, and two flags.
 */
package shop.randian.bean

data class RecommendListBean(
                             val id: Int,
                             val group_name: String,
                             val group_mobile: String,
                             val scene: Int,
                             val is_vip: Boolean,
                             val duration: String,
                             val sms: String,
                             val status: Boolean
)

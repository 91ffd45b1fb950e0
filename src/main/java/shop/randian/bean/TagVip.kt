/*
 * Immutable tag that pairs an Int id with a title.
 */
package shop.randian.bean

data class TagVip(
    val id: Int,
    val title: String
)

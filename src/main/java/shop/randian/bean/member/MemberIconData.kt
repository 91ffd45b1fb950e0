/*
 * Immutable holder of a base_url plus separate man and woman lists of strings.
 */
package shop.randian.bean.member

data class MemberIconData(
    val base_url: String,
    val man: List<String>,
    val woman: List<String>
)

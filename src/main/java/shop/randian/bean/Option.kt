/*
 * Immutable record of an id, a name and an integer enable value, all three required.
 */
package shop.randian.bean

data class Option(
    val enable: Int,
    val id: Int,
    val name: String
)

/*
 * Holds a tag's color and content as mutable strings, both empty by default.
 */
package shop.randian.bean

data class VipTag(
    var color: String = "",
    var content: String = "",
)

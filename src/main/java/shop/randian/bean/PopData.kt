/*
 * Holds a single mutable popup value, which is 0 when built without arguments.
 */
package shop.randian.bean

data class PopData(
    var popup : Int = 0
)

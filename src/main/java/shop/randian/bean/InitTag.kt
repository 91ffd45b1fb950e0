/*
 * Immutable pair of a colour string and text content, compared by value.
 */
package shop.randian.bean

data class InitTag(val color:String,val content:String)

/*
 * Immutable record of a card: id, name, day count, background color and rule text, all required.
 */
package shop.randian.bean

data class BCardData(
    val id:Int,
    val cardname:String,
    val days:Int,
    val bgcolor:String,
    val rule_desc:String
)

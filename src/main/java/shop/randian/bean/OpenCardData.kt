/*
 * Immutable value holder for a card's settings, where every property has a default so an instance
 * can be built with no arguments.
 */
package shop.randian.bean

import java.util.ArrayList

data class OpenCardData(
    val id: Int = 0,
    val group_id: Int = 0,
    val bgcolor: String = "",
    val cardname: String = "",
    val card_type: String = "",
    val price: String = "",
    val days: Int = 0,
    val num: Int? = 0,
    val mode: Int? = 0,
    val discount_commodity: String? = "",
    val discount_service: String? = "",
    val items_specify: Int? = 1,
    val items_modify: Int? = 0,
    val card_item: ArrayList<CardItem>? = arrayListOf(),
    val card_item_str: String? = "",
    val rule_desc: String? = ""
)

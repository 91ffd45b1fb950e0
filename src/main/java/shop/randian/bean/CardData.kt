/*
 * Holds one card record as an immutable data class, with its items kept as a list of CardItems and
 * its dates and price held as strings.
 */
package shop.randian.bean

/**
 * No property has a default, so every value must be passed, and only delete_time may be null.
 */
data class CardData(
    val addtime: String,
    val amount: Int,
    val bill_note: String,
    val bill_staff_name_add: String,
    val bill_staff_name_sales: String,
    val card_items: List<CardItems>,
    val cardid: Int,
    val cardname: String,
    val cardsname: String,
    val deadline: String,
    val group_id: Int,
    val id: Int,
    val is_migration: Int,
    val is_new: Int,
    val last_bill_date: String,
    val last_recharge_date: String,
    val note: String,
    val price: String,
    val remaining_times: Int,
    val status: Int,
    val usage_times: Int,
    val vip_id: Int,
    val delete_time: String?,
    val items_specify: Int,
    val items_modify: Int,

)

/*
 * Holds ids with a nullable num and a nullable list of VipTcardItem entries.
 */
package shop.randian.bean

/**
 * Unlike in VipCard, items_modify defaults to 1 here.
 */
data class VipTcard(
    val id:  Int = 0,
    val vip_id:  Int = 0,
    val num: Int? =0,
    val items_specify:  Int = 1,
    val items_modify: Int = 1,
    val items: ArrayList<VipTcardItem>? = ArrayList(),
)

/*
 * Groups an InitTag list and a TagVip list, both required at construction.
 */
package shop.randian.bean

data class VipTagData(
    val init: List<InitTag>,
    val tags: List<TagVip>,
)

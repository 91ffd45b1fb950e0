package shop.randian.bean

/**
 * MYMENU response: shop name, settings page and the menu groups; menu_hash tells when to redraw.
 */
data class MenuBean(
    val shop_name: String,
    val setting_url: String,
    val menu_hash: String,
    val menu: List<MenuData>
)

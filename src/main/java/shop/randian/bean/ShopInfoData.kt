package shop.randian.bean

/**
 * 门店数据
 * */
data class ShopInfoData(
    val group_app: Int,
    val group_id: Int,
    val group_level: Int,
    val group_level_cn: String,
    val group_name: String, // 门店名称
    val group_vip_deadline: String, // 门店VIP到期时间
    val group_vip_setmeal: Int,
    val show_vip_tip: Boolean,
    val vip_tip_txt: String
)

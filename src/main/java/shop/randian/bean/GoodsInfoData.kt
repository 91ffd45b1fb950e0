/*
 * Mutable goods record with a default for every field, so it can be built empty and filled later;
 * prices and discounts are strings, counts are ints.
 */
package shop.randian.bean

data class GoodsInfoData(
    var goods_addtime: Int = 0,
    var goods_available: Int = 0,
    var goods_category_id: Int = 0,
    var goods_common: Int = 0,
    var goods_group_id: Int = 0,
    var goods_id: Int = 0,
    var goods_name: String = "",
    var goods_order: Int = 0,
    var goods_price: String = "",
    var goods_stock: Int = 0,
    var goods_title_color: String = "",
    var goods_type: Int = 0,
    var times_total: Int = 0,
    var times_useage: Int = 1,
    var times_remain: Int = 0,
    var times_num: Int = 0,
    var goods_num: Int = 1,
    var goods_discount: String = "",
    var goods_price_real: String = "",
    var goods_price_mode: Int = 0,
    var goods_amount_real: String = "",
    var sales_bonus: ArrayList<StaffInit> = ArrayList()
)
/**
该商品使用人数	        times_useage
购买后该商品剩余次数	    times_remain
*/

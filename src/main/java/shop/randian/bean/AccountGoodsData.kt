/*
 * Pairs a goods id with a quantity, and both fields stay mutable.
 */
package shop.randian.bean

data class AccountGoodsData(
    var goods_id : Int,
    var goods_num : Int
)

/*
 * Bundles a vip_id with a mutable ArrayList of GoodsInfoData items.
 */
package shop.randian.bean

data class RequestCoupon(
        val vip_id : Int,
        val bill_goods : ArrayList<GoodsInfoData>
)

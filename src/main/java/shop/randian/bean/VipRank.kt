/*
 * Pairs a rank id and name with a discount price string, the only field that can be reassigned.
 */
package shop.randian.bean

data class VipRank(val viprank_id:Int,
                   val viprank_name:String,
                   var discount_price:String)

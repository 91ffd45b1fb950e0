/*
 * Immutable record of a group's id, name and add time, compared by value.
 */
package shop.randian.bean

data class FindShopInfoBean(val group_id:String,val group_name:String,val group_addtime:Long)

/*
 * Immutable meal record holding option and set-meal lists, with price kept as a string.
 */
package shop.randian.bean

data class MealListData(val id:Int,val name:String,val options:List<Option>,val price:String,val setmeal:List<Setmeal>,val sort:Int,val staff_limit:Int,val status:Int)

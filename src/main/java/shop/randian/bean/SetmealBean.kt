package shop.randian.bean

import java.io.Serializable

/**
 * 套餐数据
 * */
data class SetmealBean(
    var id: Int,
    var name: String,
    var price: String,
    var retail: String,
    var month: String,
    var minutes: String,
    var note: String
): Serializable

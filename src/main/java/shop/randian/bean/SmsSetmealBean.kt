package shop.randian.bean

/**
 * One SMS package from MEAL_LIST (Gson-parsed); tips is optional HTML; alias
 * "recommend"/"comment" marks packages earned instead of bought.
 */
data class SmsSetmealBean(
    val id: Int?,
    val name: String,
    val price: String,
    val tips: String?,
    val note: String,
    val number: Int,
    val alias: String?
)

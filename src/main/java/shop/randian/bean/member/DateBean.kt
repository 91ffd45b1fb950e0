package shop.randian.bean.member

/**
 * One choice of a filter popup (date range, bill type, status, shop): id sent to the server, name shown.
 */
data class DateBean(
    val id: Int,
    val name: String
)

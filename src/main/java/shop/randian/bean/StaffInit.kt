/*
 * Staff job and commission record, with no field required.
 */
package shop.randian.bean

/**
 * Every parameter has a default, so a no-argument constructor also exists.
 */
data class StaffInit(
		var staff_id: Int = 0,
		var job_id: Int = 0,
		var job_name: String = "",
		var specific: Int = 0,
		var staff_name: String = "",
		var sales_rate: String = "",
		var sales_amount: String = "",
		var bonus_amount: String = "",
		var bonus_rate: String = "",
		var timestamp: Int = 0
)

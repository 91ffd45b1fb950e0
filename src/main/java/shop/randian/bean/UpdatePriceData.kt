/*
 * Carries a single read-only is_edit_bill_price value, stored as a String.
 */
package shop.randian.bean

data class UpdatePriceData(
    val is_edit_bill_price: String
)

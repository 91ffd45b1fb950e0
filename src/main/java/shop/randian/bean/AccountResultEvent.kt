/*
 * Holds a mutable title and url string pair as one event value.
 */
package shop.randian.bean

data class AccountResultEvent(
    var title : String,
    var url : String
)

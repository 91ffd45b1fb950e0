/*
 * Carries an integer id together with a password string as a single value.
 */
package shop.randian.event

data class DelEvent(
    var id: Int,
    var pwd: String
)

/*
 * Immutable event carrying a single page number; events with equal pages compare equal.
 */
package shop.randian.event

data class FoodSwitchEvent(val page:Int)

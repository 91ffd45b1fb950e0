/*
 * Bundles a title and a url into one value whose fields can be reassigned after creation.
 */
package shop.randian.event

data class AccountResultEvent(var title: String, var url: String)

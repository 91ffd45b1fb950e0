/*
 * Holds an optional title and url, both defaulting to empty strings.
 */
package shop.randian.event

/**
 * With both defaults, every argument-less instance compares equal to the others, since data class
 * equality uses these fields.
 */
data class RefreshEvent(val title: String = "", val url: String = "")

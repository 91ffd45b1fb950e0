/*
 * Pairs an integer event id with an optional payload of any type T.
 */
package shop.randian.event

data class EventBusData<T>(val eventId: Int, val data: T?) {
    /**
     * Builds an id-only instance with a null payload, so readers of data must handle null.
     */
    constructor(eventId: Int) : this(eventId, null)
}

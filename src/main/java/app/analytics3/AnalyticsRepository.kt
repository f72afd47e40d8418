package app.analytics3

import app.analytics3.events.PurchaseEvent

interface AnalyticsRepository {
    fun setCydenexId(cydenexId: Int)
    fun setUserId(userId: Long)
    fun identify(userId: String)
    fun flush()
    fun reset()
    /**
     * Properties default to an empty map, so callers may leave them out.
     */
    fun trackScreen(
        screenName: String,
        screenClass: String,
        properties: Map<String, String> = emptyMap()
    )
    fun trackClick(
        elementName: String,
        properties: Map<String, String> = emptyMap()
    )
    fun trackAction(
        actionName: String,
        properties: Map<String, String> = emptyMap()
    )
    /**
     * Purchase events pass a typed event object instead of a string property map.
     */
    fun trackEvent(
        eventName: String,
        event: PurchaseEvent
    )
}

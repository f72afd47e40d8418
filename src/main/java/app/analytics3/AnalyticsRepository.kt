/*
 * Defines the analytics contract: identity setters for the cydenex id, user id and remote
 * identifier, `flush` and `reset`, and four tracking calls for screens, clicks, actions and
 * purchase events. Every member after the purchase `trackEvent` has a default body that forwards
 * to one of those abstract members. An implementation therefore needs to supply only the abstract
 * members, and the many alias names inherit its behaviour. Parameter maps default to empty, so the
 * one-argument aliases send no parameters.
 */
package app.analytics3

import app.analytics3.events.PurchaseEvent

interface AnalyticsRepository {
    fun setCydenexId(cydenexId: Int)
    fun setUserId(userId: Long)
    fun identify(remoteIdentifier: String)
    fun flush()
    fun reset()
    fun trackScreen(
        screenGroup: String,
        screenName: String,
        params: Map<String, String> = emptyMap()
    )
    fun trackClick(
        clickName: String,
        params: Map<String, String> = emptyMap()
    )
    fun trackAction(
        actionName: String,
        params: Map<String, String> = emptyMap()
    )
    fun trackEvent(
        eventName: String,
        purchaseItem: PurchaseEvent
    )

    // The names the callers use for the members above.
    fun trackEvent(eventName: String, params: Map<String, String> = emptyMap()) = trackAction(eventName, params)
    /**
     * Goes to the `PurchaseEvent` overload of `trackEvent`, not to `trackAction`. The two
     * `trackEvent` overloads are told apart only by the type of their second argument.
     */
    fun trackPurchaseEvent(name: String, purchaseEvent: PurchaseEvent) = trackEvent(name, purchaseEvent)
    fun logEvent(event: String, params: Map<String, String> = emptyMap()) = trackAction(event, params)
    fun track(event: String, params: Map<String, String> = emptyMap()) = trackAction(event, params)
    fun trackEventDetails(event: String, params: Map<String, String> = emptyMap()) = trackAction(event, params)
    fun trackEventWithParams(event: String, params: Map<String, String> = emptyMap()) = trackAction(event, params)
    /**
     * The one-argument aliases from here down to `trackClickDefault` rely on the empty-map default
     * of the member they call.
     */
    fun trackEventWithDefaults(event: String) = trackAction(event)
    fun trackActionDefault(actionName: String) = trackAction(actionName)
    fun trackUserAction(actionName: String) = trackAction(actionName)
    fun trackClickDefault(clickName: String) = trackClick(clickName)
    fun trackClickEvent(clickName: String, params: Map<String, String> = emptyMap()) = trackClick(clickName, params)
    fun logScreen(screenId: String, screenName: String, parameters: Map<String, String> = emptyMap()) =
        trackScreen(screenId, screenName, parameters)
    /**
     * The event argument becomes the screen name, and no parameters are sent.
     */
    fun trackScreenDefault(categoryScreen: String, event: String) = trackScreen(categoryScreen, event)
    fun trackScreenWithDefaults(screenGroup: String, screenName: String) = trackScreen(screenGroup, screenName)
    fun saveRemoteId(remoteId: String) = identify(remoteId)
    fun setRemoteId(remoteIdentifier: String) = identify(remoteIdentifier)
    /**
     * Despite its name, this sends no properties; it only calls `flush`.
     */
    fun trackProperties() = flush()
}

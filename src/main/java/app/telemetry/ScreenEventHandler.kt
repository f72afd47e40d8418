/*
 * Extends ConsentManager with per-screen events that carry a PurchaseEvent payload.
 */
package app.telemetry

import app.analytics3.events.PurchaseEvent

interface ScreenEventHandler : ConsentManager {
    fun onScreenEvent(screenId: String, data: PurchaseEvent)
}

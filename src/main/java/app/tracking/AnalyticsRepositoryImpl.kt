/*
 * Implements AnalyticsRepository by forwarding each call to the static AnalyticsManager, with no
 * state kept in this class. Screens, events, purchases and the three identifiers each map to one
 * manager call.
 */
package app.tracking

import android.app.Application
import app.analytics3.AnalyticsRepository
import app.analytics3.events.PurchaseEvent
import com.calnovo.analytics.data.configuration.AnalyticsManager
import javax.inject.Inject

/**
 * Forwards every call to the static AnalyticsManager.
 */
class AnalyticsRepositoryImpl @Inject constructor(
    private val context: Application
) : AnalyticsRepository {

    override fun trackScreen(screenGroup: String, screenName: String, params: Map<String, String>) {
        AnalyticsManager.trackScreen(screenGroup, screenName, params)
    }

    /**
     * Actions and clicks both go to trackEvent, so only their names tell them apart.
     */
    override fun trackAction(actionName: String, params: Map<String, String>) {
        AnalyticsManager.trackEvent(actionName, params)
    }

    override fun trackClick(clickName: String, params: Map<String, String>) {
        AnalyticsManager.trackEvent(clickName, params)
    }

    override fun trackEvent(eventName: String, purchaseItem: PurchaseEvent) {
        AnalyticsManager.trackPurchase(eventName, purchaseItem)
    }

    override fun setUserId(userId: Long) {
        AnalyticsManager.setUserId(userId)
    }

    override fun setCydenexId(cydenexId: Int) {
        AnalyticsManager.setCydenexId(cydenexId)
    }

    /**
     * The remote identifier is stored through setRemoteIdentifier and is not cleared by reset.
     */
    override fun identify(remoteIdentifier: String) {
        AnalyticsManager.setRemoteIdentifier(remoteIdentifier)
    }

    /**
     * Clears only the user id. Cydenex id and remote identifier are left as set.
     */
    override fun reset() {
        AnalyticsManager.clearUserId()
    }

    override fun flush() {
        // Flushing triggers trackLifecycle on the manager instead of a separate flush call.
        AnalyticsManager.trackLifecycle()
    }
}

package app.tracking

import android.app.Application
import app.analytics3.AnalyticsRepository
import app.analytics3.events.PurchaseEvent
import com.calnovo.analytics.data.configuration.AnalyticsManager as AnalyticsConfiguration
import javax.inject.Inject

/**
 * Forwards every call to the static AnalyticsConfiguration.
 */
class AnalyticsRepositoryImpl @Inject constructor(
    private val context: Application
) : AnalyticsRepository {

    override fun trackScreen(screenGroup: String, screenName: String, params: Map<String, String>) {
        AnalyticsConfiguration.trackScreen(screenGroup, screenName, params)
    }

    override fun trackAction(actionName: String, params: Map<String, String>) {
        AnalyticsConfiguration.trackEvent(actionName, params)
    }

    /**
     * Clicks and actions both reach trackEvent, so only the name tells them apart.
     */
    override fun trackClick(clickName: String, params: Map<String, String>) {
        AnalyticsConfiguration.trackEvent(clickName, params)
    }

    override fun trackEvent(eventName: String, purchaseItem: PurchaseEvent) {
        AnalyticsConfiguration.trackPurchase(eventName, purchaseItem)
    }

    override fun setUserId(userId: Long) {
        AnalyticsConfiguration.setUserId(userId)
    }

    override fun setCydenexId(cydenexId: Int) {
        AnalyticsConfiguration.setCydenexId(cydenexId)
    }

    override fun identify(remoteIdentifier: String) {
        AnalyticsConfiguration.setRemoteIdentifier(remoteIdentifier)
    }

    /**
     * Clears only the user id. Cydenex id and remote identifier are left as set.
     */
    override fun reset() {
        AnalyticsConfiguration.clearUserId()
    }

    /**
     * Flushing is mapped to a lifecycle event.
     */
    override fun flush() {
        AnalyticsConfiguration.trackLifecycle()
    }
}

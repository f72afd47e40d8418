/*
 * Sends follow and unfollow actions. One private builder turns a FollowTarget and an optional
 * resource ID into the string parameters, so both actions share the same keys.
 */
package analytics

import app.analytics3.AnalyticsRepository
import follow.FollowTarget
import javax.inject.Inject

/**
 * Follow and unfollow events, with the followed resource and the screen they came from.
 */
class FollowItemAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository,
) {
    fun trackFollowItem(followTarget: FollowTarget, resourceId: Int) =
        analytics.trackAction(ACTION_FOLLOW, params(followTarget, resourceId))

    fun trackUnfollowItem(followTarget: FollowTarget, resourceId: Int?) =
        analytics.trackAction(ACTION_UNFOLLOW, params(followTarget, resourceId))

    /**
     * ResourceType is always present, but ResourceId and SourceScreen are left out when null. For
     * example, an unfollow with a null ID and a null origin screen sends only ResourceType.
     */
    private fun params(followTarget: FollowTarget, resourceId: Int?): Map<String, String> =
        buildMap {
            put(PARAM_RESOURCE_TYPE, followTarget.type.toString())
            resourceId?.let { put(PARAM_RESOURCE_ID, it.toString()) }
            followTarget.originScreen?.let { put(PARAM_SOURCE_SCREEN, it) }
        }

    companion object {
        const val ACTION_FOLLOW = "ActionFollowItem"
        const val ACTION_UNFOLLOW = "ActionUnfollowItem"
        const val PARAM_RESOURCE_TYPE = "ResourceType"
        const val PARAM_RESOURCE_ID = "ResourceId"
        const val PARAM_SOURCE_SCREEN = "SourceScreen"
    }
}

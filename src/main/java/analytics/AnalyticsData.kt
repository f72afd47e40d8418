/*
 * Holds analytics context types. Params lets a publication unfollow act as a FollowTarget whose
 * origin screen is the given source screen.
 */
package analytics

import follow.FollowItem
import follow.FollowTarget

/**
 * Analytics context handed along with an action.
 */
object AnalyticsData {
    /**
     * Unfollowing publications from [analyticsSourceScreen].
     */
    data class Params(val analyticsSourceScreen: String?) : FollowTarget {
        override val type: Int = FollowItem.PUBLICATION_RESOURCE_TYPE
        override val originScreen: String? get() = analyticsSourceScreen
    }
}

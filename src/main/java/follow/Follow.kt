/*
 * Request data and results for following: a FollowItem.Request always reports type
 * PUBLICATION_RESOURCE_TYPE (1) whatever its optional fields hold, and FollowItemEntity is the
 * same class as FollowStatus, so either name stands for the other.
 */
package follow

/**
 * What a follow request is about: the kind of resource followed (a publication) and the screen the
 * user did it from, for analytics.
 */
interface FollowTarget {
    val type: Int
    val originScreen: String?
}

/**
 * Whether the resource [resourceId] is followed, with the id of the follow on the server.
 */
data class FollowStatus(
    val id: String,
    val resourceId: Int,
    val isFollowed: Boolean,
)

/**
 * A stored follow, as the server returns it when an item is followed.
 */
typealias FollowItemEntity = FollowStatus

object FollowItem {
    /**
     * Following a publication, from [originScreen].
     */
    data class Request(
        override val originScreen: String?,
        val publicationName: String? = null,
        val categoryId: Int? = null,
    ) : FollowTarget {
        override val type: Int = PUBLICATION_RESOURCE_TYPE
    }

    const val PUBLICATION_RESOURCE_TYPE = 1
}

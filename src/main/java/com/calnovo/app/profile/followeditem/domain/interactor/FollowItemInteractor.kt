/*
 * Wraps the follow, unfollow and follow-status calls of a newsstands service for the current user.
 * Every method first reads an id from NewsstandsRepository and the user id from
 * UserManagerRepository, then passes both to the service. Each item the service returns becomes a
 * FollowStatus flagged as followed. Adding and deleting also report to FollowItemAnalytics. No
 * state is kept between calls.
 */
package com.calnovo.app.profile.followeditem.domain.interactor

import api.zenith.NewsstandsService
import app.repository.NewsstandsRepository
import usermanager.UserManagerRepository
import analytics.FollowItemAnalytics
import follow.FollowStatus
import follow.FollowTarget
import com.calnovo.services.model.response.GenericResourceRequestDto
import javax.inject.Inject
import kotlinx.coroutines.delay

class FollowItemInteractor @Inject constructor(
    private val newsstandsService: NewsstandsService,
    private val newsstandsRepository: NewsstandsRepository,
    private val userManagerRepository: UserManagerRepository,
    private val followItemAnalytics: FollowItemAnalytics
) {
    /**
     * Sends a one-element request list; analytics is tracked inside map, so it fires once per
     * returned item, and not at all if the service returns an empty list.
     */
    suspend fun addFollowItem(followTarget: FollowTarget, resourceId: Int): List<FollowStatus> {
        val followedItemIds = listOf(
            GenericResourceRequestDto(
                followTarget.type,
                resourceId
            )
        )
        val cydenexId = newsstandsRepository.getCydenexId()
        val userId = userManagerRepository.getUserId()
        return newsstandsService.addFollowedItem(
            cydenexId,
            userId,
            followedItemIds
        ).map {
            followItemAnalytics.trackFollowItem(followTarget, resourceId)
            FollowStatus(it.id, it.resourceId, true)
        }
    }

    suspend fun deleteFollowItem(
        followedItemIds: List<String>,
        followTarget: FollowTarget,
        resourceIds: List<Int>? = null
    ): Boolean {
        val cydenexId = newsstandsRepository.getCydenexId()
        val userId = userManagerRepository.getUserId()

        // Items are deleted in batches of 50
        val chunkSize = 50
        // 120 ids give chunks of 50, 50 and 20, sent one after another; an empty list sends
        // nothing but still tracks analytics and returns true.
        val chunks = followedItemIds.chunked(chunkSize)

        chunks.forEach { chunk ->
            newsstandsService.deleteFollowedItem(
                cydenexId,
                userId,
                chunk
            )

            // Pause after every full batch
            if (chunk.size >= chunkSize) {
                delay(200)
            }
        }

        // Track unfollow action
        followItemAnalytics.trackUnfollowItem(followTarget, resourceIds?.firstOrNull())

        // No response from the service is checked, so true means only that every chunk was sent.
        return true
    }

    suspend fun getFollowStatus(
        followTarget: FollowTarget,
        resourceId: Int?
    ): List<FollowStatus> {
        val cydenexId = newsstandsRepository.getCydenexId()
        val userId = userManagerRepository.getUserId()

        // resourceId is passed to the service unchanged, even when null.
        return newsstandsService.getFollowedItems(
            cydenexId,
            userId,
            followTarget.type,
            resourceId
        ).map {
            FollowStatus(it.id, it.resourceId, true)
        }
    }

    /**
     * Makes one service call per resource id, one after another, and joins the results in input
     * order; an empty list gives an empty result.
     */
    suspend fun getFollowStatusForList(
        followTarget: FollowTarget,
        resourceIds: List<Int>
    ): List<FollowStatus> {
        val followedDtos = mutableListOf<FollowStatus>()

        resourceIds.forEach { resourceId ->
            val cydenexId = newsstandsRepository.getCydenexId()
            val userId = userManagerRepository.getUserId()

            followedDtos.addAll(
                newsstandsService.getFollowedItems(
                    cydenexId,
                    userId,
                    followTarget.type,
                    resourceId
                ).map {
                    FollowStatus(it.id, it.resourceId, true)
                }
            )
        }

        return followedDtos
    }
}

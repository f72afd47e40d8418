/*
 * Screen states for the followed items list, covering loading, error, content and empty.
 */
package com.calnovo.app.profile.followeditem.presentation

sealed class FollowedItemsState {
    object Loading : FollowedItemsState()
    data class Error(val error: Throwable) : FollowedItemsState()
    data class Content(val appendError: Throwable?) : FollowedItemsState()
    object Empty : FollowedItemsState()
}

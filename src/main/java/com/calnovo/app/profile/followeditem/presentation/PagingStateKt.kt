/*
 * Maps a paging list's load states and item count to one FollowedItemsState, checking the cases in
 * a fixed order.
 */
package com.calnovo.app.profile.followeditem.presentation

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

fun <T : Any> LazyPagingItems<T>.toState(): FollowedItemsState =
    when {
        loadState.refresh is LoadState.Loading -> FollowedItemsState.Loading
        loadState.refresh is LoadState.Error -> FollowedItemsState.Error((loadState.refresh as LoadState.Error).error)
        itemCount > 0 -> FollowedItemsState.Content((loadState.append as? LoadState.Error)?.error)
        // Empty needs a finished refresh and an exhausted append. A finished refresh with zero
        // items and more pages still pending falls through to Loading.
        loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached -> FollowedItemsState.Empty
        else -> FollowedItemsState.Loading
    }

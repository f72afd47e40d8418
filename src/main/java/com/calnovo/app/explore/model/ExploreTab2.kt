/*
 * Bundles an explore tab's title resource and list code with the article paging flow built from a
 * pager.
 */
package com.calnovo.app.explore.model

import androidx.annotation.StringRes
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.model.Article
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * One explore tab as shown on screen: its title, the list code it loads and its article pages.
 * The paging flow is cached in the given scope, so collectors share one load and keep the loaded
 * pages until that scope is cancelled.
 */
class ExploreTab2(
    @StringRes val titleRes: Int,
    val listCode: String,
    pager: Pager<Int, Article>,
    viewModelScope: CoroutineScope,
) {
    /**
     * Made once in the constructor; a second ExploreTab2 built on the same pager keeps its own
     * separate cache.
     */
    val sharedFlow: Flow<PagingData<Article>> = pager.flow.cachedIn(viewModelScope)
}

/*
 * Holds each search tab's pager flow in a sealed type.
 */
package com.calnovo.app.search.main.domain

import app.model.Article
import app.model.Issue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

sealed class SearchTab {
    class StoriesTab(pager: Pager<Int, Article>, scope: CoroutineScope) : SearchTab() {
        /**
         * cachedIn keeps loaded pages alive in the scope, so later collectors share them until the
         * scope is cancelled.
         */
        val sharedFlow: Flow<PagingData<Article>> = pager.flow.cachedIn(scope)
    }
    class PublicationsTab(pager: Pager<Int, Issue>, scope: CoroutineScope) : SearchTab() {
        val sharedFlow: Flow<PagingData<Issue>> = pager.flow.cachedIn(scope)
    }
}

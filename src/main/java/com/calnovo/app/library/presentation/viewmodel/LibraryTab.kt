/*
 * Holds one library tab and the Compose state with the items currently loaded for it. loadItems
 * starts a coroutine tied to the composition that collects the view model's item flow for this
 * tab. It restarts whenever the id, sorting, search query or publication changes. Each emission
 * replaces `current`, which recomposes readers of the tab.
 */
package com.calnovo.app.library.presentation.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.bookmark.LibraryItem2
import app.bookmark.SortField
import app.bookmark.filterArchived
import app.bookmark.filterDownloaded
import app.bookmark.filterNotArchived
import com.calnovo.app.library.presentation.model.LibraryTabId

data class LibraryTab(val id: LibraryTabId, val title: String) {

    /**
     * Not part of equals or hashCode, so two tabs with the same id and title are equal whatever
     * they have loaded.
     */
    var current by mutableStateOf(TabContent())
        internal set

    @Composable
    fun loadItems(
        viewModel: LibraryMagazinesViewModel,
        sorting: SortField = viewModel.currentSorting,
        searchQuery: String = viewModel.currentQuery ?: "",
        publicationId: Int? = viewModel.publicationId,
    ) {
        // V2 ids fail the cast and load nothing, so `current` keeps its previous value.
        LaunchedEffect(id, sorting, searchQuery, publicationId) {
            (id as? LibraryTabId.V1)
                ?.run {
                    when (this) {
                        LibraryTabId.V1.Magazines -> viewModel.getIssuesFlowSortedBy(
                            filterNotArchived, sorting, searchQuery, publicationId
                        )
                        LibraryTabId.V1.Downloaded -> viewModel.getIssuesFlowSortedBy(
                            filterDownloaded, sorting, searchQuery, publicationId
                        )
                        LibraryTabId.V1.Archived -> viewModel.getIssuesFlowSortedBy(
                            filterArchived, sorting, searchQuery, publicationId
                        )
                        LibraryTabId.V1.Bookmarks -> viewModel.getBookmarksFlowSortedBy(
                            sorting, searchQuery, publicationId
                        )
                    }
                }
                ?.collect { items ->
                    current = TabContent(items, sorting, searchQuery, publicationId)
                }
        }
    }

    /**
     * The defaults describe an empty tab sorted by publish date with no search or publication
     * filter.
     */
    class TabContent(val items: List<LibraryItem2> = emptyList(),
        val sorting: SortField = SortField.PublishDateField,
        val searchQuery: String = "",
        val publicationId: Int? = null)
}

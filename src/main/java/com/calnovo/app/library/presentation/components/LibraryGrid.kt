/*
 * Renders the saved-articles grid and the magazine library tabs as lazy grids driven by view-model
 * state. LibraryGrid picks an issue grid or a bookmark grid from the tab id. Each grid follows the
 * same three-way rule: when not loading and empty it shows a tab-specific empty state; when
 * loading and empty it fills the grid with placeholder cells; otherwise it renders keyed cards
 * whose type depends on the tab's sort field. While loading with cards already present, scrolling
 * is disabled and a translucent black overlay with a spinner covers the content. getItemId
 * supplies the stable keys that the issue and bookmark grids use for item identity and placement
 * animation.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.bookmark.BookmarkedIssue
import app.bookmark.LibraryItem
import app.bookmark.LibraryItem2
import app.bookmark.PublicationBookmarksView
import app.bookmark.PublicationIssuesView
import app.bookmark.SingleIssueView
import app.bookmark.SortField
import app.resources.IntegerResources
import com.calnovo.app.base.presentation.components.ArticleCard
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.library.presentation.model.LibraryTabId.V1 as LibraryMainTab
import com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryTab

@Composable
fun LibraryArticlesGrid(viewModel: LibraryArticlesViewModel, windowSize: WindowSize) {
    // savedArticles and isLoading are read on every recomposition, so each branch below reflects
    // the current view-model state.
    val items = viewModel.savedArticles
    val configuration = LocalConfiguration.current

    // Column count follows window size: Compact 1, Medium 2, Expanded 3. It is recomputed only
    // when the configuration object changes.
    val columns = remember(configuration) {
        when (windowSize) {
            WindowSize.Compact -> 1
            WindowSize.Medium -> 2
            WindowSize.Expanded -> 3
        }
    }

    // The empty state appears only after loading finishes. A non-null, non-empty query is reported
    // as searching, so the state can tell a search with no results apart from an empty list.
    if (!viewModel.isLoading && items.isEmpty()) {
        LibrarySavedArticlesEmptyState(
            isSearching = !viewModel.currentQuery.isNullOrEmpty(),
            onCtaClick = viewModel::navigateToExplore,
        )
    } else {
        // The same 12 dp value is used as the outer padding and as the spacing between cells on
        // both axes.
        val padding = 12f
        // A staggered grid lets cards of different heights pack without aligning rows. Scrolling
        // is turned off while loading so the list cannot move under the overlay.
        LazyVerticalStaggeredGrid(
            modifier = Modifier.fillMaxSize(),
            columns = StaggeredGridCells.Fixed(columns),
            contentPadding = PaddingValues(padding.dp),
            verticalItemSpacing = padding.dp,
            horizontalArrangement = Arrangement.spacedBy(padding.dp),
            userScrollEnabled = !viewModel.isLoading,
        ) {
            // First load with no data emits Int.MAX_VALUE items with empty content, and the lazy
            // grid composes only the blank cells that fall in the visible area.
            if (viewModel.isLoading && items.isEmpty()) {
                items(Int.MAX_VALUE) { }
            } else {
                // Keys come from uniqueArticleId, and Compose lazy layouts reject duplicate keys,
                // so the same article must not appear twice in savedArticles.
                items(
                    count = items.size,
                    key = { i -> items[i].uniqueArticleId }
                ) { i ->
                    val article = items[i]

                    // isSaved is always true here because every card comes from the saved-articles
                    // list. openArticle receives the index into savedArticles, not the article id.
                    ArticleCard(
                        article = article,
                        onSaveArticleClick = {
                            viewModel.toggleSaveArticle(
                                uniqueArticleId = article.uniqueArticleId,
                                isSaved = true,
                            )
                        },
                        onClick = { viewModel.openArticle(i) },
                    )
                }
            }
        }
    }

    // This overlay covers only a refresh while cards are already shown. The loading-and-empty case
    // is handled by the blank cells above.
    if (viewModel.isLoading && items.isNotEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f)),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun LibraryGrid(
    viewModel: LibraryMagazinesViewModel,
    tab: LibraryTab,
    windowSize: WindowSize,
    modifier: Modifier = Modifier,
) {
    // The overlay below is a later child of this Box, so it draws on top of whichever grid is
    // chosen.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Magazines, Downloaded and Archived share the issue grid and differ only in their empty
        // states. Any other tab id draws no grid here, although the loading overlay can still
        // appear.
        when (tab.id) {
            LibraryMainTab.Magazines,
            LibraryMainTab.Downloaded,
            LibraryMainTab.Archived
            -> LibraryIssueGrid(
                viewModel = viewModel,
                tab = tab,
                windowSize = windowSize,
            )
            LibraryMainTab.Bookmarks -> LibraryBookmarkGrid(
                viewModel = viewModel,
                tab = tab,
                windowSize = windowSize,
            )
            else -> { /* No-op */ }
        }

        // The check reads the selected tab's current items, so the overlay depends only on that
        // tab's data.
        if (viewModel.isLoading && tab.current.items.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

// Packs publication, issue and page into one stable key; non-PDF bookmarks are bit-inverted
// so they never collide with PDF ones.
private fun getItemId(item: LibraryItem2): Long {
    // Example: a SingleIssueView with publication 5 and issue 42 gives 5 * 100_000_000 + 42 =
    // 500_000_042. Publication-level views use the bare publication id, and every unmatched type
    // maps to 0.
    return when (item) {
        is SingleIssueView -> item.issue.publicationId * 100_000_000L + item.issue.issueId
        is PublicationIssuesView -> item.publicationId.toLong()
        is BookmarkedIssue -> {
            // pdfIndex takes precedence over storyId, which takes precedence over 0. Publication
            // 5, issue 42 and pdfIndex 7 give 500_000_000 + 4_200 + 7 = 500_004_207; for a non-PDF
            // bookmark this becomes its bitwise inverse, -500_004_208.
            val id = item.bookmarkItem.publicationId * 100_000_000L +
                item.bookmarkItem.issueId * 100L + (item.bookmarkItem.pdfIndex ?: item.bookmarkItem.storyId ?: 0)
            if (item.bookmarkItem.isPdf) id else id.inv()
        }
        is PublicationBookmarksView -> item.publicationId.toLong()
        else -> 0L
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LibraryIssueGrid(
    viewModel: LibraryMagazinesViewModel,
    tab: LibraryTab,
    windowSize: WindowSize,
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // The issue column count comes from an integer resource, so it can vary with resource
    // qualifiers. It is reread when the configuration changes.
    val columns = remember(configuration) {
        context.resources.getInteger(IntegerResources.issues_columns)
    }
    val items = tab.current.items

    // The empty state is chosen per tab, and only the Magazines one offers an action, which leads
    // to the storefront.
    if (!viewModel.isLoading && items.isEmpty()) {
        val hasQuery = !viewModel.currentQuery.isNullOrEmpty()
        when (tab.id) {
            LibraryMainTab.Magazines -> {
                LibraryMagazinesEmptyState(
                    isSearching = hasQuery,
                    onDiscoverClick = viewModel::navigateToStorefront,
                )
            }
            LibraryMainTab.Downloaded -> {
                LibraryDownloadsEmptyState(isSearching = hasQuery)
            }
            LibraryMainTab.Archived -> {
                LibraryArchivedEmptyState(isSearching = hasQuery)
            }
            else -> { /* No-op */ }
        }
    } else {
        val padding = 12f
        LazyVerticalGrid(
            modifier = Modifier.fillMaxSize(),
            columns = GridCells.Fixed(columns),
            contentPadding = PaddingValues(padding.dp),
            verticalArrangement = Arrangement.spacedBy(padding.dp),
            horizontalArrangement = Arrangement.spacedBy(padding.dp),
            userScrollEnabled = !viewModel.isLoading,
        ) {
            // Date sorts list single issues, while title sort lists one card per publication that
            // groups its issues. The casts below expect the item list to match the current sort.
            when (tab.current.sorting) {
                SortField.PublishDateField,
                SortField.AddedDateField -> {
                    // Loading with no data shows shimmer placeholders in this grid instead of
                    // blank cells.
                    if (viewModel.isLoading && items.isEmpty()) {
                        items(Int.MAX_VALUE) {
                            LibraryIssueShimmerCard(windowSize)
                        }
                    } else {
                        // Any item that is not a SingleIssueView renders nothing in its slot.
                        items(
                            count = items.size,
                            key = { i -> getItemId(items[i]) },
                        ) { i ->
                            val issue = items[i] as? SingleIssueView
                                ?: return@items
                            // The haptic handle is read inside the item so the long-press lambda
                            // can fire feedback before it notifies the view model.
                            val haptic = LocalHapticFeedback.current

                            // animateItemPlacement animates cards between keyed positions, which
                            // is why getItemId must return the same key for an item across
                            // re-sorts. The tutorial check receives the item's position rather
                            // than the issue.
                            LibraryIssueCard(
                                issue = issue,
                                windowSize = windowSize,
                                modifier = Modifier.animateItemPlacement(),
                                onClick = { viewModel.onClick(issue) },
                                onLongClick = {
                                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                    viewModel.onLongClick(issue)
                                },
                                isSelected = viewModel.isSelected(issue),
                                isEditMode = viewModel.editMode,
                                isNew = false,
                                onMenuClick = { viewModel.onMoreOptionsClick(issue) },
                                onCancelDownloadClick = { viewModel.onCancelDownloadClick(issue) },
                                showTutorialAction = viewModel.canSetTutorialIssueActions(i),
                            )
                        }
                    }
                }
                SortField.TitleField -> {
                    if (viewModel.isLoading && items.isEmpty()) {
                        items(Int.MAX_VALUE) {
                            // Title-sort placeholders get 16 dp of top padding, unlike the
                            // date-sort shimmer.
                            LibraryIssueShimmerCard(
                                windowSize = windowSize,
                                modifier = Modifier.padding(top = 16.dp),
                            )
                        }
                    } else {
                        // Items that are not PublicationIssuesView render nothing.
                        items(
                            count = items.size,
                            key = { i -> getItemId(items[i]) },
                        ) { i ->
                            val item = items[i] as? PublicationIssuesView
                                ?: return@items

                            LibraryPublicationIssueCard(
                                issues = item,
                                windowSize = windowSize,
                                onClick = { viewModel.onClick(item) },
                                modifier = Modifier.animateItemPlacement(),
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun LibraryBookmarkGrid(
    viewModel: LibraryMagazinesViewModel,
    tab: LibraryTab,
    windowSize: WindowSize,
) {
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    val sorting = tab.current.sorting
    val items = tab.current.items
    val configuration = LocalConfiguration.current

    // sorting is also a remember key because the column rule changes with the sort: date sorts use
    // window size (1, 2 or 3), and title sort uses the same integer resource as the issue grid.
    val columns = remember(configuration, sorting) {
        when (sorting) {
            SortField.AddedDateField,
            SortField.PublishDateField -> {
                when (windowSize) {
                    WindowSize.Compact -> 1
                    WindowSize.Medium -> 2
                    WindowSize.Expanded -> 3
                }
            }
            SortField.TitleField -> {
                context.resources.getInteger(IntegerResources.issues_columns)
            }
        }
    }

    if (!viewModel.isLoading && items.isEmpty()) {
        // Bookmarks have a single empty state for every sort, and it is told only whether a query
        // is active.
        LibraryBookmarksEmptyState(isSearching = !viewModel.currentQuery.isNullOrEmpty())
    } else {
        val padding = 12f
        LazyVerticalGrid(
            modifier = Modifier.fillMaxSize(),
            columns = GridCells.Fixed(columns),
            contentPadding = PaddingValues(padding.dp),
            verticalArrangement = Arrangement.spacedBy(padding.dp),
            horizontalArrangement = Arrangement.spacedBy(padding.dp),
            userScrollEnabled = !viewModel.isLoading,
        ) {
            when (sorting) {
                SortField.AddedDateField,
                SortField.PublishDateField -> {
                    // Loading with no data under a date sort emits blank placeholder cells with no
                    // shimmer.
                    if (viewModel.isLoading && items.isEmpty()) {
                        items(Int.MAX_VALUE) { }
                    } else {
                        items(
                            count = items.size,
                            key = { i -> getItemId(items[i]) },
                        ) { i ->
                            val item = items[i] as? BookmarkedIssue
                                ?: return@items

                            // Selection is read when the item composes and is passed to the card
                            // as a plain value.
                            val selected = viewModel.isSelected(item)
                            // These local functions are passed by reference, so both callbacks
                            // capture this item and the shared haptic handle.
                            fun onClick() = viewModel.onClick(item)
                            fun onLongClick() {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                viewModel.onLongClick(item)
                            }

                            LibraryBookmarkCard(
                                item = item,
                                isSelected = selected,
                                showLockIcon = false,
                                onClick = ::onClick,
                                onLongClick = ::onLongClick,
                            )
                        }
                    }
                }
                SortField.TitleField -> {
                    if (viewModel.isLoading && items.isEmpty()) {
                        // Title sort reuses the issue shimmer card as its bookmark placeholder.
                        items(Int.MAX_VALUE) {
                            LibraryIssueShimmerCard(
                                windowSize = windowSize,
                                modifier = Modifier.padding(top = 16.dp),
                            )
                        }
                    } else {
                        items(
                            count = items.size,
                            key = { i -> getItemId(items[i]) },
                        ) { i ->
                            val item = items[i] as? PublicationBookmarksView
                                ?: return@items

                            // Publication bookmark cards get no placement animation here, unlike
                            // the cards in the issue grid.
                            LibraryPublicationBookmarkCard(
                                issues = item,
                                windowSize = windowSize,
                                onClick = { viewModel.onClick(item) },
                            )
                        }
                    }
                }
            }
        }
    }
}

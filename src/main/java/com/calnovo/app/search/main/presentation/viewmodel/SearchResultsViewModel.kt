/*
 * Backs the search results screen for a query read from saved state, defaulting to an empty
 * string. Tabs are built once from that query, and saved article ids are kept in observable state
 * by a subscription started in init. Clicks are logged to analytics, then opened as articles,
 * routed to issue detail, or passed on to toggle the saved state. Save results are shown as
 * snackbar messages.
 */
package com.calnovo.app.search.main.presentation.viewmodel

import androidx.compose.material.SnackbarHostState
import com.calnovo.app.R.string as StringRes
import android.app.Application
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.app.search.main.domain.SearchResultsInteractor
import com.calnovo.app.search.main.domain.SearchTab
import com.calnovo.app.article.domain.ArticleSwipeInputSearch
import com.calnovo.sdk.article.domain.model.IssueArticleId
import app.model.Article
import app.model.Issue
import analytics.SearchAnalytics
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SearchResultsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    override val application: Application,
    private val searchResultsInteractor: SearchResultsInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val savedArticlesInteractor: SavedArticlesInteractor,
    private val issueNavigator: IssueDetailNavigator,
    private val analytics: SearchAnalytics,
) : ViewModel(), SnackbarViewModel {

    /* State variables */
    val query: String = savedStateHandle.get<String>("query") ?: ""
    /**
     * Built once at construction and tied to viewModelScope, so the tabs follow the lifetime of
     * this view model.
     */
    val tabs: List<SearchTab> = searchResultsInteractor.getTabs(query, viewModelScope)
    /**
     * Index into tabs, starting at 0; onTabSelected stores any index without a range check.
     */
    var selectedTab by mutableIntStateOf(0)
        private set
    /**
     * Stays null until the subscription starts, or for good if subscribeSavedArticleIds returns
     * null. onStart then sets it to an empty set before the first real emission arrives.
     */
    var savedArticleIds by mutableStateOf<Set<String>?>(null)
        private set

    override val snackbarState = SnackbarHostState()

    /**
     * Evaluated once, because tabs never changes after construction.
     */
    val showTabs = tabs.size > 1

    init {
        savedArticlesInteractor.subscribeSavedArticleIds()
            ?.onStart { emit(emptySet()) }
            ?.onEach {
                savedArticleIds = it
            }
            ?.launchIn(viewModelScope)

        analytics.trackSearchQuery(query)
    }

    /* State management */
    fun onArticleClick(article: Article, position: Int, stories: List<Article>) {
        // Articles without an issue cannot be opened, so they are neither tracked nor opened.
        if (article.issue == null) return

        analytics.trackArticleClick(
            position = position,
            keyword = query
        )

        viewModelScope.launch {
            // Integer division gives the next page of 100 results, for example 250 stories gives
            // 250 / 100 + 1 = 3.
            val input =
                ArticleSwipeInputSearch(
                    nextPage = (stories.size / 100) + 1,
                    query = query
                )
            // Stories without an issue are dropped here, so with such stories in the list this
            // list can be shorter than the input and the position is shifted to match.
            val issueArticleIds =
                stories.mapNotNull { it.issue?.let { issue -> IssueArticleId(issue.issueId, it.id) } }
            // With stories [A with issue, B without, C with issue] and position 2, take(2) counts
            // only A, so C opens at index 1 of issueArticleIds.
            calnovoSdkInteractor.openArticles(
                issueArticleIds,
                stories.take(position).count { it.issue != null },
                "Search",
                swipeInput = input
            )
        }
    }

    fun onIssueClick(issue: Issue, index: Int, view: View) {
        analytics.trackPublicationClick(
            position = index,
            keyword = query
        )
        issueNavigator.navigateToIssueDetail(
            issue = issue,
            view = view,
            sourceScreen = "PublicationSearchResults",
        )
    }

    /**
     * The saved flag is passed on as the current state to toggle. The success message comes from
     * the interactor's callback, and any failure shows the generic error.
     */
    fun onSaveArticleClick(article: Article, saved: Boolean) {
        savedArticlesInteractor.toggleSavedArticle(
            uniqueArticleId = article.uniqueStoryId,
            isSaved = saved,
            sourceScreen = "Search",
            onRender = {},
            onSuccess = { showSnackbar(it) },
            onFailure = {
                showSnackbar(StringRes.generic_error_title)
            }
        )
    }

    fun onTabSelected(index: Int) {
        selectedTab = index
    }
}

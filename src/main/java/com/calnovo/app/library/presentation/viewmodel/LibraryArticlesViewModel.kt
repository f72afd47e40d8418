/*
 * Backs a saved-articles list screen by turning the interactor's saved-article stream into a
 * lazily started StateFlow. It combines that stream with a search query observed through Compose
 * snapshots and exposes the filtered list as Compose state. User actions run in viewModelScope:
 * opening articles through the SDK interactor after a connectivity check, refreshing the list, and
 * toggling an article's saved status. Refresh and toggle wrap their work in isLoading and show
 * snackbars with retry or undo actions.
 */
package com.calnovo.app.library.presentation.viewmodel

import com.calnovo.app.R.string as AnalyticsParams
import androidx.compose.material.SnackbarHostState as SnackbarState
import app.model.SavedArticle
import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookmark.filterBy
import app.home.navigation.HomeNavigator
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.R as ResourceIds
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class LibraryArticlesViewModel @Inject constructor(
    override val application: Application,
    private val interactor: LibrarySavedArticlesInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val savedArticlesInteractor: SavedArticlesInteractor,
    private val connectivityRepository: ConnectivityRepository,
    private val homeNavigator: HomeNavigator,
    private val dispatchers: CoroutineDispatchers
) : ViewModel(), SnackbarViewModel {
    var isLoading: Boolean by mutableStateOf(false)
        private set
    /**
     * Null means search mode is off and an empty string means it is on with no text typed;
     * toggleSearchMode switches between the two.
     */
    var currentQuery: String? by mutableStateOf(null)
        internal set

    /**
     * Lazily started, so collection begins when the init block subscribes. Until the interactor
     * emits, the initial empty list keeps savedArticles empty.
     */
    private val savedArticlesFlow: StateFlow<List<SavedArticle>> = interactor.subscribeToSavedArticles()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = emptyList()
        )
    var savedArticles: List<SavedArticle> by mutableStateOf(emptyList())
        private set

    override var snackbarState: SnackbarState = SnackbarState()

    /**
     * flatMapLatest cancels the previous query observer whenever a new list arrives. snapshotFlow
     * emits the current query immediately, so a fresh list is filtered at once and each later
     * query change refilters the latest list.
     */
    init {
        // Re-filter the saved articles whenever the list or the search query changes
        savedArticlesFlow.flatMapLatest { articles ->
            snapshotFlow { currentQuery }.onEach { query ->
                savedArticles = articles.filterBy(query)
            }
        }.launchIn(viewModelScope)
    }

    fun navigateToExplore() {
        homeNavigator.navigateToTab(HomeNavigator.NavigationTab.ExploreTab())
    }

    fun openArticle(position: Int) {
        // The ids come from the filtered list as it is when the user taps, so position indexes
        // into what the user sees.
        val issueArticleIds = savedArticles.map { IssueArticleId(it.issueId, it.articleId) }
        viewModelScope.launch {
            // Exceptions from the connectivity check or the SDK call are caught here and not shown
            // to the user.
            runCatching {
                when (connectivityRepository.isConnected().not()) {
                    // Retry calls openArticle again with the same position, which rebuilds the ids
                    // from the list current at that time.
                    true -> showSnackbarWithRetry(StringIds.network_error, { openArticle(position) })
                    else -> {
                        calnovoSdkInteractor.openArticles(
                            issueArticleIds,
                            position,
                            application.getString(AnalyticsParams.an_param_article_counter_cta_source_saved_articles)
                        )
                    }
                }
            }
        }
    }

    fun refreshSavedArticles() {
        viewModelScope.launch {
            isLoading = true
            runCatching {
                // runCatching catches failures of the IO-dispatched refresh, so the isLoading
                // reset below runs after both success and failure.
                withContext(dispatchers.io) { interactor.refreshSavedArticles() }
            }.onFailure {
                showSnackbarWithRetry(
                    application.getString(StringIds.unexpected_error),
                    ::refreshSavedArticles
                )
            }
            isLoading = false
        }
    }

    fun toggleSaveArticle(uniqueArticleId: String, isSaved: Boolean) {
        viewModelScope.launch {
            isLoading = true
            runCatching {
                withContext(dispatchers.io) {
                    savedArticlesInteractor.toggleSavedArticle(uniqueArticleId, isSaved, "SavedArticles")
                    // When isSaved is true the deletion message is shown; otherwise the addition
                    // message is shown.
                    val message = when {
                        isSaved -> ResourceIds.string.saved_articles_delete
                        else -> ResourceIds.string.saved_articles_add
                    }
                    showSnackbarWithUndo(
                        message,
                        { toggleSaveArticle(uniqueArticleId, false) }
                    )
                }
            }.onFailure {
                // The retry action refreshes the whole list and does not repeat the toggle.
                showSnackbarWithRetry(
                    application.getString(StringIds.unexpected_error),
                    ::refreshSavedArticles
                )
            }
            isLoading = false
        }
    }

    fun toggleSearchMode() {
        // Leaving search mode sets null, which the init observer picks up to refilter the list
        // with that query.
        currentQuery = when {
            currentQuery == null -> ""
            else -> null
        }
    }

    fun updateQuery(value: String) {
        currentQuery = value
    }
}

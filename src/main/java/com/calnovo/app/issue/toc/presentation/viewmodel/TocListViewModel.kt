/*
 * Keeps one issue's table-of-contents screen state and the set of saved article ids as Compose
 * state, with issue and publication ids read from SavedStateHandle when it is built. On creation
 * it starts collecting saved-article ids and loads the list. refreshList shows loading, then
 * content or an error. Click handlers open articles through the SDK interactor, toggle saved
 * articles with snackbar feedback, and send analytics.
 */
package com.calnovo.app.issue.toc.presentation.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ShopAnalyticsTracker
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.issue.toc.domain.interactor.TocListInteractor
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.sdk.article.domain.model.IssueArticleId
import app.toc.model.IssueTocItem
import androidx.compose.material.SnackbarHostState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TocListViewModel
@Inject
constructor(
    override val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val tocListInteractor: TocListInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val savedArticlesInteractor: SavedArticlesInteractor,
    private val tocAnalytics: ShopAnalyticsTracker
) : ViewModel(), SnackbarViewModel {

    // checkNotNull throws IllegalStateException with this message if the key is absent, so the
    // view model cannot be built without an issue id.
    val issueId: Int = checkNotNull(savedStateHandle.get<Int>("ISSUE_ID")) {
        "ISSUE_ID must be provided"
    }

    val publicationId: Int = checkNotNull(savedStateHandle.get<Int>("PUBLICATION_ID")) {
        "PUBLICATION_ID must be provided"
    }

    // A missing source screen becomes an empty string, which is still passed to openArticles and
    // both tracking calls.
    val sourceScreen: String = savedStateHandle.get<String>("SOURCE_SCREEN") ?: ""

    private val _state = mutableStateOf<TocListState>(TocListState.LoadingState)
    val state: TocListState
        get() = _state.value

    // Null until the first value arrives. Because of the onStart emission it becomes an empty set
    // once collection starts, and it stays null if subscribeSavedArticleIds returns null.
    private val _savedArticleIds = mutableStateOf<Set<String>?>(null)
    val savedArticleIds: Set<String>?
        get() = _savedArticleIds.value

    override val snackbarState = SnackbarHostState()

    init {
        // Starts with an empty set so the saved ids are known before the first update arrives.
        savedArticlesInteractor.subscribeSavedArticleIds()
            ?.onStart { emit(setOf()) }
            ?.onEach { setSavedArticleIds(it) }
            ?.launchIn(viewModelScope)

        // Both the subscription and this load run in viewModelScope, so they are cancelled when
        // the view model is cleared.
        refreshList()
    }

    private fun setSavedArticleIds(value: Set<String>) {
        _savedArticleIds.value = value
    }

    private fun setState(value: TocListState) {
        _state.value = value
    }

    // "IssueTOC" is passed as a fixed label. Of the three callbacks, the first does nothing, the
    // second shows the value it receives in the snackbar, and the third shows the generic error
    // title.
    fun onSaveArticleClick(uniqueArticleId: String, saved: Boolean) {
        savedArticlesInteractor.toggleSavedArticle(
            uniqueArticleId,
            saved,
            "IssueTOC",
            {},
            { showSnackbar(it) },
            { showSnackbar(StringRes.generic_error_title) },
        )
    }

    fun onTocStoryClick(tocStory: IssueTocItem, position: Int, issueArticleIds: List<IssueArticleId>) {
        viewModelScope.launch {
            calnovoSdkInteractor.openArticles(
                issueArticleIds,
                position,
                sourceScreen,
            )
        }
        // Runs right after the launch without waiting for the articles to open, so the click is
        // tracked even if opening fails.
        tocAnalytics.trackClick(
            tocStory.publicationId,
            tocStory.issueId,
            tocStory.id,
            tocStory.uniqueStoryId,
            application.getString(StringRes.an_list_recent_issues),
            sourceScreen,
        )
    }

    fun refreshList() {
        // Set at once, before the coroutine starts, so the UI shows loading again on each refresh.
        setState(TocListState.LoadingState)
        viewModelScope.launch {
            val state = try {
                val issueTocInformationList = tocListInteractor.getIssueTocInformationList(issueId)
                // A null story list counts as empty, and an empty list becomes an ErrorState with
                // no real cause.
                val items = issueTocInformationList.stories.orEmpty()
                if (items.isEmpty()) {
                    TocListState.ErrorState()
                } else {
                    TocListState.ContentState(items)
                }
            } catch (error: Throwable) {
                // Any failure from the interactor is kept in the error state instead of being
                // rethrown.
                TocListState.ErrorState(error = error)
            }
            setState(state)
        }
    }

    // Uses the ids passed by the caller, not the issueId and publicationId fields read from the
    // handle.
    fun trackScreen(publicationId: Int, issueId: Int) {
        tocAnalytics.trackScreen(publicationId, issueId)
    }
}

/*
 * Backs the newsstand selector screen with Compose state: it loads the newsstands when created and
 * switches the selected newsstand on click. It reports outcomes through a shared snackbar host or
 * a full error screen. loadNewsstands and onCydenexClick both run through launchTask with the
 * injected dispatchers. Each raises isRefreshing while its work runs and sends failures to
 * handleError along with a lambda that repeats the failed call.
 */
package com.calnovo.app.profile.newsstandselector.presentation

import analytics.CydenexSelectorAnalytics
import android.app.Application
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.base.presentation.components.ErrorState
import com.calnovo.app.profile.newsstandselector.domain.NewsstandsSelectorInteractor
import com.calnovo.app.search.main.domain.CategoriesInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.core.presentation.coroutine.launchTask
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.home.navigation.HomeNavigator
import app.model.CydenexInfo
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.R.string as StringRes

class CydenexSelectorViewModel @Inject constructor(
    private val application: Application,
    private val newsstandsSelectorInteractor: NewsstandsSelectorInteractor,
    private val analytics: CydenexSelectorAnalytics,
    private val homeNavigator: HomeNavigator,
    private val categoriesInteractor: CategoriesInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Holds the running change so that a later click can cancel it before starting its own;
     * onCydenexClick replaces it on each call.
     */
    internal var changeCydenexTask: CoroutineTask? = null

    var snackbarState: SnackbarHostState = SnackbarHostState()
        internal set

    var newsstandsList: List<CydenexInfo> by mutableStateOf(emptyList())
        internal set

    var currentCydenex: CydenexInfo? by mutableStateOf(null)
        private set

    /**
     * Starts true because init begins loading at once.
     */
    var isRefreshing: Boolean by mutableStateOf(true)
        private set

    /**
     * This is a plain field rather than Compose state, so setting it causes no recomposition; it
     * turns true after the first successful change and is never reset here.
     */
    var cydenexChanged: Boolean = false
        private set

    var errorScreen: ErrorState? by mutableStateOf(null)
        private set

    init {
        loadNewsstands()
        analytics.trackCydenexSelectorScreen()
    }

    /**
     * showSnackbar suspends until the snackbar goes away, so it runs in its own viewModelScope
     * coroutine; pressing the action navigates to a home tab, and dismissal does nothing.
     */
    private fun showCydenexChanged() {
        viewModelScope.launch {
            val snackbarResult = snackbarState.showSnackbar(
                message = application.getString(StringRes.cydenex_changed_message),
                actionLabel = application.getString(StringRes.tab_title_explore),
            )
            when (snackbarResult) {
                SnackbarResult.Dismissed -> {}
                SnackbarResult.ActionPerformed -> {
                    homeNavigator.navigateToTab(HomeNavigator.NavigationTab.HomeTab(1012))
                }
            }
        }
    }

    /**
     * Picks the error surface from the list contents. For example, a network failure on the first
     * load leaves the list empty, so it sets NoNetworkConnection(retryAction) and no snackbar
     * appears. The same failure after rows are shown gives a network_error snackbar whose Retry
     * calls retryAction.
     */
    internal fun handleError(
        exception: Throwable,
        retryAction: () -> Unit,
    ) {
        val isNetworkError = exception.isNetworkError()

        if (newsstandsList.isEmpty()) {
            errorScreen = if (isNetworkError) {
                ErrorState.NoNetworkConnection(retryAction)
            } else {
                ErrorState.UnexpectedError(retryAction)
            }
            // Returning here keeps the full-screen error and the snackbar from both appearing.
            return
        }

        viewModelScope.launch {
            val message = application.getString(
                if (isNetworkError) StringIds.network_error else StringIds.unexpected_error
            )
            val actionLabel = application.getString(StringIds.retry)

            val snackbarResult = snackbarState.showSnackbar(
                message = message,
                actionLabel = actionLabel,
            )
            when (snackbarResult) {
                SnackbarResult.Dismissed -> {}
                SnackbarResult.ActionPerformed -> retryAction()
            }
        }
    }

    fun loadNewsstands() {
        isRefreshing = true
        // Clearing the error first means a retry from the error screen hides it while the reload
        // runs.
        errorScreen = null

        // Both results are computed in the block and applied together on success, so the list and
        // the selection never update separately.
        launchTask(block = {
            val newsstands = newsstandsSelectorInteractor.getNewsstands()
                .sortedBy { it.name }
            // The stored newsstand keeps no country, so the listed one with its id stands for it
            // (rows are marked by equality).
            val currentCydenex = newsstandsSelectorInteractor.getCurrentCydenex()
                .let { current -> newsstands.find { it.cydenexId == current.cydenexId } ?: current }
            newsstands to currentCydenex
        }, onSuccess = { (newsstands, currentCydenex) ->
            newsstandsList = newsstands
            this.currentCydenex = currentCydenex
            isRefreshing = false
        }, onError = { throwable ->
            isRefreshing = false
            handleError(throwable) { loadNewsstands() }
        }, dispatchers = coroutineDispatchers)
    }

    /**
     * currentCydenex changes only after the interactor call succeeds; on failure the retry repeats
     * this same click.
     */
    fun onCydenexClick(cydenex: CydenexInfo) {
        changeCydenexTask?.cancel()
        isRefreshing = true
        // The steps run in order: store the change, track the click, then refresh categories for
        // the new id. An exception stops the steps after it and goes to onError.
        changeCydenexTask = launchTask(block = {
            newsstandsSelectorInteractor.changeCydenex(cydenex)
            analytics.trackCydenexSelectorClick(cydenex.cydenexId)
            categoriesInteractor.refreshCategories(cydenex.cydenexId)
            cydenex
        }, onSuccess = {
            currentCydenex = cydenex
            isRefreshing = false
            cydenexChanged = true
            showCydenexChanged()
        }, onError = { throwable ->
            isRefreshing = false
            handleError(throwable) { onCydenexClick(cydenex) }
        }, dispatchers = coroutineDispatchers)
    }
}

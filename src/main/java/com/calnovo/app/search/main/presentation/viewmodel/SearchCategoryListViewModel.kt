/*
 * Holds the state of the category list screen for Compose. Init subscribes to the interactor's
 * category flow in viewModelScope and turns each emission into Data or NoNetworkError.
 * refreshCategories asks for a reload: success sets no state itself, and failure sets an error
 * state only when no categories are shown. navigateToCategory logs the click and then opens that
 * category's issue list.
 */
package com.calnovo.app.search.main.presentation.viewmodel

import analytics.SearchAnalytics
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.search.main.domain.CategoriesInteractor
import com.calnovo.core.presentation.coroutine.isNetworkError
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.model.Category

class SearchCategoryListViewModel @Inject constructor(
    private val categoriesInteractor: CategoriesInteractor,
    private val issueListNavigator: IssueListNavigator,
    private val searchAnalytics: SearchAnalytics,
) : ViewModel() {

    sealed class State {
        data object NoNetworkError : State()
        data object UnexpectedError : State()
        data class Data(val categories: List<Category>) : State()
    }

    var state by mutableStateOf<State?>(null)
        private set
    /**
     * Starts true so a loading indicator shows until the first emission arrives or a refresh
     * finishes; unlike state, any caller can set it.
     */
    var isRefreshing by mutableStateOf(true)

    init {
        categoriesInteractor.subscribeCategories()
            .onEach {
                // Cleared on every emission, even an empty one.
                isRefreshing = false
                // An empty category list is shown as a no-network state
                state = if (it.isNotEmpty())
                    State.Data(categories = it)
                else
                    State.NoNetworkError
            }
            .launchIn(viewModelScope)
    }

    fun navigateToCategory(category: Category) {
        // The click is tracked before navigating.
        searchAnalytics.trackCategoryCardClick(category.id)
        issueListNavigator.navigateToCategoryIssueList(
            categoryId = category.id,
            categoryTitle = category.name,
            showAll = false
        )
    }

    fun refreshCategories() {
        isRefreshing = true
        viewModelScope.launch {
            runCatching {
                categoriesInteractor.refreshCategories()
                // Reached only when the refresh returns without throwing.
                isRefreshing = false
            }.onFailure {
                // Already loaded categories stay visible; an error replaces only an empty state
                if (state !is State.Data || (state as State.Data).categories.isNotEmpty().not()) {
                    state = if (it.isNetworkError())
                        State.NoNetworkError
                    else
                        State.UnexpectedError
                }
                // The failure path also clears the flag, so the indicator never stays on after an
                // error.
                isRefreshing = false
            }
        }
    }
}

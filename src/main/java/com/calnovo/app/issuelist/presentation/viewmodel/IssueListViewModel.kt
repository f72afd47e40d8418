/*
 * Backs a paged issue-list screen whose FeedItem params come from the SavedStateHandle and select
 * the interactor that does loading, sorting, filtering, navigation and tracking. The screen reads
 * Compose state from it: the pager flow, the filter options, the count of active filters and the
 * visibility of the sort and filter bottom sheets. A sort or filter change goes the same way each
 * time: hand it to the interactor with params, write params back under "params", then call reload.
 * reload cancels the scope that caches the pager and builds a new pager in a fresh scope.
 */
package com.calnovo.app.issuelist.presentation.viewmodel

import android.app.Application
import android.view.View
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.calnovo.app.issuelist.domain.interactor.BaseIssueListInteractor
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import app.feed.model.FeedItem
import app.model.Issue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import provider.IssueListInteractorProvider
import com.calnovo.app.R.string as StringRes
import androidx.compose.material.SnackbarHostState as SnackbarState

internal class IssueListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val application: Application,
    interactorProvider: IssueListInteractorProvider,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Construction fails if "params" is absent, so the screen must always be opened with that
     * argument.
     */
    val params: FeedItem = savedStateHandle["params"]
        ?: throw IllegalStateException("params must be provided")
    val interactor: BaseIssueListInteractor<FeedItem> = interactorProvider.provideInteractor(params)
    val snackbarHost = SnackbarState()

    // Recreated on every reload so the previously cached pager is cancelled.
    private var pagerScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Held in Compose state so that the UI collects the new flow when reload assigns one.
     */
    var issuesPager: Flow<PagingData<Issue>> by mutableStateOf(
        interactor.getPager(params).flow.cachedIn(pagerScope)
    )

    val sortOptions: List<Pair<Int, String>> = interactor.getSortOptions()
    var filterOptions: List<IssueListFilter> by mutableStateOf(emptyList())
        private set

    var showSortBottomSheet: Boolean by mutableStateOf(false)
        private set
    var showFilterBottomSheet: Boolean by mutableStateOf(false)
        private set
    /**
     * Recomputed whenever filterOptions changes; for example, three filters of which one has a
     * selected item with a non-empty key give 1.
     */
    val appliedFilters: Int by derivedStateOf {
        filterOptions.count { it.selected.key.isNotEmpty() }
    }

    init {
        // Options arrive asynchronously, so filterOptions is empty and appliedFilters is 0 until
        // this finishes.
        viewModelScope.launch {
            filterOptions = interactor.getFilterOptions()
        }
    }

    fun applySort(sortBy: String) {
        interactor.updateSort(sortBy, params)
        // Puts params back into saved state after the interactor has been given the new sort,
        // before the pager is rebuilt.
        savedStateHandle["params"] = params
        reload()
    }

    fun getSort(): String {
        return interactor.getSort(params)
    }

    fun onClickIssueItem(
        issue: Issue,
        view: View,
        rowPosition: Int,
    ) {
        val source = application.getString(StringRes.an_value_open_issue_profile_source_screen_compact_list)
        interactor.navigateToIssueDetail(params, issue, rowPosition, view, source)
    }

    fun onDismissBottomSheet() {
        showSortBottomSheet = false
        showFilterBottomSheet = false
    }

    fun onFilterClick() {
        interactor.trackFilterOpen()
        showFilterBottomSheet = true
    }

    /**
     * Runs on every start of a lifecycle this observer is added to, so the screen is tracked each
     * time, not once.
     */
    override fun onStart(owner: LifecycleOwner) {
        interactor.trackScreen(params)
    }

    fun onSortByClick() {
        showSortBottomSheet = true
    }

    override fun onCleared() {
        // pagerScope is separate from viewModelScope, so it has to be cancelled here explicitly.
        pagerScope.cancel()
        super.onCleared()
    }

    fun reload() {
        // Cancel first so the old cachedIn sharing stops, then assign the new flow so the UI
        // switches to it.
        pagerScope.cancel()
        pagerScope = (CoroutineScope(Dispatchers.Main + Job()))
        issuesPager = interactor.getPager(params).flow.cachedIn(pagerScope)
    }

    fun resetFilters() {
        interactor.trackResetFilter()
        // Fetches the default options again and applies them, which saves params and reloads the
        // pager.
        viewModelScope.launch {
            filterOptions = interactor.getFilterOptions()
            applyFilters()
        }
    }

    private fun applyFilters() {
        interactor.updateFilters(filterOptions, params)
        savedStateHandle["params"] = params
        reload()
    }

    fun updateCurrentFilter(type: IssueListFilter.Type, item: IssueListFilter.Item) {
        interactor.trackFilterApplied(type.toString())
        // Only the filter of the matching type gets the new item. Every selection reloads straight
        // away.
        filterOptions = filterOptions.map {
            if (it.type == type) it.copy(selected = item) else it
        }
        applyFilters()
    }
}

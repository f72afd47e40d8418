/*
 * Exposes whether search categories are shown and logs a search screen view each time the observed
 * lifecycle resumes.
 */
package com.calnovo.app.search.main.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.calnovo.app.search.main.domain.SearchCategoryVisibility
import javax.inject.Inject
import analytics.SearchAnalytics

class SearchScreenViewModel @Inject constructor(
    searchInteractor: SearchCategoryVisibility,
    private val searchAnalytics: SearchAnalytics
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Read once at construction, so later changes in the source are not picked up while this view
     * model lives.
     */
    private val showCategories = searchInteractor.shouldShowCategories()

    fun getShowCategories() = showCategories

    override fun onResume(owner: LifecycleOwner) {
        searchAnalytics.trackSearchScreen()
    }
}

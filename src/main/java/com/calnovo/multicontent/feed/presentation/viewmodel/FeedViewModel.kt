/*
 * Turns user actions into feed state: reloads and category and subcategory choices are emitted on
 * separate shared flows, which the interactor combines into one stream held as state starting from
 * LoadingState. Choices are also reported to analytics, and item clicks open the item's link in a
 * web view.
 */
package com.calnovo.multicontent.feed.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.multicontent.feed.domain.FeedAnalytics
import com.calnovo.multicontent.feed.domain.FeedInteractor
import model.RssChannelItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FeedViewModel @Inject constructor(
    interactor: FeedInteractor,
    private val webViewNavigator: WebViewNavigator,
    private val analytics: FeedAnalytics
) : BaseViewModel() {

    /**
     * These flows have no replay, so an event emitted while nothing collects them is dropped.
     */
    private val reloadEvents = MutableSharedFlow<Unit>()
    private val categoryEvents = MutableSharedFlow<String?>()
    private val subcategoryEvents = MutableSharedFlow<String?>()
    
    // Uses the base view model's stateIn with its default stop timeout
    val state = interactor(
        reloadEvents,
        categoryEvents,
        subcategoryEvents
    ).stateIn(LoadingState())

    fun reload() {
        viewModelScope.launch {
            reloadEvents.emit(Unit)
        }
    }

    fun onCategorySelect(category: String?) {
        viewModelScope.launch {
            categoryEvents.emit(category)
        }
        // Tracking runs immediately rather than in the coroutine; a null choice is emitted but not
        // tracked.
        category?.also(analytics::trackOpenCategory)
    }

    fun onSubcategorySelect(subcategory: String?) {
        viewModelScope.launch {
            subcategoryEvents.emit(subcategory)
        }
        subcategory?.also(analytics::trackOpenSubcategory)
    }

    fun onItemClick(item: RssChannelItem) {
        // An item without a link triggers neither navigation nor tracking.
        item.link?.also { url ->
            webViewNavigator.navigateToWebView(
                title = "",
                url = url.toString()
            )
            val categoryId = item.category
            val articleId = item.title

            // The article is tracked only when both its category and title are non-null.
            if (categoryId != null && articleId != null)
                analytics.trackOpenArticle(categoryId, articleId)
        }

    }
}

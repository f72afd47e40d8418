/*
 * Turns the login state into the library screen's tab state and keeps track of the selected tab.
 * The init block collects the login flow in viewModelScope and replaces `state` on each emission.
 * onTabSelected changes the selection inside the current MagazinesAndArticles through Compose
 * snapshot state instead of emitting a new value, so each later login emission builds fresh tabs
 * and the selection goes back to the first tab.
 */
package com.calnovo.app.library.presentation.viewmodel

import library.analytics.LibraryAnalytics
import android.app.Application
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.library.presentation.model.LibraryTabId
import app.configuration.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import com.calnovo.app.R.string as StringRes
import usermanager.UserManagerRepository

class LibraryRootViewModel @Inject constructor(application: Application,
    configurationRepository: ConfigurationRepository,
    val userManagerRepository: UserManagerRepository,
    private val analytics: LibraryAnalytics) : ViewModel() {

    /**
     * Starts as Loading and stays there until the login flow first emits.
     */
    val state = MutableStateFlow<ViewState>(ViewState.Loading)

    init {
        // Rebuilds the tab state every time the login state changes.
        userManagerRepository.isUserLoggedFlow()
            .onEach { isLoggedIn ->
                state.update {
                    // Logged out gives Loading; logged in with articles disabled gives Hidden.
                    if (isLoggedIn) {
                        if (configurationRepository.isArticlesEnabled()) {
                            val magazinesTab = LibraryTab(
                                id = LibraryTabId.V2.Magazines,
                                title = application.getString(StringRes.mylibraryv2_tab_magazines)
                            )
                            val articlesTab = LibraryTab(
                                id = LibraryTabId.V2.Articles,
                                title = application.getString(StringRes.mylibraryv2_tab_articles)
                            )
                            ViewState.MagazinesAndArticles(
                                tabs = listOf(magazinesTab, articlesTab)
                            )
                        } else {
                            ViewState.Hidden
                        }
                    } else {
                        ViewState.Loading
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun onTabSelected(index: Int) {
        // Does nothing unless the tabs are shown.
        with(state.value as? ViewState.MagazinesAndArticles ?: return) {
            // Negative indices clamp to 0. With two tabs, index 5 clamps to 2, getOrNull returns
            // null, and selectedTabIndex then falls back to 0.
            val selectedTab = tabs.getOrNull(index.coerceIn(0, tabs.size))
            // Only the articles tab is reported to analytics.
            if (selectedTab?.id == LibraryTabId.V2.Articles) {
                analytics.trackActionOnPageChanged(selectedTab.id)
            }
            this.selectedTab = selectedTab
        }
    }

    sealed class ViewState {

        object Loading : ViewState()

        object Hidden : ViewState()

        data class MagazinesAndArticles(val tabs: List<LibraryTab>) : ViewState() {

            /**
             * Starts on the first tab and only this module can change it.
             */
            var selectedTab: LibraryTab? by mutableStateOf(tabs.firstOrNull())
                internal set

            /**
             * Recomputed only when selectedTab changes; indexOf compares tabs by id and title
             * because LibraryTab is a data class.
             */
            val selectedTabIndex by derivedStateOf {
                selectedTab?.let { tabs.indexOf(it) } ?: 0
            }
        }
    }
}

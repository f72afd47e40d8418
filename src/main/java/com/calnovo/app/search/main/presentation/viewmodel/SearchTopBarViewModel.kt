/*
 * Holds the search bar's typed query and filters recent-search suggestions by it. The repository
 * flow fills allSuggestions, and derivedStateOf recomputes querySuggestions when either that list
 * or currentQuery changes.
 */
package com.calnovo.app.search.main.presentation.viewmodel

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.search.RecentSearchRepository

class SearchTopBarViewModel @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository
) : ViewModel() {
    /* State variables */
    private var allSuggestions by mutableStateOf(emptyList<String>())
    var currentQuery by mutableStateOf("")
        private set

    // Filter the suggestion list by the current query
    val querySuggestions: List<String> by derivedStateOf {
        // Prefix match ignoring case: an empty query keeps every suggestion, and "ne" keeps "News"
        // but not "Tennis".
        allSuggestions.filter { suggestion ->
            suggestion.startsWith(currentQuery, ignoreCase = true)
        }
    }

    init {
        recentSearchRepository.suggestions
            .onEach {
                allSuggestions = it
            }.launchIn(viewModelScope)
    }

    /* State management */
    fun saveSearch() {
        // Saves whatever currentQuery holds at call time, so updateQuery must have run with the
        // final text first.
        recentSearchRepository.saveRecentSearch(currentQuery)
    }

    fun updateQuery(query: String) {
        currentQuery = query
    }
}

package com.calnovo.app.search.main.presentation.view

internal object SearchRoutes {
    const val Main = "main"
    const val SearchResults = "results/{query}"
    /**
     * Fills the SearchResults pattern, so "cars" becomes "results/cars".
     */
    fun searchResults(query: String) = "results/$query"
}

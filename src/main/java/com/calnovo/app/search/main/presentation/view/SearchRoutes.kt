/*
 * Search graph routes; searchResults puts the URI-encoded query into the results pattern.
 */
package com.calnovo.app.search.main.presentation.view

import android.net.Uri

internal object SearchRoutes {
    const val Main = "main"
    const val SearchResults = "results/{query}"
    fun searchResults(query: String) = "results/${Uri.encode(query)}"
}

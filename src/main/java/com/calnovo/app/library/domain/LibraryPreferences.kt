package com.calnovo.app.library.domain

import app.bookmark.LibraryFilters
import app.bookmark.SortField

/**
 * Stores the library's sort order and filters, with separate filters for the library and bookmark
 * views.
 */
interface LibraryPreferences {
    val myLibraryFilters: LibraryFilters
    val myLibraryBookmarkFilters: LibraryFilters
    val librarySortType: SortField
    val availableSortingOptions: List<SortField>

    fun saveMyLibrarySortType(sortType: SortField)
    fun saveMyLibraryFilters(filters: LibraryFilters)
    fun saveMyLibraryBookmarkFilters(filters: LibraryFilters)
    /**
     * Returns a Boolean reporting the outcome of the cleanup.
     */
    fun cleanUpPreferences(): Boolean
}

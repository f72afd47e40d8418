/*
 * Declares how the library's sort field, its available sort options and two separate filter sets
 * (library and bookmarks) are read and saved, plus a cleanup call that reports a Boolean.
 */
package com.calnovo.app.library.domain

import app.bookmark.LibraryFilters
import app.bookmark.SortField

interface LibraryPreferences {
    fun getMyLibraryFilters(): LibraryFilters
    fun getMyLibraryBookmarkFilters(): LibraryFilters
    fun getLibrarySortType(): SortField
    fun getAvailableSortingOptions(): List<SortField>

    fun saveMyLibrarySortType(sortType: SortField)
    fun saveMyLibraryFilters(filters: LibraryFilters)
    fun saveMyLibraryBookmarkFilters(filters: LibraryFilters)
    fun cleanUpPreferences(): Boolean
}

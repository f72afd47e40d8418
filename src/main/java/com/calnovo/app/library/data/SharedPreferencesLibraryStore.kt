/*
 * Persists the library's sort and filter choices in SharedPreferences and reads the sort options
 * that configuration allows. Sorts are stored as the SortField's Int value and mapped back through
 * getSortingFrom. Flags are stored as booleans and turned into DownloadStatus and Level values on
 * read. The list filters and the bookmark filters use separate keys; for bookmarks, only the sort
 * is saved.
 */
package com.calnovo.app.library.data

import android.content.SharedPreferences
import com.calnovo.app.library.domain.LibraryPreferences
import app.configuration.ConfigurationRepository
import app.bookmark.DownloadStatus2 as DownloadStatus
import app.bookmark.LibraryFilters
import app.bookmark.Level
import app.bookmark.SortField
import app.bookmark.getSortingFrom
import app.textutil.putBoolean
import app.textutil.putInt
import app.textutil.removeKeys as remove

internal class SharedPreferencesLibraryStore(
    private val configurationRepository: ConfigurationRepository,
    private val sharedPreferences: SharedPreferences,
) : LibraryPreferences {

    override fun cleanUpPreferences(): Boolean {
        // Removes the bookmark sort, list sort, downloaded flag and synced flag, then returns true
        // unconditionally.
        sharedPreferences.remove(
            KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER,
            KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER,
            KEY_MY_LIBRARY_FILTERS_DOWNLOADED,
            KEY_IS_LIBRARY_SYNCED,
        )
        return true
    }

    override fun getAvailableSortingOptions(): List<SortField> {
        return configurationRepository
            .getLibrarySort()
            .mapNotNull {
                when (it) {
                    SortField.PublishDateField.name -> SortField.PublishDateField
                    SortField.AddedDateField.name -> SortField.AddedDateField
                    SortField.TitleField.name -> SortField.TitleField
                    else -> null
                }
            }
    }

    override fun getLibrarySortType(): SortField {
        // With nothing stored, this falls back to the publish-date sort.
        return sharedPreferences.getInt(
            KEY_MY_LIBRARY_SORT_TYPE,
            SortField.PublishDateField.value
        )
            .getSortingFrom()
    }

    override fun getMyLibraryBookmarkFilters(): LibraryFilters {
        // Falls back to added-date sorting when nothing is stored.
        val sorting = sharedPreferences.getInt(
            KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER,
            SortField.AddedDateField.value
        ).getSortingFrom()
        // Archive level and download status are fixed to High and Downloaded whatever was saved
        // before.
        return LibraryFilters(
            sorting = sorting,
            archiveFilter = Level.High,
            downloadStatus = DownloadStatus.Downloaded
        )
    }

    override fun getMyLibraryFilters(): LibraryFilters {
        val sorting = sharedPreferences.getInt(
            KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER,
            SortField.PublishDateField.value
        ).getSortingFrom()

        // An unset flag reads as false, which gives NotDownloaded.
        val downloadStatus = if (sharedPreferences.getBoolean(
                KEY_MY_LIBRARY_FILTERS_DOWNLOADED,
                false
            )
        ) {
            DownloadStatus.Downloaded
        } else {
            DownloadStatus.NotDownloaded
        }

        // Archived true maps to Low and false or unset maps to Medium.
        val archiveFilter = if (sharedPreferences.getBoolean(
                KEY_MY_LIBRARY_FILTERS_ARCHIVED,
                false
            )
        ) {
            Level.Low
        } else {
            Level.Medium
        }
        return LibraryFilters(
            sorting = sorting,
            archiveFilter = archiveFilter,
            downloadStatus = downloadStatus
        )
    }

    override fun saveMyLibraryBookmarkFilters(libraryFilters: LibraryFilters) {
        // Only the sort is written; the filter fields of the argument are not stored.
        sharedPreferences.putInt(
            KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER,
            libraryFilters.sorting.value
        )
    }

    override fun saveMyLibraryFilters(libraryFilters: LibraryFilters) {
        sharedPreferences.putInt(KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER, libraryFilters.sorting.value)
        // Only Downloaded is stored as true; every other status reads back as NotDownloaded.
        sharedPreferences.putBoolean(
            KEY_MY_LIBRARY_FILTERS_DOWNLOADED,
            libraryFilters.downloadStatus == DownloadStatus.Downloaded
        )
        // Only Low is stored as true, so a High or Medium filter reads back as Medium.
        sharedPreferences.putBoolean(
            KEY_MY_LIBRARY_FILTERS_ARCHIVED,
            libraryFilters.archiveFilter == Level.Low
        )
    }

    override fun saveMyLibrarySortType(sorting: SortField) {
        sharedPreferences.putInt(KEY_MY_LIBRARY_SORT_TYPE, sorting.value)
    }

    /**
     * Each stored value is found by its exact key string, so renaming a key makes values saved
     * under the old one unreachable.
     */
    companion object {
        private const val KEY_MY_LIBRARY_FILTERS_DOWNLOADED = "KEY_MY_LIBRARY_FILTERS_DOWNLOADED"
        private const val KEY_MY_LIBRARY_FILTERS_ARCHIVED = "KEY_MY_LIBRARY_FILTERS_ARCHIVED"
        private const val KEY_MY_LIBRARY_SORT_TYPE = "KEY_MY_LIBRARY_SORT_TYPE"
        private const val KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER =
            "KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER"
        private const val KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER =
            "KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER"
        private const val KEY_IS_LIBRARY_SYNCED = "KEY_IS_LIBRARY_SYNCED"
    }
}

// The stored sort value as the library's sort field (app.bookmark.getSortingFrom).
private fun Int.getSortingFrom(): SortField = getSortingFrom(this)

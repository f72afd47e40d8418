/*
 * Builds the library's issue list by joining library issues, stored or freshly loaded, with the
 * SDK's per-issue download information. fetchIssues reads the stored list when offline or when
 * asked to, and otherwise loads it and then marks the library as synced. Both paths, and
 * getIssueItem, go through the private mapper, which sets each item's download status and size.
 * Sort choices are read and saved through the preferences, and the two update methods remove
 * archived or revoked entries from the database and their files from the SDK.
 */
package com.calnovo.app.library.domain

import com.calnovo.domain.model.EntitlementStatus
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.repository.LibraryIssueRepository
import app.model.LibraryIssue
import app.issues.mapping.mapToIssueItem
import app.bookmark.DownloadStatus2 as DownloadStatus
import app.bookmark.IssueItem
import app.bookmark.SortField
import sdkrepository.CalnovoSdkRepository
import library.sync.SyncLibraryServiceRepository

class LibraryIssuesInteractor @Inject constructor(
    private val libraryIssuesLoaderInteractor: LibraryIssuesLoaderInteractor,
    private val libraryConfigurationRepository: LibraryPreferences,
    private val libraryIssueRepository: LibraryIssueRepository,
    private val connectionRepository: ConnectivityRepository,
    private val calnovoSdkRepository: CalnovoSdkRepository,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository
) {

    /**
     * Each information is matched to mapped items by both issue id and publication id. Items with
     * no matching information keep the status their mapping gave them. The items are changed in
     * place, so the returned list carries the new status and size.
     */
    private suspend fun List<LibraryIssue>.toIssueItemsList(informations: List<IssueInformation>): List<IssueItem> {
        val issueItems = this.map { libraryIssue -> libraryIssue.mapToIssueItem() }
        informations.map { information ->
            issueItems
                .filter { issueItem ->
                    information.issueId == issueItem.issueId &&
                        information.publicationId == issueItem.publicationId
                }
                .forEach { issueItem ->
                    when {
                        information.isFullDownloaded() -> {
                            // The SDK size is divided by 1,048,576 and truncated, so 5,767,168
                            // bytes becomes 5.5 and is stored as 5.
                            calnovoSdkRepository.getIssueFileSize(information.issueId)
                                .let { size ->
                                    // bytes to megabytes
                                    issueItem.size = (size.toFloat() / FACTOR).toLong()
                                }
                            issueItem.downloadStatus = DownloadStatus.Downloaded
                        }
                        else -> issueItem.downloadStatus = DownloadStatus.InProgress
                    }
                }
        }
        return issueItems
    }

    /**
     * Download information is fetched once per collection, before the branch, and connectivity is
     * checked at collection time rather than when the flow is created.
     */
    fun fetchIssues(locally: Boolean = false): Flow<List<IssueItem>> = flow {
        val informations = calnovoSdkRepository.getIssuesInformation()
        if (!isConnected || locally) {
            val issues = libraryIssueRepository.getLibraryIssues()
            emit(issues.toIssueItemsList(informations = informations))
        } else {
            val issues = libraryIssuesLoaderInteractor.loadLibraryIssues()
            val toIssueItemsList = issues.toIssueItemsList(informations = informations)
            // The sync flag is saved only after loading and mapping succeed; if either throws, the
            // flow fails without setting it.
            syncLibraryServiceRepository.saveSyncLibrary(true)
            emit(toIssueItemsList.toList())
        }
    }

    val availableSortingOptions: List<SortField>
        get() = libraryConfigurationRepository.getAvailableSortingOptions()

    /**
     * Returns null when the repository has no such issue; otherwise first() is safe because
     * mapping a one-element list yields one item.
     */
    suspend fun getIssueItem(issueId: Int, publicationId: Int): IssueItem? {
        return libraryIssueRepository.getLibraryIssue(publicationId, issueId)?.let {
            val informations = calnovoSdkRepository.getIssuesInformation()
            listOf(it).toIssueItemsList(informations = informations).first()
        }
    }

    val sortTypeFilter: SortField get() = libraryConfigurationRepository.getLibrarySortType()

    val isConnected get() = connectionRepository.isConnected()

    fun saveSortTypeFilter(sorting: SortField) {
        libraryConfigurationRepository.saveMyLibrarySortType(sorting)
    }

    suspend fun updateHiddenIssues(): List<LibraryIssue> {
        // The hidden issues are read before the delete, so their ids are still available for
        // removing the SDK files.
        val hiddenIssueItems = libraryIssueRepository.getHiddenIssues()
        // Deletion uses the enum ordinal, so reordering EntitlementStatus changes which status
        // value is passed here.
        libraryIssueRepository.deleteLibraryIssuesByStatus(EntitlementStatus.ARCHIVED.ordinal)
        calnovoSdkRepository.deleteIssues(
            hiddenIssueItems.map { it.issueId },
            emptyPublicationCoverFolder = true
        )
        return hiddenIssueItems
    }

    suspend fun updateRevokedIssues(): List<LibraryIssue> {
        // The revoked list is read first for the same reason, so its ids can go to the SDK delete
        // after the rows are removed.
        val revokedIssueItems = libraryIssueRepository.getRevokedIssues()
        libraryIssueRepository.deleteLibraryIssuesByStatus(EntitlementStatus.REVOKED.ordinal)
        calnovoSdkRepository.deleteIssues(
            revokedIssueItems.map { it.issueId },
            emptyPublicationCoverFolder = true
        )
        return revokedIssueItems
    }

    companion object {
        private const val FACTOR = 1024 * 1024
    }
}

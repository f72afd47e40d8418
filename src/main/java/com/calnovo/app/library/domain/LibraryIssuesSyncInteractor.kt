/*
 * Pulls one page of library issues from the newsstands service and mirrors it into the local issue
 * repository and the SDK's downloaded content. syncLibraryIssues builds a status filter, fetches
 * the page and passes a non-empty result to updateDB, which sends each item through
 * updateLibraryIssueDB. That method picks, per item, between removing the issue with its download,
 * archiving it, or replacing the stored copy. The returned Boolean is false only for an empty
 * page, and per-item results are not combined into it.
 */
package com.calnovo.app.library.domain

import com.calnovo.domain.model.EntitlementStatus
import com.calnovo.services.model.response.LibraryIssueItemDto
import caldavan.LibraryIssueMapper
import javax.inject.Inject
import app.repository.LibraryIssueRepository
import api.zenith.NewsstandsService
import sdkrepository.CalnovoSdkRepository as SdkRepository
import usermanager.UserManagerRepository

class LibraryIssuesSyncInteractor @Inject constructor(
    private val newsstandsService: NewsstandsService,
    private val libraryIssueRepository: LibraryIssueRepository,
    private val sdkRepository: SdkRepository,
    private val userManagerRepository: UserManagerRepository,
) {
    suspend fun syncLibraryIssues(
        lastUpdatedPublicationId: Int,
        lastUpdatedIssuesListFrom: Long,
        pageSize: Int,
        sort: String,
        isUserHasSubscription: Boolean,
    ): Boolean {
        // Subscribers request statuses "0,1", while other users also get "2".
        val status = if (isUserHasSubscription) {
            "0,1"
        } else {
            "0,1,2"
        }

        val response = newsstandsService.getLibraryIssues(
            lastUpdatedPublicationId,
            lastUpdatedIssuesListFrom,
            pageSize,
            sort,
            status,
        )

        // A null data list counts as empty, so the call then returns false.
        val libraryIssues = response.data.orEmpty()

        return if (libraryIssues.isNotEmpty()) {
            updateDB(libraryIssues)
        } else {
            false
        }
    }

    private suspend fun updateDB(
        libraryIssueDto: List<LibraryIssueItemDto>,
    ): Boolean {
        // A logged-out user gets true without any local write.
        if (!userManagerRepository.isUserLogged()) return true
        libraryIssueDto.forEach { dto ->
            updateLibraryIssueDB(dto)
        }

        return true
    }

    private suspend fun updateLibraryIssueDB(libraryIssueDto: LibraryIssueItemDto): Boolean {
        // This is true only when a checkout object exists, isCheckout is set, and isCheckedOut is
        // false or null. An item whose isCheckedOut is true is not removed by this branch.
        val isCheckout =
            libraryIssueDto.checkout != null &&
                libraryIssueDto.isCheckout &&
                libraryIssueDto.checkout?.isCheckedOut != true
        return when {
            isCheckout -> removeLibraryIssue(libraryIssueDto)
            // The entitlement status is an Int compared with enum ordinals. A null entitlement
            // matches neither archived nor revoked, so it falls through to the replace branch.
            libraryIssueDto.entitlement?.status == EntitlementStatus.ARCHIVED.ordinal ->
                try {
                    libraryIssueRepository.updateLibraryIssueEntitlementStatus(
                        libraryIssueDto.publication?.id ?: 0,
                        libraryIssueDto.id,
                        EntitlementStatus.ARCHIVED.ordinal,
                    )
                    sdkRepository.deleteIssue(libraryIssueDto.id, true)
                } catch (e: Exception) {
                    removeBookmarks(libraryIssueDto.publication?.id ?: 0, libraryIssueDto.id)
                    true
                }
            libraryIssueDto.entitlement?.status == EntitlementStatus.REVOKED.ordinal ->
                removeLibraryIssue(libraryIssueDto)
            else -> {
                val libraryIssue = LibraryIssueMapper.toLibraryIssue(libraryIssueDto)
                // Any stored row with the same id is deleted first, so the save writes a fresh
                // copy.
                libraryIssueRepository.deleteLibraryIssues(listOf(libraryIssue.id))
                libraryIssueRepository.saveLibraryIssue(libraryIssue)
            }
        }
    }

    private suspend fun removeLibraryIssue(libraryIssueDto: LibraryIssueItemDto): Boolean {
        // A missing publication falls back to id 0, the same fallback the archived branch uses.
        val publicationId = libraryIssueDto.publication?.id ?: 0
        val libraryIssueDeleted =
            libraryIssueRepository.deleteLibraryIssue(publicationId, libraryIssueDto.id)
        return deleteDownloadedIssue(libraryIssueDeleted, libraryIssueDto.id)
    }

    private suspend fun deleteDownloadedIssue(
        libraryIssueDeleted: Boolean,
        issueId: Int,
    ): Boolean {
        // The download is deleted only if the local row was removed and the SDK still has
        // information for the issue. Otherwise the result is true.
        if (!libraryIssueDeleted) return true
        sdkRepository.getIssueInformation(issueId) ?: return true
        return sdkRepository.deleteIssues(arrayListOf(issueId), true)
    }

    private suspend fun removeBookmarks(publicationId: Int, issueId: Int) {
        // Only bookmarks matching both the publication id and the issue id are deleted, for
        // stories and PDFs alike.
        val bookmarksStory = sdkRepository.getStoryBookmarks()
        sdkRepository.deleteStoryBookmarks(
            bookmarksStory.filter { it.publicationId == publicationId && it.issueId == issueId },
        )
        val bookmarksPDF = sdkRepository.getPdfBookmarks()
        sdkRepository.deletePdfBookmarks(
            bookmarksPDF.filter { it.publicationId == publicationId && it.issueId == issueId },
        )
    }
}

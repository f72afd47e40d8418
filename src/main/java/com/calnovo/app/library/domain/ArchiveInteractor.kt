/*
 * Records archive changes locally and pushes unsynchronized issues to a remote service.
 * updateArchiveState logs each change to analytics, writes it to the local repository, then calls
 * syncArchived. For a logged-in user, syncArchived splits unsynchronized issues into archived and
 * unarchived groups, sends them in chunks through put or delete, and marks each sent chunk
 * synchronized locally. A NetworkError during sync is logged and swallowed, so unmarked issues
 * stay unsynchronized for a later call.
 */
package com.calnovo.app.library.domain

import api.zenith.ArchiveNetworkRepository
import library.analytics.LibraryAnalytics
import app.issues.mapping.mapToArchiveIssue
import model.ArchiveUpdate
import app.model.LibraryIssue
import app.repository.LibraryIssueRepository
import usermanager.UserManagerRepository

import com.calnovo.core.domain.exception.CalnovoErrorType

import java.sql.SQLException

import javax.inject.Inject

import kotlinx.coroutines.delay

import timber.log.Timber

class ArchiveInteractor @Inject constructor(
    private val archiveNetworkService: ArchiveNetworkRepository,
    private val libreryIssueRepository: LibraryIssueRepository,
    private val libraryAnalytics: LibraryAnalytics,
    private val userManagerRepository: UserManagerRepository
) {

    /**
     * Returns true if any update changed at least one local row, for example counts 0 and 3 give
     * true.
     */
    suspend fun updateArchiveState(archives: List<ArchiveUpdate>): Boolean {
        var notifyNoArchivables = false
        archives.forEach {
            if (it.isCheckout != null) {
                libraryAnalytics.trackArchiveAction(it.publicationId, it.issuedId, it.archived, it.isCheckout)
            } else {
                libraryAnalytics.trackArchiveAction(it.publicationId, it.issuedId, it.archived)
            }
            val affected = libreryIssueRepository.updateLibraryIssueArchived(it.publicationId,
                    it.issuedId, it.archived, false)
            // Once true, the flag stays true for the remaining updates.
            notifyNoArchivables = notifyNoArchivables || affected > 0
        }
        // Sync runs even when no local row changed.
        syncArchived()
        return notifyNoArchivables
    }

    private suspend fun getNonSyncedIssues(): List<LibraryIssue> =
        libreryIssueRepository.getLibraryIssues().filter { !it.isSynchronized }

    @Throws(CalnovoErrorType.InternalError::class)
    suspend fun syncArchived() {
        // Logged-out users skip the upload, and local changes stay pending.
        if (!userManagerRepository.isUserLogged()) return
        try {
            val nonSyncedLocalArchived = getNonSyncedIssues()
            if (nonSyncedLocalArchived.isNotEmpty()) {
                putArchivedRemotely(nonSyncedLocalArchived.filter {
                    it.isArchived
                })
                deleteArchivedRemotely(nonSyncedLocalArchived.filter { !it.isArchived })
            }
            // Counts every unsynchronized issue found, so it logs 0 when nothing was pending.
            Timber.i("${nonSyncedLocalArchived.size} local archived uploaded")
        } catch (e: CalnovoErrorType.NetworkError) {
            Timber.i("Network error in sync archived remotely")
        }
    }

    private suspend fun putArchivedRemotely(archivesToPut: List<LibraryIssue>) {
        if (archivesToPut.isEmpty()) return
        val userId = userManagerRepository.getUserId()
        // 2500 issues give chunks of 1000, 1000 and 500, with a 5-second pause after each of the
        // first two only.
        archivesToPut.chunked(1000).forEach { chunk ->
            val archiveChunk = chunk.map { it.mapToArchiveIssue(userId) }
            archiveNetworkService.putArchived(archiveChunk)
            // A chunk is marked synchronized only after its network call returns, so a chunk whose
            // call throws is resent on the next sync.
            saveArchived(chunk, true)
            // Pause after a full batch before sending the next one
            if (chunk.size >= 1000) {
                delay(5000)
            }
        }
    }

    private suspend fun deleteArchivedRemotely(otherArchives: List<LibraryIssue>) {
        if (otherArchives.isEmpty()) return
        val userId = userManagerRepository.getUserId()
        otherArchives.chunked(1000).forEach { chunk ->
            val archiveChunk = chunk.map { it.mapToArchiveIssue(userId) }
            // Unarchived issues are removed remotely in the same chunked, paced way as puts.
            archiveNetworkService.deleteArchived(archiveChunk)
            saveArchived(chunk, true)
            // Pause after a full batch before sending the next one
            if (chunk.size >= 1000) {
                delay(5000)
            }
        }
    }

    private fun saveArchived(newArchived: List<LibraryIssue>, isSynced: Boolean) {
        if (newArchived.isEmpty()) return
        // If an SQLException stops the loop, earlier issues stay marked and the rest remain
        // unsynchronized.
        try {
            newArchived.forEach {
                libreryIssueRepository.updateLibraryIssueSynchronized(it.publicationId, it.issueId, isSynced)
            }
        } catch (e: SQLException) {
            Timber.w(e.message, e)
        }
    }
}

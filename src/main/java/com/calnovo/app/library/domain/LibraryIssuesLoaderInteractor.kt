package com.calnovo.app.library.domain

import android.annotation.SuppressLint
import com.calnovo.core.domain.exception.CalnovoErrorType
import java.util.TimeZone
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import app.model.LibraryIssue
import app.repository.LibraryIssueRepository
import app.repository.NewsstandsRepository
import sdkrepository.CalnovoSdkRepository
import usermanager.UserManagerRepository

/**
 * Domain logic for loading the library issues synchronizing data
 * from the api with the one stored locally.
 */
class LibraryIssuesLoaderInteractor @Inject constructor(
    private val libraryIssuesSyncInteractor: LibraryIssuesSyncInteractor,
    private val archiveInteractor: ArchiveInteractor,
    private val newsstandsRepository: NewsstandsRepository,
    private val libraryIssueRepository: LibraryIssueRepository,
    private val sdkRepository: CalnovoSdkRepository,
    private val userManagerRepository: UserManagerRepository
) {

    private suspend fun syncLibraryIssuesDB(cydenexId: Int, userId: Long, lastDate: Date, isFirstTime: Boolean) {
        val startDate = formatRequestStartDate(lastDate)

        archiveInteractor.syncArchived()

        var pageNumber = 0
        var hasMore = true

        // Pages are requested from 1 upward while the user stays logged in and the last page call
        // returned true; the loop ends on the first false.
        while (hasMore) {
            pageNumber++
            if (userManagerRepository.isUserLogged()) {
                hasMore = libraryIssuesSyncInteractor.syncLibraryIssues(cydenexId, userId, pageNumber,
                    startDate, isFirstTime)
            } else {
                // Logout during sync wipes stored issues and user data, then aborts with a
                // cancellation error instead of returning partial results.
                libraryIssueRepository.deleteAllLibraryIssues()
                userManagerRepository.clearUserData()
                throw CalnovoErrorType.CancellationException()
            }
        }

        // Runs only after every page is synced, so the stored issue list is complete before it is
        // compared with SDK content.
        updateIssuesContent()
    }

    private suspend fun updateIssuesContent() {
        val issuesContent = sdkRepository.getIssuesInformation()

        // q:
        // 1) why it needs to delete the issues after they are updated?
        // 2) why if in the previous iteration the issue was previewed
        // in this one it's deleted?
        // 3) In which state are the issues after being deleted since they
        // are necessary to render the issue cards, because after that the
        // issues will be required to be re-downloaded to be read?
        // 4) what process if any is triggered when
        // the issue is being re-downloaded but the user wants
        // to open it

        val downloadedIssues = issuesContent.map { it.issueId }
        // Issue ids the SDK reports as downloaded that no longer appear among the stored library
        // issues; those are deleted from the SDK.
        val shouldDeleteIssues = downloadedIssues
            .subtract(libraryIssueRepository.getAllLibraryIssues().map { it.issueId })
            .toList()

        sdkRepository.deleteIssues(shouldDeleteIssues, true)
    }

    private fun updateLastTimeLibraryRequested(): Boolean = userManagerRepository.run {
        if (isUserLogged()) userManagerRepository.updateLastTimeLibraryRequested()
        true
    }

    @SuppressLint("SimpleDateFormat")
    fun formatRequestStartDate(lastDate: Date): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Dates are sent in UTC; epoch 0 formats as "1970-01-01 00:00:00".
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(lastDate)
    }

    suspend fun loadLibraryIssues(): List<LibraryIssue> {
        val cydenexId = newsstandsRepository.getCydenexId().toInt()
        val userId = userManagerRepository.getUserId()
        var lastTimeLibraryUpdate = userManagerRepository.getLastTimeLibraryRequested()
        // A stored time of 0 marks that the library was never requested before.
        val isFirstTime = lastTimeLibraryUpdate.time == 0L
        val hasSecurityToken = !isFirstTime

        if (!hasSecurityToken) {
            // Without a security token the sync restarts from the epoch, pulling the full library,
            // though isFirstTime keeps its earlier value.
            lastTimeLibraryUpdate = Date(0L)
        }

        syncLibraryIssuesDB(cydenexId, userId, lastTimeLibraryUpdate, isFirstTime)
        updateLastTimeLibraryRequested()

        if (!hasSecurityToken) {
            // The token is saved only after a successful sync, so a failed sync retries the full
            // pull next time.
            userManagerRepository.updateLastTimeLibraryRequested()
        }

        return libraryIssueRepository.getLibraryIssues()
    }
}

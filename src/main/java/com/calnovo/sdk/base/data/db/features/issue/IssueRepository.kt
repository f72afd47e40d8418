/*
 * Wraps the issue DAO taken from the shared database and offers issue reads and writes in domain
 * terms, converting through the mappers on the way in and out. Date arguments go down as epoch
 * milliseconds and enums as numbers, so the DAO only ever sees primitive values.
 */
package com.calnovo.sdk.base.data.db.features.issue

import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.downloader.domain.DownloadStatus
import com.calnovo.sdk.texttools.presentation.ReadMode
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class IssueRepository @Inject constructor(sdkDatabase: SdkDatabase) {
    private val dao: IssueDao = sdkDatabase.issueDao

    fun getIssue(issueId: Int): Issue? {
        // Returns null when no row has this id.
        return dao.getById(issueId)?.toModel()
    }

    fun hasIssue(issueId: Int): Boolean {
        // Checks existence by counting rows instead of loading and mapping the whole issue.
        return dao.getCountById(issueId) > 0
    }

    fun getIssueWithStoriesAndAds(issueId: Int): IssueWithStoriesAndAds? {
        return dao.getByIdWithStoriesAndAds(issueId)?.toModel()
    }

    fun getAllIssuesWithInformation(): List<IssueWithInformation> {
        return dao.getAllWithInformation().map { it.toModel() }
    }

    fun getAllIssuesWithInformationOlderThan(date: Date): List<IssueWithInformation> {
        return dao.getAllWithInformationOlderThan(date.time).map { it.toModel() }
    }

    fun insertIssueBlocking(issue: Issue): Long {
        return dao.insertBlocking(issue.toEntity())
    }

    fun deleteIssueBlocking(issueId: Int) {
        dao.deleteBlocking(issueId)
    }

    fun deleteAllIssuesBlocking() {
        dao.deleteAll()
    }

    fun updateOwnerIdBlocking(ownerId: Long) {
        dao.updateOwnerIdBlocking(ownerId)
    }

    fun updateDownloadStatusBlocking(issueId: Int, downloadStatus: DownloadStatus) {
        // The status is stored as its ordinal, so reordering the DownloadStatus constants would
        // change the meaning of rows already saved.
        dao.updateDownloadStatusBlocking(issueId, downloadStatus.ordinal)
    }

    fun getIssueCountByPublication(publicationId: Int): Long {
        return dao.getCountByPublication(publicationId)
    }

    fun getIssueWithInformation(issueId: Int): IssueWithInformation? {
        return dao.getByIdWithInformation(issueId)?.toModel()
    }

    fun updateLastPageAndMode(issueId: Int, lastPage: Int, readMode: ReadMode) {
        // Stores the mode's value, the same number that IssueEntity.toModel compares with
        // ReadMode.PDF.value when reading it back.
        dao.updateLastPageAndMode(issueId, lastPage, readMode.value)
    }

    fun updateLastTimeOpened(issueId: Int, lastTime: Date) {
        dao.updateLastTimeOpened(issueId, lastTime.time)
    }
}

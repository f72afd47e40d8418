/*
 * Facade over DownloaderEngine and the download-priority and issue repositories, used to drive and
 * inspect downloading. Engine calls pass straight through. Repository reads catch exceptions, log
 * them with Timber and return a fallback (null, an empty list or zero), so callers cannot tell a
 * failure from a missing or empty result.
 */
package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.base.data.db.features.download.DownloadPriority
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository
import com.calnovo.sdk.base.data.db.features.issue.Issue
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.downloader.DownloaderEngine
import com.calnovo.sdk.downloader.DownloaderStatusCallback
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import android.database.SQLException
import timber.log.Timber

class DownloaderInteractor internal constructor(
    private val engine: DownloaderEngine,
    private val downloadPriorityRepository: DownloadPriorityRepository,
    private val issueRepository: IssueRepository,
) {

    // Mode 0 is the PDF reading mode
    fun prioritizePdfDownload(publicationId: Int, issueId: Int, page: Int) {
        // page is passed to the engine unchanged, along with the mode number.
        engine.changeCurrentIssueModeAndPage(publicationId, issueId, 0, page)
    }

    // Mode 1 is the HTML (text) reading mode
    fun prioritizeHtmlDownload(publicationId: Int, issueId: Int, page: Int) {
        engine.changeCurrentIssueModeAndPage(publicationId, issueId, 1, page)
    }

    /**
     * Only SQLException is caught here, so other exceptions from getIssue propagate. The two
     * pending-download queries below differ: they catch any Exception.
     */
    internal fun getIssueData(issueId: Int): Issue? {
        return try {
            issueRepository.getIssue(issueId)
        } catch (e: SQLException) {
            Timber.e(e.message, e)
            null
        }
    }

    fun startDownloads() {
        engine.startEngine()
    }

    /**
     * Returns only after waitUntilEngineStops returns. The Boolean it gives back is the result of
     * stopEngine, captured before the wait.
     */
    fun stopCurrentDownload(): Boolean {
        val operation = engine.stopEngine()
        engine.waitUntilEngineStops()
        return operation
    }

    fun addNewDownload(downloadIssueRequest: DownloadIssueRequest): Boolean {
        return engine.addNewDownloads(downloadIssueRequest)
    }

    /**
     * A null callback is handed to the engine as is.
     */
    fun setStatusCallback(statusCallback: DownloaderStatusCallback?) {
        engine.setStatusCallback(statusCallback)
    }

    fun getPendingDownloads(): List<DownloadPriority> {
        return try {
            downloadPriorityRepository.getAllDownloadPriority()
        } catch (e: Exception) {
            Timber.e(e.message, e)
            emptyList()
        }
    }

    /**
     * Any exception yields 0, which is the same value an empty queue gives.
     */
    fun getPendingDownloadsCount(): Int {
        return try {
            downloadPriorityRepository.getDownloadPriorityCount()
        } catch (e: Exception) {
            Timber.e(e.message, e)
            0
        }
    }
}

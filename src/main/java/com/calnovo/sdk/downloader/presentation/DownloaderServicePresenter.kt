/*
 * Connects a downloader service to the download engine: the service calls in to add, stop, resume
 * or reorder downloads and to move in and out of the foreground, while the engine reports back
 * through the status callback that init registers on this object. Most status events go out twice,
 * first at once to the registered listeners and then through a coroutine on the main dispatcher to
 * the events interactor, and notifications change only while the preference allows them. Counters,
 * the last issue and progress seen and the cached current issue are shared across callbacks.
 * onDestroy releases the service, stops the engine, clears the callback and cancels the scope.
 */
package com.calnovo.sdk.downloader.presentation

import android.app.Notification
import android.util.Log
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.TextMode
import com.calnovo.sdk.downloader.DownloaderStatusCallback
import com.calnovo.sdk.downloader.domain.DownloadEventsInteractor
import com.calnovo.sdk.downloader.domain.DownloaderInteractor
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import com.calnovo.sdk.downloader.presentation.model.IssueView
import com.calnovo.sdk.notification.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Downloader service presenter implementation
 */
class DownloaderServicePresenter @Inject internal constructor(
    serviceActions: DownloaderServiceContract.ServiceActions?,
    private val downloaderInteractor: DownloaderInteractor,
    private val downloaderListenerInteractor: DownloaderListenerInteractor,
    private val downloadEventsInteractor: DownloadEventsInteractor,
    private val notificationRepository: NotificationRepository,
    private val publicationRepository: PublicationRepository,
    private val calnovoProPreferences: CalnovoProPreferences
) : DownloaderServiceContract.UserActionsListener,
    DownloaderStatusCallback {

    /**
     * Properties
     */
    private var serviceActions: DownloaderServiceContract.ServiceActions? = serviceActions
    /**
     * Issues finished since the last onFinished, which resets it to 0; shown in the completed and
     * progress notifications.
     */
    private var completedIssues: Int = 0
    /**
     * Refreshed from the pending-download count each time an issue starts; onFinished leaves it as
     * it is.
     */
    private var totalIssues: Int = 0
    /**
     * Cached view of the issue in progress, loaded when a new issue id starts; it gives the
     * progress notification its texts and cover and gives PDF page events their legacy id, and it
     * is null after onFinished or when no issue data was found.
     */
    private var currentIssue: IssueView? = null
    /**
     * With lastProgress this filters out repeated progress callbacks; onFinished sets it to -1 so
     * the next start reloads issue data even for the same id.
     */
    private var lastIssue: Int = 0
    private var lastProgress: Int = 0
    /**
     * Assigned by setupDownloader from init, so it exists before any callback, and cancelled in
     * onDestroy.
     */
    private lateinit var downloaderServiceScope: CoroutineScope

    /**
     * DownloaderServiceContract.UserActionsListener contract implementation
     */
    override fun onStartService() {
        // The service enters the foreground with the starting notification and leaves it at once;
        // it goes back in only when a download is added or resumed with notifications enabled.
        serviceActions?.run {
            startForeground(getStartingNotification())
            stopForeground()
        }
    }

    override fun getStartingNotification(): Notification {
        return notificationRepository.getStartingNotification()
    }

    override fun onRegisterListener(listener: DownloaderListener) {
        downloaderListenerInteractor.add(listener)
    }

    override fun onUnregisterListener(listener: DownloaderListener) {
        downloaderListenerInteractor.remove(listener)
    }

    override fun onAddNewDownload(downloadIssueRequest: DownloadIssueRequest) {
        // With notifications off the download still runs, but the service is never moved to the
        // foreground.
        if (isNotificationsEnabled()) {
            serviceActions?.startForeground(getStartingNotification())
        }

        addNewDownload(downloadIssueRequest)
    }

    override fun onStopCurrentDownload(): Boolean {
        if (isNotificationsEnabled()) {
            notificationRepository.dismissNotifications()
            serviceActions?.stopForeground()
        }
        // Notifications are cleared before the stop, and the result is whatever the interactor
        // reports.
        return downloaderInteractor.stopCurrentDownload()
    }

    override fun onRepriorizeDownload(event: Event.DownloadChangePriorityEvent) {
        // Only HTML and PDF modes reorder the queue; any other mode is ignored.
        when (event.mode) {
            TextMode.HTML -> downloaderInteractor.prioritizeHtmlDownload(
                event.publicationId, event.issueId, event.index
            )
            TextMode.PDF -> downloaderInteractor.prioritizePdfDownload(
                event.publicationId, event.issueId, event.index
            )
            else -> {
            }
        }
    }

    override fun getPendingDownloadsCount(): Int {
        return downloaderInteractor.getPendingDownloadsCount()
    }

    override fun onResumeDownloads() {
        // With an empty queue nothing happens, so the service does not enter the foreground.
        if (getPendingDownloadsCount() > 0) {
            if (isNotificationsEnabled()) {
                serviceActions?.startForeground(getStartingNotification())
            }

            resumeDownloader()
        }
    }

    /**
     * serviceActions is released first, so any callback that arrives while the download stops
     * finds it null and skips foreground calls; the scope is cancelled last.
     */
    override fun onDestroy() {
        serviceActions?.stopForeground()
        serviceActions = null
        downloaderInteractor.stopCurrentDownload()
        downloaderInteractor.setStatusCallback(null)
        downloaderServiceScope.cancel()
    }

    /**
     * DownloaderStatusCallback contract implementation
     */
    override fun resumeDownloader() {
        downloaderInteractor.startDownloads()
    }

    override fun onProgressChanged(
        publicationId: Int,
        issueId: Int,
        issuePercent: Float,
        file: String
    ) {
        // Progress is compared as a whole percent: 12.3 and then 12.9 for the same issue both give
        // 12, so the second call is dropped, while 13.0 or a different issue id goes through.
        if (lastIssue != issueId || lastProgress != issuePercent.toInt()) {
            lastIssue = issueId
            lastProgress = issuePercent.toInt()

            downloaderListenerInteractor.notifyOnProgressChanged(
                publicationId, issueId, issuePercent, file
            )

            downloaderServiceScope.launch {
                downloadEventsInteractor.notifyProgressChanged(
                    publicationId, issueId, issuePercent, file
                )
            }

            if (isNotificationsEnabled()) {
                // Receives the truncated percent, so 12.9 shows as 12 together with the completed
                // and total counts.
                notificationRepository.updateProgressNotification(
                    lastProgress, completedIssues, totalIssues
                )
            }
        }
    }

    override fun onPaused(
        publicationId: Int, issueId: Int, pausedStatus: PausedStatus
    ) {
        downloaderListenerInteractor.notifyOnPause(publicationId, issueId)

        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyPaused(publicationId, issueId)
        }

        // Every other queued download is reported as paused as well.
        pauseAllIssuesButOne(publicationId, issueId)

        if (isNotificationsEnabled()) {
            // Other paused statuses show no paused notification, but the progress notification is
            // still dismissed and the foreground dropped.
            when (pausedStatus) {
                PausedStatus.MOBILE_DATA_NOT_ENABLED -> {
                    notificationRepository.showPausedNoDataNotification()
                }
                PausedStatus.NO_INTERNET_CONNECTION -> {
                    notificationRepository.showPausedNoConnectionNotification()
                }
            }

            notificationRepository.dismissProgressNotification()
            serviceActions?.stopForeground()
        }
    }

    override fun onIssueCompleted(
        publicationId: Int, issueId: Int, issuesCount: Long
    ) {
        completedIssues = completedIssues.plus(1)

        downloaderListenerInteractor.notifyOnIssueCompleted(publicationId, issueId)

        // The count is copied so the coroutine, which runs later on the main thread, reports this
        // completion's number even if another completion or onFinished changes the field first.
        val completedCount = completedIssues
        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyIssueCompleted(
                publicationId, issueId, issuesCount, completedCount
            )
        }

        if (isNotificationsEnabled()) {
            notificationRepository.dismissErrorNotification()
            notificationRepository.dismissPausedNotification()
            notificationRepository.showDownloadCompletedNotification(completedIssues)
        }
    }

    override fun onError(
        publicationId: Int, issueId: Int, exception: Exception
    ) {
        Log.w(DownloaderServicePresenterKt.TAG, "ERROR DOWNLOAD - PUBLICATION:$publicationId ISSUE:$issueId")

        downloaderListenerInteractor.notifyOnError(publicationId, issueId, exception)

        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyError(publicationId, issueId, exception)
        }

        // The progress notification is replaced by an error notification; the queue is left
        // untouched here.
        if (isNotificationsEnabled()) {
            notificationRepository.dismissProgressNotification()
            notificationRepository.showErrorNotification()
            serviceActions?.stopForeground()
        }
    }

    override fun onAllStoriesCompleted(publicationId: Int, issueId: Int) {
        downloaderListenerInteractor.notifyOnAllStoriesCompleted(publicationId, issueId)

        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyAllStoriesCompleted(publicationId, issueId)
        }
    }

    override fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, index: Int) {
        downloaderListenerInteractor.notifyOnStoryCompleted(
            publicationId, issueId, storyId, index
        )

        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyStoryCompleted(
                publicationId, issueId, storyId, index
            )
        }
    }

    override fun onStoryAdCompleted(
        publicationId: Int,
        issueId: Int,
        storyId: Int,
        adId: Int,
        index: Int
    ) {
        // Goes only to the events interactor; listeners get no call for ad completions.
        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyStoryAdCompleted(
                publicationId, issueId, storyId, adId, index
            )
        }
    }

    override fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int) {
        downloaderListenerInteractor.notifyOnAllPagesCompleted(publicationId, issueId)

        downloaderServiceScope.launch {
            downloadEventsInteractor.onAllPdfPagesCompleted(publicationId, issueId)
        }
    }

    override fun onFinished() {
        // totalIssues is not reset here; the next onIssueStarted refreshes it.
        completedIssues = 0
        lastIssue = -1
        currentIssue = null

        downloaderListenerInteractor.notifyOnFinished()

        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyDownloadFinished()
        }

        if (isNotificationsEnabled()) {
            notificationRepository.dismissProgressNotification()
            serviceActions?.stopForeground()
        }
    }

    override fun onPdfPageCompleted(
        publicationId: Int, issueId: Int, pageNumber: Int
    ) {
        downloaderListenerInteractor.notifyOnPdfPageCompleted(
            publicationId, issueId, pageNumber
        )

        // Read before launch so the coroutine uses the issue current at this moment; 0 when no
        // issue data is cached.
        val issueLegacyId = currentIssue?.issueLegacyId ?: 0
        downloaderServiceScope.launch {
            downloadEventsInteractor.onPdfPageCompleted(
                publicationId, issueId, issueLegacyId, pageNumber
            )
        }
    }

    override fun onIssueStopped(publicationId: Int, issueId: Int) {
        downloaderListenerInteractor.notifyOnIssueStopped(publicationId, issueId)

        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyIssueStopped(publicationId, issueId)
        }

        // Same as in onPaused: every queued download except this one is reported paused.
        pauseAllIssuesButOne(publicationId, issueId)

        if (isNotificationsEnabled()) {
            notificationRepository.dismissErrorNotification()
            notificationRepository.dismissPausedNotification()
        }
    }

    override fun onIssueStarted(
        publicationId: Int, issueId: Int, issuesCount: Long
    ) {
        // Issue data is looked up only when the id changes, so repeated starts for one issue reuse
        // the cached view.
        if (lastIssue != issueId) {
            lastIssue = issueId
            currentIssue = getIssueInformation(issueId)
        }

        // For example, with 3 pending downloads and 1 already completed, the progress notification
        // gets 1 and 3.
        totalIssues = downloaderInteractor.getPendingDownloadsCount()

        downloaderListenerInteractor.notifyOnIssueStarted(publicationId, issueId)

        downloaderServiceScope.launch {
            downloadEventsInteractor.notifyIssueStarted(publicationId, issueId)
        }

        pauseAllIssuesButOne(publicationId, issueId)

        if (isNotificationsEnabled()) {
            notificationRepository.dismissErrorNotification()
            notificationRepository.dismissPausedNotification()

            // If the lookup returned null, no progress notification is shown, but errors and
            // pauses are still dismissed.
            currentIssue?.run {
                notificationRepository.showProgressNotification(
                    name, publicationName, coverImage, completedIssues, totalIssues
                )
            }
        }
    }

    /**
     * Builds an [IssueView] from the stored data of the given issue
     */
    private fun getIssueInformation(issueId: Int): IssueView? {
        // Stays null when the interactor has no data for the id.
        var response: IssueView? = null

        downloaderInteractor.getIssueData(issueId)?.run {
            // When the repository has no name for the publication, the issue's own name is used.
            var publicationName: String? = publicationRepository.getPublicationName(publicationId)
            if (publicationName == null) {
                publicationName = name
            }

            // this.issueId takes the id from the issue data because the parameter of the same name
            // would win otherwise; the other fields also come from that data.
            response = IssueView(
                this.issueId, issueLegacyId, publicationId, name, publicationName, coverImage
            )
        }

        return response
    }

    /**
     * Notifies paused status to all downloads except one
     */
    private fun pauseAllIssuesButOne(publicationId: Int, issueId: Int) {
        // Only the exact pair is skipped: an item with the same issue id but another publication
        // id is still reported paused. Listeners are told at once and the events interactor later;
        // the list built by map is discarded.
        downloaderInteractor.getPendingDownloads()
            .filterNot { it.publicationId == publicationId && it.issueId == issueId }
            .map { item ->
                downloaderServiceScope.launch {
                    downloadEventsInteractor.notifyPaused(
                        item.publicationId,
                        item.issueId
                    )
                }
                downloaderListenerInteractor.notifyOnPause(item.publicationId, item.issueId)
            }
    }

    private fun addNewDownload(request: DownloadIssueRequest) {
        // A rejected request goes through onError, which also shows the error notification and
        // drops the foreground that onAddNewDownload may have started.
        if (downloaderInteractor.addNewDownload(request)) {
            downloaderInteractor.startDownloads()
        } else {
            onError(
                request.publicationId,
                request.issueId,
                CalnovoErrorType.InternalError("Error downloading PublicationId: ${request.publicationId} IssueId: ${request.issueId}")
            )
        }
    }

    /**
     * Returns true if the user can see notifications
     */
    private fun isNotificationsEnabled(): Boolean {
        // Read on every call, so a change to the preference applies from the next event.
        return calnovoProPreferences.isNotificationsEnabled
    }

    /**
     * Private initialization
     */
    init {
        // Runs after the property initializers, so the callback registered here can rely on the
        // scope being set.
        setupDownloader()
    }

    private fun setupDownloader() {
        // Coroutines launched here are queued to the main thread, so the events interactor hears
        // of an event after the listeners do.
        downloaderServiceScope = CoroutineScope(Dispatchers.Main)
        downloaderInteractor.setStatusCallback(this)
    }
}

/*
 * Wraps the SDK repository for the app's reader and adds app-side steps around some calls: offline
 * checkout checks, last-read shortcut updates, review counting and the choice of a paywall
 * call-to-action; the other methods pass straight through. The PDF, reader and story open methods
 * run in a fixed order: an optional 30-day checkout check, then recording the issue as last read
 * for launcher shortcuts, then the SDK open, then bumping the review counter. The checkout check
 * depends on the connectivity state and the time the library was last requested. Checkout asks the
 * entitlement service and removes any copy of the issue already stored on the device.
 */
package com.calnovo.app.reader.domain.interactor

import api.zenith.EntitlementService
import com.calnovo.app.R.string as StringRes
import app.resources2.ResourceProvider
import usermanager.UserManagerRepository
import shortcuts.LauncherShortcutsInteractor
import app.configuration.ConfigurationRepository
import com.calnovo.core.domain.exception.CalnovoErrorType.CheckoutExpiredException
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import sdkrepository.CalnovoSdkRepository as ZinioSdkRepository
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import library.sync.SyncLibraryServiceRepository

class CalnovoSdkInteractor @Inject @JvmOverloads constructor(
    private val calnovoSdkRepository: ZinioSdkRepository,
    private val entitlementService: EntitlementService,
    private val userManagerRepository: UserManagerRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val launcherShortcutsInteractor: LauncherShortcutsInteractor,
    private val configurationRepository: ConfigurationRepository,
    private val resources: ResourceProvider,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository? = null,
) {
    private fun isOnline(): Boolean =
        connectivityRepository.isConnected()

    private fun trackPlayStoreReviewCount() {
        userManagerRepository.updatePlayStoreReviewCounter()
    }

    /**
     * Converts a day count to milliseconds as a Long, so 30 becomes 2,592,000,000 with no Int
     * overflow.
     */
    private fun Int.daysToMillis(): Long =
        TimeUnit.DAYS.toMillis(this.toLong())

    /**
     * The threshold counts as expired only when the date plus the threshold is strictly earlier
     * than now. With a last request at time t and 30 days allowed, now = t + 31 days is expired,
     * while now = exactly t + 30 days is not.
     */
    private fun Date.isCheckoutThresholdExpired(threshold: Long): Boolean {
        val now = Date()
        return time + threshold < now.time
    }

    // While offline, access is allowed only until the last checkout is older than the given number of days.
    private fun verifyUserOnlineIn(days: Int) =
        isOnline().takeIf { it } ?: !userManagerRepository.getLastTimeLibraryRequested().isCheckoutThresholdExpired(days.daysToMillis())

    /**
     * Reads the SDK default on every access; nothing is cached here.
     */
    val autoDeleteMode: AutoDeleteMode
        get() = calnovoSdkRepository.getDefaultAutoDeleteMode()

    suspend fun getIssueFileSize(issueId: Int): Long =
        calnovoSdkRepository.getIssueFileSize(issueId)

    suspend fun getIssueInformation(issueId: Int): IssueInformation? =
        calnovoSdkRepository.getIssueInformation(issueId)

    suspend fun getIssuesInformation(): List<IssueInformation> =
        calnovoSdkRepository.getIssuesInformation()

    suspend fun hasBookmarks(publicationId: Int, issueId: Int): Boolean =
        calnovoSdkRepository.hasBookmarks(publicationId, issueId)

    fun isNotificationsEnabled(): Boolean =
        calnovoSdkRepository.isNotificationsEnabled()

    suspend fun openArticle(
        issueId: Int,
        articleId: Int,
        brand: String = "",
        cta: String = "",
    ) {
        // Wraps the single article in a one-item list that starts at index 0. The empty default
        // cta therefore falls back to the metered-paywall string whenever the paywall is enabled.
        openArticles(listOf(IssueArticleId(issueId, articleId)), 0, brand, cta)
    }

    suspend fun downloadIssue(issueId: Int, checkCheckoutExpiry: Boolean = false) {
        // When checkCheckoutExpiry is false, connectivity and checkout age are not checked at all.
        // When the check fails, the exception is thrown before any download starts.
        if (checkCheckoutExpiry && !verifyUserOnlineIn(30)) {
            throw CheckoutExpiredException()
        }
        calnovoSdkRepository.downloadIssue(issueId)
    }

    suspend fun deleteIssue(issueId: Int, force: Boolean): Boolean =
        calnovoSdkRepository.deleteIssue(issueId, force)

    suspend fun deleteIssues(issueIds: List<Int>, force: Boolean): Boolean =
        calnovoSdkRepository.deleteIssues(issueIds, force)

    suspend fun deleteAllIssues() {
        calnovoSdkRepository.deleteAllIssues()
    }

    suspend fun cancelDownload(issueId: Int) {
        calnovoSdkRepository.cancelDownload(issueId)
    }

    suspend fun openPdfByPage(
        publicationId: Int,
        issueId: Int,
        pageIndex: Int,
        isUserCheckout: Boolean = false,
    ) {
        // The check runs before setLastReadIssue, so a rejected open leaves the launcher shortcut
        // unchanged.
        if (isUserCheckout && !verifyUserOnlineIn(30)) {
            throw CheckoutExpiredException()
        }
        launcherShortcutsInteractor.setLastReadIssue(publicationId, issueId)
        calnovoSdkRepository.openPdfByPage(issueId, pageIndex)
        // The review counter is updated only after the SDK open returns without throwing.
        trackPlayStoreReviewCount()
    }

    suspend fun openReader(
        publicationId: Int,
        issueId: Int,
        isUserCheckout: Boolean = false,
    ) {
        // Same order as openPdfByPage: check, then shortcut, then open, then count.
        if (isUserCheckout && !verifyUserOnlineIn(30)) {
            throw CheckoutExpiredException()
        }
        launcherShortcutsInteractor.setLastReadIssue(publicationId, issueId)
        calnovoSdkRepository.openReader(issueId)
        trackPlayStoreReviewCount()
    }

    suspend fun openStoryById(
        publicationId: Int,
        issueId: Int,
        storyId: Int,
        isUserCheckout: Boolean = false,
    ) {
        if (isUserCheckout && !verifyUserOnlineIn(30)) {
            throw CheckoutExpiredException()
        }
        // The shortcut is recorded with the publication id, but the SDK open receives only the
        // issue and story ids.
        launcherShortcutsInteractor.setLastReadIssue(publicationId, issueId)
        calnovoSdkRepository.openStoryById(issueId, storyId)
        trackPlayStoreReviewCount()
    }

    /**
     * Opens an owned issue from its profile: in PDF mode at the first page when [openPdf], else in
     * the reader's default mode.
     */
    suspend fun openIssue(publicationId: Int, issueId: Int, openPdf: Boolean) {
        // Neither branch passes isUserCheckout, so opening from the issue profile never runs the
        // 30-day checkout check. The PDF branch always starts at page 0.
        if (openPdf) {
            openPdfByPage(publicationId, issueId, 0)
        } else {
            openReader(publicationId, issueId)
        }
    }

    /**
     * After a purchase: marks the library as not synced, so the library fetches the new issue the
     * next time it is shown.
     */
    suspend fun syncLibrary() {
        // Saving false marks the library as needing a sync. With no sync repository injected, the
        // call is skipped.
        syncLibraryServiceRepository?.saveSyncLibrary(false)
    }

    fun registerDownloaderListener(downloaderListener: DownloaderListener) {
        calnovoSdkRepository.registerDownloaderListener(downloaderListener)
    }

    suspend fun reset() {
        calnovoSdkRepository.reset()
    }

    fun saveAutoDeleteMode(autoDeleteMode: AutoDeleteMode) {
        calnovoSdkRepository.setDefaultAutoDeleteMode(autoDeleteMode)
    }

    fun allowMobileDataDownloads() = calnovoSdkRepository.allowMobileDataDownloads()

    fun enableThumbnailsNavigation(): Boolean = calnovoSdkRepository.enableThumbnailsNavigation()

    fun saveNotificationsEnabled(isEnabled: Boolean) {
        calnovoSdkRepository.setNotificationsEnabled(isEnabled)
    }

    fun setCydenexId(cydenexId: Int) {
        calnovoSdkRepository.setCydenexId(cydenexId)
    }

    fun signIn(userId: Long) {
        calnovoSdkRepository.signIn(userId)
    }

    fun signOut() {
        calnovoSdkRepository.signOut()
    }

    fun unregisterDownloaderListener(downloaderListener: DownloaderListener) {
        calnovoSdkRepository.unregisterDownloaderListener(downloaderListener)
    }

    suspend fun checkout(publicationId: Int, issueId: Int, forceCheckout: Boolean): Boolean {
        // Uses the current user's id from the user manager, so callers pass only the publication
        // and issue.
        val response = entitlementService.checkout(userManagerRepository.getUserId(), publicationId, issueId, forceCheckout)
        val issueCheckoutState = IssueCheckoutState(
            issueId = response.issueId,
            publicationId = response.publicationId.toInt(),
            checkout = response.status == 1,
        )
        // If the SDK has information for the issue, the stored copy is force-deleted whatever
        // status the checkout returned. An issue the SDK does not know is left alone.
        val issueInformation = getIssueInformation(issueId)
        issueCheckoutState.copy(issueExists = (issueInformation != null)).apply {
            if (this.issueExists) deleteIssue(issueId = issueId, force = true)
        }
        // The return value is the checkout flag alone; issueExists affects only the deletion
        // above.
        return issueCheckoutState.checkout
    }

    suspend fun syncBookmarks() {
        calnovoSdkRepository.syncBookmarks()
    }

    suspend fun getStoryBookmarks(): List<StoryBookmark> = calnovoSdkRepository.getStoryBookmarks()

    suspend fun deleteStoryBookmarks(storyBookmarks: List<StoryBookmark>) {
        calnovoSdkRepository.deleteStoryBookmarks(storyBookmarks)
    }

    suspend fun getPdfBookmarks(): List<PdfBookmark> = calnovoSdkRepository.getPdfBookmarks()

    suspend fun deletePdfBookmarks(pdfBookmarks: List<PdfBookmark>) {
        calnovoSdkRepository.deletePdfBookmarks(pdfBookmarks)
    }

    /**
     * Unlike the issue opens, this method performs no checkout check and no last-read update; it
     * only counts toward the review prompt.
     */
    suspend fun openExternalArticle(feedTitle: String?, url: String?, typeLink: String?) {
        calnovoSdkRepository.openExternalArticle(feedTitle, url, typeLink)
        trackPlayStoreReviewCount()
    }

    suspend fun openArticles(
        articles: List<IssueArticleId>,
        startIndex: Int,
        brand: String = "",
        cta: String? = "",
        swipeInput: ArticleSwipeInput? = null,
    ) {
        // The cta is chosen like this. With the metered paywall enabled, a null or empty cta
        // becomes the meteredpaywall_cta string, and a non-empty one is kept. With the paywall
        // disabled, null is sent whatever the caller passed. For example, cta "" with the paywall
        // on sends the resource string, and "Subscribe" with the paywall off sends null.
        calnovoSdkRepository.openArticles(
            articles = articles,
            startIndex = startIndex,
            brand = brand,
            cta = if (configurationRepository.isMeteredPaywallEnabled()) cta.takeIf { !it.isNullOrEmpty() } ?: resources.getString(StringRes.meteredpaywall_cta) else null,
            swipeInput = swipeInput
        )
        // The review counter is updated once per call, however many articles are in the list.
        trackPlayStoreReviewCount()
    }

    /**
     * The outcome of an issue checkout; [issueExists] marks an issue already stored on the device.
     */
    private data class IssueCheckoutState(
        val issueId: Int,
        val publicationId: Int,
        val checkout: Boolean,
        val issueExists: Boolean = false,
    )
}

/*
 * Implements the repository by forwarding each call to the process-wide SDK object. Content calls
 * go to sdk.content, reader launches to sdk.reader, sign-in to sdk.auth and settings to
 * sdk.preferences. Download listeners are registered on the CalnovoPro entry point itself. Only
 * small adaptations happen here: null issue records are dropped, nullable texts become empty
 * strings, a single delete goes through the list delete, and the reader-mode integer is converted.
 */
package sdkrepository

import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProSDK
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.getReadMode

/**
 * [CalnovoSdkRepository] over the SDK that [CalnovoPro.initialize] set up; every call reads the
 * SDK instance then, so this can be built before the SDK is initialized.
 */
class CalnovoSdkRepositoryImpl : CalnovoSdkRepository {

    /**
     * This is a getter rather than a stored field, so each call uses whatever instance
     * CalnovoPro.sdk() returns at that moment.
     */
    private val sdk: CalnovoProSDK
        get() = CalnovoPro.sdk()

    override suspend fun getIssueFileSize(issueId: Int): Long = sdk.content.getIssueSize(issueId)

    /**
     * The SDK's list may contain nulls; they are dropped, so callers get only present records, and
     * an empty list when every entry is null.
     */
    override suspend fun getIssuesInformation(): List<IssueInformation> =
        sdk.content.getIssuesInfo().filterNotNull()

    override suspend fun getIssueInformation(issueId: Int): IssueInformation? = sdk.content.getIssueInfo(issueId)

    override suspend fun downloadIssue(issueId: Int) = sdk.content.downloadIssue(issueId)

    override suspend fun cancelDownload(issueId: Int) = sdk.content.cancelDownload(issueId)

    /**
     * A single delete becomes a one-element list, so both paths share the SDK's bulk delete and
     * its Boolean result.
     */
    override suspend fun deleteIssue(issueId: Int, emptyPublicationCoverFolder: Boolean): Boolean =
        deleteIssues(listOf(issueId), emptyPublicationCoverFolder)

    override suspend fun deleteIssues(issueIds: List<Int>, emptyPublicationCoverFolder: Boolean): Boolean =
        sdk.content.deleteIssues(issueIds, emptyPublicationCoverFolder)

    override suspend fun deleteAllIssues() = sdk.content.deleteAllIssues()

    override suspend fun reset() = sdk.content.removeAllData()

    override suspend fun syncBookmarks() = sdk.content.syncBookmarks()

    override suspend fun hasBookmarks(publicationId: Int, issueId: Int): Boolean =
        sdk.content.hasBookmarks(publicationId, issueId)

    override suspend fun getStoryBookmarks(): List<StoryBookmark> = sdk.content.getAllStoryBookmarks()

    override suspend fun deleteStoryBookmarks(storyBookmarks: List<StoryBookmark>) =
        sdk.content.deleteStoryBookmarks(storyBookmarks)

    override suspend fun getPdfBookmarks(): List<PdfBookmark> = sdk.content.getAllPdfBookmarks()

    override suspend fun deletePdfBookmarks(pdfBookmarks: List<PdfBookmark>) =
        sdk.content.deletePdfBookmarks(pdfBookmarks)

    override suspend fun openReader(issueId: Int) = sdk.reader.openReader(issueId)

    override suspend fun openPdfByPage(issueId: Int, pageIndex: Int) = sdk.reader.openReaderByPage(issueId, pageIndex)

    override suspend fun openStoryById(issueId: Int, storyId: Int) = sdk.reader.openReaderByStory(issueId, storyId)

    /**
     * A null brand is sent as an empty string, while cta and swipeInput are passed on as they are,
     * null included.
     */
    override suspend fun openArticles(
        articles: List<IssueArticleId>,
        startIndex: Int,
        brand: String?,
        cta: String?,
        swipeInput: ArticleSwipeInput?,
    ) = sdk.reader.openArticles(articles, startIndex, brand.orEmpty(), cta, swipeInput)

    /**
     * Articles shared from outside the app are known by their public ids only.
     */
    // The three-text openArticle is the external-article reader: (title, url, author name).
    override suspend fun openExternalArticle(title: String?, url: String?, authorName: String?) =
        sdk.reader.openArticle(title.orEmpty(), url.orEmpty(), authorName.orEmpty())

    /**
     * Registration goes through the CalnovoPro entry point rather than the sdk instance, as does
     * unregistering below.
     */
    override fun registerDownloaderListener(downloaderListener: DownloaderListener) =
        CalnovoPro.registerDownloadListener(downloaderListener)

    override fun unregisterDownloaderListener(downloaderListener: DownloaderListener) =
        CalnovoPro.unregisterDownloadListener(downloaderListener)

    override fun signIn(userId: Long) = sdk.auth.signIn(userId)

    override fun signOut() = sdk.auth.signOut()

    override fun setCydenexId(cydenexId: Int) {
        sdk.preferences.cydenexId = cydenexId
    }

    override fun getDefaultAutoDeleteMode(): AutoDeleteMode = sdk.preferences.defaultAutoDeleteMode

    override fun setDefaultAutoDeleteMode(autoDeleteMode: AutoDeleteMode) {
        sdk.preferences.defaultAutoDeleteMode = autoDeleteMode
    }

    /**
     * getReadMode turns the integer code into the SDK's reader-mode value before it is stored.
     */
    override fun setDefaultReaderMode(readMode: Int) {
        sdk.preferences.defaultReaderMode = getReadMode(readMode)
    }

    /**
     * This only reads the stored mobile-data preference; setAllowMobileDataDownloads is the
     * writer.
     */
    override fun allowMobileDataDownloads(): Boolean = sdk.preferences.downloadUsingMobileData

    override fun setAllowMobileDataDownloads(allow: Boolean) {
        sdk.preferences.downloadUsingMobileData = allow
    }

    /**
     * This reads the thumbnail-bar preference; showThumbnailNavigation is the writer.
     */
    override fun enableThumbnailsNavigation(): Boolean = sdk.preferences.showThumbnailsBar

    override fun showThumbnailNavigation(enable: Boolean) {
        sdk.preferences.showThumbnailsBar = enable
    }

    override fun isNotificationsEnabled(): Boolean = sdk.preferences.isNotificationsEnabled

    override fun setNotificationsEnabled(isEnabled: Boolean) {
        sdk.preferences.isNotificationsEnabled = isEnabled
    }
}

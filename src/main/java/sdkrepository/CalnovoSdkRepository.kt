/*
 * Declares what the app needs from the reader SDK: querying, downloading and deleting issues;
 * syncing, reading and deleting bookmarks; and opening the reader at an issue, page, story,
 * article list or external article. It also covers download listeners, signing a user in and out,
 * and reader preferences. Data and reader calls are suspend functions, while listener
 * registration, sign-in and preferences are plain calls.
 */
package sdkrepository

import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode

/**
 * The app's view of the reader SDK: downloaded issues, bookmarks, reader settings and opening the
 * reader.
 */
interface CalnovoSdkRepository {
    suspend fun getIssueFileSize(issueId: Int): Long
    suspend fun getIssuesInformation(): List<IssueInformation>
    suspend fun getIssueInformation(issueId: Int): IssueInformation?
    suspend fun downloadIssue(issueId: Int)
    suspend fun cancelDownload(issueId: Int)
    /**
     * The Boolean is whatever the SDK's delete reports; emptyPublicationCoverFolder is passed on
     * unchanged.
     */
    suspend fun deleteIssue(issueId: Int, emptyPublicationCoverFolder: Boolean): Boolean
    suspend fun deleteIssues(issueIds: List<Int>, emptyPublicationCoverFolder: Boolean): Boolean
    suspend fun deleteAllIssues()

    /**
     * Removes every issue and all data the SDK keeps for the signed-in user.
     */
    suspend fun reset()

    suspend fun syncBookmarks()
    suspend fun hasBookmarks(publicationId: Int, issueId: Int): Boolean
    suspend fun getStoryBookmarks(): List<StoryBookmark>
    suspend fun deleteStoryBookmarks(storyBookmarks: List<StoryBookmark>)
    suspend fun getPdfBookmarks(): List<PdfBookmark>
    suspend fun deletePdfBookmarks(pdfBookmarks: List<PdfBookmark>)

    /**
     * Each open call takes the issue id plus an optional position: a page index, a story id or a
     * start index into an article list.
     */
    suspend fun openReader(issueId: Int)
    suspend fun openPdfByPage(issueId: Int, pageIndex: Int)
    suspend fun openStoryById(issueId: Int, storyId: Int)
    suspend fun openArticles(
        articles: List<IssueArticleId>,
        startIndex: Int,
        brand: String?,
        cta: String?,
        swipeInput: ArticleSwipeInput? = null,
    )
    /** Opens an article that lives outside the issues (a web page) in the SDK's external article reader. */
    suspend fun openExternalArticle(title: String?, url: String?, authorName: String?)

    fun registerDownloaderListener(downloaderListener: DownloaderListener)
    fun unregisterDownloaderListener(downloaderListener: DownloaderListener)

    fun signIn(userId: Long)
    fun signOut()
    fun setCydenexId(cydenexId: Int)

    fun getDefaultAutoDeleteMode(): AutoDeleteMode
    fun setDefaultAutoDeleteMode(autoDeleteMode: AutoDeleteMode)
    /**
     * readMode is an integer code; the implementation converts it into the SDK's reader-mode
     * value.
     */
    fun setDefaultReaderMode(readMode: Int)
    /**
     * The getter and setter names differ: this call only reads the flag, and
     * setAllowMobileDataDownloads writes it.
     */
    fun allowMobileDataDownloads(): Boolean
    fun setAllowMobileDataDownloads(allow: Boolean)
    /**
     * Likewise, enableThumbnailsNavigation only reads the thumbnail-bar flag, and
     * showThumbnailNavigation writes it.
     */
    fun enableThumbnailsNavigation(): Boolean
    fun showThumbnailNavigation(enable: Boolean)
    fun isNotificationsEnabled(): Boolean
    fun setNotificationsEnabled(isEnabled: Boolean)
}

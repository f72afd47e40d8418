/*
 * Opens issues and articles for callers of CalnovoProReader. Each reader entry point first
 * resolves the issue's information, reading it locally when the issue is downloaded or downloading
 * and otherwise starting a download. It then builds searchable content for the issue and navigates
 * to the reader. Article entry points skip this and go straight to the article navigator. The
 * reader paths share one error policy: CalnovoException passes through, cancellation deletes the
 * issue and rethrows, and anything else becomes an internal error.
 */
package com.calnovo.sdk

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.downloader.domain.DownloadStatus
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import com.calnovo.sdk.reader.domain.ReaderSearchRepository
import com.calnovo.sdk.reader.domain.SdkContentProvider
import com.calnovo.sdk.texttools.presentation.ReadMode
import java.util.concurrent.CancellationException

class ReaderManager internal constructor(
    private val issueDownloaderInteractor: IssueDownloaderInteractor,
    private val sdkContentProvider: SdkContentProvider,
    private val contentManager: CalnovoProContent,
    private val searchRepository: ReaderSearchRepository,
    private val sdkNavigator: SdkNavigator,
    private val articleNavigator: ArticleNavigator,
) : CalnovoProReader {

    /**
     * The issue is marked as opened before its status is read, so the timestamp updates even when
     * a download follows or fails. The stored status is an Int compared with DownloadStatus
     * ordinals, so reordering the enum constants would change which branch a stored value takes.
     */
    private suspend fun getIssueInformation(issueId: Int): IssueInformation {
        return runCatching {
            sdkContentProvider.updateLastTimeOpened(issueId)
            sdkContentProvider.getDownloadStatus(issueId)?.let { downloadStatus ->
                val information: IssueInformation? = when (downloadStatus) {
                    // Local information may be null, which the onSuccess fallback turns into a
                    // download.
                    DownloadStatus.DOWNLOADED.ordinal, DownloadStatus.DOWNLOADING.ordinal -> sdkContentProvider.getIssueInformation(issueId)

                    // Not downloaded, failed, paused and any unrecognized status value all start a
                    // download.
                    DownloadStatus.NOT_DOWNLOADED.ordinal,
                    DownloadStatus.ERROR.ordinal,
                    DownloadStatus.PAUSED.ordinal,
                        -> startIssueDownload(issueId)

                    // Raised inside runCatching, but onFailure rethrows it unchanged, so the
                    // caller still receives this CalnovoException.
                    DownloadStatus.NOT_ALLOWED.ordinal -> throw CalnovoErrorType.MobileDataDownloadNotAllowed()

                    else -> startIssueDownload(issueId)
                }
                information
            }
        }.fold(
            onSuccess = {
                // No known status or no local information: download the issue
                it ?: startIssueDownload(issueId)
            },
            onFailure = {
                throw it
            },
        )
    }

    /**
     * Overwrites the call-to-action text only with a non-blank value; null, empty or
     * whitespace-only text leaves the current text in place.
     */
    private fun MeteredPaywall.setCTA(actionText: String?) {
        if (!actionText.isNullOrBlank()) this.actionCtaText = actionText
    }



    /**
     * Builds the download request and then runs it, returning the issue information the download
     * yields. Exceptions from either call reach the reader methods' catch blocks.
     */
    private suspend fun startIssueDownload(issueId: Int): IssueInformation {
        val downloadRequest = issueDownloaderInteractor.getDownloadIssueRequest(issueId)
        return issueDownloaderInteractor.downloadIssue(downloadRequest)
    }


    @Throws(CalnovoException::class)
    override suspend fun openArticle(
        issueId: Int,
        articleId: Int,
        source: String,
        section: String?,
    ) {
        // Wraps the single article in a one-item list starting at position 0, so single and
        // multiple openings share one navigation path.
        openArticles(listOf(IssueArticleId(issueId, articleId)), 0, source, section)
    }

    override suspend fun openArticles(
        articles: List<IssueArticleId>,
        initialPosition: Int,
        source: String,
        section: String?,
        swipeData: ArticleSwipeInput?,
    ) {
        articleNavigator.navigateToArticles(articles, initialPosition, source, section, swipeData)
    }

    override suspend fun openReader(issueId: Int) {
        try {
            val information = getIssueInformation(issueId)
            // Search content is created before navigating, so a failure here stops the reader from
            // opening.
            searchRepository.createSearchableContentFromIssue(issueId, information.publicationId)
            sdkNavigator.navigateToReader(information)
        } catch (exception: CalnovoException) {
            throw exception
        } catch (exception: CancellationException) {
            // A cancelled open removes the issue before propagating the cancellation
            contentManager.deleteIssues(mutableListOf(issueId))
            // A new CancellationException is thrown, so the original's message and cause are not
            // carried along.
            throw CancellationException()
        } catch (throwable: Throwable) {
            // Any other failure is wrapped with its message, or with an empty string when it has
            // none.
            throw CalnovoErrorType.InternalError(throwable.message.orEmpty())
        }
    }

    @Throws(CalnovoException::class)
    override suspend fun openReaderByPage(issueId: Int, page: Int) {
        try {
            val information = getIssueInformation(issueId)
            // The page and PDF mode are written into the returned information before navigation,
            // so the reader receives them as its starting position and mode.
            information.lastItemRead = page
            information.lastReaderMode = ReadMode.PDF
            searchRepository.createSearchableContentFromIssue(issueId, information.publicationId)
            sdkNavigator.navigateToReader(information)
        } catch (exception: CalnovoException) {
            throw exception
        } catch (exception: CancellationException) {
            // Like openReader, this path deletes the issue and then propagates the cancellation.
            contentManager.deleteIssues(mutableListOf(issueId))
            throw exception
        } catch (throwable: Throwable) {
            throw CalnovoErrorType.InternalError(throwable.message.orEmpty())
        }
    }

    @Throws(CalnovoException::class)
    override suspend fun openReaderByStory(issueId: Int, page: Int) {
        try {
            val information = getIssueInformation(issueId)
            information.lastItemRead = page
            // This follows the same flow as openReaderByPage, but the reader opens the position in
            // text mode.
            information.lastReaderMode = ReadMode.TEXT
            searchRepository.createSearchableContentFromIssue(issueId, information.publicationId)
            sdkNavigator.navigateToReader(information)
        } catch (exception: CalnovoException) {
            throw exception
        } catch (exception: CancellationException) {
            contentManager.deleteIssues(mutableListOf(issueId))
            throw exception
        } catch (throwable: Throwable) {
            throw CalnovoErrorType.InternalError(throwable.message.orEmpty())
        }
    }

    @Throws(CalnovoException::class)
    override suspend fun openArticle(
        source: String,
        section: String,
        url: String,
    ) {
        // External articles open directly by URL, with no issue lookup or download.
        articleNavigator.navigateToExternalArticle(source, section, url)
    }

}

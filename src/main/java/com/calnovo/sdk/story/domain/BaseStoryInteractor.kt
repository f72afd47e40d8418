/*
 * Shared queries over the issue, story, PDF page and download-metadata repositories, meant for
 * story interactors to subclass. Each method is a thin pass-through with one local rule: download
 * activity comes from a pending count, a missing folio maps to -1, and a failing issue lookup is
 * logged and turned into null.
 */
package com.calnovo.sdk.story.domain

import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueWithStoriesAndAds
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository
import com.calnovo.sdk.base.data.db.features.story.Story
import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfWithRelations
import timber.log.Timber

internal abstract class BaseStoryInteractor(
    private val downloadMetadataRepository: DownloadMetadataRepository,
    private val issueRepository: IssueRepository,
    private val storyRepository: StoryRepository,
    private val storyPdfRepository: StoryPdfRepository,
    private val pdfPageRepository: PdfPageRepository
) {
    /**
     * True only when at least one story of the issue is still pending, and a count of 0 gives
     * false.
     */
    suspend fun areStoriesDownloading(publicationId: Int, issueId: Int): Boolean =
        downloadMetadataRepository.getPendingStoriesCount(
            publicationId,
            issueId
        ) > 0

    suspend fun getCompletedStories(issueId: Int): List<Story> =
        storyRepository.getDownloadCompletedStories(issueId)

    suspend fun getPageByAdFolio(issueId: Int, adFolio: String): Int {
        // -1 marks an ad folio with no matching PDF page, so callers must check for it before
        // using the result as a page index.
        return pdfPageRepository.getByIssueIdAndFolio(issueId, adFolio)?.index ?: -1
    }

    fun getStoriesByIssueFromDb(issueId: Int): IssueWithStoriesAndAds? {
        // This call does not suspend, and any throwable from the repository is caught, logged
        // through Timber and returned as null, so null covers both a missing issue and a failed
        // lookup.
        return runCatching { issueRepository.getIssueWithStoriesAndAds(issueId) }
            .onFailure { Timber.e(it.message, it) }
            .getOrNull()
    }

    suspend fun getStoryPageTablesPerIssue(issueId: Int): List<StoryPdfWithRelations> {
        return storyPdfRepository.getPagesPerStory(issueId)
    }
}

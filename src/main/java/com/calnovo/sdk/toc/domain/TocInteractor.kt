/*
 * Reads stories from the local repositories and turns each one into a TocStory that carries its
 * lowest page index. getTocStories lists an issue's stories ordered by index. filterStories
 * matches a query against the text contents returned for the issue and against titles, and
 * attaches an excerpt when the text matched. isIssueDownloading lets callers tell whether these
 * lists may still grow.
 */
package com.calnovo.sdk.toc.domain

import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository
import com.calnovo.sdk.base.data.db.features.story.Story
import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor
import javax.inject.Inject

/**
 * Builds an issue's table of contents from the stored stories, and searches it by title and by
 * the stories' plain text.
 */
class TocInteractor @Inject internal constructor(
    private val downloadMetadataRepository: DownloadMetadataRepository,
    private val issueRepository: IssueRepository,
    private val storyRepository: StoryRepository,
    private val storyPdfRepository: StoryPdfRepository,
    private val pdfPageRepository: PdfPageRepository,
    private val storyPlainContentsInteractor: StoryPlainContentsInteractor
) {

    /**
     * The stories of the issue in reading order. An issue that is not stored has none.
     */
    fun getTocStories(issueInformation: IssueInformation): List<TocStory> {
        if (!issueRepository.hasIssue(issueInformation.issueId)) return emptyList()
        return storyRepository.getStoriesByIssue(issueInformation.issueId)
            .sortedBy { it.index }
            .map { it.toTocStory() }
    }

    /**
     * Stories whose title or text contains the query, ignoring case, in reading order. Each
     * result carries the text around the first match in the story's body.
     */
    fun filterStories(issueInformation: IssueInformation, query: String): List<TocResult> {
        val issueId = issueInformation.issueId
        val stories = storyRepository.getStoriesByIssue(issueId).sortedBy { it.index }
        // The contents interactor already receives the query, so only stories it returns can have
        // a body match; associateBy keeps the last entry for each storyId.
        val contents = storyPlainContentsInteractor.getContentsFromIssue(issueId, query)
            .associateBy { it.storyId }
        return stories.mapNotNull { story ->
            val content = contents[story.storyId]
            // A text match is checked before the title, so a story matching both gets an excerpt,
            // while a title-only match gets null in its place.
            when {
                content != null -> TocResult(story.toTocStory(), excerpt(content.content, query))
                story.title.contains(query, ignoreCase = true) -> TocResult(story.toTocStory(), null)
                else -> null
            }
        }
    }

    /**
     * True while files of the issue are still being fetched, so its contents may be incomplete.
     */
    fun isIssueDownloading(issueInformation: IssueInformation): Boolean =
        downloadMetadataRepository.isIssueDownloading(issueInformation.publicationId, issueInformation.issueId)

    /**
     * The story-to-PDF links are tried first, and the PDF page repository is used only when they
     * give no pages; firstPage stays null when both are empty.
     */
    private fun Story.toTocStory(): TocStory {
        // The first page is the lowest page index the story is laid out on.
        val firstPage = storyPdfRepository.getPagesPerStory(storyId).minOfOrNull { it.page.index }
            ?: pdfPageRepository.getPagesPerStory(storyId).minOfOrNull { it.index }
        return TocStory(
            storyId = storyId,
            title = title,
            section = sectionName,
            thumbnail = thumbnail,
            firstPage = firstPage,
            pageRange = pageRange
        )
    }

    /**
     * Up to EXCERPT_CONTEXT characters on each side of the first match, with "…" where the text
     * was cut; null when the body does not contain the query.
     */
    private fun excerpt(text: String, query: String): String? {
        val start = text.indexOf(query, ignoreCase = true)
        if (start < 0) return null
        // Worked example: a match at 100 with a 5-character query gives from 40 and to 165,
        // clipped to the text length; a match at 20 clamps from to 0, so no leading ellipsis is
        // added.
        val from = (start - EXCERPT_CONTEXT).coerceAtLeast(0)
        val to = (start + query.length + EXCERPT_CONTEXT).coerceAtMost(text.length)
        val prefix = if (from > 0) "…" else ""
        val suffix = if (to < text.length) "…" else ""
        // trim drops spaces left at the cut edges, so each ellipsis sits right against the text.
        return prefix + text.substring(from, to).trim() + suffix
    }

    private companion object {
        const val EXCERPT_CONTEXT = 60
    }
}

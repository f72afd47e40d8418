package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.downloader.data.network.model.AdDto
import com.calnovo.sdk.downloader.data.network.model.PageDto
import com.calnovo.sdk.downloader.data.network.model.SectionDto
import com.calnovo.sdk.downloader.data.network.model.StoryDto
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
import java.util.Collections
import java.util.Date

/**
 * Builds a DownloadIssueRequest whose flags and content lists are filtered by which reading modes
 * the reader configuration currently enables.
 */
class DownloadIssueRequestFactory(
    private val readerConfigurationRepository: ReaderConfigurationRepository
) {

    fun create(
        publicationId: Int,
        issueId: Int,
        modeHtml: Int,
        publicationName: String,
        issueName: String,
        coverImage: String,
        publishDate: Date,
        pdfPages: Boolean,
        textPages: Boolean,
        pdfStories: Boolean,
        textStories: Boolean,
        pages: MutableList<PageDto>,
        stories: MutableList<StoryDto>,
        sections: MutableList<SectionDto>,
        ads: MutableList<AdDto>,
        cleanUp: Boolean,
        size: Long,
        priority: Int,
    ): DownloadIssueRequest {
        val isPdfModeEnabled = readerConfigurationRepository.isPdfReadingModeEnabled
        val isTextModeEnabled = readerConfigurationRepository.isTextReadingModeEnabled
        // Sorts the caller's list in place, so the caller sees the new order too; StoryDto must be
        // Comparable or this fails to compile.
        Collections.sort(stories)
        return DownloadIssueRequest(
            publicationId = publicationId,
            issueId = issueId,
            modeHtml = modeHtml,
            publicationName = publicationName,
            issueName = issueName,
            coverImage = coverImage,
            publishDate = publishDate,
            pdfPages = isPdfModeEnabled && pdfPages,
            textPages = isTextModeEnabled && textPages,
            pdfStories = isPdfModeEnabled && pdfStories,
            textStories = isTextModeEnabled && textStories,
            pdfPagesInformation = if (isPdfModeEnabled) pages else emptyList(),
            storiesInformation = if (isTextModeEnabled) stories else emptyList(),
            sectionsInformation = if (isTextModeEnabled) sections else emptyList(),
            adsInformation = if (isTextModeEnabled) ads else emptyList(),
            cleanUp = cleanUp,
            size = size,
            priority = priority
        )
    }
}

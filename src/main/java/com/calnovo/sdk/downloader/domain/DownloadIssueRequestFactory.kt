/*
 * Builds a DownloadIssueRequest from issue metadata and DTO lists, trimmed to the reading modes
 * the reader configuration enables. Each call reads the two mode flags once from
 * ReaderConfigurationRepository. Those flags gate both the allow flags and which content lists the
 * request keeps.
 */
package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.downloader.data.network.model.AdDto
import com.calnovo.sdk.downloader.data.network.model.PageDto
import com.calnovo.sdk.downloader.data.network.model.SectionDto
import com.calnovo.sdk.downloader.data.network.model.StoryDto
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
import java.util.Collections
import java.util.Date

class DownloadIssueRequestFactory(
    private val readerConfigurationRepository: ReaderConfigurationRepository
) {

    fun create(
        publicationId: Int,
        issueId: Int,
        legacyIssueId: Int,
        publicationName: String,
        issueName: String,
        coverImageUrl: String,
        timeStamp: Date,
        hasPdf: Boolean,
        hasXml: Boolean,
        allowedPdf: Boolean,
        allowHtml5: Boolean,
        pages: List<PageDto>,
        stories: List<StoryDto>,
        sections: List<SectionDto>,
        ads: List<AdDto>,
        isDoubleSided: Boolean,
        userId: Long,
        userAuthenticationType: Int,
    ): DownloadIssueRequest {
        // Both flags are read once, up front, so the allow flags and the list filtering below see
        // the same values within one call even if the configuration changes meanwhile.
        val isPdfModeEnabled = readerConfigurationRepository.isPdfReadingModeEnabled
        val isTextModeEnabled = readerConfigurationRepository.isTextReadingModeEnabled
        // Sorts a copy of the caller's list, which may be read-only; StoryDto must be Comparable or
        // this fails to compile.
        val sortedStories = stories.toMutableList()
        Collections.sort(sortedStories)
        // Content for a disabled mode becomes an empty mutable list. With PDF mode off, pages are
        // dropped and allowPDF is false. With text mode off, stories, sections and ads are dropped
        // and allowXML is false. For example, allowedPdf true with PDF mode off gives allowPDF
        // false and no pages. Every kept list is a fresh mutable copy, and isDoubleSided is passed
        // through unchanged as isRightToLeft.
        return DownloadIssueRequest(
            publicationId = publicationId,
            issueId = issueId,
            issueLegacyId = legacyIssueId,
            publicationName = publicationName,
            issueName = issueName,
            coverImage = coverImageUrl,
            publishDate = timeStamp,
            hasPDF = hasPdf,
            hasXML = hasXml,
            allowPDF = isPdfModeEnabled && allowedPdf,
            allowXML = isTextModeEnabled && allowHtml5,
            pages = if (isPdfModeEnabled) pages.toMutableList() else mutableListOf(),
            stories = if (isTextModeEnabled) sortedStories else mutableListOf(),
            sections = if (isTextModeEnabled) sections.toMutableList() else mutableListOf(),
            ads = if (isTextModeEnabled) ads.toMutableList() else mutableListOf(),
            isRightToLeft = isDoubleSided,
            ownerUserID = userId,
            ownerAuthType = userAuthenticationType
        )
    }
}

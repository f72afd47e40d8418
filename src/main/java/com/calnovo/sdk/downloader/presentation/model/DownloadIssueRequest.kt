/*
 * Carries everything needed to download one issue: identifiers, display metadata, publish date,
 * PDF/XML availability and permission flags, reading direction, owner, and the page, story,
 * section and ad DTO lists. Stories, sections, ads and owner fields are var and can be replaced
 * after construction; pages cannot be reassigned, but its list is mutable.
 */
package com.calnovo.sdk.downloader.presentation.model

import com.calnovo.sdk.downloader.data.network.model.AdDto
import com.calnovo.sdk.downloader.data.network.model.PageDto
import com.calnovo.sdk.downloader.data.network.model.SectionDto
import com.calnovo.sdk.downloader.data.network.model.StoryDto
import java.util.Date

/**
 * As a data class, equality and hashCode cover all fields, including element-wise comparison of
 * the four lists.
 */
data class DownloadIssueRequest(
        val publicationId: Int,
        val issueId: Int,
        val issueLegacyId: Int,
        val publicationName: String?,
        val issueName: String?,
        val coverImage: String?,
        val publishDate: Date,
        val hasPDF: Boolean,
        val hasXML: Boolean,
        val allowPDF: Boolean,
        val allowXML: Boolean,
        val pages: MutableList<PageDto>,
        var stories: MutableList<StoryDto>,
        var sections: MutableList<SectionDto>,
        var ads: MutableList<AdDto>,
        val isRightToLeft: Boolean,
        var ownerUserID: Long,
        var ownerAuthType: Int
)

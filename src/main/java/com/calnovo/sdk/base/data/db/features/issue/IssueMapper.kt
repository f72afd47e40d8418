/*
 * Converts issue rows between the database entity and the domain model, and builds the model forms
 * of the two joined issue views. Dates are stored as epoch milliseconds and the reader mode as its
 * numeric value. toEntity and IssueEntity.toModel must therefore stay symmetric for a stored issue
 * to round-trip unchanged.
 */
package com.calnovo.sdk.base.data.db.features.issue

import com.calnovo.sdk.base.data.db.features.ads.toModel as adToModel
import com.calnovo.sdk.base.data.db.features.story.StoryAndAds
import com.calnovo.sdk.base.data.db.features.story.toModel as storyToModel
import com.calnovo.sdk.texttools.presentation.ReadMode
import java.util.Date

/**
 * Both Date fields become their epoch milliseconds through Date.time. A null reader mode stays
 * null rather than getting a default.
 */
internal fun Issue.toEntity(): IssueEntity =
    IssueEntity(
        issueId = this.issueId,
        issueLegacyId = this.issueLegacyId,
        publicationId = this.publicationId,
        name = this.name,
        coverImage = this.coverImage,
        hasPdf = this.hasPdf,
        hasXml = this.hasXml,
        allowPdf = this.allowPdf,
        allowXml = this.allowXml,
        issueDir = this.issueDir,
        rightToLeft = this.rightToLeft,
        publishDate = this.publishDate.time,
        ownerId = this.ownerId,
        ownerAuthType = this.ownerAuthType,
        downloadStatus = this.downloadStatus,
        lastReadPosition = this.lastReadPosition,
        lastReaderMode = this.lastReaderMode?.value,
        lastOpenedDate = this.lastOpenedDate.time
    )

internal fun IssueEntity.toModel(): Issue =
    Issue(
        issueId = this.issueId,
        issueLegacyId = this.issueLegacyId,
        publicationId = this.publicationId,
        name = this.name,
        coverImage = this.coverImage,
        hasPdf = this.hasPdf,
        hasXml = this.hasXml,
        allowPdf = this.allowPdf,
        allowXml = this.allowXml,
        issueDir = this.issueDir,
        rightToLeft = this.rightToLeft,
        publishDate = Date(this.publishDate),
        ownerId = this.ownerId,
        ownerAuthType = this.ownerAuthType,
        downloadStatus = this.downloadStatus,
        lastReadPosition = this.lastReadPosition,
        lastReaderMode = this.lastReaderMode?.let {
            // Only the PDF value restores ReadMode.PDF. Every other stored number falls back to
            // TEXT, so an unexpected value still gives a usable mode instead of failing.
            if (it.toInt() == ReadMode.PDF.value) {
                ReadMode.PDF
            } else {
                ReadMode.TEXT
            }
        },
        lastOpenedDate = Date(this.lastOpenedDate)
    )

/**
 * The ads are grouped once by storyId, so each story looks up its ads in a map instead of scanning
 * the whole list. For example, ads with storyIds 3, 3 and 5 give {3: [a, b], 5: [c]}. A story with
 * no ads gets an empty list, and ads whose storyId matches no story are left out.
 */
internal fun IssueWithStoriesAndAdsEntity.toModel(): IssueWithStoriesAndAds {
    val adsByStoryId = this.ads.groupBy { it.storyId }
    return IssueWithStoriesAndAds(
        issue = this.issue.toModel(),
        stories = this.stories.map { storyEntity ->
            StoryAndAds(
                story = storyEntity.storyToModel(),
                ads = adsByStoryId[storyEntity.storyId].orEmpty().map { adEntity -> adEntity.adToModel() }
            )
        }
    )
}

internal fun IssueWithInformationEntity.toModel(): IssueWithInformation =
    IssueWithInformation(
        issue = this.issue.toModel(),
        publicationName = this.publicationName,
        pdfPageCount = this.pdfPageCount,
        storyCount = this.storyCount
    )

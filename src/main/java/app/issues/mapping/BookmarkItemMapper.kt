/*
 * Converts library issues and PDF or story bookmarks into the app's IssueItem and BookmarkItem
 * models, and builds archive state and archive DTOs. Bookmark mapping reuses mapToIssueItem for
 * its optional issue. Missing dates fall back to a fixed default.
 */
package app.issues.mapping

import app.archive.ArchiveState
import app.bookmark.BookmarkItem
import app.bookmark.IssueItem
import app.bookmark.ToggleState
import app.model.LibraryIssue
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.services.model.response.AccessTypeDto
import com.calnovo.services.model.response.ArchiveIssueDto
import java.util.Date

/**
 * Checkout status is not passed here, so ArchiveState's own default for isCheckout applies.
 */
internal val mapIssueIdentifierToArchiveDto =
    { issueViewIdentifier: CalnovoProPreferences.IssueViewIdentifier, isArchived: Boolean ->
        ArchiveState(
            publicationId = issueViewIdentifier.publicationId,
            issuedId = issueViewIdentifier.issueId,
            archived = isArchived,
        )
    }

val mapArchive =
    { issueItem: IssueItem ->
        ArchiveState(
            publicationId = issueItem.publicationId,
            issuedId = issueItem.issueId,
            archived = issueItem.isArchived,
            isCheckout = issueItem.isCheckout,
        )
    }

/**
 * Null publish and added dates become Date(0), the epoch. Size and progress always start at zero,
 * and isExpired is the inverse of isAllow.
 */
fun LibraryIssue.mapToIssueItem(): IssueItem =
    IssueItem(
        id = this.id,
        issueId = this.issueId,
        publicationId = this.publicationId,
        name = this.name,
        publicationName = this.publicationName,
        coverImage = this.coverImage ?: "",
        publishDate = this.publishDate ?: Date(0),
        entitledAt = this.addedAt ?: Date(0),
        isHasPdf = this.isHasPdf,
        isHasXml = this.isHasXml,
        isAllowPdf = this.isAllowPdf,
        isAllowXml = this.isAllowXml,
        isExpired = !this.isAllow,
        accessType = if (accessType == 2) {
            // Reached only when accessType is 2. Any other value, such as 1, yields Off below.
            ToggleState.On
        } else {
            ToggleState.Off
        },
        size = 0L,
        progress = 0.0f,
        isRightToLeft = this.isRightToLeft,
        isArchived = this.isArchived,
    )

fun LibraryIssue.mapToArchiveIssue(userId: Long): ArchiveIssueDto {
    val accessTypeId: Long
    val accessType: Int
    // Archive access type codes: 1 entitlement, 2 checkout, 0 otherwise
    when (this.accessType) {
        // Matching on enum ordinals means that reordering AccessTypeDto's constants changes which
        // branch a stored value takes.
        AccessTypeDto.ENTITLEMENT.ordinal -> {
            accessTypeId = this.entitlementId
            accessType = 1
        }

        AccessTypeDto.CHECKOUT.ordinal -> {
            accessTypeId = this.checkoutId
            accessType = 2
        }

        else -> {
            // Unknown access types carry neither an entitlement id nor a checkout id.
            accessTypeId = 0L
            accessType = 0
        }
    }

    // The arguments are positional, so their order must follow ArchiveIssueDto's constructor.
    return ArchiveIssueDto(
        accessTypeId,
        accessType,
        userId,
        1,
    )
}

/**
 * PDF bookmarks leave the story fields null, set isPdf, and use updatedAt as createdAt. issueItem
 * is null when no issue is given.
 */
fun PdfBookmark.mapToBookmarkItem(issue: LibraryIssue?): BookmarkItem =
    BookmarkItem(
        id = pdfBookmarkId,
        issueItem = issue?.mapToIssueItem(),
        publicationId = publicationId,
        issueId = issueId,
        storyId = null,
        pdfIndex = pdfIndex,
        publicationName = publicationName,
        name = issueName,
        storyTitle = null,
        storyThumbnail = null,
        pdfThumbNail = pdfThumbnail,
        coverImage = issueCover,
        folioNumber = folioNumber,
        createdAt = updatedAt,
        publishDate = publishDate,
        isPdf = true,
        ownerId = ownerId.toLong(),
        fingerprint = fingerprint,
    )

/**
 * Story bookmarks mirror the PDF mapping, except that the PDF fields are null, folioNumber is
 * empty and isPdf is false.
 */
fun StoryBookmark.mapToBookmarkItem(issue: LibraryIssue?): BookmarkItem =
    BookmarkItem(
        id = bookmarkId,
        issueItem = issue?.mapToIssueItem(),
        publicationId = publicationId,
        issueId = issueId,
        storyId = storyId,
        pdfIndex = null,
        publicationName = publicationName,
        name = issueName,
        storyTitle = storyTitle,
        storyThumbnail = storyThumbnail,
        pdfThumbNail = null,
        coverImage = issueCover,
        folioNumber = "",
        createdAt = createdAt,
        publishDate = publishDate,
        isPdf = false,
        ownerId = ownerId.toLong(),
        fingerprint = fingerprint,
    )

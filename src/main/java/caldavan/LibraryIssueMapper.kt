/*
 * Flattens a LibraryIssueItemDto and its nested publication, entitlement and checkout into a
 * LibraryIssue. Each missing value becomes 0, an empty string, false or the epoch Date(0).
 */
package caldavan

import app.model.LibraryIssue

import com.calnovo.services.model.response.LibraryIssueItemDto

import java.util.Date

/**
 * The first positional argument is a literal 0 and the second is the DTO id. Every mapped issue is
 * marked as synchronized, and coverImage and status pass through unchanged. Categories become a
 * single string of each element's toString() joined by commas.
 */
fun LibraryIssueItemDto.toLibraryIssue(): LibraryIssue = LibraryIssue(
    0,
    id,
    publicationId = publication?.id ?: 0,
    entitlementId = entitlement?.id ?: 0,
    checkoutId = checkout?.id ?: 0,
    publicationName = publication?.name ?: "",
    name = name ?: "",
    isAllow = isAllow ?: false,
    coverImage = coverImage,
    coverDate = coverDate ?: Date(0),
    publishDate = publishDate ?: Date(0),
    addedAt = addedAt ?: Date(0),
    isHasPdf = hasPdf == true,
    isHasXml = hasXml == true,
    isAllowPdf = publication?.allowPdf == true,
    isAllowXml = publication?.allowXml == true,
    isRightToLeft = binding == true,
    // Access type 1 takes the archived flag from the entitlement, any other from the checkout
    isArchived = if (accessType == null || accessType != 1) {
        // A null accessType also lands here. For example, both null and 2 read checkout.archived,
        // and a missing checkout gives false.
        checkout?.archived ?: false
    } else {
        entitlement?.archived ?: false
    },
    accessType = accessType ?: 0,
    status = status,
    entitlementStatus = entitlement?.status ?: 0,
    isSynchronized = true,
    pages = pages ?: 0,
    contentRating = publication?.contentRating ?: 0,
    language = publication?.language ?: "",
    country = publication?.country ?: "",
    categories = publication?.categories?.joinToString(",") { it.toString() } ?: "",
)

/**
 * Wraps the extension for callers that need a plain function.
 */
object LibraryIssueMapper {
    fun toLibraryIssue(dto: LibraryIssueItemDto): LibraryIssue = dto.toLibraryIssue()
}

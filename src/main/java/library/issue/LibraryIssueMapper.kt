/*
 * Converts issue rows between LibraryIssueEntity and the app's LibraryIssue model, field by field
 * with named arguments. The conversions exist both as extension functions and through a small
 * object that forwards to them. Status and flag values pass through unchanged, with no validation
 * or lookup.
 */
package library.issue

import app.model.LibraryIssue

/**
 * Named arguments make the mapping independent of constructor parameter order, so reordering
 * either class's properties does not swap values.
 */
fun LibraryIssueEntity.toLibraryIssueRecord() = LibraryIssue(
    id = id,
    issueId = issueId,
    publicationId = publicationId,
    checkoutId = checkoutId,
    entitlementId = entitlementId,
    publicationName = publicationName,
    name = name,
    isAllow = isAllow,
    coverImage = coverImage,
    coverDate = coverDate,
    addedAt = addedAt,
    publishDate = publishDate,
    isHasPdf = isHasPdf,
    isHasXml = isHasXml,
    isAllowPdf = isAllowPdf,
    isAllowXml = isAllowXml,
    isRightToLeft = isRightToLeft,
    isArchived = isArchived,
    accessType = accessType,
    isSynchronized = isSynchronized,
    pages = pages,
    contentRating = contentRating,
    language = language,
    country = country,
    categories = categories,
    entitlementStatus = entitlementStatus,
    status = status
)

// legacyIssueId is not carried by LibraryIssue and keeps its default
fun LibraryIssue.toLibraryIssueEntity() = LibraryIssueEntity(
    id = id,
    issueId = issueId,
    publicationId = publicationId,
    checkoutId = checkoutId,
    entitlementId = entitlementId,
    publicationName = publicationName,
    name = name,
    isAllow = isAllow,
    coverImage = coverImage,
    coverDate = coverDate,
    addedAt = addedAt,
    publishDate = publishDate,
    isHasPdf = isHasPdf,
    isHasXml = isHasXml,
    isAllowPdf = isAllowPdf,
    isAllowXml = isAllowXml,
    isRightToLeft = isRightToLeft,
    isArchived = isArchived,
    accessType = accessType,
    isSynchronized = isSynchronized,
    pages = pages,
    contentRating = contentRating,
    language = language,
    country = country,
    categories = categories,
    entitlementStatus = entitlementStatus,
    status = status
)

/**
 * Wraps the extensions in plain functions for callers that want a named mapper rather than
 * receiver syntax.
 */
object LibraryIssueMapper {
    fun toLibraryIssueRecord(entity: LibraryIssueEntity): LibraryIssue = entity.toLibraryIssueRecord()

    // A round trip from entity to record and back resets legacyIssueId. For example, a row with
    // legacyIssueId 42 comes back with 0.
    fun toLibraryIssueEntity(issue: LibraryIssue): LibraryIssueEntity = issue.toLibraryIssueEntity()
}

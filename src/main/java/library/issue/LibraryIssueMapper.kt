package library.issue

import model.LibraryIssue

/**
 * Field-for-field copy that renames the is-prefixed flags, such as isAllow to allow and isHasPdf
 * to hasPdf; legacyIssueId is dropped because LibraryIssue has no such field, so a round trip
 * through LibraryIssue resets it to 0.
 */
fun LibraryIssueEntity.toLibraryIssueRecord() = LibraryIssue(
    id = id,
    issueId = issueId,
    publicationId = publicationId,
    checkoutId = checkoutId,
    entitlementId = entitlementId,
    publicationName = publicationName,
    name = name,
    allow = isAllow,
    coverImage = coverImage,
    coverDate = coverDate,
    addedAt = addedAt,
    publishDate = publishDate,
    hasPdf = isHasPdf,
    hasXml = isHasXml,
    allowPdf = isAllowPdf,
    allowXml = isAllowXml,
    rightToLeft = isRightToLeft,
    archived = isArchived,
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
    isAllow = allow,
    coverImage = coverImage,
    coverDate = coverDate,
    addedAt = addedAt,
    publishDate = publishDate,
    isHasPdf = hasPdf,
    isHasXml = hasXml,
    isAllowPdf = allowPdf,
    isAllowXml = allowXml,
    isRightToLeft = rightToLeft,
    isArchived = archived,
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

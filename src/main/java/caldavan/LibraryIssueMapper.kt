package caldavan

import domain.LibraryIssue

import com.calnovo.services.model.response.LibraryIssueItemDto

import java.util.Date

/**
 * Missing ids become 0, missing text becomes "" and missing dates become Date(0), so absent values
 * cannot be told apart from real zeros.
 */
fun LibraryIssueItemDto.toLibraryIssue(): LibraryIssue = LibraryIssue(
    0,
    id,
    pubId = publication?.id ?: 0,
    entId = entitlement?.id ?: 0,
    checkoutId = checkout?.id ?: 0,
    pubName = publication?.name ?: "",
    name = name ?: "",
    allow = isAllow ?: false,
    coverImg = coverImage,
    dateCover = coverDate ?: Date(0),
    datePublish = publishDate ?: Date(0),
    dateLibrary = addedAt ?: Date(0),
    allowPdf = hasPdf == true,
    allowXml = hasXml == true,
    allowPdfPub = publication?.allowPdf == true,
    allowXmlPub = publication?.allowXml == true,
    isBinding = binding == true,
    // Access type 1 takes the archived flag from the entitlement, any other from the checkout
    isArchived = if (accessType == null || accessType != 1) {
        // A null access type also falls into this branch and reads the checkout flag.
        checkout?.archived ?: false
    } else {
        entitlement?.archived ?: false
    },
    accessType = accessType ?: 0,
    readerType = status,
    status = entitlement?.status ?: 0,
    visibility = true,
    pages = pages ?: 0,
    contentRating = publication?.contentRating ?: 0,
    language = publication?.language ?: "",
    country = publication?.country ?: "",
    categories = publication?.categories?.joinToString(",") { it.toString() } ?: "",
)

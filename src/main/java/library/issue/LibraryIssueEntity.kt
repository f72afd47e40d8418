/*
 * Holds one library issue row as an immutable data class. It carries ids linking the row to a
 * publication, entitlement and checkout, along with display text, nullable dates, content and
 * access flags, and Int status codes.
 */
package library.issue

import java.util.Date

/**
 * Every property has a default, so LibraryIssueEntity() builds an empty row and copy() changes
 * single fields.
 */
data class LibraryIssueEntity(
    val id: Int = 0,
    val issueId: Int = 0,
    val publicationId: Int = 0,
    val legacyIssueId: Int = 0,
    val entitlementId: Long = 0,
    val checkoutId: Long = 0,
    val publicationName: String = "",
    val name: String = "",
    val isAllow: Boolean = false,
    val coverImage: String? = null,
    val coverDate: Date? = null,
    val addedAt: Date? = null,
    val publishDate: Date? = null,
    val isHasPdf: Boolean = false,
    val isHasXml: Boolean = false,
    val isAllowPdf: Boolean = false,
    val isAllowXml: Boolean = false,
    val isRightToLeft: Boolean = false,
    val isArchived: Boolean = false,
    val accessType: Int = 0,
    val status: Int = 0,
    val entitlementStatus: Int = 0,
    val isSynchronized: Boolean = false,
    val pages: Int = 0,
    val contentRating: Int = 0,
    val language: String = "",
    val country: String = "",
    val categories: String = ""
)

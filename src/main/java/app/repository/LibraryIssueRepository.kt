/*
 * Declares storage for library issues keyed by publication id and issue id. It offers updates for
 * the sync, archive and entitlement flags, bulk and per-issue deletes, and filtered reads. The
 * default methods at the end only forward to the abstract ones, so an implementer writes just the
 * abstract set.
 */
package app.repository

import app.model.LibraryIssue

/**
 * Manages [LibraryIssue] data.
 */
interface LibraryIssueRepository {
    suspend fun getLibraryIssues(): List<LibraryIssue>

    fun updateLibraryIssueSynchronized(publicationId: Int, issueId: Int, isSynchronized: Boolean): Int

    fun updateLibraryIssueArchived(publicationId: Int, issueId: Int, isArchived: Boolean, isSynchronized: Boolean): Int

    suspend fun deleteLibraryIssues(): Boolean
    suspend fun deleteLibraryIssues(ids: List<Int>):Boolean

    suspend fun removeLibraryIssue(publicationId: Int, issueId: Int):Boolean

    suspend fun updateLibraryIssueEntitlementStatus(publicationId: Int, issueId: Int, entitlementStatus: Int): Int
    /**
     * Entitlement status is a plain Int, so the same codes must be used when setting a status and
     * when deleting by it.
     */
    suspend fun deleteLibraryIssuesByStatus(entitlementStatus: Int):Boolean

    suspend fun getLibraryIssueBy(publicationId: Int, issueId: Int): LibraryIssue?
    suspend fun getHiddenIssues(): List<LibraryIssue>
    suspend fun getRevokedIssues():List<LibraryIssue>
    suspend fun insertOrUpdateLibraryIssue(issue: LibraryIssue):Boolean
    suspend fun getActiveLibraryIssues(): List<LibraryIssue>

    // The names the callers use for the members above.
    suspend fun getLibraryIssue(publicationId: Int, issueId: Int): LibraryIssue? = getLibraryIssueBy(publicationId, issueId)
    suspend fun getAllLibraryIssues(): List<LibraryIssue> = getLibraryIssues()
    suspend fun saveLibraryIssue(issue: LibraryIssue): Boolean = insertOrUpdateLibraryIssue(issue)
    suspend fun deleteLibraryIssue(publicationId: Int, issueId: Int): Boolean = removeLibraryIssue(publicationId, issueId)
    suspend fun deleteAllLibraryIssues(): Boolean = deleteLibraryIssues()
    /**
     * This and deleteAllLibraryIssues both forward to the same no-argument deleteLibraryIssues, so
     * they behave identically.
     */
    suspend fun clearLibraryIssues(): Boolean = deleteLibraryIssues()

}

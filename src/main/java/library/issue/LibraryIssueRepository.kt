/*
 * Declares the storage operations for library issue rows, with single rows addressed by the pair
 * of publication id and issue id. Reads, inserts and most deletes suspend. The archived,
 * synchronized and entitlement-status updates and the delete by entitlement status are plain
 * blocking functions. The second group of members has default bodies that only forward to the
 * first group under other names, so an implementation supplies just the first group. Statuses
 * travel as enum ordinals, so enum declaration order fixes the stored values.
 */
package library.issue

import com.calnovo.domain.model.EntitlementStatus
import com.calnovo.domain.model.LibraryIssueStatus

interface LibraryIssueRepository {

    suspend fun getAllIssues(): List<LibraryIssueEntity>

    /**
     * Status arguments are plain Int values; callers pass enum ordinals, as the defaults of
     * getIssuesByStatuses do.
     */
    fun updateArchived(
        publicationId: Int,
        issueId: Int,
        isArchived: Boolean,
        isSynchronized: Boolean
    ): Int

    suspend fun getIssuesByEntitlementStatus(entitlementStatusFilter: Int): List<LibraryIssueEntity>
    suspend fun insertIssues(issues: List<LibraryIssueEntity>)
    /**
     * The result is nullable, so callers must handle a pair with no stored row. publicationId
     * comes before issueId.
     */
    suspend fun getIssue(publicationIdFilter: Int, issueIdFilter: Int): LibraryIssueEntity?
    suspend fun insertIssue(issue: LibraryIssueEntity): Long
    /**
     * The entitlement status is stored as its ordinal, like the statuses in the queries.
     */
    fun updateEntitlementStatus(publicationId: Int, issueId: Int, entitlementStatus: Int): Int
    /**
     * Called with no arguments, it receives the REVOKED and ARCHIVED entitlement ordinals and a
     * list of the PUBLISHED and ARCHIVED issue-status ordinals. Reordering either enum changes
     * which stored rows these defaults match.
     */
    suspend fun getIssuesByStatuses(
        excludedEntitlementStatus: Int = EntitlementStatus.REVOKED.ordinal,
        otherExcludedEntitlementStatus: Int = EntitlementStatus.ARCHIVED.ordinal,
        statuses: List<Int> = listOf(
            LibraryIssueStatus.PUBLISHED.ordinal,
            LibraryIssueStatus.ARCHIVED.ordinal
        )
    ): List<LibraryIssueEntity>

    suspend fun deleteIssue(
        publicationId: Int,
        issueId: Int
    ): Int

    fun updateSynchronized(
        publicationId: Int,
        issueId: Int,
        isSynchronized: Boolean
    ): Int

    suspend fun deleteIssuesByIssueIds(issueIds: List<Int>): Int

    suspend fun deleteAllIssues(): Int

    fun deleteIssuesByEntitlementStatus(entitlementStatus: Int): Int

    // The names the repositories call, over the DAO's own.
    suspend fun getLibraryIssues(): List<LibraryIssueEntity> = getAllIssues()
    suspend fun getLibraryIssue(publicationId: Int, issueId: Int): LibraryIssueEntity? = getIssue(publicationId, issueId)
    suspend fun getLibraryIssuesByEntitlementStatus(entitlementStatus: Int): List<LibraryIssueEntity> = getIssuesByEntitlementStatus(entitlementStatus)
    /**
     * Arguments are forwarded by position, so status fills excludedEntitlementStatus and
     * archivedStatus fills otherExcludedEntitlementStatus. Its defaults equal those of
     * getIssuesByStatuses, so getActiveLibraryIssues() passes the same three values.
     */
    suspend fun getActiveLibraryIssues(
        status: Int = EntitlementStatus.REVOKED.ordinal,
        archivedStatus: Int = EntitlementStatus.ARCHIVED.ordinal,
        publicationStatus: List<Int> = listOf(
            LibraryIssueStatus.PUBLISHED.ordinal,
            LibraryIssueStatus.ARCHIVED.ordinal
        )
    ): List<LibraryIssueEntity> = getIssuesByStatuses(status, archivedStatus, publicationStatus)
    fun updateLibraryIssueArchived(publicationId: Int, issueId: Int, isArchived: Boolean, isSynchronized: Boolean): Int =
        updateArchived(publicationId, issueId, isArchived, isSynchronized)
    fun updateLibraryIssueSynchronized(publicationId: Int, issueId: Int, isSynchronized: Boolean): Int =
        updateSynchronized(publicationId, issueId, isSynchronized)
    fun updateLibraryIssueEntitlementStatus(publicationId: Int, issueId: Int, entitlementStatus: Int): Int =
        updateEntitlementStatus(publicationId, issueId, entitlementStatus)
    /**
     * clearLibraryIssues and deleteAllLibraryIssues both forward to deleteAllIssues with nothing
     * added.
     */
    suspend fun clearLibraryIssues(): Int = deleteAllIssues()
    suspend fun deleteAllLibraryIssues(): Int = deleteAllIssues()
    /**
     * The argument is an entitlement status, passed on to deleteIssuesByEntitlementStatus, and
     * unlike the other deletes this one does not suspend.
     */
    fun deleteLibraryIssuesByStatus(entitlementStatus: Int): Int = deleteIssuesByEntitlementStatus(entitlementStatus)
    suspend fun deleteLibraryIssuesByIds(ids: List<Int>): Int = deleteIssuesByIssueIds(ids)
    suspend fun insertLibraryIssue(libraryIssue: LibraryIssueEntity): Long = insertIssue(libraryIssue)
    suspend fun deleteLibraryIssue(publicationId: Int, issueId: Int): Int = deleteIssue(publicationId, issueId)
    suspend fun saveLibraryIssues(issues: List<LibraryIssueEntity>) = insertIssues(issues)
}

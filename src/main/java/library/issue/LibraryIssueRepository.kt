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
    suspend fun getIssue(publicationIdFilter: Int, issueIdFilter: Int): LibraryIssueEntity?
    suspend fun insertIssue(issue: LibraryIssueEntity): Long
    /**
     * The entitlement status is stored as its ordinal, like the statuses in the queries.
     */
    fun updateEntitlementStatus(publicationId: Int, issueId: Int, entitlementStatus: Int): Int
    /**
     * Defaults exclude rows by the ordinals of REVOKED and ARCHIVED entitlements and keep
     * PUBLISHED and ARCHIVED issue statuses, so reordering either enum changes which rows this
     * returns.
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
}

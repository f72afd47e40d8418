package library.issue

import com.calnovo.domain.model.EntitlementStatus
import com.calnovo.domain.model.LibraryIssueStatus

interface LibraryIssueRepository {

    suspend fun getLibraryIssues(): List<LibraryIssueEntity>

    /**
     * Status arguments are plain Int values; callers pass enum ordinals, as the defaults of
     * getActiveLibraryIssues do.
     */
    fun countLibraryIssuesFiltered(
        status: Int,
        entitlementStatus: Int,
        allow: Boolean,
        isDownloaded: Boolean
    ): Int

    suspend fun getLibraryIssuesByPublicationId(publicationId: Int): List<LibraryIssueEntity>
    suspend fun saveLibraryIssues(issues: List<LibraryIssueEntity>)
    suspend fun getLibraryIssue(id: Int, publicationId: Int): LibraryIssueEntity?
    suspend fun insertLibraryIssue(libraryIssue: LibraryIssueEntity): Long
    /**
     * Here allow is an Int, unlike the Boolean in the other counts, so callers pass its stored
     * numeric form.
     */
    fun getLibraryIssueCountByFilter(allow: Int, accessType: Int, status: Int): Int
    /**
     * Defaults exclude rows by the ordinals of REVOKED and ARCHIVED entitlements and keep
     * PUBLISHED and ARCHIVED issue statuses, so reordering either enum changes which rows this
     * returns.
     */
    suspend fun getActiveLibraryIssues(
        status: Int = EntitlementStatus.REVOKED.ordinal,
        archivedStatus: Int = EntitlementStatus.ARCHIVED.ordinal,
        publicationStatus: List<Int> = listOf(
            LibraryIssueStatus.PUBLISHED.ordinal,
            LibraryIssueStatus.ARCHIVED.ordinal
        )
    ): List<LibraryIssueEntity>

    suspend fun countLibraryIssuesByEntitlementAndStatus(
        status: Int,
        archives: Int
    ): Int

    fun countLibraryIssuesByAccess(
        archives: Int,
        status: Int,
        isGranted: Boolean
    ): Int

    suspend fun countLibraryIssuesByIds(ids: List<Int>): Int

    suspend fun countAllLibraryIssues(): Int

    fun countLibraryIssuesByStatus(archives: Int): Int
}

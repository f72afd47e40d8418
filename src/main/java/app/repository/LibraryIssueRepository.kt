package app.repository

import app.model.LibraryIssue

/**
 * Manages [LibraryIssue] data.
 */
interface LibraryIssueRepository {
    suspend fun fetchPages(): List<LibraryIssue>

    /**
     * Not suspending, unlike most members, so callers run it on their own thread.
     */
    fun countPages(publicationId: Int, issueId: Int, isRead: Boolean): Int

    fun countPages(publicationId: Int, issueId: Int, isDownloaded: Boolean, isRead: Boolean): Int

    suspend fun hasPages(): Boolean
    suspend fun deletePages(pageIds: List<Int>):Boolean

    suspend fun updatePage(id: Int, viewType: Int):Boolean

    /**
     * Nullable result; callers must handle null.
     */
    suspend fun findPage(publicationId: Int, targetId: Int, viewType: Int): Int?
    suspend fun isPageDownloaded(targetId: Int):Boolean

    /**
     * Nullable result; callers must handle null.
     */
    suspend fun getPage(publicationId: Int, targetId: Int): LibraryIssue?
    suspend fun getAllPages(): List<LibraryIssue>
    suspend fun getPagesInOrder():List<LibraryIssue>
    suspend fun savePage(page: LibraryIssue):Boolean
    suspend fun getRecentPages(): List<LibraryIssue>

}

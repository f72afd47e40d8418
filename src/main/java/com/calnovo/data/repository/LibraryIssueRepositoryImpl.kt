/*
 * Wraps the database's library-issue DAO behind the app's LibraryIssueRepository interface. Every
 * entity it reads becomes a LibraryIssue model through LibraryIssueMapper, and a model is turned
 * back into an entity on insert. Reads return mapped lists or a nullable single record, updates
 * pass the DAO's affected-row count straight through, and deletes and inserts reduce the DAO's
 * result to a Boolean.
 */
package com.calnovo.data.repository

import com.calnovo.data.db.AppDatabase
import com.calnovo.domain.model.EntitlementStatus
import javax.inject.Inject
import javax.inject.Singleton
import library.issue.LibraryIssueRepository as LibraryIssueDao
import library.issue.LibraryIssueMapper
import app.model.LibraryIssue
import app.repository.LibraryIssueRepository

@Singleton
class LibraryIssueRepositoryImpl @Inject constructor(
    appDatabase: com.calnovo.data.db.AppDatabase,
) : LibraryIssueRepository {

    /**
     * Fetched once at construction from the injected database and reused by every method.
     */
    private val dao: LibraryIssueDao = appDatabase.libraryIssueDao()

    override suspend fun getLibraryIssues(): List<LibraryIssue> {
        return dao.getLibraryIssues().map { LibraryIssueMapper.toLibraryIssueRecord(it) }
    }

    override suspend fun getLibraryIssueBy(publicationId: Int, issueId: Int): LibraryIssue? {
        // A missing publication/issue pair yields null instead of a mapped record.
        return dao.getLibraryIssue(publicationId, issueId)?.let {
            LibraryIssueMapper.toLibraryIssueRecord(it)
        }
    }

    override suspend fun getHiddenIssues(): List<LibraryIssue> {
        // Filters by the enum constant's ordinal, so the stored statuses match only while
        // EntitlementStatus keeps its declaration order; ARCHIVED issues are what this method
        // returns as hidden.
        return dao.getLibraryIssuesByEntitlementStatus(EntitlementStatus.ARCHIVED.ordinal).map {
            LibraryIssueMapper.toLibraryIssueRecord(it)
        }
    }

    override suspend fun getRevokedIssues(): List<LibraryIssue> {
        return dao.getLibraryIssuesByEntitlementStatus(EntitlementStatus.REVOKED.ordinal).map {
            LibraryIssueMapper.toLibraryIssueRecord(it)
        }
    }

    override suspend fun getActiveLibraryIssues(): List<LibraryIssue> {
        return dao.getActiveLibraryIssues().map { LibraryIssueMapper.toLibraryIssueRecord(it) }
    }

    /**
     * Not a suspend function, so the DAO call runs on whatever thread calls it.
     */
    override fun updateLibraryIssueArchived(publicationId: Int, issueId: Int, isArchived: Boolean, isSynchronized: Boolean): Int {
        return dao.updateLibraryIssueArchived(publicationId, issueId, isArchived, isSynchronized)
    }

    override fun updateLibraryIssueSynchronized(publicationId: Int, issueId: Int, isSynchronized: Boolean): Int {
        return dao.updateLibraryIssueSynchronized(publicationId, issueId, isSynchronized)
    }

    override suspend fun updateLibraryIssueEntitlementStatus(publicationId: Int, issueId: Int, entitlementStatus: Int): Int {
        return dao.updateLibraryIssueEntitlementStatus(publicationId, issueId, entitlementStatus)
    }

    override suspend fun deleteLibraryIssues(): Boolean {
        // True only when at least one row was removed, so an already-empty table gives false.
        return dao.clearLibraryIssues() > 0
    }

    override suspend fun deleteLibraryIssuesByStatus(entitlementStatus: Int): Boolean {
        return dao.deleteLibraryIssuesByStatus(entitlementStatus) > 0
    }

    override suspend fun deleteLibraryIssues(ids: List<Int>): Boolean {
        return dao.deleteLibraryIssuesByIds(ids) > 0
    }

    override suspend fun insertOrUpdateLibraryIssue(issue: LibraryIssue): Boolean {
        val entity = LibraryIssueMapper.toLibraryIssueEntity(issue)
        val rowId = dao.insertLibraryIssue(entity)
        // Any row id other than 0 counts as success.
        return rowId != 0L
    }

    override suspend fun removeLibraryIssue(publicationId: Int, issueId: Int): Boolean {
        return dao.deleteLibraryIssue(publicationId, issueId) > 0
    }
}

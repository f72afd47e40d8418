/*
 * Wraps the bookmark DAO from SdkDatabase. Reads map entities to models and inserts map models to
 * entities. insertOrUpdateBookmark first looks a row up by fingerprint: a match gets only its sync
 * flag and status rewritten, and no match inserts the whole bookmark. The remaining methods pass
 * their arguments straight to the DAO.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkstory

import com.calnovo.sdk.base.data.db.SdkDatabase

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BookmarkStoryRepository @Inject constructor(sdkDatabase: SdkDatabase) {

    private val dao = sdkDatabase.getBookmarkStoryDao()

    fun getAllBookmarks(): List<BookmarkStory> = dao.getAll().map { it.toModel() }

    fun getAllActiveBookmarks(): List<BookmarkStory> = dao.getAllActive().map { it.toModel() }

    fun getBookmarkById(idPublication: Int, idIssue: Int, idStory: Int): BookmarkStory? =
        dao.getById(idPublication, idIssue, idStory)?.toModel()

    /**
     * The fingerprint decides identity here, not id or the publication, issue and story triple.
     */
    fun insertOrUpdateBookmark(bookmark: BookmarkStory) {
        val bookmarkStoryFingerprint = dao.getByFingerprint(bookmark.fingerprint)

        if (bookmarkStoryFingerprint != null) {
            // On a match only isSynchronized, sent as 1 or 0, and status are written. Any new
            // title, thumbnail or dates in the incoming bookmark are dropped.
            dao.updateSyncAndStatusByFingerprint(
                bookmarkStoryFingerprint.fingerprint,
                if (bookmark.isSynchronized) { 1 } else { 0 },
                bookmark.status,
            )
        } else {
            insertBookmarkBlocking(bookmark)
        }
    }

    fun insertBookmarkBlocking(bookmark: BookmarkStory) = dao.insertBlocking(bookmark.toEntity())

    fun updateOwnerId(ownerId: Long) = dao.updateOwnerId(ownerId)

    /**
     * Passes 0 as both the sync value and the status for every bookmark of the given publication
     * and issue at once.
     */
    fun markDeleted(idPublication: Int, idIssue: Int) = dao.updateSyncAndStatusForIssue(
        idPublication,
        idIssue,
        0,
        0,
    )

    /**
     * A count of zero gives false, and any positive count gives true.
     */
    fun hasBookmarks(idPublication: Int, idIssue: Int): Boolean = dao.hasBookmarks(idPublication, idIssue) > 0

    /**
     * Wraps whatever millisecond value the DAO returns in a Date.
     */
    fun getLatestUpdateDate(): Date = Date(dao.getLatestUpdateTime())
}

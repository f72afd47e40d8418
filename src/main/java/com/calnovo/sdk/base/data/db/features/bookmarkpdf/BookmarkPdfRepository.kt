/*
 * Gives callers BookmarkPdf models over the BookmarkPdfDao taken from SdkDatabase, mapping rows
 * with toModel on reads and toEntity on inserts. insertOrUpdateBookmark looks up a row by
 * fingerprint first. If one exists, it changes only that row's sync flag and status; otherwise it
 * inserts a new row.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkpdf

import com.calnovo.sdk.base.data.db.SdkDatabase
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BookmarkPdfRepository @Inject constructor(sdkDatabase: SdkDatabase) {
  private val dao: BookmarkPdfDao = sdkDatabase.getBookmarkPdfDao()

  /**
   * True only when the DAO result for this publication and issue is above zero.
   */
  fun hasBookmarks(publicationId: Int, issueId: Int): Boolean =
    dao.hasBookmarks(publicationId, issueId) > 0

  fun getBookmarkById(publicationId: Int, issueId: Int, pageNumber: Int): BookmarkPdf? =
    dao.getById(publicationId, issueId, pageNumber)?.toModel()

  fun getAllActiveBookmarks(): List<BookmarkPdf> = dao.getAllActive().map { it.toModel() }

  fun getAllBookmarks(): List<BookmarkPdf> = dao.getAll().map { it.toModel() }

  fun getLatestUpdateDate(): Date = dao.getLatestUpdateTime().let { Date(it) }

  fun insertOrUpdateBookmark(bookmark: BookmarkPdf) {
    val existing = dao.getByFingerprint(bookmark.fingerprint)

    if (existing != null) {
      dao.updateSyncAndStatusByFingerprint(
        existing.fingerprint,
        if (bookmark.isSynchronized) 1 else 0,
        bookmark.status
      )
    } else {
      insertBookmarkBlocking(bookmark)
    }
  }

  fun insertBookmarkBlocking(bookmark: BookmarkPdf) {
    dao.insertBlocking(bookmark.toEntity())
  }

  /**
   * Sets both the sync flag and the status to 0 for the issue's bookmarks instead of removing
   * rows.
   */
  fun markDeleted(publicationId: Int, issueId: Int) {
    dao.updateSyncAndStatusForIssue(
      publicationId,
      issueId,
      0,
      0
    )
  }

  fun updateOwnerId(ownerId: Long) {
    dao.updateOwnerId(ownerId)
  }
}

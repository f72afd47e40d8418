/*
 * Declares blocking queries and updates over PDF bookmark entities. Rows are selected by id,
 * owner, fingerprint or publication, and the alive and synced flags are passed as ints.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkpdf;

import java.util.List;

public interface BookmarkPdfDao {

    List<BookmarkPdfEntity> getAll();

    void updateOwnerId(long newOwnerId);

    long getLatestUpdateTime();

    BookmarkPdfEntity getById(int id, int ownerId, int isAlive);

    BookmarkPdfEntity getByFingerprint(String fingerprint);

    int hasBookmarks(int publicationId, int ownerId);

    void updateSyncAndStatusForIssue(int publicationId, int ownerId, int synced, int isAlive);

    void updateSyncAndStatusByFingerprint(String fingerprint, int synced, int isAlive);

    /**
     * Bulk and single inserts are declared separately, as in AdDao.
     */
    void insertAllBlocking(List<BookmarkPdfEntity> bookmarks);

    void insertBlocking(BookmarkPdfEntity bookmark);

    List<BookmarkPdfEntity> getAllActive();
}

/*
 * Declares the read, insert and update operations on bookmark story rows: lookups by fingerprint
 * or by publication, issue and story ids, per-issue counts, bulk or single upserts, and changes to
 * sync flag, status and owner.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkstory;

import java.util.List;

public interface BookmarkStoryDao {

    List<BookmarkStoryEntity> getAll();

    List<BookmarkStoryEntity> getAllActive();

    BookmarkStoryEntity getByFingerprint(String fingerprint);

    BookmarkStoryEntity getById(int publicationId, int issueId, int storyId);

    long getLatestUpdateTime();

    int hasBookmarks(int publicationId, int issueId);

    void insertAllBlocking(List<BookmarkStoryEntity> bookmarks);

    void insertBlocking(BookmarkStoryEntity bookmark);

    void updateOwnerId(long ownerId);

    void updateSyncAndStatusByFingerprint(String fingerprint, int isSynchronized, int status);

    void updateSyncAndStatusForIssue(int publicationId, int issueId, int isSynchronized, int status);
}

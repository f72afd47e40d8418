/*
 * Declares the reads and writes on stored download records for one publication issue: inserting
 * records, marking them completed, deleting them, and counting or listing the records still
 * pending.
 */
package com.calnovo.sdk.base.data.db.features.download;

import java.util.List;

public interface DownloadMetadataDao {
  void insertAllBlocking(List<DownloadMetadataEntity> publicationIssue);

  void insertBlocking(DownloadMetadataEntity publicationIssue);

  void updateCompletedBlocking(int id, boolean completed);

  void deleteByIdBlocking(int publicationId, int issueId);

  void deleteAll();

  List<DownloadMetadataEntity> getPendingDownloadFiles(int publicationId, int issueId);

  long getPendingPagesCount(int publicationId, int issueId);

  long getPendingStoriesCount(int publicationId, int issueId);

  long getTotalDownloadsCount(int publicationId, int issueId);

  long getStoryDownloadingCount(int publicationId, int issueId, int storyId);
}

/*
 * Declares storage for download priorities, one per publication issue, with lookups for the
 * highest-priority entry, the count and all entries.
 */
package com.calnovo.sdk.base.data.db.features.download;

import java.util.List;

public interface DownloadPriorityDao {
  DownloadPriorityEntity getMostPriority();

  void insertAllBlocking(List<DownloadPriorityEntity> priorities);

  void insertBlocking(DownloadPriorityEntity priority);

  void deleteByIdBlocking(int publicationId, int issueId);

  int getCount();

  void deleteAll();

  List<DownloadPriorityEntity> getAll();
}

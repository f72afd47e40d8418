/*
 * Declares the persistence operations for issue rows: fetches by id, alone or joined with
 * information or with stories and ads, single and bulk inserts, deletion, counts per publication
 * or id, and in-place updates of owner, download status, last-opened time and reading position.
 */
package com.calnovo.sdk.base.data.db.features.issue;

import java.util.List;

public interface IssueDao {

    IssueEntity getById(int id);

    List<IssueWithInformationEntity> getAllWithInformation();

    IssueWithInformationEntity getByIdWithInformation(int id);

    IssueWithStoriesAndAdsEntity getByIdWithStoriesAndAds(int id);

    long insertBlocking(IssueEntity issue);

    void insertAllBlocking(List<IssueEntity> issue);

    void deleteBlocking(int issueId);

    long getCountByPublication(int publicationId);

    long getCountById(int issueId);

    void deleteAll();

    List<IssueWithInformationEntity> getAllWithInformationOlderThan(long timeInMillis);

    void updateOwnerIdBlocking(long ownerId);

    void updateDownloadStatusBlocking(int issueId, int downloadStatus);

    void updateLastTimeOpened(int id, long date);

    void updateLastPageAndMode(int id, int lastPage, int mode);
}

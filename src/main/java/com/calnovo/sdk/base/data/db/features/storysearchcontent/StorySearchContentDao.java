/*
 * Declares blocking insert, lookup and delete operations on search text (title and content) stored
 * per story and issue.
 */
package com.calnovo.sdk.base.data.db.features.storysearchcontent;

import java.util.List;

public interface StorySearchContentDao {

    void insertBlocking(StorySearchContentEntity issueEntity);

    void insertAllBlocking(List<StorySearchContentEntity> contentList);

    List<StorySearchContentEntity> getByIssueId(int id);

    void deleteByIdBlocking(int id);

}

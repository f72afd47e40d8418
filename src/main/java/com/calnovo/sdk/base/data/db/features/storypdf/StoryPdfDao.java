/*
 * Declares the queries and inserts over the story_pdf table, linking each story of an issue to the
 * pages it appears on.
 */
package com.calnovo.sdk.base.data.db.features.storypdf;

import java.util.List;

public interface StoryPdfDao {

    List<StoryPdfWithRelationsEntity> getPagesPerStory(int issueId);

    List<StoryPdfWithRelationsEntity> getStoriesPerPage(int issueId);

    void insertAllBlocking(List<StoryPdfEntity> storyPdfEntities);

    void insertBlocking(StoryPdfEntity storyPdfEntity);

}

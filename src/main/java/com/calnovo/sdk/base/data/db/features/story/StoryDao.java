package com.calnovo.sdk.base.data.db.features.story;

import java.util.List;

/**
 * Data access for the stories table, keyed by issue id together with story id.
 */
public interface StoryDao {

    void insertBlocking(StoryEntity story);

    void insertAllBlocking(List<StoryEntity> story);

    List<StoryEntity> getAllByIssueId(int issueId);

    // Stories of the issue that have no unfinished download of the given type
    List<Story> getCompletedByIssueId(int issueId, int storyType);

    StoryEntity getByIssueAndStoryId(int issueId, int storyId);

    /**
     * Sets the stored index of one story to the given order value.
     */
    void updateIndex(int issueId, int storyId, int order);
}

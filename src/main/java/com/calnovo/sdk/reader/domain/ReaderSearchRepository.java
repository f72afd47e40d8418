package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.base.data.db.features.story.Story;
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContent;

import java.util.List;

/**
 * Search data is keyed by publication, issue and story ids, all ints.
 */
public interface ReaderSearchRepository {
    List<StorySearchContent> getContentsFromIssue(int issueId);

    StorySearchContent getSearchableContent(int publicationId, int issueId, int storyId);

    void deleteSearchableContentFromIssue(int issueId);

    void saveSearchableContent(Story story, String content);

    /**
     * publicationId locates the issue's downloaded story files.
     */
    void createSearchableContentFromIssue(int issueId, int publicationId);
}

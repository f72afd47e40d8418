package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.base.data.db.features.story.Story;
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContent;

import java.util.List;

/**
 * Search data is keyed by issue, story and page ids, all ints.
 */
public interface ReaderSearchRepository {
    List<StorySearchContent> getContentsFromIssue(int issueId);

    StorySearchContent getSearchableContent(int issueId, int storyId, int pageId);

    void deleteSearchableContentFromIssue(int issueId);

    void saveSearchableContent(Story story, String content);

    /**
     * pageSize is passed through unchanged; how it batches work is left to the implementation.
     */
    void createSearchableContentFromIssue(int issueId, int pageSize);
}

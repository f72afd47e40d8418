/*
 * Produces the plain text of a story and the searchable entries of an issue. For issue-page
 * stories the stored searchable text is preferred. Only when there is none is the story's HTML
 * file located through StoryViewInteractor, read by StoryPlainContentsManager and stripped by
 * HtmlCleanerInteractor. Other story types always take that file route.
 */
package com.calnovo.sdk.story.domain

import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContent
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor
import com.calnovo.sdk.reader.domain.ReaderSearchRepository
import javax.inject.Inject

internal class StoryPlainContentsInteractor @Inject constructor(
    private val htmlCleanerInteractor: HtmlCleanerInteractor,
    private val searchRepository: ReaderSearchRepository,
    private val storyViewInteractor: StoryViewInteractor,
    private val storyPlainContentsManager: StoryPlainContentsManager
) {
    
    fun getContents(storyType: StoryType, publicationId: Int, issueId: Int, storyId: Int): String {
        return when (storyType) {
            // The elvis falls back to the file when either the search record or its content is
            // null.
            StoryType.ISSUE_PAGE -> searchRepository.getSearchableContent(
                publicationId,
                issueId,
                storyId
            )?.content
                ?: storyViewInteractor.getStoryUrl(storyType, publicationId, issueId, storyId)
                    .let { url ->
                        storyPlainContentsManager.getContentsForFile(url).let { htmlCleanerInteractor.cleanHtml(it) }
                    }
            else -> storyViewInteractor.getStoryUrl(storyType, publicationId, issueId, storyId)
                .let { url ->
                    storyPlainContentsManager.getContentsForFile(url).let { htmlCleanerInteractor.cleanHtml(it) }
                }
        }
    }
    
    fun getContentsFromIssue(issueId: Int, query: String?): List<StorySearchContent> {
        return searchRepository.getContentsFromIssue(issueId).let { contents ->
            if (query != null) {
                contents.filter {
                    it.title.contains(query, ignoreCase = true) ||
                        it.content.contains(query, ignoreCase = true)
                }
            } else {
                contents
            }
        }
    }
}

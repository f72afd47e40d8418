/*
 * Keeps a per-issue search store of story text in step with the issue's stories. It compares the
 * issue's story rows by id with the stored search rows. For each story not yet stored, it reads
 * story.html from the story's folder, passes the text through the HTML cleaner and inserts a row.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.base.data.db.features.story.Story
import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContent
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ReaderSearchRepositoryImpl @Inject constructor(
    private val htmlCleaner: HtmlCleanerInteractor,
    private val fileSystemRepository: FileSystemRepository,
    private val storyRepository: StoryRepository,
    private val storySearchContentRepository: StorySearchContentRepository
) : ReaderSearchRepository {
    /**
     * Only stories without a stored row are read, so repeated calls do not insert rows again for
     * stories already stored. A story whose file lookup returns null is skipped. Each file is read
     * whole on the calling thread.
     */
    override fun createSearchableContentFromIssue(issueId: Int, publicationId: Int) {
        val externalStoriesByIssueId = storyRepository.getStoriesByIssue(issueId)
        val internalStoriesByIssueId = storySearchContentRepository.getByIssueId(issueId)
        externalStoriesByIssueId.filter {
            internalStoriesByIssueId.none { new ->
                it.storyId == new.storyId
            }
        }.onEach {
            fileSystemRepository.getStoryFile(
                publicationId, issueId, it.storyId, "story.html"
            )?.let { storyFile ->
                saveSearchableContent(it, storyFile.readText())
            }
        }
    }

    override fun deleteSearchableContentFromIssue(issueId: Int) {
        storySearchContentRepository.deleteByIssueId(issueId)
    }

    override fun getContentsFromIssue(issueId: Int) = storySearchContentRepository.getByIssueId(issueId)

    /**
     * Throws NoSuchElementException when the issue has no story with this id; otherwise it returns
     * that story's stored row, or null. publicationId is not used.
     */
    override fun getSearchableContent(publicationId: Int, issueId: Int, storyId: Int) = storyRepository
        .getStoriesByIssue(issueId)
        .first { story -> story.storyId == storyId }
        .let { story ->
            getContentsFromIssue(issueId)
                .firstOrNull { it.storyId == story.storyId }
        }

    override fun saveSearchableContent(story: Story, content: String) {
        // Title and ids are copied from the story, and only the cleaned form of the HTML is stored
        // as content.
        val searchableContent = StorySearchContent(
            0,
            issueId = story.issueId,
            storyId = story.storyId,
            title = story.title,
            content = htmlCleaner.cleanHtml(content)
        )
        storySearchContentRepository.insert(searchableContent)
    }
}

/*
 * Gives readers a base for checking and saving story bookmarks through BookmarkInteractor. Lookups
 * run directly on the caller's thread and may throw SQLException, while writes are launched as
 * background tasks on the injected dispatchers.
 */
package com.calnovo.sdk.bookmarks.presentation

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import java.sql.SQLException
import timber.log.Timber

abstract class BookmarksPresenter(
    private val bookmarkInteractor: BookmarkInteractor,
    private val coroutineDispatchers: CoroutineDispatchers = CoroutineDispatchers(),
) {

    @Throws(SQLException::class)
    fun isStoryBookmark(publicationId: Int, issueId: Int, storyId: Int): Boolean {
        // A bookmark counts only if a record exists and its isDeleted is exactly false; a missing
        // record gives false.
        bookmarkInteractor.getStoryBookmark(publicationId, issueId, storyId)?.apply {
            return isDeleted == false
        }
        return false
    }

    @Throws(SQLException::class)
    fun getBookmarkStory(publicationId: Int, issueId: Int, storyId: Int) =
        bookmarkInteractor.getStoryBookmark(publicationId, issueId, storyId)

    private fun createOrUpdateStoryBookmark(storyBookmark: StoryBookmark) {
        // Failures are logged and swallowed, so callers get no signal that the save failed.
        launchTask(block = {
            bookmarkInteractor.createOrUpdateStoryBookmarks(arrayListOf(storyBookmark))
        }, dispatchers = coroutineDispatchers, onError = {
            Timber.e(it, "Something went wrong while trying to create bookmark")
        })
    }

    /**
     * Removal uses the same upsert as creation, so the two differ only in the StoryBookmark the
     * caller passes.
     */
    fun removeStoryBookmark(storyBookmark: StoryBookmark) {
        createOrUpdateStoryBookmark(storyBookmark)
    }

    fun createStoryBookmark(storyBookmark: StoryBookmark) {
        createOrUpdateStoryBookmark(storyBookmark)
    }
}

/*
 * Network-backed BookmarkService that runs each CalnovoApi call inside retryIO, taking user and
 * project ids from UserRepository. Fetching requests one page of bookmarks from a date and keeps
 * only entries belonging to the current user. Putting merges story and PDF bookmarks into one
 * request list tagged with the project id. Deleting wraps each id in its own delete request.
 */
package com.calnovo.sdk.bookmarks.data.network

import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.sdk.base.data.api.CalnovoApi
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDeleteRequestDto
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDto
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkRequestDto
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.bookmarks.data.network.model.toApiFormat
import com.calnovo.sdk.bookmarks.data.network.model.toBookmarkRequestDto
import com.calnovo.sdk.bookmarks.domain.BookmarkService
import com.calnovo.sdk.configuration.domain.UserRepository
import networkresult.unwrapBody
import java.util.Date

internal class BookmarkServiceImpl(
    private val calnovoApi: CalnovoApi,
    private val userRepository: UserRepository
) : BookmarkService {

    override suspend fun getBookmarks(from: Date, page: Int): List<BookmarkDto> {
        return retryIO {
            // The user id is read inside the retryIO block, so any repeated run reads it again.
            // The filter compares each entry's userId with the current id as a string and drops
            // mismatches, so a page may hold fewer items than the server returned.
            val userId = userRepository.getUserId().toString()
            calnovoApi.getBookmarks(
                userId = userId,
                date = from.toApiFormat(),
                page = page
            ).unwrapBody().filter { it.userId == userRepository.getUserId().toString() }
        }
    }

    override suspend fun putBookmarks(
        storyBookmarks: List<StoryBookmark>,
        pdfBookmarks: List<PdfBookmark>
    ) {
        retryIO {
            val projectId = userRepository.getProjectId().toString()
            // Story bookmarks come before PDF bookmarks in the request. If both lists are empty,
            // an empty list is still sent.
            val freshlyCreatedBookmarks = mutableListOf<BookmarkRequestDto>().apply {
                addAll(
                    storyBookmarks.map { bookmark ->
                        bookmark.toBookmarkRequestDto(projectId)
                    }
                )
                addAll(
                    pdfBookmarks.map { bookmark ->
                        bookmark.toBookmarkRequestDto(projectId)
                    }
                )
            }
            calnovoApi.putBookmarks(freshlyCreatedBookmarks)
        }
    }

    override suspend fun deleteBookmarks(bookmarkIds: List<String>) {
        retryIO {
            // Ids are sent in the given order, one request object each; duplicates are not
            // removed.
            calnovoApi.deleteBookmarks(
                bookmarkIds.map { id ->
                    BookmarkDeleteRequestDto(bookmarkId = id)
                }
            )
        }
    }
}

/*
 * Declares the suspend operations on downloaded issues and bookmarks that SdkManager returns from
 * getContent. They cover downloading and cancelling, size and info queries, deletion at several
 * scopes, and bookmark sync, listing and removal. @Throws only changes how CalnovoException is
 * declared to Java callers.
 */
package com.calnovo.sdk

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark

interface CalnovoProContent {
    @Throws(CalnovoException::class)
    suspend fun downloadIssue(issueId: Int)
    @Throws(CalnovoException::class)
    suspend fun cancelDownload(issueId: Int)
    /**
     * Declares no CalnovoException, unlike the download calls.
     */
    suspend fun getIssueSize(issueId: Int): Long
    @Throws(CalnovoException::class)
    suspend fun deleteExpiredIssues()
    @Throws(CalnovoException::class)
    suspend fun deleteIssues(issueIds: List<Int>, keepBookmarks: Boolean = false): Boolean
    @Throws(CalnovoException::class)
    suspend fun deleteAllIssues()
    @Throws(CalnovoException::class)
    suspend fun removeAllData()
    @Throws(CalnovoException::class)
    suspend fun syncBookmarks()
    /**
     * The element type is nullable, so callers must handle null entries in the list.
     */
    suspend fun getIssuesInfo(): List<IssueInformation?>
    suspend fun getIssueInfo(issueId: Int): IssueInformation?
    @Throws(CalnovoException::class)
    suspend fun getAllStoryBookmarks(): List<StoryBookmark>
    @Throws(CalnovoException::class)
    suspend fun deleteStoryBookmarks(bookmarks: List<StoryBookmark>)
    @Throws(CalnovoException::class)
    suspend fun getAllPdfBookmarks(): List<PdfBookmark>
    @Throws(CalnovoException::class)
    suspend fun deletePdfBookmarks(bookmarks: List<PdfBookmark>)
    @Throws(CalnovoException::class)
    suspend fun hasBookmarks(articleId: Int, issueId: Int): Boolean
}

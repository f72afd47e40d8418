/*
 * Declares the Retrofit endpoints for issues, stories, bookmarks and PDF passwords. Issue and
 * story calls are built under a newsstand and issue path and wrap their DTOs in ZenithResponse,
 * while the bookmark writes return nothing. Path and query names come from the companion
 * constants, so a renamed server parameter needs only one change there. Instances come from
 * RetrofitAdapter.createApi, which supplies the host, the Gson converter and the authenticated
 * HTTP client.
 */
package com.calnovo.sdk.base.data.api

import com.calnovo.sdk.article.data.StoryDetailsDto
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDeleteRequestDto
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDto
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkRequestDto
import com.calnovo.sdk.downloader.data.network.model.IssueDetailsDto
import com.calnovo.sdk.downloader.data.network.model.IssueMetadataDto
import com.calnovo.sdk.pdfpassword.data.network.PdfPasswordDto
import app.api.ZenithResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CalnovoApi {
    @GET(PATH_ISSUE)
    suspend fun requestIssueDetail(
            @Path(CYDENEX_ID) cydenexId: Int,
            @Path(ISSUE_ID) issueId: Int
    ): ZenithResponse<IssueDetailsDto>

    /**
     * Returns the issue's metadata for one application; userId may be null, and cssContent asks
     * the server whether to include CSS.
     */
    @GET("$PATH_ISSUE/content")
    suspend fun requestIssueContent(
            @Path(CYDENEX_ID) cydenexId: Int,
            @Path(ISSUE_ID) issueId: Int,
            @Query(APPLICATION_ID) applicationId: Int,
            @Query(USER_ID) userId: String?,
            @Query(CSS_CONTENT) cssContent: Boolean
    ): ZenithResponse<IssueMetadataDto>

    /**
     * The literal {story_id} placeholder must match STORY_ID for Retrofit to bind storyId.
     */
    @GET("$PATH_ISSUE/stories/{story_id}")
    suspend fun requestArticle(
            @Path(CYDENEX_ID) cydenexId: Int,
            @Path(ISSUE_ID) issueId: Int,
            @Path(STORY_ID) storyId: Int,
            @Query(USER_ID) userId: String?,
            @Query(CSS_CONTENT) cssContent: Boolean,
            @Query(PREVIEW) preview: Boolean,
            @Query(METERED_PAYWALL_ENABLED) meteredPaywallEnabled: Boolean
    ): ZenithResponse<StoryDetailsDto>

    /**
     * The two metadata fields are fixed in the URL, and the query parameters below are appended to
     * them; size defaults to 100 per page.
     */
    @GET("bookmarks/bookmarks?query[metadata_fields][]=publication.name&query[metadata_fields][]=article.name")
    suspend fun getBookmarks(
            @Query("query[user_ids][]") userId: String,
            @Query("query[from]") date: String,
            @Query("query[size]") size: Int = 100,
            @Query("query[page]") page: Int
    ): ZenithResponse<List<BookmarkDto>>

    @PUT("bookmarks/bookmarks")
    suspend fun putBookmarks(@Body bookmarks: List<BookmarkRequestDto>)

    @HTTP(method = "DELETE", path = "bookmarks/bookmarks", hasBody = true)
    suspend fun deleteBookmarks(@Body bookmarks: List<BookmarkDeleteRequestDto>)

    /**
     * Returns the DTO directly rather than ZenithResponse, so an error status is thrown as an
     * exception instead of being wrapped.
     */
    @GET("$PATH_ISSUE/password")
    suspend fun getPdfPassword(
        @Path(CYDENEX_ID) cydenexId: Int,
        @Path(ISSUE_ID) issueId: Int,
        @Query(USER_ID) userId: String
    ) : PdfPasswordDto

    companion object {
        private const val VERSION = "/cydenex/v2"
        /**
         * The leading slash makes Retrofit resolve these paths from the host root, dropping any
         * path in the base URL, whereas the relative bookmark paths are appended to it; for
         * example, issue 7 of newsstand 3 becomes /cydenex/v2/newsstands/3/issues/7.
         */
        private const val PATH_ISSUE = "$VERSION/newsstands/{cydenex_id}/issues/{issue_id}"
        private const val CYDENEX_ID = "cydenex_id"
        private const val ISSUE_ID = "issue_id"
        private const val STORY_ID = "story_id"
        private const val APPLICATION_ID = "application_id"
        private const val USER_ID = "user_id"
        private const val CSS_CONTENT = "css_content"
        private const val PREVIEW = "preview"
        private const val METERED_PAYWALL_ENABLED = "metered_paywall_enabled"
    }
}

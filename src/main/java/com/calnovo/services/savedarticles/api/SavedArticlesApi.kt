/*
 * Declares Retrofit suspend calls for a user's saved articles in a project. The two list calls
 * return items with pagination metadata, while create and delete return a bodiless Response whose
 * status shows the outcome.
 */
package com.calnovo.services.savedarticles.api

import com.calnovo.services.model.response.PaginatedMetadataDto
import com.calnovo.services.savedarticles.request.CreateUserSavedArticleRequest
import com.calnovo.services.savedarticles.response.SavedArticleDto
import com.calnovo.services.savedarticles.response.SavedArticleEventDto
import app.api.ZenithV3ResponseDto as ApiResponse2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SavedArticlesApi {

    /**
     * Retrofit leaves a null limit or offset out of the query string entirely.
     */
    @GET("/saved-articles/v3/projects/{project_id}/users/{user_id}/saved-articles")
    suspend fun listUserArticles(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): ApiResponse2<List<SavedArticleDto>, PaginatedMetadataDto>

    /**
     * occurredAtFrom, limit and offset are likewise omitted when null.
     */
    @GET("/saved-articles-events/v3/projects/{project_id}/users/{user_id}/saved-articles-events")
    suspend fun listUserArticlesEvents(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Query("occurred_at_from") occurredAtFrom: Long?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): ApiResponse2<List<SavedArticleEventDto>, PaginatedMetadataDto>

    /**
     * Unlike the list calls, create and delete use the user-data path rather than saved-articles.
     */
    @POST("/user-data/v3/projects/{project_id}/users/{user_id}/user-articles")
    suspend fun createUserArticle(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Body request: CreateUserSavedArticleRequest,
    ): Response<Unit>

    /**
     * The article id is a String, while project and user ids are numeric.
     */
    @DELETE("/user-data/v3/projects/{project_id}/users/{user_id}/user-articles/{user_article_id}")
    suspend fun deleteUserArticle(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Path("user_article_id") userArticleId: String,
    ): Response<Unit>
}

package com.calnovo.services.recommendations.api

import com.calnovo.services.model.response.PaginatedMetadataDto
import com.calnovo.services.recommendations.response.RecommendationDto
import app.api.ZenithV3ResponseDto as ApiResponse2
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RecommendationsApi {

    /**
     * Leaving limit or offset null drops that query parameter, so the server's own paging defaults
     * apply.
     */
    @GET("/user-data/v3/newsstands/{cydenex_id}/publication-similarities")
    suspend fun getSimilaritiesPublications(
        @Path("cydenex_id") cydenexId: Int,
        @Query("publication_ids[]") publicationId: Int,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("content_rating_max") contentRatingMax: Int = 15,
    ): ApiResponse2<List<RecommendationDto>, PaginatedMetadataDto>

    /**
     * Unlike the similarities call, this one is scoped to a user, and the user id is a Long while
     * the cydenex id is an Int.
     */
    @GET("/user-data/v3/users/{user_id}/newsstands/{cydenex_id}/publication-recommendations")
    suspend fun getUserPublications(
        @Path("cydenex_id") cydenexId: Int,
        @Path("user_id") userId: Long,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("content_rating_max") contentRatingMax: Int = 15,
    ): ApiResponse2<List<RecommendationDto>, PaginatedMetadataDto>
}

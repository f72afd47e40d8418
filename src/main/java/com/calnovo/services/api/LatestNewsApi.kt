/*
 * Fetches a latest-news list from a caller-supplied URL, which @Url uses in place of a relative
 * path, and appends limit.
 */
package com.calnovo.services.api

import com.calnovo.services.model.response.LatestsNewsListDto
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface LatestNewsApi {

    @GET
    suspend fun getLatestNews(
        @Url url: String,
        @Query("limit") limit: Int,
    ): LatestsNewsListDto
}

/*
 * Retrofit definition of the playlist items request: playlist id, page size, key, page token and
 * part go out as query parameters, and the parsed page comes back.
 */
package com.calnovo.multicontent.video.youtube.data.api

import com.calnovo.multicontent.video.youtube.data.model.YoutubePlaylistDto
import retrofit2.http.GET
import retrofit2.http.Query

interface YoutubeService {

    @GET("playlistItems")
    suspend fun getPlaylistItems(
        @Query("playlistId") playlist: String,
        @Query("maxResults") limit: Int,
        @Query("key") apiKey: String,
        @Query("pageToken") pageToken: String?,
        @Query("part") part: String = "snippet"
    ): YoutubePlaylistDto
}

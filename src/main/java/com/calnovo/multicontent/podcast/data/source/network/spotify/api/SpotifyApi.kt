/*
 * Declares Retrofit endpoints for fetching a Spotify show and one page of its episodes, and builds
 * a client for them. createApi pairs a kotlinx serialization converter for JSON bodies with an
 * OkHttp client. Every request passes through the OAuth handler's interceptor, and OkHttp consults
 * the handler's authenticator when a response asks for authentication. SpotifyOAuthApi reuses the
 * shared JSON media type.
 */
package com.calnovo.multicontent.podcast.data.source.network.spotify.api

import com.calnovo.multicontent.podcast.data.source.auth.spotify.SpotifyClientOAuthHandler
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import app.spotify.podcast.SpotifyPodcastOutput
import app.spotify.podcast.SpotifyPodcastEpisodeSetOutput as SpotifyPodcastEpisodeSet

interface SpotifyApi {

    /**
     * The relative path resolves against the baseUrl given to createApi, and Retrofit rejects a
     * base URL that does not end in a slash.
     */
    @GET("shows/{id}")
    suspend fun retrievePodcast(@Path("id") id: String): SpotifyPodcastOutput

    @GET("shows/{id}/episodes")
    suspend fun retrievePodcastEpisodes(
        @Path("id") id: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): SpotifyPodcastEpisodeSet

    companion object {
        /**
         * The handler supplies both pieces of authentication, so a client built without it would
         * send requests with no token.
         */
        fun createApi(
            spotifyOAuthHandler: SpotifyClientOAuthHandler,
            stringFormat: StringFormat,
            baseUrl: String,
        ): SpotifyApi =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(
                    stringFormat.asConverterFactory(jsonMediaType),
                )
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(spotifyOAuthHandler.interceptor)
                        .authenticator(spotifyOAuthHandler.authenticator)
                        .build(),
                ).build()
                .create(SpotifyApi::class.java)

        /**
         * This value is set when the companion initialises, so it is ready before createApi or
         * createOAuthApi reads it.
         */
        val jsonMediaType: MediaType = "application/json; charset=UTF8".toMediaType()
    }
}

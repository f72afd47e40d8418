/*
 * Declares the token endpoint as a form-encoded POST of grant type, client id and client secret,
 * decoded into an OAuth client token. Unlike createApi, createOAuthApi adds no interceptor or
 * authenticator and uses Retrofit's default HTTP client.
 */
package com.calnovo.multicontent.podcast.data.source.network.spotify.api

import kotlinx.serialization.StringFormat
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import oauth.OAuthClientToken as ClientTokenOutput

interface SpotifyOAuthApi {

    /**
     * FormUrlEncoded sends each Field as a name=value pair in the request body, not as JSON.
     */
    @FormUrlEncoded
    @POST("api/token")
    suspend fun retrieveClientToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
    ): ClientTokenOutput

    companion object {
        fun createOAuthApi(stringFormat: StringFormat, baseUrl: String): SpotifyOAuthApi =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(
                    stringFormat.asConverterFactory(SpotifyApi.jsonMediaType),
                ).build()
                .create(SpotifyOAuthApi::class.java)
    }
}
